package com.zalmevel.mc.api.entity;

import com.zalmevel.common.base.entity.result.WeaResult;
import com.zalmevel.mc.util.StringUtils;

import java.io.Serializable;

/**
 * @Description : 消息规则
 */
public class CreateRuleEntity implements Serializable{

    private static final long serialVersionUID = 136979626467372352L;
    
    private UserEntity user;
    
    /**
     * 消息所属模块
     */
    private MessageModule module;
    
    /**
     * 消息所属事件
     */
    private MessageEvent event;
    
    /**
     * module 支持0、学习平台功能定位
     */
    private String businessId;
    
    /**
     * {"shortMessage":{"enable": true, "employees":[1,2,3]}, "email":{"enable": true, "channel":0, "url":""}, "im":{"enable":true}}
     */
    private String config;
    
    /**
     * 消息规则名称
     */
    private String name;
    
    /**
     * 1表示优化掉的，0表示未优化掉的
     */
    private int deleteType;
    
    
    
    public UserEntity getUser() {
        return user;
    }
    
    public CreateRuleEntity setUser(UserEntity user) {
        this.user = user;
        return this;
    }
    
    public MessageModule getModule() {
        return module;
    }
    
    public CreateRuleEntity setModule(MessageModule module) {
        this.module = module;
        return this;
    }
    
    public MessageEvent getEvent() {
        return event;
    }
    
    public CreateRuleEntity setEvent(MessageEvent event) {
        this.event = event;
        return this;
    }
    
    public String getBusinessId() {
        return businessId;
    }
    
    public CreateRuleEntity setBusinessId(String businessId) {
        this.businessId = businessId;
        return this;
    }
    
    public String getConfig() {
        return config;
    }
    
    public CreateRuleEntity setConfig(String config) {
        this.config = config;
        return this;
    }
    
    public String getName() {
        return name;
    }
    
    public CreateRuleEntity setName(String name) {
        this.name = name;
        return this;
    }
    
    /**
     * Per the field note, 1 marks a rule that was optimized away and 0 one that was not; the int
     * default is 0.
     */
    public int getDeleteType() {
        return deleteType;
    }

    public void setDeleteType(int deleteType) {
        this.deleteType = deleteType;
    }

    /**
     * Stops at the first failure, in the order module, user, employeeId, tenantKey, event,
     * businessId, and the channel config of a rule with deleteType 0. Unlike the other validate
     * methods in these entities, success returns a result holding 0 rather than null, so callers
     * must inspect the result instead of testing for null.
     */
    public WeaResult<Long>  validateParam() {
        // 校验module
        if (null == this.module) {
            return WeaResult.<Long>fail("module is null", false);
        }
        if (this.user == null) {
            return WeaResult.<Long>fail("user is null", false);
        }
        // An employeeId below 1 counts as missing, so the unset value 0 fails.
        if (this.user.getEmployeeId() < 1) {
            return WeaResult.<Long>fail("employeeId is null", false); 
        }
        if (StringUtils.isBlank(this.user.getTenantKey())) {
            return WeaResult.<Long>fail("tenantKey is null", false);
        }
        if (null == this.event) {
            return WeaResult.<Long>fail("event is null", false);
        }
        if (StringUtils.isBlank(businessId)) {
            return WeaResult.<Long>fail("businessId is null", false);
        }
        if(this.deleteType==0 && StringUtils.isBlank(config)){
            return WeaResult.<Long>fail("消息渠道不能为空", true);
        }
        return  WeaResult.success(0L);
    }
}
