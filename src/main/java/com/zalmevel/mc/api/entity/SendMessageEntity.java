/*
 * Message-send request carrying sender, receivers, channel choice and SMS or IM options, which
 * checks and serializes itself for dispatch. Receivers live in a UserAllType, and a legacy
 * receivers list is folded into it by setReceivers or during validate. validate returns null when
 * the request passes and a failed WeaResult otherwise. toJSON hides userAllType and the sender
 * during bean conversion, writes them back in their own shapes, then restores the fields.
 */
package com.zalmevel.mc.api.entity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.zalmevel.common.base.entity.result.WeaResult;
import com.zalmevel.mc.util.FastJsonUtil;
import com.zalmevel.mc.util.StringUtils;

import io.swagger.annotations.ApiModelProperty;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * 	发送消息实体类
 */
public class SendMessageEntity extends BaseMessageEntity{

	private static final long serialVersionUID = 1254159879272462270L;
	
	/**离线消息内容生成相关参数*/
	private String application;

	/**
	 * 待废弃
	 */
	@Deprecated
	private String invokeInfo;

	/**接收人列表（如果userAllType 有值，以userAllType解析的user为准）*/
	@JsonIgnore
	private transient List<UserEntity> receivers;

	/**
	 * validate fails while this is still null after any legacy receivers list has been moved in;
	 * toJSON writes it through its own toJson with outMessage and the channels.
	 */
	@ApiModelProperty("用户所有类型，替换receivers")
	private UserAllType userAllType;
	
	/**自定义短信参数*/
	private Map<String, String> dynamicParams;
	
	/**自定义短信typoCode*/
	@ApiModelProperty("自定义短信typoCode")
	private String smsCode;
	
	/**短信类型*/
	@ApiModelProperty("短信类型，0通知类短信，1营销类短信")
	private Integer smsType;
	
	/**短信内容*/
	private String smsContent;
	
	/**自定义短信模板ID*/
	@ApiModelProperty("自定义短信模板ID，老模块新对接已废弃")
	private Long signId;

	/**im配置*/
	@ApiModelProperty("如果模块自己找im配置了模板要是用需要传")
	private String imConfig;
	
	/**是否只支持有效用户，过滤离职等用户*/
	@ApiModelProperty("是否只支持有效用户，过滤离职等用户")
	@Deprecated
	@JsonIgnore
	private transient boolean onlyEU = true;

	/**第三方id，针对第三方无法记录消息id做的特殊处理*/
	@ApiModelProperty("第三方id，针对第三方无法记录消息id做的特殊处理")
	private String thirdId;

	/**
	 * When true, validate falls back to the out-message channel set and removeWorkFlowNodeInfo
	 * skips filtering; NON_DEFAULT makes Jackson omit it while false.
	 */
	@JsonInclude(JsonInclude.Include.NON_DEFAULT)
	private boolean outMessage;
	
	@JsonInclude(JsonInclude.Include.NON_DEFAULT)
	private boolean isDetachable;
	
	@JsonInclude(JsonInclude.Include.NON_DEFAULT)
	private boolean todo;
	
	
	/**
	 * userAllType and sender are nulled so the bean conversion skips them, then re-added:
	 * userAllType as tmp.toJson(outMessage, channels), the sender as only employeeId, tenantKey
	 * and name. The finally block restores both even if conversion throws. A businessIds list with
	 * zero or one entry is cleared first and stays null afterwards.
	 */
	public JSONObject toJSON(){
		UserAllType tmp = this.userAllType;
		this.userAllType = null;
		UserEntity sender = getSender();
		setSender(null);
		if(null != getBusinessIds() && getBusinessIds().size() < 2){
			setBusinessIds(null);
		}
		try{
			JSONObject json = FastJsonUtil.javaBeanToJSONObject(this);
			if(null == json){
				return null;
			}
			json.put("userAllType", tmp.toJson(outMessage,getChannels()));
			JSONObject senderJson = new JSONObject();
			senderJson.put("employeeId", sender.getEmployeeId());
			senderJson.put("tenantKey", sender.getTenantKey());
			senderJson.put("name", sender.getName());
			json.put("sender", senderJson);
			return json;
		}finally{
			this.userAllType = tmp;
			setSender(sender);
		}
	}

	/**
	 * A non-empty legacy list is moved into userAllType, which setReceivers creates if absent, and
	 * the field is cleared so getReceivers reads from userAllType.
	 */
	private WeaResult<Long> validateReceivers(){
		if(receivers != null && ! receivers.isEmpty()){
			setReceivers(receivers);
			receivers = null;
		}
		
		if(this.userAllType == null){
			return WeaResult.fail("userAllType is null", false);
		}else{
			return this.userAllType.validate(outMessage, getChannels());
		}
		
	}

	/**
	 * Returns null when every check passes, else the first failure: receivers, then the IM base
	 * parameters when IM or CLOUD_BRIDGE is among the channels, then xss. With no channels the
	 * local default is SUPPORT_OUTMESSAGE_CHANNELS for out messages and ALL otherwise; it is not
	 * stored on the entity.
	 */
	public WeaResult<Long> validate(){
		WeaResult<Long> result = validateReceivers();
		if(null != result){
			return result;
		}
		getEntity();
		Set<MessageChannelEnum> channels = getChannels();
		if(null == channels || channels.isEmpty()){
			if(outMessage){
				channels = MessageChannelEnum.SUPPORT_OUTMESSAGE_CHANNELS;
			}else{
				channels = MessageChannelEnum.ALL;
			}
		}
		if(channels.contains(MessageChannelEnum.IM)
		|| channels.contains(MessageChannelEnum.CLOUD_BRIDGE)){
			result = validateImBaseParam(this);
			if(null != result){
				return result;
			}
		}
		xss();
		return null;
	}

