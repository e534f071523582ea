/*
 * Request body for a message to a list of users: plain text, an optional I18nEntity and the
 * recipients. validate() reports whether the request has enough to send.
 */
package com.zalmevel.mc.api.entity.im;

import com.zalmevel.common.base.entity.result.WeaResult;
import com.zalmevel.mc.api.entity.I18nEntity;
import com.zalmevel.mc.api.entity.UserEntity;
import com.zalmevel.mc.util.StringUtils;

import java.io.Serializable;
import java.util.List;

/**
 * @Description 超级用户消息的请求体
 */
public class HelperUserReq implements Serializable {

    private static final long serialVersionUID = 6171425821380131981L;
    // 消息内容
    private String text;

    // 国际化对象
    private I18nEntity i18n;

    // 消息接收人
    private List<UserEntity> users;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public I18nEntity getI18n() {
        return i18n;
    }

    public void setI18n(I18nEntity i18n) {
        this.i18n = i18n;
    }

    public List<UserEntity> getUsers() {
        return users;
    }

    public void setUsers(List<UserEntity> users) {
        this.users = users;
    }

    /**
     * Checks recipients before text, so a request missing both fails with the users message. Text
     * counts as missing when StringUtils.isBlank says so, and i18n is not checked at all. Failures
     * carry false as data and success carries true.
     */
    public WeaResult<Boolean> validate() {
        if (users == null || users.isEmpty()) {
            return WeaResult.fail("users is null", false);
        } else if (StringUtils.isBlank(text)) {
            return WeaResult.fail("text is null", false);
        }
        return WeaResult.success(true);
    }
}
