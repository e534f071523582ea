/*
 * Declares rule management for message modules. Rules are created from user, module, event and
 * display settings or from a request object, and saved together with their message types or
 * second-level sub modules. Other calls copy temporary rules, delete rules, and query channel
 * status, sub modules and rule module data ids. The create, save, delete and query methods are
 * abstract, while the three temporary-rule copy methods have default bodies.
 */
package com.zalmevel.mc.api.rest;

import com.alibaba.fastjson.JSONObject;
import com.zalmevel.common.base.entity.result.WeaResult;
import com.zalmevel.mc.api.entity.CopyRuleEntity;
import com.zalmevel.mc.api.entity.CreateRuleAndMsgTypeEntity;
import com.zalmevel.mc.api.entity.CreateRuleEntity;
import com.zalmevel.mc.api.entity.MessageEvent;
import com.zalmevel.mc.api.entity.MessageModule;
import com.zalmevel.mc.api.entity.RuleModuleQuery;
import com.zalmevel.mc.api.entity.SubModuleEntity;
import com.zalmevel.mc.api.entity.UserEntity;

import java.util.Map;
import java.util.Set;

public interface RuleRest {

    /**
     * 存入规则
     *
     * @param user       用户
     * @param module     模块
     * @param event      事件
     * @param showDetail 展开对应详情
     */
    WeaResult<Long> createRule(UserEntity user, MessageModule module, MessageEvent event, String showDetail, String ruleType);


    /**
     * 存入规则
     */
    WeaResult<Long> createRuleV2(CreateRuleEntity ruleEntity);

    /**
     * 新建规则接口（用于判断是否需要生产临时接口）
     */
    @Deprecated
    default WeaResult<Long> copyTemporaryRule(CopyRuleEntity rule) {
        // Returns null by default; the V2 variant returns a JSONObject instead of a single id.
        return null;
    }

    /**
     * 新建规则接口（用于判断是否需要生产临时接口）
     */
    default WeaResult<JSONObject> copyTemporaryRuleV2(CopyRuleEntity rule) {
        return null;
    }

    /**
     * 查询已经被临时配置的渠道
     */
    default WeaResult<JSONObject> copyTemporaryRuleChannels(CopyRuleEntity rule) {
        // Also defaults to null, so callers get null from any implementation that does not
        // override it.
        return null;
    }

    /**
     * 消息模块在创建规则的同时 存入 消息类型
     */
    WeaResult<Long> saveRuleAndMsgType(CreateRuleAndMsgTypeEntity rule);

    /**
     * 删除规则
     */
    WeaResult<Boolean> deleteRule(UserEntity user, MessageModule module, MessageEvent event, String ruleType);

    /**
     * @Description 指定渠道是否开启状态
     **/
    WeaResult<Set<Integer>> channelStatue(Set<Integer> channel, String tenantKey);

    /**
     * @Description 保存二级单据流程信息与规则信息
     **/
    WeaResult<Long> saveSubModuleAndRule(SubModuleEntity subModuleEntity);


    /**
     * @Description 查询二级单据流程信息
     **/
    WeaResult<SubModuleEntity> querySubModule(MessageModule messageModule, String tenant, String dataId);

    /**
     * 通过状态查询moduleDataId
     */
    WeaResult<Map<Long, String>> queryRuleModule(RuleModuleQuery ruleModuleQuery);


}
