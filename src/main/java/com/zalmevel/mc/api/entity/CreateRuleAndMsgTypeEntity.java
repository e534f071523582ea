/*
 * Describes a request that creates a message type together with its rules: creating user, module,
 * a list of events, dataId, display name, label id, image, i18n data and an enable flag. Setters
 * return this, so a request can be built in one chain. validate returns null when the request is
 * usable and otherwise a failed WeaResult for the first problem found. labelId, img, mcI18nEntity
 * and enable are never validated.
 */
package com.zalmevel.mc.api.entity;

import com.zalmevel.common.base.entity.result.WeaResult;
import com.zalmevel.mc.api.entity.i18n.McI18nEntity;
import com.zalmevel.mc.util.StringUtils;

import java.io.Serializable;
import java.util.List;

/**
 * @Description : 消息规则
 */
public class CreateRuleAndMsgTypeEntity implements Serializable{

    private static final long serialVersionUID = 136979626467372352L;
    
    private UserEntity user;
    
    /**
     * 消息所属模块
     */
    private MessageModule module;
    
    /**
     * 消息所属事件
     */
    private List<MessageEvent> events;
    
    /**
     * module 支持0、学习平台功能定位
     */
    private String dataId;
    
    /**
     * 消息类型名称
     */
    private String name;


    /**
     * 分类id
     */
    private String labelId;
    
    /**
     * 多语言
     */
    private McI18nEntity mcI18nEntity;


    /**
     * 消息类型图片
     */
    private String img;
    
    /**
     * 是否发送消息
     */
    private boolean enable=true;
    
    /**
     * Checks run in the order name, module, user, employeeId, tenantKey, events, dataId, and only
     * the first failure is reported. A name of only spaces counts as blank. Callers must test for
     * null, because success returns no result object.
     */
    public WeaResult<Long>  validate() {
        // 校验name
        if (StringUtils.isBlank(name)) {
            return WeaResult.<Long>fail("name is null", false);
        }
        if (null == this.module) {
            return WeaResult.<Long>fail("module is null", false);
        }
        if (this.user == null) {
            return WeaResult.<Long>fail("user is null", false);
        }
        // An employeeId of 0, the default for an unset id, is reported as "user.employeeId is
        // null".
        if (this.user.getEmployeeId() < 1) {
            return WeaResult.<Long>fail("user.employeeId is null", false);
        }
        if (StringUtils.isBlank(this.user.getTenantKey())) {
            return WeaResult.<Long>fail("user.tenantKey is null", false);
        }
        // An empty events list fails the same way as a null one, so at least one event is
        // required. The events inside the list are not checked.
        if (null == events || events.isEmpty()) {
            return WeaResult.<Long>fail("events is null", false);
        }
        // dataId is the last check, so it is reported only when everything before it passes.
        if (StringUtils.isBlank(dataId)) {
            return WeaResult.<Long>fail("dataId is null", false);
        }

        return  null;
    }

    public UserEntity getUser() {
        return user;
    }

    public CreateRuleAndMsgTypeEntity setUser(UserEntity user) {
        this.user = user;
        return this;
    }

    public MessageModule getModule() {
        return module;
    }

    public CreateRuleAndMsgTypeEntity setModule(MessageModule module) {
        this.module = module;
        return this;
    }

    public List<MessageEvent> getEvents() {
        return events;
    }

    public CreateRuleAndMsgTypeEntity setEvents(List<MessageEvent> events) {
        this.events = events;
        return this;
    }

    public String getDataId() {
        return dataId;
    }

    public CreateRuleAndMsgTypeEntity setDataId(String dataId) {
        this.dataId = dataId;
        return this;
    }

    public String getName() {
        return name;
    }

    public CreateRuleAndMsgTypeEntity setName(String name) {
        this.name = name;
        return this;
    }

    public String getImg() {
        return img;
    }

    public CreateRuleAndMsgTypeEntity setImg(String img) {
        this.img = img;
        return this;
    }

    public boolean isEnable() {
        return enable;
    }

    /**
     * The field starts as true, so a request that never calls this setter is enabled.
     */
    public CreateRuleAndMsgTypeEntity setEnable(boolean enable) {
        this.enable = enable;
        return this;
    }

    public String getLabelId() {
        return labelId;
    }

    public CreateRuleAndMsgTypeEntity setLabelId(String labelId) {
        this.labelId = labelId;
        return this;
    }

    public McI18nEntity getMcI18nEntity() {
        return mcI18nEntity;
    }

    public CreateRuleAndMsgTypeEntity setMcI18nEntity(McI18nEntity mcI18nEntity) {
        this.mcI18nEntity = mcI18nEntity;
        return this;
    }
}
