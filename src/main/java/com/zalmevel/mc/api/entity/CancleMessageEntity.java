/*
 * Describes a request to withdraw a sent message: its msgId, module, event, task id, text, IM
 * item, operator and i18n key. Its setters only store values. Unlike BaseMessageEntity.setModule,
 * setModule here copies no code into an id. validate checks only module, event and text; the other
 * fields are accepted as they are.
 */
package com.zalmevel.mc.api.entity;

import com.zalmevel.common.base.entity.result.WeaResult;
import com.zalmevel.mc.util.StringUtils;

import java.io.Serializable;

public class CancleMessageEntity implements Serializable {

    private static final long serialVersionUID = -7022518701915353666L;

    /**
     * 想要撤销的消息的messageId
     */
    private long msgId;

    /**
     * 消息所属模块
     */
    private MessageModule module;

    /**
     * 消息所属事件
     */
    private MessageEvent event;

    /**
     * 任务id
     */
    private long taskId;

    /**
     * 消息文案
     */
    private String text;

    /**
     * IM事项
     */
    private Entity entity;

    /**
     * 操作人
     */
    private UserEntity operator;

    /**
     * 消息国际化key 如果有的可以设置
     */
    private I18nEntity i18n;

    public long getMsgId() {
        return msgId;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    public MessageModule getModule() {
        return module;
    }

    /**
     * Only stores the object; this class keeps no separate moduleId for it.
     */
    public void setModule(MessageModule module) {
        this.module = module;
    }

    public MessageEvent getEvent() {
        return event;
    }

    public void setEvent(MessageEvent event) {
        this.event = event;
    }

    public long getTaskId() {
        return taskId;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Entity getEntity() {
        return entity;
    }

    public void setEntity(Entity entity) {
        this.entity = entity;
    }

    public UserEntity getOperator() {
        return operator;
    }

    public void setOperator(UserEntity operator) {
        this.operator = operator;
    }

    public I18nEntity getI18n() {
        return i18n;
    }

    public void setI18n(I18nEntity i18n) {
        this.i18n = i18n;
    }

    /**
     * Returns null when valid, otherwise a failed result for the first problem in the order
     * module, event, text. A text of only spaces counts as blank and fails. msgId, taskId,
     * operator, entity and i18n are not checked, so a msgId of 0 passes.
     */
    public WeaResult<Object> validate() {
        if (null == this.getModule()) {
            return WeaResult.fail("module is null", false);
        }

        if (null == this.getEvent()) {
            return WeaResult.fail("event is null", false);
        }

        if (StringUtils.isBlank(this.getText())) {
            return WeaResult.fail("text is null", false);
        }

        return null;
    }
}
