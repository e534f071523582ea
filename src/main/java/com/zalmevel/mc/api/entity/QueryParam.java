/*
 * Query filter by tenant, module, event, business id and channels. setModule and setEvent also
 * copy the enum's numeric code into moduleId or eventId. The plain numeric setters leave the enum
 * fields unchanged, so the two can differ if both are used.
 */
package com.zalmevel.mc.api.entity;

import java.io.Serializable;
import java.util.Set;

/**
 * 查询条件
 */
public class QueryParam implements Serializable {
    private static final long serialVersionUID = 6380772203378629265L;

    /**
     * 租户key
     */
    private String tenantKey;

    /**
     * 模块
     */
    private MessageModule module;
    /**
     * 模块 code
     */
    private int moduleId;

    /**
     * 事件
     */
    private MessageEvent event;

    /**
     * 事件id
     */
    private int eventId;
    /**
     * 业务id
     */
    private String businessId;

    /**
     * 渠道
     */
    private Set<MessageChannelEnum> channels;

    public String getTenantKey() {
        return tenantKey;
    }

    public QueryParam setTenantKey(String tenantKey) {
        this.tenantKey = tenantKey;
        return this;
    }

    /**
     * Throws NullPointerException on a null module, since getCode is called on it to fill
     * moduleId.
     */
    public QueryParam setModule(MessageModule module) {
        this.module = module;
        setModuleId(module.getCode());
        return this;
    }

    /**
     * Like setModule, a null event throws when its code is read.
     */
    public QueryParam setEvent(MessageEvent event) {
        this.event = event;
        eventId = event.getCode();
        return this;
    }

    public String getBusinessId() {
        return businessId;
    }

    public QueryParam setBusinessId(String businessId) {
        this.businessId = businessId;
        return this;
    }

    public Set<MessageChannelEnum> getChannels() {
        return channels;
    }

    public QueryParam setChannels(Set<MessageChannelEnum> channels) {
        this.channels = channels;
        return this;
    }

    public int getModuleId() {
        return moduleId;
    }

    /**
     * Changes only the number; a module set earlier keeps its old value.
     */
    public QueryParam setModuleId(int moduleId) {
        this.moduleId = moduleId;
        return this;
    }

    public int getEventId() {
        return eventId;
    }

    public QueryParam setEventId(int eventId) {
        this.eventId = eventId;
        return this;
    }
}
