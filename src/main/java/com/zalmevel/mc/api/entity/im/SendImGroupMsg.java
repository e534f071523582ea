/*
 * Carries one message sent to a group chat and checks that it is complete; it is the argument of
 * ImMessageRest.sendGroupMsg. A caller fills in the sender, the target group id and at least one
 * message form (plain text, i18n or entity), and may add users to @. It then calls validate, which
 * reports the first missing part.
 */
package com.zalmevel.mc.api.entity.im;

import com.zalmevel.common.base.entity.result.WeaResult;
import com.zalmevel.mc.api.entity.AtUserEntity;
import com.zalmevel.mc.api.entity.Entity;
import com.zalmevel.mc.api.entity.I18nEntity;
import com.zalmevel.mc.api.entity.UserEntity;
import com.zalmevel.mc.util.StringUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 发送文本消息给群组用户
 */
public class SendImGroupMsg implements Serializable {

    private static final long serialVersionUID = 7754986270408380509L;
    /**
     * 消息发送者
     */
    private UserEntity sender;
    /**
     * 接收消息的群组ID
     */
    private long groupId;

    /**
     * 发送的不支持多语言的消息
     */
    private String text;

    /**
     * 发送的消息（支持多语言）
     * 该字段一般为内部使用，请使用entity字段
     */
    private I18nEntity i18n;
    /**
     * 发送的消息
     */
    private Entity entity;

    /**
     * 需要@的user
     */
    private List<AtUserEntity> atUsers;

    /**
     * The checks run in a fixed order and return on the first failure, so a message with no sender
     * and groupId 0 reports only "sender is error". A failure carries false as its data and
     * success carries true.
     */
    public WeaResult<Boolean> validate() {
        if (null == sender || sender.getEmployeeId() < 1 || StringUtils.isBlank(sender.getTenantKey())) {
            return WeaResult.fail("sender is error", false);
        }
        // groupId is a primitive long that defaults to 0, so a message whose setGroupId was never
        // called fails here.
        if (groupId < 1) {
            return WeaResult.fail("groupId is error", false);
        }
        // Any one of entity, a text that is not blank, or i18n is enough; atUsers is not checked
        // at all.
        if (entity == null && StringUtils.isBlank(text) && null == i18n ){
            return WeaResult.fail("message is error", false);
        }
        return WeaResult.success(true);
    }


    public UserEntity getSender() {
        return sender;
    }

    public void setSender(UserEntity sender) {
        this.sender = sender;
    }

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public I18nEntity getI18n() {
        return i18n;
    }

    /**
     * This setter, setEntity and setAtUsers return this so they can be chained, while the setters
     * for sender, groupId and text return void.
     */
    public SendImGroupMsg setI18n(I18nEntity i18n) {
        this.i18n = i18n;
        return this;
    }

    public Entity getEntity() {
        return entity;
    }

    public SendImGroupMsg setEntity(Entity entity) {
        this.entity = entity;
        return this;
    }

    public List<AtUserEntity> getAtUsers() {
        return atUsers;
    }

    public SendImGroupMsg setAtUsers(List<AtUserEntity> atUsers) {
        this.atUsers = atUsers;
        return this;
    }




}
