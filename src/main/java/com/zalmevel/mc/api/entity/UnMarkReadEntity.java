/*
 * Request to unmark messages as read for one marker, holding the marker and the message IDs;
 * validate returns null when both are usable.
 */
package com.zalmevel.mc.api.entity;

import com.zalmevel.common.base.entity.result.WeaResult;
import com.zalmevel.mc.util.StringUtils;

import java.io.Serializable;
import java.util.List;

public class UnMarkReadEntity implements Serializable{
	
	private static final long serialVersionUID = 4096795899005733513L;
    /**标记者*/
    private UserEntity marker;
    /**需要标记的消息ID*/
    private List<Long> msgIds;
	public UserEntity getMarker() {
		return marker;
	}
	public void setMarker(UserEntity marker) {
		this.marker = marker;
	}
	public List<Long> getMsgIds() {
		return msgIds;
	}
	public void setMsgIds(List<Long> msgIds) {
		this.msgIds = msgIds;
	}
	
	/**
	 * One shared failure covers a null marker, an employeeId below 1 or a blank tenantKey; then a
	 * null or empty msgIds fails. Duplicate or non-positive IDs are not checked.
	 */
	public WeaResult<Object> validate(){
		if(getMarker() == null||getMarker().getEmployeeId() < 1||StringUtils.isBlank(getMarker().getTenantKey())){
			return WeaResult.fail("marker,marker.employeeId,marker.tenantKey can't be null", false);
        }
        if(null == getMsgIds()||getMsgIds().isEmpty()){
        	return WeaResult.fail("msgIds can't be null", false);
        }
        return null;
	}
}
