/*
 * Serializable query holder that names a business object by module string and entity id, together
 * with a tenant key and an employee id. Unlike most beans here, its setters return void, so it
 * cannot be filled by chaining calls.
 */
package com.zalmevel.mc.api.entity.im;

import java.io.Serializable;

/**
 * @Description 业务对象是否创建群聊
 */
public class EntityGroupCheck implements Serializable {
    private static final long serialVersionUID = -6135172118000341877L;

    private String module;

    private long entityId;

    private String tenantKey;

    /**
     * A primitive long like entityId, so both read 0 when never set.
     */
    private long employeeId;

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public long getEntityId() {
        return entityId;
    }

    public void setEntityId(long entityId) {
        this.entityId = entityId;
    }

    public String getTenantKey() {
        return tenantKey;
    }

    public void setTenantKey(String tenantKey) {
        this.tenantKey = tenantKey;
    }

    public long getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(long employeeId) {
        this.employeeId = employeeId;
    }
}
