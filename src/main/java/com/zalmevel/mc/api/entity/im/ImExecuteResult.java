/*
 * Serializable result of executing a message action: a list of status codes, an Entity, an
 * I18nEntity, replacement text, a button i18n id and an entity id, with setters that return this.
 */
package com.zalmevel.mc.api.entity.im;

import com.zalmevel.mc.api.entity.Entity;
import com.zalmevel.mc.api.entity.I18nEntity;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;
import java.util.stream.Collectors;

/**
 * @Description 调用实体返回值
 */
public class ImExecuteResult implements Serializable {

    private static final long serialVersionUID = -1864341071441060386L;

    @ApiModelProperty("执行状态数据，1 代表隐藏按钮(仅对im有效，企业微信，钉钉不支持，可以通过包含3标记已处理时，返回buttonI18n按钮替换)，2 标记已读，3 标记已处理，4修改消息")
    private List<Integer> statues;

    @ApiModelProperty("事项信息")
    private Entity entity;

    @ApiModelProperty("国际化对象")
    private I18nEntity i18n;

    /**
     * Starts as an empty string, so a result built without setText still returns non-null text.
     */
    @ApiModelProperty("修改消息内容")
    private String text = "";

    /**
     * A primitive long, so it is 0 when never set.
     */
    private long buttonI18n;

    private String entityId;

    /**
     * Removes duplicates on every read, keeping first-seen order, and writes the deduplicated list
     * back into the field. For example, [3, 2, 3] becomes [3, 2]. A null or empty list is returned
     * as it is.
     */
    public List<Integer> getStatues() {
        if (null != statues && !statues.isEmpty()) {
            statues = statues.stream().distinct().collect(Collectors.toList());
        }
        return statues;
    }

    public ImExecuteResult setStatues(List<Integer> statues) {
        this.statues = statues;
        return this;
    }

    public Entity getEntity() {
        return entity;
    }

    public ImExecuteResult setEntity(Entity entity) {
        this.entity = entity;
        return this;
    }

    public I18nEntity getI18n() {
        return i18n;
    }

    public ImExecuteResult setI18n(I18nEntity i18n) {
        this.i18n = i18n;
        return this;
    }

    public String getText() {
        return text;
    }

    public ImExecuteResult setText(String text) {
        this.text = text;
        return this;
    }

    public long getButtonI18n() {
        return buttonI18n;
    }

    public ImExecuteResult setButtonI18n(long buttonI18n) {
        this.buttonI18n = buttonI18n;
        return this;
    }

    public String getEntityId() {
        return entityId;
    }

    public ImExecuteResult setEntityId(String entityId) {
        this.entityId = entityId;
        return this;
    }
}
