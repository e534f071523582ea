/*
 * Describes a request to mark messages read, naming users (markers), message ids, third-party ids
 * and item ids, plus several int status fields. validate() must run before the lists are used. It
 * merges the deprecated single marker into markers, drops users lacking a positive employee id or
 * tenant key, and rejects the request only when msgIds, thirdIds and markers are all empty. It
 * then merges the deprecated entityId into entityIds. getTenantKey falls back to the first
 * marker's tenant key, so its answer depends on validate() having cleaned the list.
 */
package com.zalmevel.mc.api.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.zalmevel.common.base.entity.result.WeaResult;
import com.zalmevel.mc.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * @description: 标记已读
 */
public class MarkReadEntity implements Serializable {

    private static final long serialVersionUID = -133958417732581825L;
    /**
     * 标记人，已废弃，使用markers
     */
    @JSONField(serialize = false)
    @JsonIgnore
    @Deprecated
    private UserEntity marker;
    /**
     * 发送者
     */
    private UserEntity sender;
    private String tenantKey;
    /**
     * 标记人列表
     */
    private List<UserEntity> markers;
    /**
     * 事项id，已废弃，使用entityIds
     */
    @JSONField(serialize = false)
    @JsonIgnore
    @Deprecated
    private String entityId;

    /**
     * 事项id集合
     */
    private Set<String> entityIds;
    /**
     * 消息全局ID
     */
    private List<Long> msgIds;
    /**
     * 第三方ID
     */
    private List<String> thirdIds;
    private int group;
    private Integer num;
    private int flag;
    private int handle;
    private int statue;
    private long buttonI18n;

    private int language;

    /**
     * 把marker并入markers、去掉无效的标记人，并把entityId并入entityIds
     */
    public WeaResult<Object> validate() {
        // An invalid marker is discarded first, so it neither joins markers nor stays on the
        // object.
        if(marker == null || marker.getEmployeeId() < 1 || StringUtils.isBlank(marker.getTenantKey())){
            this.marker = null;
        }
        if(null == markers){
            // Creating the list here means the loop and the later isEmpty check never see null.
            markers = new ArrayList<>(1);
        }
        if(null != marker){
            boolean exists = false;
            // Matches by getKey(), so a marker already in the list is not added a second time.
            for(UserEntity u : markers){
                if(u.getKey().equals(marker.getKey())){
                    exists = true;
                    break;
                }
            }
            if(!exists){
                markers.add(marker);
            }
            // Clearing the marker after the merge means a second validate() call does not merge it
            // again, and getMarker() returns null afterwards.
            this.marker = null;
        }
        // Removing through the iterator avoids the ConcurrentModificationException that removing
        // inside a for-each would raise; for markers [{employeeId 5, tenant "t"}, {employeeId 0,
        // tenant "t"}] only the first is kept.
        Iterator<UserEntity> it = markers.iterator();
        while(it.hasNext()){
            UserEntity user = it.next();
            if(user.getEmployeeId() < 1 || StringUtils.isEmpty(user.getTenantKey())) {
                it.remove();
            }
        }
        // Fails only when all three are empty; a request with msgIds [10] and no valid marker
        // still passes.
        if((null == msgIds || msgIds.isEmpty()) && (null == thirdIds || thirdIds.isEmpty()) && markers.isEmpty()){
            return WeaResult.fail("marker,marker.employeId,marker.tenatnKey can't be null or msgIds ,thirdIds can't be null",false);
        }
        // entityId is merged only after the emptiness check, so a rejected request leaves it
        // unchanged.
        if(StringUtils.isNotBlank(entityId)){
            if(null == entityIds){
                // Initial capacity 1 with load factor 1 holds the single id without resizing.
                this.entityIds = new HashSet<String>(1,1f);
            }
            entityIds.add(entityId);
            // Cleared so that repeated validate() calls add the id only once and getEntityId()
            // returns null afterwards.
            this.entityId = null;
        }
        return null;
    }

    public UserEntity getSender() {
        return sender;
    }

    public void setSender(UserEntity sender) {
        this.sender = sender;
    }

    public UserEntity getMarker() {
        return marker;
    }

    public void setMarker(UserEntity marker) {
        this.marker = marker;
    }

    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public int getGroup() {
        return group;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    public List<Long> getMsgIds() {
        return msgIds;
    }

    public void setMsgIds(List<Long> msgIds) {
        this.msgIds = msgIds;
    }

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public int getFlag() {
        return flag;
    }

    /**
     * From here on the setters return this for chaining; the setters above return void.
     */
    public MarkReadEntity setFlag(int flag) {
        this.flag = flag;
        return this;
    }

    public int getHandle() {
        return handle;
    }

    public MarkReadEntity setHandle(int handle) {
        this.handle = handle;
        return this;
    }

    public List<UserEntity> getMarkers() {
        return markers;
    }

    public MarkReadEntity setMarkers(List<UserEntity> markers) {
        this.markers = markers;
        return this;
    }

    public int getStatue() {
        return statue;
    }

    public MarkReadEntity setStatue(int statue) {
        this.statue = statue;
        return this;
    }

    /**
     * An explicit non-blank tenantKey wins; otherwise the first marker's key is used, so with
     * tenantKey blank and markers [{tenant "t1"}, {tenant "t2"}] this returns "t1". It returns
     * null when neither exists.
     */
    public String getTenantKey() {
        if(StringUtils.isNotBlank(tenantKey)){
            return tenantKey;
        }
        if(null != markers && !markers.isEmpty()){
            return markers.get(0).getTenantKey();
        }
        return null;
    }

    public MarkReadEntity setTenantKey(String tenantKey) {
        this.tenantKey = tenantKey;
        return this;
    }

    public Set<String> getEntityIds() {
        return entityIds;
    }

    public MarkReadEntity setEntityIds(Set<String> entityIds) {
        this.entityIds = entityIds;
        return this;
    }

    public long getButtonI18n() {
        return buttonI18n;
    }

    public MarkReadEntity setButtonI18n(long buttonI18n) {
        this.buttonI18n = buttonI18n;
        return this;
    }

    public int getLanguage() {
        return language;
    }

    public MarkReadEntity setLanguage(int language) {
        this.language = language;
        return this;
    }

    public List<String> getThirdIds() {
        return thirdIds;
    }

    public MarkReadEntity setThirdIds(List<String> thirdIds) {
        this.thirdIds = thirdIds;
        return this;
    }
}
