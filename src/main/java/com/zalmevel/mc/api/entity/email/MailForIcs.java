/*
 * Holds the data of one mail request as a serializable bean. Its fields are a tenant key, begin,
 * end and creation times, a caller, a recipient set in touser, a title, HTML content, a method,
 * creator fields, an event id, a detachable flag, and organization and current-user ids. Every
 * setter stores its argument unchecked and returns this, so a sender can build the object in one
 * chained expression. The getters hand back the stored references, so changing a returned Date or
 * Set changes this object too.
 */
package com.zalmevel.mc.api.entity.email;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

public class MailForIcs implements Serializable {
    /**
     * uid
     */
    private String icsUid;

    /**
     * Fixed serialization id. Changing it makes previously serialized instances fail to
     * deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = -5866875564751709318L;

    private String tenantKey;

    /**
     * Begin and end are separate Date references. Nothing checks that begin precedes end, and
     * either may be null.
     */
    private Date beginDateTime;

    private Date endDateTime;

    private Date createTime;

    private String caller;

    /**
     * Being a Set, it holds each recipient once. Serializing this object succeeds only if the Set
     * implementation passed in is itself serializable.
     */
    private Set<String> touser;

    private String addressName;

    private String desc_n;

    private String contentHtml;

    private String title;

    private String method;

    private String creater;
    private String useCreater;

    private String eventId;

    /**
     * Primitive, so it is false until set. It is read through isDetachable() and written through
     * setDetachable().
     */
    private boolean isDetachable;

    /**
     * Boxed Long ids, so unlike the flag these stay null until set.
     */
    private Long organizationId;
    private Long currentUserId;

    public String getTenantKey() {
        return tenantKey;
    }

    public MailForIcs setTenantKey(String tenantKey) {
        this.tenantKey = tenantKey;
        return this;
    }

    public String getIcsUid() {
        return icsUid;
    }

    public MailForIcs setIcsUid(String icsUid) {
        this.icsUid = icsUid;
        return this;
    }

    public Date getBeginDateTime() {
        return beginDateTime;
    }

    /**
     * Stores the caller's Date instance itself, so if the caller later mutates that Date, this
     * bean's begin time moves too.
     */
    public MailForIcs setBeginDateTime(Date beginDateTime) {
        this.beginDateTime = beginDateTime;
        return this;
    }

    public Date getEndDateTime() {
        return endDateTime;
    }

    public MailForIcs setEndDateTime(Date endDateTime) {
        this.endDateTime = endDateTime;
        return this;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public MailForIcs setCreateTime(Date createTime) {
        this.createTime = createTime;
        return this;
    }

    public String getCaller() {
        return caller;
    }

    public MailForIcs setCaller(String caller) {
        this.caller = caller;
        return this;
    }

    public Set<String> getTouser() {
        return touser;
    }

    /**
     * Keeps the caller's Set as it is, so entries added to it afterwards become recipients here as
     * well.
     */
    public MailForIcs setTouser(Set<String> touser) {
        this.touser = touser;
        return this;
    }

    public String getAddressName() {
        return addressName;
    }

    public MailForIcs setAddressName(String addressName) {
        this.addressName = addressName;
        return this;
    }

    public String getDesc_n() {
        return desc_n;
    }

    public MailForIcs setDesc_n(String desc_n) {
        this.desc_n = desc_n;
        return this;
    }

    public String getContentHtml() {
        return contentHtml;
    }

    public MailForIcs setContentHtml(String contentHtml) {
        this.contentHtml = contentHtml;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public MailForIcs setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getMethod() {
        return method;
    }

    public MailForIcs setMethod(String method) {
        this.method = method;
        return this;
    }

    public String getCreater() {
        return creater;
    }

    public MailForIcs setCreater(String creater) {
        this.creater = creater;
        return this;
    }

    public String getUseCreater() {
        return useCreater;
    }

    public MailForIcs setUseCreater(String useCreater) {
        this.useCreater = useCreater;
        return this;
    }

    public String getEventId() {
        return eventId;
    }

    public MailForIcs setEventId(String eventId) {
        this.eventId = eventId;
        return this;
    }

    public boolean isDetachable() {
        return isDetachable;
    }

    public MailForIcs setDetachable(boolean detachable) {
        isDetachable = detachable;
        return this;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public MailForIcs setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
        return this;
    }

    public Long getCurrentUserId() {
        return currentUserId;
    }

    public MailForIcs setCurrentUserId(Long currentUserId) {
        this.currentUserId = currentUserId;
        return this;
    }
}
