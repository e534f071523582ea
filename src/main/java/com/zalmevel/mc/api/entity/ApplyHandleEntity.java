/*
 * Holds the handling state of a to-do message: an int type flag, the waiting user, a text, a list
 * of buttons and an execute flag, all serializable. The setters for button and executeFlag return
 * this so they can be chained, while the other setters return nothing.
 */
package com.zalmevel.mc.api.entity;

import com.zalmevel.mc.api.entity.im.ButtonEntity;

import java.io.Serializable;
import java.util.List;

public class ApplyHandleEntity implements Serializable {

    private static final long serialVersionUID = 7009762483258765826L;
    
    /**
     * 是否已经执行  0执行  1未执行
     */
    private int type;

    /**
     * 等待人
     */
    private UserEntity executor;

    /**
     * 未执行文字内容
     */
    private String desc;

    /**
     * 已执行按钮内容
     */
    private List<ButtonEntity> button;
    
    /**
     * 执行人员
     */
    private ExecuteFlagEntity executeFlag;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public UserEntity getExecutor() {
        return executor;
    }

    public void setExecutor(UserEntity executor) {
        this.executor = executor;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public List<ButtonEntity> getButton() {
        return button;
    }

    /**
     * Stores the list reference as given. It returns this, so it can be chained with
     * setExecuteFlag.
     */
    public ApplyHandleEntity setButton(List<ButtonEntity> button) {
        this.button = button;
        return this;
    }

    public ExecuteFlagEntity getExecuteFlag() {
        return executeFlag;
    }

    public ApplyHandleEntity setExecuteFlag(ExecuteFlagEntity executeFlag) {
        this.executeFlag = executeFlag;
        return this;
    }
}
