/*
 * Carries a request to delete messages, identified either by interface task ids or by a global
 * message id or third-party id together with the operator. validate() returns null when the
 * request is usable and a failed WeaResult with code 100001 otherwise, so callers must treat null
 * as success. The setters for thirdId, taskId and taskIds return this so they can be chained; the
 * others return void.
 */
package com.zalmevel.mc.api.entity;

import com.zalmevel.common.base.entity.result.WeaResult;
import com.zalmevel.mc.util.StringUtils;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

public class DeleteMessageEntity implements Serializable {

    private static final long serialVersionUID = 136979626467372352L;
    /**
     *全局消息ID
     */
    private long msgId;
    /**
     * 第三方id
     */
    private String thirdId;
    /**
     * 接口消息id
     */
    private String taskId;
    /**
     * 接口消息id集合
     */
    private Set<String> taskIds;
    /**
     * 消息的接收者
     */
    public List<UserEntity> recivers;
    /**
     * 操作人
     */
    public UserEntity operator;
    /**
     * 传了taskId或taskIds时不再校验msgId、thirdId和操作人
     */
    public WeaResult<Object> validate() {
        // A non-blank taskId or a non-empty taskIds set ends the check with success, so a request
        // with only taskIds {"a"} and msgId 0 still passes.
        if(StringUtils.isNotBlank(taskId) || (null != taskIds && !taskIds.isEmpty()))
            return null;
        // A msgId below 1 counts as absent, so this fails only when neither id is given.
        if(msgId < 1L && StringUtils.isEmpty(thirdId))
            return WeaResult.fail(100001,"msgId or thirdId is null",false);
        // The operator must be present, with a non-blank tenant key and a positive employee id;
        // recivers is not checked.
        if(null == operator || StringUtils.isBlank(operator.getTenantKey()) || operator.getEmployeeId() < 1L)
            return WeaResult.fail(100001,"operator , operator.tenantKey,operator.employeeId is null",false);
        return null;
    }

    public UserEntity getOperator() {
        return operator;
    }

    public void setOperator(UserEntity operator) {
        this.operator = operator;
    }
    /**
     * 全局消息ID
     */
    public long getMsgId() {
        return msgId;
    }
    /**
     * 全局消息ID
     */
    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }
    /**
     * 消息的接收者
     */
    public List<UserEntity> getRecivers() {
        return recivers;
    }
    /**
     * 消息的接收者
     */
    public void setRecivers(List<UserEntity> recivers) {
        this.recivers = recivers;
    }
    /**
     * 第三方id
     */
    public String getThirdId() {
        return thirdId;
    }
    /**
     * 第三方id
     */
    public DeleteMessageEntity setThirdId(String thirdId) {
        this.thirdId = thirdId;
        return this;
    }
    /**
     * 接口消息id
     */
    public String getTaskId() {
        return taskId;
    }
    /**
     * 接口消息id
     */
    public DeleteMessageEntity setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }
    /**
     * 接口消息id集合
     */
    public Set<String> getTaskIds() {
        return taskIds;
    }
    /**
     * 接口消息id集合
     */
    public DeleteMessageEntity setTaskIds(Set<String> taskIds) {
        this.taskIds = taskIds;
        return this;
    }
}
