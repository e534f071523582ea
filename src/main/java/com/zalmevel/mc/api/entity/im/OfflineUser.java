/*
 * Plain, non-serializable pair of an employee id and a user id, with chained setters. Both are
 * primitive longs and read 0 until set.
 */
package com.zalmevel.mc.api.entity.im;

/**
 * @Description 离线用户基本信息
 */
public class OfflineUser {

    private long employeeId;

    private long userId;

    public long getEmployeeId() {
        return employeeId;
    }

    public OfflineUser setEmployeeId(long employeeId) {
        this.employeeId = employeeId;
        return this;
    }

    public long getUserId() {
        return userId;
    }

    public OfflineUser setUserId(long userId) {
        this.userId = userId;
        return this;
    }
}
