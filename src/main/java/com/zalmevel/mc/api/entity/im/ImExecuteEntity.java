/*
 * Serializable description of a button action being executed: the module and event, given either
 * as enums or as numeric ids, plus the message id, the sender and operator users, the button flag,
 * custom params and the channel the action came from. The id getters fall back on the enums, so a
 * caller may set either form.
 */
package com.zalmevel.mc.api.entity.im;

import com.zalmevel.mc.api.entity.MessageChannelEnum;
import com.zalmevel.mc.api.entity.MessageEvent;
import com.zalmevel.mc.api.entity.MessageModule;
import com.zalmevel.mc.api.entity.UserEntity;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Map;

/**
 * @Description im调用执行
 */
public class ImExecuteEntity implements Serializable {

    private static final long serialVersionUID = -8976622118290096382L;

    @ApiModelProperty("操作模块ID")
    private Integer moduleId;

    @ApiModelProperty("操作事件ID")
    private Integer eventId;

    @ApiModelProperty("操作模块")
    private MessageModule module;

    @ApiModelProperty("操作事件")
    private MessageEvent event;

    /**
     * A primitive long, so an unset message id reads as 0.
     */
    @ApiModelProperty("消息ID")
    private long msgId;

    @ApiModelProperty("消息发送人")
    private UserEntity sender;

    @ApiModelProperty("申请操作人")
    private UserEntity operator;

    @ApiModelProperty("按钮类型")
    private String buttonFlag;

    @ApiModelProperty("自定义参数")
    private Map<String, String> params;

    @ApiModelProperty("操作来源")
    private MessageChannelEnum source;

    public MessageChannelEnum getSource() {
        return source;
    }

    public void setSource(MessageChannelEnum source) {
        this.source = source;
    }

    /**
     * Returns the explicit moduleId when it is set, otherwise the code of module, otherwise null.
     * For example, with moduleId null and a module whose getCode is 12, the result is 12; after
     * setModuleId(3) it is 3 whatever module holds. The fallback is computed on each call and
     * never stored.
     */
    public Integer getModuleId() {
        if (null != moduleId) {
            return moduleId;
        }
        if (null != getModule()) {
            return getModule().getCode();
        }
        return moduleId;
    }

    public void setModuleId(Integer moduleId) {
        this.moduleId = moduleId;
    }

    /**
     * Same precedence as getModuleId: the explicit eventId wins, then the code of event, then
     * null.
     */
    public Integer getEventId() {
        if (null != eventId) {
            return eventId;
        }
        if (null != getEvent()) {
            return getEvent().getCode();
        }
        return eventId;
    }

    public void setEventId(Integer eventId) {
        this.eventId = eventId;
    }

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
     * Setters for module, event, sender, operator, buttonFlag and params return this. Those for
     * source, the two ids and msgId return void and so end a chain.
     */
    public ImExecuteEntity setModule(MessageModule module) {
        this.module = module;
        return this;
    }

    public MessageEvent getEvent() {
        return event;
    }

    public ImExecuteEntity setEvent(MessageEvent event) {
        this.event = event;
        return this;
    }

    public UserEntity getSender() {
        return sender;
    }

    public ImExecuteEntity setSender(UserEntity sender) {
        this.sender = sender;
        return this;
    }

    public UserEntity getOperator() {
        return operator;
    }

    public ImExecuteEntity setOperator(UserEntity operator) {
        this.operator = operator;
        return this;
    }

    public String getButtonFlag() {
        return buttonFlag;
    }

    public ImExecuteEntity setButtonFlag(String buttonFlag) {
        this.buttonFlag = buttonFlag;
        return this;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public ImExecuteEntity setParams(Map<String, String> params) {
        this.params = params;
        return this;
    }
}
