/*
 * Extends the IM execute result with a message id, a module and an event with their numeric ids,
 * and the operator, to form a button request. parse copies the item, i18n, status, text and button
 * i18n from an ImExecuteResult into a fresh request. The caller then sets the message id, module,
 * event and operator through the chained setters before calling validate(), which returns null on
 * success.
 */
package com.zalmevel.mc.api.entity;

import com.zalmevel.common.base.entity.result.WeaResult;
import com.zalmevel.mc.api.entity.im.ImExecuteResult;
import com.zalmevel.mc.util.StringUtils;

/**
 * 按钮请求数据
 */
public class ExecuteButtonMsgReq extends ImExecuteResult {

    private static final long serialVersionUID = 1672482451490963430L;
    /**
     * 消息中心消息id
     */
    private long msgId;
    /**
     * 模块
     */
    private MessageModule module;
    /**
     * 对应的模块id
     */
    private Integer moduleId;
    /**
     * 事件
     */
    private MessageEvent event;
    private Integer eventId;
    /**
     * 操作人员
     */
    private UserEntity operator;

    public Integer getModuleId() {
        // A set module takes precedence: its code is returned, and the stored moduleId is used
        // only while module is null.
        return getModule() == null ? moduleId : getModule().getCode();
    }

    public void setModuleId(Integer moduleId) {
        this.moduleId = moduleId;
    }

    /**
     * Unlike getModuleId, this does not fall back to the event, so eventId stays null unless set
     * directly.
     */
    public Integer getEventId() {
        return eventId;
    }

    public void setEventId(Integer eventId) {
        this.eventId = eventId;
    }

    public WeaResult<Boolean> validate() {
        // A msgId of 0, the default when unset, fails here.
        if (msgId < 1) {
            return WeaResult.fail("msgId can't be null", false);
        }
        if (module == null) {
            return WeaResult.fail("module can't be null", false);
        }
        if (event == null) {
            return WeaResult.fail("event can't be null", false);
        }

        // The operator needs a positive employee id and a non-empty tenant key.
        if (null == operator || operator.getEmployeeId() < 1 || StringUtils.isEmpty(operator.getTenantKey())) {
            return WeaResult.fail(" operator is null", false);
        }
        return null;
    }

    /**
     * Calls methods on result directly, so a null argument throws NullPointerException; fields not
     * copied keep their defaults.
     */
    public static ExecuteButtonMsgReq parse(ImExecuteResult result){
        ExecuteButtonMsgReq re = new ExecuteButtonMsgReq();
        re.setEntity(result.getEntity());
        re.setI18n(result.getI18n());
        re.setStatues(result.getStatues());
        re.setText(result.getText());
        re.setButtonI18n(result.getButtonI18n());
        return re;
    }
    public long getMsgId() {
        return msgId;
    }

    public ExecuteButtonMsgReq setMsgId(long msgId) {
        this.msgId = msgId;
        return this;
    }

    public UserEntity getOperator() {
        return operator;
    }

    public ExecuteButtonMsgReq setOperator(UserEntity operator) {
        this.operator = operator;
        return this;
    }

    public MessageModule getModule() {
        return module;
    }

    public ExecuteButtonMsgReq setModule(MessageModule module) {
        this.module = module;
        return this;
    }

    public MessageEvent getEvent() {
        return event;
    }

    public ExecuteButtonMsgReq setEvent(MessageEvent event) {
        this.event = event;
        return this;
    }

}
