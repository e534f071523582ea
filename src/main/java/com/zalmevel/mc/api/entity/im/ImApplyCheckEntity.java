/*
 * Serializable parameters of an apply-review action: the MessageModule and MessageEvent acted on,
 * the message id, the tenant key, and a type saying which button was pressed. Its setters return
 * void.
 */
package com.zalmevel.mc.api.entity.im;

import com.zalmevel.mc.api.entity.MessageEvent;
import com.zalmevel.mc.api.entity.MessageModule;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 申请审核传参
 * @Description 申请审核传参
 */
public class ImApplyCheckEntity implements Serializable {

    private static final long serialVersionUID = -671425821380131981L;

    // 操作模块
    private MessageModule module;

    // 操作事件
    private MessageEvent event;

    /**
     * A boxed Long, so a missing message id stays null rather than becoming 0.
     */
    @ApiModelProperty("消息id")
    private Long msgId;

    @ApiModelProperty("团队key")
    private String tenantKey;

    /**
     * A primitive int with no range check. A request that never sets it reads 0, which is neither
     * of the annotated button values.
     */
    @ApiModelProperty("按钮类型1：同意2：拒绝")
    private int type;

    public MessageModule getModule() {
        return module;
    }

    public void setModule(MessageModule module) {
        this.module = module;
    }

    public MessageEvent getEvent() {
        return event;
    }

    public void setEvent(MessageEvent event) {
        this.event = event;
    }

    public Long getMsgId() {
        return msgId;
    }

    public void setMsgId(Long msgId) {
        this.msgId = msgId;
    }

    public String getTenantKey() {
        return tenantKey;
    }

    public void setTenantKey(String tenantKey) {
        this.tenantKey = tenantKey;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
