/*
 * A serializable event description that pairs an integer event code with a name, and can be built
 * in one chain.
 */
package com.zalmevel.mc.api.entity;

import java.io.Serializable;

/**
 * 事件信息
 */
public class EventEntity implements Serializable {

    private static final long serialVersionUID = 7746281950361487652L;
    /**
     * 事件id
     */
    private int code;
    /**
     * 事件名称
     */
    private String name;

    public int getCode() {
        return code;
    }

    /**
     * The setter returns this instead of void, so the code and the name can be set in one
     * expression.
     */
    public EventEntity setCode(int code) {
        this.code = code;
        return this;
    }

    public String getName() {
        return name;
    }

    public EventEntity setName(String name) {
        this.name = name;
        return this;
    }

}
