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
            return WeaResult.fail("param is null",true);
        }
        WeaResult<Long> validate = req.validate();
        // validate() must return null when valid; any non-null result is handed back as the error.
        if(null!=validate){
            return validate;
        }
        // Goes to MQ_IM with the entity under "Object", never compressed.
        asyncExecute.executeIm(McConstant.RULE_SAVE_SUB_MODULE_AND_MSG_TYPE,req);
        // Success carries 0, not a rule id; the work happens once the queued message is consumed.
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
        asyncExecute.executeIm(McConstant.RULE_SAVE_RULE_AND_MSG_TYPE,createRuleAndMsgTypeEntity);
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
        // Unlike the methods above, validateParam() always returns a result, and its status
        // decides.
        if (!result.isStatus()) {
            return result;
        }
        // The result of executeIm is ignored, so success is returned even if queueing failed.
        asyncExecute.executeIm(McConstant.RULE_CREATE,rule);
        return WeaResult.success(0L);
    }
}
