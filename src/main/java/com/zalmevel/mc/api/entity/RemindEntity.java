/*
 * A serializable record of whether one employee has muted the reminders of one item, where the
 * item is given by an id string and a module string. Every setter returns this, so the tests build
 * one of these in a single chain and pass a list of them to setEntityRemind.
 */
package com.zalmevel.mc.api.entity;

import java.io.Serializable;

/**
 * 事项屏蔽: whether one employee's reminders of one item are muted.
 */
public class RemindEntity implements Serializable {

    private static final long serialVersionUID = 4318702965841129573L;

    /**
     * 人员id
     */
    private long employeeId;

    /**
     * 事项id
     */
    private String entityId;

    /**
     * 事项模块
     */
    private String entityModule;

    /**
     * 是否屏蔽
     */
    private boolean shield;

    public long getEmployeeId() {
        return employeeId;
    }

    /**
     * employeeId is a primitive long, so an id that was never set reads as 0 and not as null.
     */
    public RemindEntity setEmployeeId(long employeeId) {
        this.employeeId = employeeId;
        return this;
    }

    public String getEntityId() {
        return entityId;
    }

    public RemindEntity setEntityId(String entityId) {
        this.entityId = entityId;
        return this;
    }

    public String getEntityModule() {
        return entityModule;
    }

    public RemindEntity setEntityModule(String entityModule) {
        this.entityModule = entityModule;
        return this;
    }

    public boolean isShield() {
        return shield;
    }

    /**
     * A value of true means muted. A new instance starts unmuted, because a boolean field defaults
     * to false.
     */
    public RemindEntity setShield(boolean shield) {
        this.shield = shield;
        return this;
    }
}
