/*
 * Holds one notification setting for a message module: an E9 message type id, a reminder scope, a
 * default marker, an enabled flag and a deprecated single event. Setters return this for chaining.
 */
package com.zalmevel.mc.api.entity.e9Upgrade;

import com.zalmevel.mc.api.entity.MessageEvent;
import com.zalmevel.mc.api.entity.MessageModule;

import java.io.Serializable;

public class E9NotifySetting implements Serializable{

    private static final long serialVersionUID = -3651806033606958197L;

    private MessageModule module;

    @Deprecated
    private MessageEvent event;

    // 提醒范围 1/本人 2/创建人 3/创建人所有下属 4/指定角色
    private String dataScopes;

    private String e9MessageTypeId;

    private boolean isDefault;

    // 当前系统是否启用该提醒类型
    private boolean statue;

    public MessageModule getModule() {
        return module;
    }

    public E9NotifySetting setModule(MessageModule module) {
        this.module = module;
        return this;
    }

    /**
     * The event field is deprecated but these accessors are not, so using them raises no warning.
     */
    public MessageEvent getEvent() {
        return event;
    }

    public E9NotifySetting setEvent(MessageEvent event) {
        this.event = event;
        return this;
    }

    public boolean isStatue() {
        return statue;
    }

    public E9NotifySetting setStatue(boolean statue) {
        this.statue = statue;
        return this;
    }

    public String getDataScopes() {
        return dataScopes;
    }

    public E9NotifySetting setDataScopes(String dataScopes) {
        this.dataScopes = dataScopes;
        return this;
    }

    public String getE9MessageTypeId() {
        return e9MessageTypeId;
    }

    public E9NotifySetting setE9MessageTypeId(String e9MessageTypeId) {
        this.e9MessageTypeId = e9MessageTypeId;
        return this;
    }

    /**
     * Under JavaBeans naming, isDefault() and setDefault() expose the isDefault field as a
     * property named default. Both boolean flags start as false.
     */
    public boolean isDefault() {
        return isDefault;
    }

    public E9NotifySetting setDefault(boolean aDefault) {
        isDefault = aDefault;
        return this;
    }

}
