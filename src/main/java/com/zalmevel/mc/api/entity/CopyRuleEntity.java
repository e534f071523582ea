/*
 * Extends the rule-creation request with oldBusinessId, the businessId of the rule being copied.
 * validate gathers every problem into one space-separated string instead of stopping at the first,
 * and returns null when nothing is wrong. It does not call the inherited validateParam, so config
 * and deleteType are not checked here.
 */
package com.zalmevel.mc.api.entity;

import com.zalmevel.mc.util.StringUtils;

import java.io.Serializable;

/**
 * @Description : 消息规则
 */
public class CopyRuleEntity extends CreateRuleEntity implements Serializable{

    private static final long serialVersionUID = 136979626467372351L;
    
    /**
     * businessId，被copy的规则的businessId
     */
    private String oldBusinessId;
    
    public String getOldBusinessId() {
        return oldBusinessId;
    }
    
    public void setOldBusinessId(String oldBusinessId) {
        this.oldBusinessId = oldBusinessId;
    }
    
    /**
     * Checks module, user with its employeeId and tenantKey, event, businessId and oldBusinessId.
     * The user sub-checks run only when user is present.
     */
    public String validate() {
        StringBuffer sb = new StringBuffer();
        // 校验module
        if (null == this.getModule()) {
            sb.append(" module is null ");
        }
        if (null == this.getUser()) {
            sb.append(" user is null ");
        } else {
            if (this.getUser().getEmployeeId() < 1) {
                sb.append(" employeeId is null "); 
            }
            if (StringUtils.isBlank(this.getUser().getTenantKey())) {
                sb.append(" tenantKey is null ");
            }
        }
        if (null == this.getEvent()) {
            sb.append(" event is null ");
        }
        if (StringUtils.isBlank(this.getBusinessId())) {
            sb.append(" businessId is null");
        }
        if (StringUtils.isBlank(this.getOldBusinessId())) {
            sb.append(" oldBusinessId is null");
        }
        // With oldBusinessId "a" and businessId "a", this appends the equality message. A null
        // oldBusinessId skips the comparison, since the blank check above has already reported it.
        String oldBusinessId = this.getOldBusinessId();
        String businessId = this.getBusinessId();
        if (oldBusinessId != null && oldBusinessId.equals(businessId)) {
            sb.append(" oldBusinessId equals businessId ");
        }
        // An empty buffer means no check failed, and that case returns null rather than an empty
        // string.
        if (StringUtils.isNotEmpty(sb.toString())) {
            return sb.toString();
        } else {
            return null;
        }
    }

}
