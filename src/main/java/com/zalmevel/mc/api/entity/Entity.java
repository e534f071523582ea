/*
 * Describes a message item for IM: its id, name, module, the PC and H5 open addresses, how each
 * address is opened, URL parameters, the creator, the creation time and a security-level range. It
 * is a plain serializable bean annotated for Swagger docs. Every setter returns this, so a value
 * can be built in one chain such as new Entity().setId(..).setName(..). No field is validated
 * here.
 */
package com.zalmevel.mc.api.entity;

import com.zalmevel.common.hrm.domain.organization.HrmCommonRange;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

@ApiModel("消息事项类针对IM")
public class Entity implements Serializable {
    /**
     * A fixed serialization id keeps earlier serialized forms readable after compatible field
     * changes.
     */
    private static final long serialVersionUID = 835374358506646755L;
    /**
     * 事项id
     */
    @ApiModelProperty("事项id")
    private String id;
    /**
     * 事项名称
     */
    @ApiModelProperty("事项名称")
    private String name;
    /**
     * 事项模块
     */
    @ApiModelProperty("事项模块")
    private String module;
    /**
     *pc 打开地址
     */
    @ApiModelProperty("pc打开地址")
    private String pcUrl;
    /**
     *h5打开地址
     */
    @ApiModelProperty("h5打开地址")
    private String h5Url;
    /**
     * pc地址打开方式,1使用事项卡片打开默认，2 使用传递的pcUrl打开，0不打开
     */
    @ApiModelProperty("pc地址打开方式,1使用事项卡片打开默认，2 使用传递的pcUrl打开，0不打开")
    private int pcLinkeType = 1;
    /**
     *
     * h5地址打开方式, 1使用app打开，2使用手机浏览器打开，0不打开。
     */
    @ApiModelProperty("h5地址打开方式, 1使用app打开，2使用手机浏览器打开，0不打开。")
    private int h5LinkeType = 1;
    /**
     *打开的参数,事项跳转url参数
     */
    @ApiModelProperty("打开的参数,事项跳转url参数")
    private Map<String,String> urlParams;
    /**
     * 创建人员
     */
    private long creatorId;
    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 密级范围
     */
    private HrmCommonRange<Integer> secLevelRange;

    public String getId() {
        return id;
    }

    public Entity setId(String id) {
        this.id = id;
        return this;
    }

    public String getName() {
        return name;
    }

    public Entity setName(String name) {
        this.name = name;
        return this;
    }

    public String getModule() {
        return module;
    }

    public Entity setModule(String module) {
        this.module = module;
        return this;
    }

    public String getPcUrl() {
        return pcUrl;
    }

    public Entity setPcUrl(String pcUrl) {
        this.pcUrl = pcUrl;
        return this;
    }

    public String getH5Url() {
        return h5Url;
    }

    public Entity setH5Url(String h5Url) {
        this.h5Url = h5Url;
        return this;
    }

    public int getPcLinkeType() {
        return pcLinkeType;
    }

    /**
     * Stores any int without a range check, so a value outside 0, 1 and 2 reaches whoever reads
     * it.
     */
    public Entity setPcLinkeType(int pcLinkeType) {
        this.pcLinkeType = pcLinkeType;
        return this;
    }

    public int getH5LinkeType() {
        return h5LinkeType;
    }

    /**
     * Like the PC open type, this defaults to 1 and accepts any int without checking.
     */
    public Entity setH5LinkeType(int h5LinkeType) {
        this.h5LinkeType = h5LinkeType;
        return this;
    }

    public Map<String, String> getUrlParams() {
        return urlParams;
    }

    /**
     * Keeps the caller's map reference, so later changes to that map are visible through
     * getUrlParams.
     */
    public Entity setUrlParams(Map<String, String> urlParams) {
        this.urlParams = urlParams;
        return this;
    }

    public long getCreatorId() {
        return creatorId;
    }

    public Entity setCreatorId(long creatorId) {
        this.creatorId = creatorId;
        return this;
    }

    public Date getCreateTime() {
        return createTime;
    }

    /**
     * Date is mutable and is stored by reference, so a caller changing the same Date object
     * changes this item's creation time.
     */
    public Entity setCreateTime(Date createTime) {
        this.createTime = createTime;
        return this;
    }

    public HrmCommonRange<Integer> getSecLevelRange() {
        return secLevelRange;
    }

    /**
     * The range is stored as given; no bounds or ordering of its values are checked here.
     */
    public Entity setSecLevelRange(HrmCommonRange<Integer> secLevelRange) {
        this.secLevelRange = secLevelRange;
        return this;
    }
}
