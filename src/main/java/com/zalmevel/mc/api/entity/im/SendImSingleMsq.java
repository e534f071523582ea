/*
 * Carries a one-to-one message from a sender to a receiver and validates it before it is passed to
 * ImMessageRest.sendSingleMsg. Both ends are UserEntity values that need an employee id of at
 * least 1 and a tenant key that is not blank. The message itself may be plain text, an i18n value
 * or an entity.
 */
package com.zalmevel.mc.api.entity.im;

import com.zalmevel.common.base.entity.result.WeaResult;
import com.zalmevel.mc.api.entity.Entity;
import com.zalmevel.mc.api.entity.I18nEntity;
import com.zalmevel.mc.api.entity.UserEntity;
import com.zalmevel.mc.util.StringUtils;

import java.io.Serializable;

/**
 * 单人发送消息
 */
public class SendImSingleMsq implements Serializable {

    private static final long serialVersionUID = -7887508965095435835L;

    /**
     * 消息发送者
     */
    private UserEntity sender;
    /**
     * 消息接收者
     */
    private UserEntity reciver;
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

    public UserEntity getSender() {
        return sender;
    }

    public void setSender(UserEntity sender) {
        this.sender = sender;
    }

    public UserEntity getReciver() {
        return reciver;
    }

    public void setReciver(UserEntity reciver) {
        this.reciver = reciver;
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
     * Unlike the void setters for sender, reciver and text, this setter and setEntity return this
     * so they can be chained.
     */
    public SendImSingleMsq setI18n(I18nEntity i18n) {
        this.i18n = i18n;
        return this;
    }

    public Entity getEntity() {
        return entity;
    }

    public SendImSingleMsq setEntity(Entity entity) {
        this.entity = entity;
        return this;
    }

    /**
     * Returns on the first failed rule, in the order sender, receiver, message. For example, a
     * valid sender with a reciver whose employeeId is 0 yields "reciver is error" with false.
     */
    public WeaResult<Boolean> validate() {

        if (null == sender || sender.getEmployeeId() < 1 ||StringUtils.isBlank(sender.getTenantKey())) {
            return WeaResult.fail("sender is error", false);
        }
        if (null == reciver || reciver.getEmployeeId() < 1 || StringUtils.isBlank(reciver.getTenantKey())) {
        return WeaResult.fail("reciver is error", false);
    }
        if (entity == null && StringUtils.isBlank(text) && null == i18n ){
            return WeaResult.fail("message is error", false);
        }
        return WeaResult.success(true);
    }

}
