/*
 * Carries one outgoing message: sender, module and event ids, text, channels, IM item, @-mentioned
 * users, i18n key, to-do result, email data and card or link fields, mostly set through chained
 * setters that return this. setModule and setEvent store the object and copy its code into
 * moduleId or eventId, while the id setters change only the number, so the two can drift apart.
 * @JsonIgnore keeps module and event out of JSON, so only the ids are serialized.
 * validateImBaseParam checks a message before IM sending and also changes it in place.
 * getDefaultButton works out its answer from eventId rather than returning the stored flag as is.
 */
package com.zalmevel.mc.api.entity;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.zalmevel.common.base.entity.result.WeaResult;
import com.zalmevel.mc.api.entity.im.ImComponentEntity;
import com.zalmevel.mc.util.StringUtils;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

/**
 * @Description : 消息的基础实体属性,模块,事件,文案等基础字段
 */
public class BaseMessageEntity implements Serializable {

    private static final long serialVersionUID = 2598789882845126569L;

    public UserEntity getSender() {
        return sender;
    }

    public BaseMessageEntity setSender(UserEntity sender) {
        this.sender = sender;
        return this;
    }

    /**
     * 消息发送人
     */
    private UserEntity sender;

    /**
     * 消息所属模块
     */
    @JsonIgnore
    private MessageModule module;
    
    /**
     * Only stored and returned in this class; validateImBaseParam checks moduleId, not this field.
     */
    @ApiModelProperty("真实的moduleId，用于使用三方模块发送的时候映射真实模块id")
    private int relModuleId;
    
    /**
     * 消息所属模块编号
     */
    private int moduleId;

    /**
     * 消息所属事件编号
     */
    private int eventId;

    /**
     * 消息所属事件
     */
    @JsonIgnore
    private MessageEvent event;

    /**
     * module 支持0、学习平台功能定位
     */
    private String businessId;
    
    /**
     * module 支持0、学习平台功能定位，
     * 批量推送时使用
     */
    private Set<Long> businessIds;
    
    /**
     * 针对子模块添加的数据id参数
     */
    @ApiModelProperty("针对子模块添加的数据id参数")
    private String dataId;
    
    /**
     * 二维数据id参数
     */
    private String secondDataId;
    
    /**
     * 消息文案，模块自定义
     */
    private String text = "";

    /**
     * 任务id
     */
    @JsonInclude(value = JsonInclude.Include.NON_DEFAULT)
    private long taskId;

    /**
     * 消息发送渠道,1im, 2云桥，3短信，4邮箱，不传递时，使用默认配置
     */
    @ApiModelProperty(value = "消息发送渠道,1im, 2云桥，3短信，4邮箱，不传递时，使用默认配置")
    private Set<MessageChannelEnum> channels;

    /**
     * IM事项
     */
    @ApiModelProperty(value = "IM事项")
    private Entity entity;
    
    /**
     * 被@的人
     */
    private List<AtUserEntity> atUsers;

    /**
     * 消息国际化key 如果有的可以设置
     */
    private I18nEntity i18n;

    /**
     * 待办消息任务的执行结果
     */
    private ApplyHandleEntity applyHandle;

    /**
     * 操作类型 1:添加 2:修改 3:删除
     */
    @Deprecated
    private String optType;

    /**
     * 消息模板编码
     */
    private String templateCode;

    /**
     * 邮件通知时需要赋值的数据对象
     */
    private EmailEntity emailInfo;
    
    /**
     * 消息标题，仅卡片消息时使用
     */
    private String title;
    
    /**
     * 消息内容，仅卡片消息时使用
     */
    private String content;

    /**
     * 打开云桥地址url
     */
    @ApiModelProperty(value = "打开云桥地址url")
    private String appUrl;

    /**
     * 打开pc地址url
     */
    @ApiModelProperty(value = "打开云桥地址url")
    private String pcUrl;
    
    /**
     * 图片地址
     */
    @ApiModelProperty(value = "图片地址")
    private String picUrl;
    
    private String ruleId;
    
    private List<ImComponentEntity> buttons;

    /**
     * Starts at 1 when no setter is called.
     */
    private int msgShareType = 1;

    private String imTitle;

    /**
     * 默认按钮
     */
    private Boolean defaultButton;
    
    /**
     * 离线推送消息
     */
    private String pushMsg;
    
    /**
     * 离线推送标题
     */
    private String pushTitle;
    
    /**
     * 是否关闭敏感词过滤
     */
    @ApiModelProperty(value = "是否关闭敏感词过滤")
    private boolean sensitiveFiltering;

    public boolean isSensitiveFiltering() {
        return sensitiveFiltering;
    }

    public BaseMessageEntity setSensitiveFiltering(boolean sensitiveFiltering) {
        this.sensitiveFiltering = sensitiveFiltering;
        return this;
    }

    public String getSecondDataId() {
        return secondDataId;
    }

