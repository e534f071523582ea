/*
 * Identifies one employee within one tenant by employee id and tenant key. It is built either
 * empty and then filled by setters, or with both values at once.
 */
package com.zalmevel.mc.api.entity.im;

public class SyncUserEntity extends BaseLazyEntity {
    private static final long serialVersionUID = 7279780331884837801L;
    /**
     * 员工ID
     */
    private long employeeId;

    /**
     * 租户唯一标识
     */
    private String tenantKey;

    /**
     * The no-arg constructor leaves employeeId at 0 and tenantKey null until they are set.
     */
    public SyncUserEntity() {}

    public SyncUserEntity(long employeeId, String tenantKey) {
        this.employeeId = employeeId;
        this.tenantKey = tenantKey;
    }


    public long getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(long employeeId) {
        this.employeeId = employeeId;
    }

    public String getTenantKey() {
        return tenantKey;
    }

    public void setTenantKey(String tenantKey) {
        this.tenantKey = tenantKey;
    }
}
