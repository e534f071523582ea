/*
 * A tenant-sync request: a tenant key plus the epoch-second time it inherits from BaseLazyEntity.
 * The sync tests find that time stamped once the request is queued.
 */
package com.zalmevel.mc.api.entity.im;

public class SyncCorpEntity extends BaseLazyEntity {
    private static final long serialVersionUID = -5072410593127726341L;

    /**
     * 租户唯一标识
     */
    private String tenantKey;

    public String getTenantKey() {
        return tenantKey;
    }

    public void setTenantKey(String tenantKey) {
        this.tenantKey = tenantKey;
    }
}
