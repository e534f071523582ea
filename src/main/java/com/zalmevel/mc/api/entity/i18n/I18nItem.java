/*
 * Serializable pair of an int language type and the text for that language, with setters that
 * return this for chaining.
 */
package com.zalmevel.mc.api.entity.i18n;

import java.io.Serializable;

/**
 * @Description 每种语言具体的值
 */
public class I18nItem implements Serializable {
    private static final long serialVersionUID = 3256396955271384016L;

    /**
     * 语种值
     */
    private int langType;

    /**
     * 当前语种值下的文本值
     */
    private String value;

    /**
     * A primitive int, so an item whose type was never set reports 0.
     */
    public int getLangType() {
        return langType;
    }

    public I18nItem setLangType(int langType) {
        this.langType = langType;
        return this;
    }

    public String getValue() {
        return value;
    }

    public I18nItem setValue(String value) {
        this.value = value;
        return this;
    }
}
