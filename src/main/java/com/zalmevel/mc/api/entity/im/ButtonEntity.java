/*
 * Serializable description of how one button is shown: a numeric type, the i18n id of its label
 * text, a truncation flag, and text and background colors. Setters return this for chaining.
 */
package com.zalmevel.mc.api.entity.im;

import java.io.Serializable;

public class ButtonEntity implements Serializable {
    private static final long serialVersionUID = -1920273404489045009L;

    // 按钮类型 1,图像，3模块跳转
    private int type;

    // 按钮文本的i18nId
    private long i18nId;

    // 文本过长，是否截断省略，默认否
    private boolean isDesc;

    // 按钮文本色彩
    private String textColor;

    // 按钮背景色彩
    private String bgColor;

    public int getType() {
        return type;
    }

    public ButtonEntity setType(int type) {
        this.type = type;
        return this;
    }

    /**
     * A primitive long, so an unset label id reads as 0.
     */
    public long getI18nId() {
        return i18nId;
    }

    public ButtonEntity setI18nId(long i18nId) {
        this.i18nId = i18nId;
        return this;
    }

    /**
     * Read through isDesc() and written through setDesc(). As a primitive it stays false until
     * set.
     */
    public boolean isDesc() {
        return isDesc;
    }

    public ButtonEntity setDesc(boolean desc) {
        isDesc = desc;
        return this;
    }

    public String getTextColor() {
        return textColor;
    }

    public ButtonEntity setTextColor(String textColor) {
        this.textColor = textColor;
        return this;
    }

    public String getBgColor() {
        return bgColor;
    }

    public ButtonEntity setBgColor(String bgColor) {
        this.bgColor = bgColor;
        return this;
    }
}