	@Override
	public void xss(){

	}
	
	/**
	 * 在不是共享对象的情况下只记录当前收件人
	 */
	private JSONArray removeWorkFlowNodeInfo(String receiveNodeInfo) {
		// Filtering runs only for inner messages of a known module whose receivers are not a share
		// object and when node info is given; otherwise, or when no nodes parse, the result is
		// null.
		if( !outMessage
		&&	MessageModule.find(getModuleId()) != null
		&& 	null != userAllType
		&&	! userAllType.isShareObject()
		&&	StringUtils.isNotBlank(receiveNodeInfo) ){
			List<WorkFlowNode> nodes = FastJsonUtil.jsonToArrayObject(WorkFlowNode.class, receiveNodeInfo);
			if (null != nodes && !nodes.isEmpty()) {
				// Allowed IDs are the users' employee IDs plus every ID in employeeMaps values, as
				// strings; employeeMaps is read only when users is non-null.
				Set<String> userIds = new HashSet<>();
				if(null != userAllType.getUsers()){
					userAllType.getUsers().forEach(u -> userIds.add(u.getEmployeeId()+""));
					if(userAllType.getEmployeeMaps() != null) {
						userAllType.getEmployeeMaps().forEach((k, v) -> { v.forEach(id -> { userIds.add(id + ""); });});
					}
				}
				JSONArray array = new JSONArray();
				nodes.forEach(node -> {
					List<String> needOperate = node.getNeedOperateReceives();
					// The lists are detached so the converted JSON lacks them, and the finally
					// block reattaches them to the node.
					node.setNeedOperateReceives(null);
					List<String> notNeedOperate = node.getNotNeedOperateReceives();
					node.setNotNeedOperateReceives(null);
					JSONObject json = FastJsonUtil.javaBeanToJSONObject(node);
					try{
						if(null != needOperate
						&& !needOperate.isEmpty()){
							// Keeps allowed receivers in order: ["1","2","3"] with allowed {"2"}
							// gives ["2"]. A null or empty list adds no key.
							List<String> kept = needOperate.stream().filter(userIds::contains).collect(Collectors.toList());
							json.put("needOperateReceives", kept);
						}
						if(null != notNeedOperate
						&& !notNeedOperate.isEmpty()){
							List<String> kept = notNeedOperate.stream().filter(userIds::contains).collect(Collectors.toList());
							json.put("notNeedOperateReceives", kept);
						}
					}finally {
						node.setNeedOperateReceives(needOperate);
						node.setNotNeedOperateReceives(notNeedOperate);
					}
					array.add(json);
				});
				return array;
			}
		}
		return null;
	}

	
	@Deprecated
	@JsonIgnore
	public List<UserEntity> getReceivers() {
		// Once userAllType exists, its users take precedence over the legacy field.
		if(null != userAllType){
			return this.userAllType.getUsers();
		}else{
			return receivers;
		}
	}
	public SendMessageEntity setReceivers(List<UserEntity> receivers) {
		if(null == userAllType){
			userAllType = new UserAllType();
		}
		userAllType.setUsers(receivers);
		return this;
	}
	public Map<String, String> getDynamicParams() {
		return dynamicParams;
	}
	public SendMessageEntity setDynamicParams(Map<String, String> dynamicParams) {
		this.dynamicParams = dynamicParams;
		return this;
	}
	public String getSmsCode() {
		return smsCode;
	}
	public SendMessageEntity setSmsCode(String smsCode) {
		this.smsCode = smsCode;
		return this;
	}
	@JsonIgnore
	public boolean isOnlyEU() {
		return onlyEU;
	}
	public SendMessageEntity setOnlyEU(boolean onlyEU) {
		this.onlyEU = onlyEU;
		return this;
	}
	public UserAllType getUserAllType() {
		return userAllType;
	}
	public SendMessageEntity setUserAllType(UserAllType userAllType) {
		this.userAllType = userAllType;
		return this;
	}
	public String getThirdId() {
		return thirdId;
	}
	public SendMessageEntity setThirdId(String thirdId) {
		this.thirdId = thirdId;
		return this;
	}
	public boolean isOutMessage() {
		return outMessage;
	}
	public SendMessageEntity setOutMessage(boolean outMessage) {
		this.outMessage = outMessage;
		return this;
	}
	public String getImConfig() {
		return imConfig;
	}
	public void setImConfig(String imConfig) {
		this.imConfig = imConfig;
	}
	public Long getSignId() {
		return signId;
	}
	public void setSignId(Long signId) {
		this.signId = signId;
	}

	public String getApplication() {
		return application;
	}

	public SendMessageEntity setApplication(String application) {
		this.application = application;
		return this;
	}

	@JsonInclude(JsonInclude.Include.NON_DEFAULT)
	public boolean isDetachable() {
		return isDetachable;
	}

	public SendMessageEntity setDetachable(boolean detachable) {
		isDetachable = detachable;
		return this;
	}

	public boolean isTodo() {
		return todo;
	}
	
	public SendMessageEntity setTodo(boolean todo) {
		this.todo = todo;
		return this;
	}

	public Integer getSmsType() {
		return smsType;
	}

	public SendMessageEntity setSmsType(Integer smsType) {
		this.smsType = smsType;
		return this;
	}

	public String getSmsContent() {
		return smsContent;
	}

	public SendMessageEntity setSmsContent(String smsContent) {
		this.smsContent = smsContent;
		return this;
	}

	public String getInvokeInfo() {
		return invokeInfo;
	}

	public SendMessageEntity setInvokeInfo(String invokeInfo) {
		this.invokeInfo = invokeInfo;
		return this;
	}
}
