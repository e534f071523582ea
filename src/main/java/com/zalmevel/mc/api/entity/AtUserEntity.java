/*
 * Describes one @-mentioned person in a message: id, tenant key, name, a numeric type and several
 * optional string fields. Each setter returns this, so an entry can be built in one chained
 * expression. BaseMessageEntity.validateImBaseParam reads only the id, name and type of each
 * entry.
 */
package com.zalmevel.mc.api.entity;

import java.io.Serializable;

/**
 * @Description : 消息中艾特人的实体（单人）
 */
public class AtUserEntity implements Serializable {

    private static final long serialVersionUID = -6549440167316857332L;
    
    /**
     * BaseMessageEntity.validateImBaseParam rejects the whole message when this id or the name is
     * blank.
     */
    private String id;
    private String tenantKey;
    private String name;
    /**
     * Must be 1 or more for validation to pass. The default of 0 fails
     * BaseMessageEntity.validateImBaseParam.
     */
    private int type;
    private String id18n;
    private String st;
    private String taskId;
    private String txt;
    private String scheme;


    public String getId() {
        return id;
    }

    public AtUserEntity setId(String id) {
        this.id = id;
        return this;
    }

    public String getTenantKey() {
        return tenantKey;
    }

    public AtUserEntity setTenantKey(String tenantKey) {
        this.tenantKey = tenantKey;
        return this;
    }

    public String getName() {
        return name;
    }

    public AtUserEntity setName(String name) {
        this.name = name;
        return this;
    }

    public int getType() {
        return type;
    }

    public AtUserEntity setType(int type) {
        this.type = type;
        return this;
    }

    public String getId18n() {
        return id18n;
    }

    public AtUserEntity setId18n(String id18n) {
        this.id18n = id18n;
        return this;
    }

    public String getSt() {
        return st;
    }

    public AtUserEntity setSt(String st) {
        this.st = st;
        return this;
    }

    public String getTaskId() {
        return taskId;
    }

    public AtUserEntity setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public String getTxt() {
        return txt;
    }

    public AtUserEntity setTxt(String txt) {
        this.txt = txt;
        return this;
    }

    public String getScheme() {
        return scheme;
    }

    public AtUserEntity setScheme(String scheme) {
        this.scheme = scheme;
        return this;
    }
}
