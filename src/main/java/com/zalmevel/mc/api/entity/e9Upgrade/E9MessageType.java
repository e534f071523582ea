/*
 * Describes one E9 message type mapped onto a 4.0 message module and its events, with a reminder
 * scope, background picture URLs and two on/off flags. Setters return this for chaining, and the
 * class has no other logic.
 */
package com.zalmevel.mc.api.entity.e9Upgrade;

import com.zalmevel.mc.api.entity.MessageEvent;
import com.zalmevel.mc.api.entity.MessageModule;

import java.io.Serializable;
import java.util.Set;

/**
 * E9消息通知信息
 */
public class E9MessageType implements Serializable {

    private static final long serialVersionUID = -1282280143270281762L;

    private String e9MessageTypeId;

    // 4.0消息模块名称
    private String name;

    // 4.0消息模块
    private MessageModule module;

    // 4.0事件类型
    private Set<MessageEvent> events;

    // 提醒范围 1/本人 2/创建人 3/创建人所有下属 4/指定角色
    private String dataScopes;

    // 背景图片位置
    private String picUrl;

    /**
     * Stored separately from picUrl; nothing here falls back from one to the other.
     */
    private String defaultPicUrl;

    // 当前系统是否启用该提醒类型
    public boolean statue;

    // 是否启用外发
    private boolean pushOutStatue;

    public String getName() {
        return name;
    }

    public E9MessageType setName(String name) {
        this.name = name;
        return this;
    }

    public MessageModule getModule() {
        return module;
    }

    public E9MessageType setModule(MessageModule module) {
        this.module = module;
        return this;
    }

    /**
     * Returns the stored set itself, so changes made through it alter this object.
     */
    public Set<MessageEvent> getEvents() {
        return events;
    }

    public E9MessageType setEvents(Set<MessageEvent> events) {
        this.events = events;
        return this;
    }

    public String getE9MessageTypeId() {
        return e9MessageTypeId;
    }

    public E9MessageType setE9MessageTypeId(String e9MessageTypeId) {
        this.e9MessageTypeId = e9MessageTypeId;
        return this;
    }

    public String getDataScopes() {
        return dataScopes;
    }

    public E9MessageType setDataScopes(String dataScopes) {
        this.dataScopes = dataScopes;
        return this;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public E9MessageType setPicUrl(String picUrl) {
        this.picUrl = picUrl;
        return this;
    }

    public String getDefaultPicUrl() {
        return defaultPicUrl;
    }

    public E9MessageType setDefaultPicUrl(String defaultPicUrl) {
        this.defaultPicUrl = defaultPicUrl;
        return this;
    }

    /**
     * statue is a public field, so code can also write it directly without going through
     * setStatue. Both primitive flags start as false until they are set.
     */
    public boolean isStatue() {
        return statue;
    }

    public E9MessageType setStatue(boolean statue) {
        this.statue = statue;
        return this;
    }

    public boolean isPushOutStatue() {
        return pushOutStatue;
    }

    public E9MessageType setPushOutStatue(boolean pushOutStatue) {
        this.pushOutStatue = pushOutStatue;
        return this;
    }

}
