/*
 * Serializable bundle of translation data for one field of one target: the target id, the table
 * field name, a default value, and a list of I18nItem entries holding the text for each language
 * type. Setters return this, so an entity can be built in a single chain.
 */
package com.zalmevel.mc.api.entity.i18n;

import java.io.Serializable;
import java.util.List;

/**
 * @Description 每个字段国际化信息
 */
public class McI18nEntity implements Serializable {
    private static final long serialVersionUID = -1788431001435974902L;

    /**
     * 待翻译的目标Id值
     */
    private long targetId;

    /**
     * 待翻译的目标字段
     */
    private String tableField;

    /**
     * 翻译说明
     */
    private String defaultValue;

    /**
     * 每种语言的具体值
     */
    private List<I18nItem> items;

    public long getTargetId() {
        return targetId;
    }

    public McI18nEntity setTargetId(long targetId) {
        this.targetId = targetId;
        return this;
    }

    public String getTableField() {
        return tableField;
    }

    public McI18nEntity setTableField(String tableField) {
        this.tableField = tableField;
        return this;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public McI18nEntity setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
        return this;
    }

    public List<I18nItem> getItems() {
        return items;
    }

    /**
     * Stores the caller's list itself, with no copy and no check for duplicate language types.
     */
    public McI18nEntity setItems(List<I18nItem> items) {
        this.items = items;
        return this;
    }
}
