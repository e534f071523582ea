/*
 * Serializable pair of a module code and a module name, whose setters return this so calls can be
 * chained.
 */
package com.zalmevel.mc.api.entity;

import java.io.Serializable;

/**
 * 模块信息
 */
public class ModuleEntity implements Serializable {

    private static final long serialVersionUID = -6609598530923470889L;
    /**
     * 模块id
     */
    private int code;
    /**
     * 模块名称
     */
    private String name;

    public int getCode() {
        return code;
    }

    /**
     * Returns this, so setCode and setName can be combined in one expression.
     */
    public ModuleEntity setCode(int code) {
        this.code = code;
        return this;
    }

    public String getName() {
        return name;
    }

    public ModuleEntity setName(String name) {
        this.name = name;
        return this;
    }

}
