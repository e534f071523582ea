/*
 * Serializable reply to an apply-review call, carrying a status code, the handling operator as a
 * UserEntity, and a description.
 */
package com.zalmevel.mc.api.entity.im;

import com.zalmevel.mc.api.entity.UserEntity;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class ImApplyCheckEntityResponse implements Serializable {
    private static final long serialVersionUID = -571425821380131981L;

    /**
     * A primitive int, so a response built without setCode reports 0, which is outside the
     * annotated status values.
     */
    @ApiModelProperty("状态码 200:后台未做处理im继续执行，100000：已同意：100002：拒绝，100003：取消")
    private int code;

    @ApiModelProperty("处理人")
    private UserEntity operator;

    @ApiModelProperty("描述")
    private String desc;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public UserEntity getOperator() {
        return operator;
    }

    public void setOperator(UserEntity operator) {
        this.operator = operator;
    }
}
