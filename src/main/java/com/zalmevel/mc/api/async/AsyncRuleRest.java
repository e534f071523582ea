/*
 * Validates rule-configuration requests and queues them on MQ_IM through executeIm, tagged with
 * the RULE_* types. saveSubModuleAndRule and saveRuleAndMsgType treat a non-null validate() result
 * as the error to return. createRuleV2 instead checks isStatus on validateParam's result. On
 * success each returns 0L rather than an id, because the entity is only queued here.
 */
package com.zalmevel.mc.api.async;

import com.zalmevel.common.base.entity.result.WeaResult;
import com.zalmevel.mc.api.McConstant;
import com.zalmevel.mc.api.entity.CreateRuleAndMsgTypeEntity;
import com.zalmevel.mc.api.entity.CreateRuleEntity;
import com.zalmevel.mc.api.entity.SubModuleEntity;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class AsyncRuleRest {

    @Autowired
    AsyncExecute asyncExecute ;

    /**
     * 保存子模块跟规则
     */
    public WeaResult<Long> saveSubModuleAndRule(SubModuleEntity req) {
        if(null==req){
            // A null parameter fails with data true, unlike the IM message entry points, which use
            // false.
            return WeaResult.fail("param is null",true);
        }
        WeaResult<Long> validate = req.validate();
        // Here null from validate() means the request is valid.
        if(null!=validate){
            return validate;
        }
        if (!asyncExecute.executeIm(McConstant.RULE_SAVE_SUB_MODULE_AND_MSG_TYPE,req)) {
            return WeaResult.fail(" async send exception ", true);
        }
        return WeaResult.success(0L) ;
    }

    /**
     * 保存业务规则跟消息类型配置
     */
    public WeaResult<Long> saveRuleAndMsgType(CreateRuleAndMsgTypeEntity createRuleAndMsgTypeEntity) {
        if (null == createRuleAndMsgTypeEntity) {
            return WeaResult.fail("param is null", true);
        }
        WeaResult<Long> validate = createRuleAndMsgTypeEntity.validate();
        if (null != validate) {
            return validate;
        }
        // The entity object itself is queued; executeIm embeds it as is under "Object".
        if (!asyncExecute.executeIm(McConstant.RULE_SAVE_RULE_AND_MSG_TYPE,createRuleAndMsgTypeEntity)) {
            return WeaResult.fail(" async send exception ", true);
        }
        return WeaResult.success(0L);
    }


    /**
     * 创建规则
     */

    public WeaResult<Long> createRuleV2(CreateRuleEntity rule) {
        if (null == rule) {
            return WeaResult.fail("param is null",true);
        }
        WeaResult<Long> result = rule.validateParam();
        // validateParam returns a result object, which is checked with isStatus rather than for
        // null.
        if (!result.isStatus()) {
            return result;
        }
        if (!asyncExecute.executeIm(McConstant.RULE_CREATE,rule)) {
            return WeaResult.fail(" async send exception ", true);
        }
        // Returns 0L as a placeholder; nothing has been created yet at this point.
        return WeaResult.success(0L);
    }
}
