/*
 * Describes a message module for the ModuleRest create, delete and lookup calls. It holds the
 * owning tenant and employee, a data id and an optional second-level data id, a display name, a
 * logo, links and multilingual data. Chainable setters cover the core fields, while secondDataId,
 * i18nKey and mcI18nEntity use plain void setters. validate checks five required fields and
 * collects every failure instead of stopping at the first.
 */
package com.zalmevel.mc.api.entity.module;

import com.zalmevel.common.base.entity.result.WeaResult;
import com.zalmevel.mc.api.entity.MessageModule;
import com.zalmevel.mc.api.entity.i18n.McI18nEntity;
import com.zalmevel.mc.util.StringUtils;

import java.io.Serializable;

public class ModuleDTO implements Serializable {
    private static final long serialVersionUID = -1021116455401842337L;
    /**
     * 信息通知呢模块
     */
    private MessageModule messageModule;
    /**
     * 该模块的唯一标识
     */
    private String dataId;

    /**
     * 子流程模块 key , 即2级dataId
     */
    private String secondDataId;

    /**
     * 模块名称
     */
    private String name;

    /**
     * 模块i18n 中key
     */
    private String i18nKey;

    /**
     * 租户唯一标识
     */
    private String tenantKey;
    /**
     * 人员id
     */
    private String employeeId;
    /**
     * 模块logo
     */
    private String logo;
    /**
     * 子流程模块h5地址
     */
    private String h5Url;
    /**
     * 子流程模块pc端地址
     */
    private String pcUrl;


    /**
     * 模块的 多语言Entity类
     */
    private McI18nEntity mcI18nEntity;




    public String getSecondDataId() {
        return secondDataId;
    }

    /**
     * Returns void, so it cannot be chained the way setDataId or setName can.
     */
    public void setSecondDataId(String secondDataId) {
        this.secondDataId = secondDataId;
    }

    public McI18nEntity getMcI18nEntity() {
        return mcI18nEntity;
    }

    public void setMcI18nEntity(McI18nEntity mcI18nEntity) {
        this.mcI18nEntity = mcI18nEntity;
    }

    public String getI18nKey() {
        return i18nKey;
    }

    public void setI18nKey(String i18nKey) {
        this.i18nKey = i18nKey;
    }

    public MessageModule getMessageModule() {
        return messageModule;
    }

    public ModuleDTO setMessageModule(MessageModule messageModule) {
        this.messageModule = messageModule;
        return this;
    }

    public String getDataId() {
        return dataId;
    }

    public ModuleDTO setDataId(String dataId) {
        this.dataId = dataId;
        return this;
    }

    public String getName() {
        return name;
    }

    public ModuleDTO setName(String name) {
        this.name = name;
        return this;
    }

    public String getTenantKey() {
        return tenantKey;
    }

    public ModuleDTO setTenantKey(String tenantKey) {
        this.tenantKey = tenantKey;
        return this;
    }

    /**
     * The employee id is kept as a String here, unlike the long ids in the im entities, so it is
     * checked with isBlank rather than against a numeric range.
     */
    public String getEmployeeId() {
        return employeeId;
    }

    public ModuleDTO setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
        return this;
    }

    public String getLogo() {
        return logo;
    }

    public ModuleDTO setLogo(String logo) {
        this.logo = logo;
        return this;
    }

    public String getH5Url() {
        return h5Url;
    }

    public ModuleDTO setH5Url(String h5Url) {
        this.h5Url = h5Url;
        return this;
    }

    public String getPcUrl() {
        return pcUrl;
    }

    public ModuleDTO setPcUrl(String pcUrl) {
        this.pcUrl = pcUrl;
        return this;
    }

    /**
     * The required fields are tenantKey, employeeId, name, dataId and messageModule; secondDataId,
     * logo, the URLs and the i18n data are optional.
     */
    public WeaResult<Integer> validate() {
        // Each failure appends its text with no separator; for example, a blank tenantKey and a
        // blank name give "tenantKey is nullmoduleName is null".
        StringBuilder messages = new StringBuilder();
        if (StringUtils.isBlank(getTenantKey())) {
            messages.append("tenantKey is null");
        }
        if(StringUtils.isBlank(getEmployeeId())){
            messages.append("employeeId is null");
        }
        if(StringUtils.isBlank(getName())){
            messages.append("moduleName is null");
        }
        if(StringUtils.isBlank(getDataId())){
            messages.append("dataId is null");
        }
        if(getMessageModule() == null){
            messages.append("messageModule is null");
        }
        // Fails when any text was appended and passes the joined text as the failure message.
        if (!StringUtils.isBlank(messages.toString())) {
            return WeaResult.fail(messages.toString(), false);
        }
        // On success the data is 0.
        return WeaResult.success(0);
    }
}
