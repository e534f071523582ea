/*
 * Carries one outgoing message request as plain state: type details (uuid, typeName, icon, group
 * id), on/off switches, recipient sets, title, body text, PC and mobile links, creator details and
 * tenant. It holds no logic. Every setter stores its value and returns this, so a request can be
 * built in one chained expression. It implements Serializable, so every field type must stay
 * serializable.
 */
package com.zalmevel.mc.api.entity.e9;

import java.io.Serializable;
import java.util.Set;

public class E9SendMsgDTO implements Serializable {

    /**
     * Fixed so that serialized instances stay readable after compatible changes to the class;
     * change it only when the stored form has to break.
     */
    private static final long serialVersionUID = 1304472602620660653L;

    private String uuid;

    private String typeName;

    private String icon;

    /**
     * The switches are Boolean wrappers, so each can be null as well as true or false. A caller
     * that unboxes one into a boolean gets a NullPointerException if it was never set.
     */
    private Boolean enable;

    private Boolean enablePc;

    private Boolean enableEm;

    private Boolean sendMobile;

    private Boolean userCanSetting;

    private String showGroupId;

    /**
     * Recipients can be given through three separate string sets. The setters store the caller's
     * set itself, so later changes to that set show through the getters.
     */
    private Set<String> loginIds;

    private Set<String> workCodes;

    private Set<String> lastNames;

    private String title;

    private String detailTitle;

    private String context;

    private String linkUrl;

    private String linkMobileUrl;

    /**
     * Only the field is marked deprecated. Its getter and setter are not, so callers using them
     * get no warning.
     */
    @Deprecated
    private Integer createrId;

    /**
     * The underscore stays in the accessor names, for example getCreater_Login, so callers must
     * use those exact names.
     */
    private String creater_Login;

    private String creater_Work;

    private String creater_Name;

    private String tenantKey;

    public String getUuid() {
        return uuid;
    }

    public E9SendMsgDTO setUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    public String getTypeName() {
        return typeName;
    }

    public E9SendMsgDTO setTypeName(String typeName) {
        this.typeName = typeName;
        return this;
    }

    public String getIcon() {
        return icon;
    }

    public E9SendMsgDTO setIcon(String icon) {
        this.icon = icon;
        return this;
    }

    public Boolean getEnable() {
        return enable;
    }

    public E9SendMsgDTO setEnable(Boolean enable) {
        this.enable = enable;
        return this;
    }

    public Boolean getEnablePc() {
        return enablePc;
    }

    public E9SendMsgDTO setEnablePc(Boolean enablePc) {
        this.enablePc = enablePc;
        return this;
    }

    public Boolean getEnableEm() {
        return enableEm;
    }

    public E9SendMsgDTO setEnableEm(Boolean enableEm) {
        this.enableEm = enableEm;
        return this;
    }

    public Boolean getSendMobile() {
        return sendMobile;
    }

    public E9SendMsgDTO setSendMobile(Boolean sendMobile) {
        this.sendMobile = sendMobile;
        return this;
    }

    public Boolean getUserCanSetting() {
        return userCanSetting;
    }

    public E9SendMsgDTO setUserCanSetting(Boolean userCanSetting) {
        this.userCanSetting = userCanSetting;
        return this;
    }

    public String getShowGroupId() {
        return showGroupId;
    }

    public E9SendMsgDTO setShowGroupId(String showGroupId) {
        this.showGroupId = showGroupId;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public E9SendMsgDTO setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getDetailTitle() {
        return detailTitle;
    }

    public E9SendMsgDTO setDetailTitle(String detailTitle) {
        this.detailTitle = detailTitle;
        return this;
    }

    public String getContext() {
        return context;
    }

    public E9SendMsgDTO setContext(String context) {
        this.context = context;
        return this;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public E9SendMsgDTO setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
        return this;
    }

    public String getLinkMobileUrl() {
        return linkMobileUrl;
    }

    public E9SendMsgDTO setLinkMobileUrl(String linkMobileUrl) {
        this.linkMobileUrl = linkMobileUrl;
        return this;
    }

    public Integer getCreaterId() {
        return createrId;
    }

    public E9SendMsgDTO setCreaterId(Integer createrId) {
        this.createrId = createrId;
        return this;
    }

    public Set<String> getLoginIds() {
        return loginIds;
    }

    public E9SendMsgDTO setLoginIds(Set<String> loginIds) {
        this.loginIds = loginIds;
        return this;
    }

    public Set<String> getWorkCodes() {
        return workCodes;
    }

    public E9SendMsgDTO setWorkCodes(Set<String> workCodes) {
        this.workCodes = workCodes;
        return this;
    }

    public Set<String> getLastNames() {
        return lastNames;
    }

    public E9SendMsgDTO setLastNames(Set<String> lastNames) {
        this.lastNames = lastNames;
        return this;
    }

    public String getTenantKey() {
        return tenantKey;
    }

    public E9SendMsgDTO setTenantKey(String tenantKey) {
        this.tenantKey = tenantKey;
        return this;
    }

    /**
     * Each creator value is a separate string, and nothing here keeps them consistent with each
     * other or with createrId.
     */
    public String getCreater_Login() {
        return creater_Login;
    }

    public E9SendMsgDTO setCreater_Login(String creater_Login) {
        this.creater_Login = creater_Login;
        return this;
    }

    public String getCreater_Work() {
        return creater_Work;
    }

    public E9SendMsgDTO setCreater_Work(String creater_Work) {
        this.creater_Work = creater_Work;
        return this;
    }

    public String getCreater_Name() {
        return creater_Name;
    }

    public E9SendMsgDTO setCreater_Name(String creater_Name) {
        this.creater_Name = creater_Name;
        return this;
    }

}
