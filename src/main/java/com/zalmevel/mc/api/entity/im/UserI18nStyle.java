/*
 * Marks a multilingual field as a user reference, holding the queried UserEntity instead of
 * producing JSON.
 */
package com.zalmevel.mc.api.entity.im;

import com.zalmevel.mc.api.entity.UserEntity;

/**
 * 用户字段的多语言格式
 */
public class UserI18nStyle extends ImI18nStyle {

    /**
     * 用户的实际 数据，一般是底层接口查询得到
     */
    private UserEntity user;

    /**
     * user字段构建 多语言的key
     * 预留字段，可以用于组装多语言key时的自定义key，例如"{$employeeId}"
     */
    private String key = "";

    public UserI18nStyle() {
        // Every instance starts with the inherited type set to 1.
        type = 1;
    }

    @Override
    public String buildJson() {
        //user 字段不提供拼接json的方式，使用时只需设置type
        return null;
    }

    public UserEntity getUser() {
        return user;
    }

    public UserI18nStyle setUser(UserEntity user) {
        this.user = user;
        return this;
    }

    /**
     * key has no setter here and starts as an empty string, not null.
     */
    public String getKey() {
        return key;
    }
}