    public void setSecondDataId(String secondDataId) {
        this.secondDataId = secondDataId;
    }

    public MessageModule getModule() {
        return module;
    }

    /**
     * Also copies module.getCode() into moduleId, so a null module throws NullPointerException
     * here. setModuleId, by contrast, changes only the number and leaves module untouched.
     */
    public void setModule(MessageModule module) {
        this.module = module;
        this.moduleId = module.getCode();
    }

    public MessageEvent getEvent() {
        return event;
    }

    public void xss() {
    }

    public int getRelModuleId() {
        return relModuleId;
    }

    public void setRelModuleId(int relModuleId) {
        this.relModuleId = relModuleId;
    }

    /**
     * Copies event.getCode() into eventId in the same way, so a null event throws
     * NullPointerException; setEventId leaves event as it was.
     */
    public void setEvent(MessageEvent event) {
        this.event = event;
        this.eventId = event.getCode();
    }

    /**
     * Returns null when the message passes, and a failed WeaResult naming the first bad field
     * otherwise, so callers test for null. The checks run in this order: message present, sender,
     * moduleId, eventId, @-users, i18n key, IM item. The method edits the message passed in (smg,
     * not necessarily this), and a failure partway through leaves the earlier edits in place.
     */
    protected WeaResult<Long> validateImBaseParam(BaseMessageEntity smg) {
        if (null == smg) {
            return WeaResult.fail("param is null", false);
        }
        // 校验user
        if (null == smg.getSender() || smg.getSender().getEmployeeId() < 1 || StringUtils.isBlank(smg.getSender().getName())
                || StringUtils.isBlank(smg.getSender().getTenantKey())) {
            // Reached when the sender is missing, its employeeId is below 1 (0 when unset), or its
            // name or tenantKey is blank.
            return WeaResult.fail("sender,sender.employeeId,sender.tenantKey,sender.name can't be null", false);
        }
        //校验moduleId是否为空
        if (smg.getModuleId() < 1) {
            // moduleId 0, the value left when neither setModule nor setModuleId ran, fails here.
            // eventId 0 fails the next check the same way.
            return WeaResult.fail("moduleId is null", false);
        }
        //校验eventId是否为空 
        if (smg.getEventId() < 1) {
            return WeaResult.fail("eventId is null", false);
        }
        if (null == smg.getText()) {
            // A null text is replaced with an empty string rather than rejected, so later code can
            // rely on a non-null text.
            smg.setText("");
        }
        // 如果传了atList，无论是否有数据，都要判空@数据
        if (null != smg.getAtUsers()) {
            // An empty list is turned into null, so an empty @-list and no @-list look the same
            // afterwards. In a non-empty list, the first entry with a blank id or name, or a type
            // below 1, fails the whole message.
            if (smg.getAtUsers().isEmpty()) {
                smg.setAtUsers(null);
            } else {
                for (AtUserEntity u : smg.getAtUsers()) {
                    if (StringUtils.isBlank(u.getId()) || StringUtils.isBlank(u.getName()) || u.getType() < 1) {
                        return WeaResult.fail("atUsers.id or atUsers.name or atUsers.type is null", false);
                    }
                }
            }
        }
        //如果存在国际化要素校验国际化属性
        if (null != smg.getI18n() && StringUtils.isBlank(smg.getI18n().getI18nKey())) {
            // i18n is optional, but when it is present its key must not be blank.
            return WeaResult.fail("i18n.i18nKey is null", false);
        }

        if (null != smg.getEntity()) {
            Entity entity = smg.getEntity();
            // The IM item needs a non-blank id, module and name.
            if (StringUtils.isBlank(entity.getId()) || StringUtils.isBlank(entity.getModule()) || StringUtils.isBlank(entity.getName())) {
                return WeaResult.fail("entity.id or entity.module  or  entity.name  is null", false);
            }
            //防止用户传入空map
            if (null == entity.getUrlParams()) {
                // A sorted TreeMap is created when urlParams is absent, so the put below has a map
                // to write into.
                entity.setUrlParams(new TreeMap<>());
            }
            // Sets targetId to the item's id, replacing any targetId the caller already put in
            // urlParams.
            entity.getUrlParams().put("targetId", entity.getId());
        }
        return null;
    }

    /**
     * Returns true when the string parses as a signed long: "42" and "-7" give true, while "1.5",
     * "" or null give false because Long.parseLong throws NumberFormatException.
     */
    private boolean isNumeric(String str) {
        try {
            Long.parseLong(str);
        } catch (NumberFormatException e) {
            return false;
        }
        return true;
    }

    public int getModuleId() {
        return moduleId;
    }

    public BaseMessageEntity setModuleId(int moduleId) {
        this.moduleId = moduleId;
        return this;
    }

    public int getEventId() {
        return eventId;
    }

    public BaseMessageEntity setEventId(int eventId) {
        this.eventId = eventId;
        return this;
    }

    public String getBusinessId() {
        return businessId;
    }

