/*
 * Update request for an existing message, addressed by msgId, with the shared fields of
 * BaseMessageEntity.
 */
package com.zalmevel.mc.api.entity;

import com.zalmevel.common.base.entity.result.WeaResult;

import java.util.Set;

public class UpdateMessageEntity extends BaseMessageEntity{
	
	private static final long serialVersionUID = 1555073116651709435L;

	private long msgId;

	public long getMsgId() {
		return msgId;
	}
	public void setMsgId(long msgId) {
		this.msgId = msgId;
	}
	
	public WeaResult<Long> validate(){
		// msgId is a primitive long, so an unset value of 0 fails here.
		if(getMsgId() < 1){
			return WeaResult.fail("msgId must more than 0", false);
		}
		// Uses the full ALL set, not channels on the entity, so whether the IM check runs depends
		// only on what ALL contains.
		Set<MessageChannelEnum> channels = MessageChannelEnum.ALL;
		if(channels.contains(MessageChannelEnum.IM)
		|| channels.contains(MessageChannelEnum.CLOUD_BRIDGE)){
			WeaResult<Long> result = validateImBaseParam(this);
			if(null != result){
				return result;
			}
		}
		xss();
		return null;
	}
}
