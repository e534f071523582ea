/*
 * Holds a request to handle an application attached to a message: the handling type, the message
 * id, applicant, operator, item, module, event and a reserved opinion text. validate() checks the
 * fields in a fixed order and returns only the first failure as a WeaResult, or null when all
 * checks pass, so null means the request may proceed. The item, the opinion and the task id are
 * never checked.
 */
package com.zalmevel.mc.api.entity;

import com.zalmevel.common.base.entity.result.WeaResult;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class ExecuteApplyHandleEntity implements Serializable {

    private static final long serialVersionUID = 7009762483258765826L;
    /**
     * 处理参数 1：同意 2 ：拒绝:3 取消
     */
    @ApiModelProperty("处理参数 1：同意 2 ：拒绝:3 取消")
    private int type;
    /**
     * 消息中心id
     */
    @ApiModelProperty("消息中心id")
    private long msgId;
    /**
     * 申请人
     */
    @ApiModelProperty("申请人")
    private UserEntity applicant;
    /**
     * 处理人
     */
    @ApiModelProperty(value = "处理人")
    private UserEntity operator;
    /**
     * 事项
     */
    @ApiModelProperty(value = "事项")
    private Entity entity;

    /**
     * 模块
     */
    private MessageModule module;

    /**
     * 事件
     */
    private MessageEvent event;

    /***
     * 处理意见,预留
     */
    @ApiModelProperty(value = "处理意见,预留")
    private String desc;
    /**
     * Has no Swagger annotation and is not checked by validate(); it is read and written only
     * through getTaskId and setTaskId.
     */
    private long TaskId;
    /**
     * The order of checks decides which message a caller sees: with both module and operator null,
     * only "module is null" is returned.
     */
    public WeaResult<Boolean> validate() {
        if(null == module){
            return WeaResult.fail("module is null",false);
        }
        if(null == event){
            return WeaResult.fail("event is null",false);
        }

        if(null == operator){
            return WeaResult.fail("operator is null",false);
        }
        if(null == applicant){
            return WeaResult.fail("applicant is null",false);
        }
        // Only negative ids fail here, so msgId 0 passes, unlike the other requests in this
        // package, which require at least 1.
        if(msgId < 0){
            return WeaResult.fail("msgId is null",false);
        }


        // Accepts exactly 1, 2 or 3; an unset type keeps the int default 0 and fails here.
        if(type < 1 || type > 3){
            return WeaResult.fail("type 范围错误",false);
        }
        return null;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getMsgId() {
        return msgId;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    public UserEntity getApplicant() {
        return applicant;
    }

    public void setApplicant(UserEntity applicant) {
        this.applicant = applicant;
    }

    public UserEntity getOperator() {
        return operator;
    }

    public void setOperator(UserEntity operator) {
        this.operator = operator;
    }

    public Entity getEntity() {
        return entity;
    }

    public void setEntity(Entity entity) {
        this.entity = entity;
    }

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

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public long getTaskId() {
        return TaskId;
    }

    public void setTaskId(long taskId) {
        TaskId = taskId;
    }
}
