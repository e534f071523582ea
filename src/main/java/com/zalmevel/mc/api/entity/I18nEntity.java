/*
 * Carries an i18n key with its parameters and a map of styles keyed by name. Styles reach
 * i18nStyles through setStyles, which returns this for chaining, while the key and parameter
 * setters return void.
 */
package com.zalmevel.mc.api.entity;

import com.zalmevel.mc.api.entity.im.ImI18nStyle;

import java.io.Serializable;
import java.util.Map;

/**
 * 国际化
 */
public class I18nEntity implements Serializable {
    private static final long serialVersionUID = -7767537919705664242L;
    // 国际化key
    private String i18nKey;
    // 国际化参数
    private Map<String, String> i18nParams;
    // 国际化样式
    private Map<String, ImI18nStyle> i18nStyles;

    private Map<String, ImI18nStyle> styles;

    public String getI18nKey() {
        return i18nKey;
    }

    public void setI18nKey(String i18nKey) {
        this.i18nKey = i18nKey;
    }

    public Map<String, String> getI18nParams() {
        return i18nParams;
    }

    /**
     * Keeps the caller's map reference, so later changes to that map are visible through
     * getI18nParams.
     */
    public void setI18nParams(Map<String, String> i18nParams) {
        this.i18nParams = i18nParams;
    }


    /**
     * Returns whatever setStyles last stored, or null if it was never called.
     */
    public Map<String, ImI18nStyle> getI18nStyles() {
        return i18nStyles;
    }

    /**
     * 写入的是i18nStyles
     * @param styles
     */
    public I18nEntity setStyles(Map<String, ImI18nStyle> styles){
        this.i18nStyles = styles;
        return this;
    }
    /**
     * 传入的值被忽略
     * @param styles
     */
    public void setI18nStyles(Map<String, String> styles){

    }

    public Map<String, ImI18nStyle> getStyles() {
        return styles;
    }
}
