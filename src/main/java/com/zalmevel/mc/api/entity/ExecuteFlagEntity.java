/*
 * Holds a colour setting: an i18n key for the label plus text and background colour strings. Every
 * setter returns this for chaining.
 */
package com.zalmevel.mc.api.entity;

import java.io.Serializable;

/**
 * @description: 颜色配置
 */
public class ExecuteFlagEntity implements Serializable {


    private static final long serialVersionUID = 6653692052207444841L;
    /**
     *国际化key
     */
    private String i18n;
    /**
     * 文字颜色
     */
    private String textColor;
    /**
     * 背景颜色
     */
    private String bgColor;

    public String getI18n() {
        return i18n;
    }

    public ExecuteFlagEntity setI18n(String i18n) {
        this.i18n = i18n;
        return this;
    }

    public String getTextColor() {
        return textColor;
    }

    /**
     * Colour strings are stored exactly as given; no format is enforced.
     */
    public ExecuteFlagEntity setTextColor(String textColor) {
        this.textColor = textColor;
        return this;
    }

    public String getBgColor() {
        return bgColor;
    }

    /**
     * The background colour is kept as a plain string, with no default.
     */
    public ExecuteFlagEntity setBgColor(String bgColor) {
        this.bgColor = bgColor;
        return this;
    }
}