    public BaseMessageEntity setBusinessId(String businessId) {
        this.businessId = businessId;
        return this;
    }

    public String getDataId() {
        return dataId;
    }

    public BaseMessageEntity setDataId(String dataId) {
        this.dataId = dataId;
        return this;
    }

    public String getText() {
        return text;
    }

    public BaseMessageEntity setText(String text) {
        this.text = text;
        return this;
    }

    public long getTaskId() {
        return taskId;
    }

    public BaseMessageEntity setTaskId(long taskId) {
        this.taskId = taskId;
        return this;
    }

    public Set<MessageChannelEnum> getChannels() {
        return channels;
    }

    public BaseMessageEntity setChannels(Set<MessageChannelEnum> channels) {
        this.channels = channels;
        return this;
    }

    public Entity getEntity() {
        return entity;
    }

    public BaseMessageEntity setEntity(Entity entity) {
        this.entity = entity;
        return this;
    }

    public List<AtUserEntity> getAtUsers() {
        return atUsers;
    }

    /**
     * Stores the list as given. validateImBaseParam may later replace an empty list with null.
     */
    public BaseMessageEntity setAtUsers(List<AtUserEntity> atUsers) {
        this.atUsers = atUsers;
        return this;
    }

    public I18nEntity getI18n() {
        return i18n;
    }

    public BaseMessageEntity setI18n(I18nEntity i18n) {
        this.i18n = i18n;
        return this;
    }

    public ApplyHandleEntity getApplyHandle() {
        return applyHandle;
    }

    public BaseMessageEntity setApplyHandle(ApplyHandleEntity applyHandle) {
        this.applyHandle = applyHandle;
        return this;
    }

    public String getOptType() {
        return optType;
    }

    public BaseMessageEntity setOptType(String optType) {
        this.optType = optType;
        return this;
    }

    public String getTemplateCode() {
        return templateCode;
    }

    public BaseMessageEntity setTemplateCode(String templateCode) {
        this.templateCode = templateCode;
        return this;
    }

    public EmailEntity getEmailInfo() {
        return emailInfo;
    }

    public BaseMessageEntity setEmailInfo(EmailEntity emailInfo) {
        this.emailInfo = emailInfo;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public BaseMessageEntity setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getContent() {
        return content;
    }

    public BaseMessageEntity setContent(String content) {
        this.content = content;
        return this;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public BaseMessageEntity setAppUrl(String appUrl) {
        this.appUrl = appUrl;
        return this;
    }

    public String getPcUrl() {
        return pcUrl;
    }

    public BaseMessageEntity setPcUrl(String pcUrl) {
        this.pcUrl = pcUrl;
        return this;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public BaseMessageEntity setPicUrl(String picUrl) {
        this.picUrl = picUrl;
        return this;
    }

    public String getRuleId() {
        return ruleId;
    }

    public BaseMessageEntity setRuleId(String ruleId) {
        this.ruleId = ruleId;
        return this;
    }

    public List<ImComponentEntity> getButtons() {
        return buttons;
    }

    public BaseMessageEntity setButtons(List<ImComponentEntity> buttons) {
        this.buttons = buttons;
        return this;
    }

    public int getMsgShareType() {
        return msgShareType;
    }

    public BaseMessageEntity setMsgShareType(int msgShareType) {
        this.msgShareType = msgShareType;
        return this;
    }

    /**
     * Returns true only when eventId is in MessageEvent.tpl_2 and the stored flag is null or true.
     * For an eventId in tpl_2, a null flag gives true and false gives false. For any other eventId
     * the result is false whatever was stored.
     */
    public Boolean getDefaultButton() {
        if (MessageEvent.tpl_2.contains(eventId) && (defaultButton == null || defaultButton)) {
            return true;
        }
        return false;
    }

    /**
     * The value stored here is read only through getDefaultButton, which ignores it unless eventId
     * is in MessageEvent.tpl_2.
     */
    @Deprecated
    public BaseMessageEntity setDefaultButton(Boolean defaultButton) {
        this.defaultButton = defaultButton;
        return this;
    }

    public String getImTitle() {
        return imTitle;
    }

    public BaseMessageEntity setImTitle(String imTitle) {
        this.imTitle = imTitle;
        return this;
    }

    public Set<Long> getBusinessIds() {
        return businessIds;
    }

    /**
     * Stores the set as given, with no check against businessId.
     */
    public BaseMessageEntity setBusinessIds(Set<Long> businessIds) {
        this.businessIds = businessIds;
        return this;
    }

    public String getPushMsg() {
        return pushMsg;
    }

    public BaseMessageEntity setPushMsg(String pushMsg) {
        this.pushMsg = pushMsg;
        return this;
    }

    public String getPushTitle() {
        return pushTitle;
    }

    public BaseMessageEntity setPushTitle(String pushTitle) {
        this.pushTitle = pushTitle;
        return this;
    }

    
}
