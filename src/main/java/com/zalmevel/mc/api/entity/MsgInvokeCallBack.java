/*
 * Holds the outcome of one message delivery over a channel: message id, tenant, third-party id, a
 * status code and result text. Most setters return this so a result can be built in one chained
 * expression.
 */
package com.zalmevel.mc.api.entity;

/**
 * 消息渠道返回值
 */
public class MsgInvokeCallBack {
	/**
	 * 渠道
	 */
	private MessageChannelEnum channel;

	/**
	 * 消息id
	 */
	private long msgId;

	/**
	 * 租户
	 */
	private String tenantKey;

	/**
	 * 第三方id
	 */
	private long thirdId;

	/**
	 * 发送状态
	 */
	public int statue;

	/**
	 * 结果信息
	 */
	public String msg;

	public MessageChannelEnum getChannel() {
		return channel;
	}

	public MsgInvokeCallBack setChannel(MessageChannelEnum channel) {
		this.channel = channel;
		return this;
	}

	public long getMsgId() {
		return msgId;
	}

	public MsgInvokeCallBack setMsgId(long msgId) {
		this.msgId = msgId;
		return this;
	}

	public long getThirdId() {
		return thirdId;
	}

	public MsgInvokeCallBack setThirdId(long thirdId) {
		this.thirdId = thirdId;
		return this;
	}

	/**
	 * statue and msg are also public fields, so code can read or write them without these
	 * accessors.
	 */
	public int getStatue() {
		return statue;
	}

	public MsgInvokeCallBack setStatue(int statue) {
		this.statue = statue;
		return this;
	}

	public String getMsg() {
		return msg;
	}

	public MsgInvokeCallBack setMsg(String msg) {
		this.msg = msg;
		return this;
	}

	public String getTenantKey() {
		return tenantKey;
	}

	/**
	 * Unlike the other setters this returns void, so it cannot be used in a chain.
	 */
	public void setTenantKey(String tenantKey) {
		this.tenantKey = tenantKey;
	}
}
