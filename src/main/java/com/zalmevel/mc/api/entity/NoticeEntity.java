/*
 * Carries one notice to send: sender, receivers, push flag, target device, message type, content
 * and application. Receivers given through setRecivers are also copied into a UserAllType, which
 * validate then checks. validate returns null when the notice is complete, or a failed WeaResult
 * naming the first problem found.
 */
package com.zalmevel.mc.api.entity;

import com.zalmevel.common.base.entity.result.WeaResult;
import com.zalmevel.mc.util.StringUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 消息发送实体
 */
public class NoticeEntity implements Serializable {

	private static final long serialVersionUID = -6609598530923470889L;

	/**
	 * 发送者
	 */
	private UserEntity sender;

	/**
	 * 接收者
	 */
	private List<UserEntity> recivers;

	/**
	 * 是否推送 默认为false
	 */
	private boolean isPush;

	/**
	 * 发送端
	 */
	private int toDev;

	/**
	 * 消息类型
	 */
	private int msgType;
	
	/**
	 * 消息内容
	 */
	private String content;

	/**
	 * 用户所有类型列表
	 */
	private UserAllType userAllType;
	
	/**
	 * 应用
	 */
	private String application;

	
	
	public UserEntity getSender() {
		return sender;
	}

	public void setSender(UserEntity sender) {
		this.sender = sender;
	}

	/**
	 * Creates userAllType on first use and puts the list into it; a later setUserAllType call
	 * replaces that object, so receivers set here no longer reach validate.
	 */
	public void setRecivers(List<UserEntity> recivers) {
		if(null==userAllType) {
			userAllType=new UserAllType();
		}
		userAllType.setUsers(recivers);
		this.recivers = recivers;
	}

	public boolean isPush() {
		return isPush;
	}

	public void setPush(boolean isPush) {
		this.isPush = isPush;
	}

	public int getToDev() {
		return toDev;
	}

	public void setToDev(int toDev) {
		this.toDev = toDev;
	}

	public int getMsgType() {
		return msgType;
	}

	public void setMsgType(int msgType) {
		this.msgType = msgType;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public UserAllType getUserAllType() {
		return userAllType;
	}
	
	public NoticeEntity setUserAllType(UserAllType userAllType) {
		this.userAllType=userAllType;
		return this;
	}
	/**
	 * 校验
	 * @return 如果返回null 校验通过
	 */
	public WeaResult<Object> validate(){
		// Checks run in order and the first failure is returned; an employeeId of 0 or below
		// counts as missing.
		if( getSender()==null||getSender().getEmployeeId()<1||StringUtils.isBlank(getSender().getTenantKey()) ) {
			return WeaResult.fail("sender,sender.employeeId, sender.tenantKey can't be null", false);
		}
		
		if(userAllType==null) {
			return WeaResult.fail("userAllType is null", false);
		}
		
		if(StringUtils.isBlank(getContent())) {
			return WeaResult.fail("content is null", false);
		}
		
		// A non-null result from UserAllType means failure; only its message is carried over into
		// the returned failure.
		WeaResult<Long> result= userAllType.validate(false,null);
		if(null!=result) {
			return WeaResult.fail(result.getMsg(), false);
		}
		
		// Null, not a success result, signals that every check passed.
		return null;
	}
	public String getApplication() {
		return application;
	}
	public NoticeEntity setApplication(String application) {
		this.application = application;
		return this;
	}

	
	
}
