/*
 * Abstract base whose subclasses hold a numeric style type and render their style as a JSON string
 * through buildJson.
 */
package com.zalmevel.mc.api.entity.im;

public abstract class ImI18nStyle {
    /**
     * 样式类型
     */
    protected int type;

    /**
     * 国际化id对应按钮样式+文字
     */
    public abstract String buildJson();
    public int getType() {
        return type;
    }
}
