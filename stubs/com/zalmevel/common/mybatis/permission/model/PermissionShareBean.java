package com.zalmevel.common.mybatis.permission.model;

import java.io.Serializable;

/**
 * Stand-in for the maker's framework (com.zalmevel.common): one share of a permission with a
 * target (a user, a department, a role...), with the fields that UserAllType reads.
 */
public class PermissionShareBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String tenantKey;
    private Integer targetType;
    private Long targetId;
    private Long targetStationBsId;
    private Long permissionId;
    private String tableName;
    private Integer targetMinSecLevel;
    private Integer targetMaxSecLevel;
    private Integer targetRoleLevel;
    private Long sourceCreateTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTenantKey() {
        return tenantKey;
    }

    public void setTenantKey(String tenantKey) {
        this.tenantKey = tenantKey;
    }

    public Integer getTargetType() {
        return targetType;
    }

    public void setTargetType(Integer targetType) {
        this.targetType = targetType;
    }

    public Long getTargetId() {
        return targetId;
    }

    public void setTargetId(Long targetId) {
        this.targetId = targetId;
    }

    public Long getTargetStationBsId() {
        return targetStationBsId;
    }

    public void setTargetStationBsId(Long targetStationBsId) {
        this.targetStationBsId = targetStationBsId;
    }

    public Long getPermissionId() {
        return permissionId;
    }

    public void setPermissionId(Long permissionId) {
        this.permissionId = permissionId;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public Integer getTargetMinSecLevel() {
        return targetMinSecLevel;
    }

    public void setTargetMinSecLevel(Integer targetMinSecLevel) {
        this.targetMinSecLevel = targetMinSecLevel;
    }

    public Integer getTargetMaxSecLevel() {
        return targetMaxSecLevel;
    }

    public void setTargetMaxSecLevel(Integer targetMaxSecLevel) {
        this.targetMaxSecLevel = targetMaxSecLevel;
    }

    public Integer getTargetRoleLevel() {
        return targetRoleLevel;
    }

    public void setTargetRoleLevel(Integer targetRoleLevel) {
        this.targetRoleLevel = targetRoleLevel;
    }

    public Long getSourceCreateTime() {
        return sourceCreateTime;
    }

    public void setSourceCreateTime(Long sourceCreateTime) {
        this.sourceCreateTime = sourceCreateTime;
    }
}
