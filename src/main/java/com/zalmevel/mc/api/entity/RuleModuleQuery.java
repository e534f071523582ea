/*
 * Query holding a tenant key and a list of business ids, with setters returning this for chaining.
 */
package com.zalmevel.mc.api.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 查询条件
 */
public class RuleModuleQuery  implements Serializable{
	private static final long serialVersionUID = -6086611152522516688L;
	private List<Long> businessIds;
	private String tenantKey;
	public List<Long> getBusinessIds() {
		return businessIds;
	}
	/**
	 * Keeps the given list itself, not a copy.
	 */
	public RuleModuleQuery setBusinessIds(List<Long> ids) {
		this.businessIds = ids;
		return this;
	}
	public String getTenantKey() {
		return tenantKey;
	}
	public RuleModuleQuery setTenantKey(String key) {
		this.tenantKey = key;
		return this;
	}
}
