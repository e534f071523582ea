/*
 * Decides whether a tenant, module and event combination uses the priority channel. A
 * process-local LocalCache is checked first, then the shared BaseCache region "MC", and only a
 * positive answer is stored locally. An entry counts only if its text parses to JSON with an id
 * above zero; a missing entry, text that doesn't parse, id ≤ 0 or any exception gives false.
 */
package com.zalmevel.mc.api.async;

import com.alibaba.fastjson.JSONObject;
import com.zalmevel.common.cache.base.BaseCache;
import com.zalmevel.mc.util.FastJsonUtil;
import com.zalmevel.mc.util.LocalCache;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class McPriorRuleConfig {
    private static Logger log = LoggerFactory.getLogger(McPriorRuleConfig.class);

    private static final String prefix = "mc_prior_rule_";

    @Autowired
    private BaseCache cache;

    /**
     * Null parts show up as "null". Tenant ABC, module 3 and event 7 give mc_prior_rule_abc_3_7.
     */
    private String buildKey(Integer moduleId, Integer eventId, String tenantKey) {
        String key = prefix + tenantKey + "_" + moduleId + "_" + eventId;
        return key.toLowerCase();
    }

    /**
     * 判断缓存中是否有该事项是否是优先级通道
     * @return boolean true:是优先级通道 false:不是优先级通道
     */
    public boolean isPriorityRule(Integer moduleId, Integer eventId, String tenantKey){
        try {
            String key = buildKey(moduleId,eventId,tenantKey);
            Boolean priority = LocalCache.get(key,Boolean.class);
            if(null != priority){
                return priority;
            }
            Object o = cache.get("MC", key);
            if(o == null){
                return false;
            }
            JSONObject jsonObject = FastJsonUtil.textToJSONObject(o.toString());
            if(jsonObject == null){
                return false;
            }
            long id = jsonObject.getLongValue("id");
            if(id <= 0){
                return false;
            }
            // Only true is cached, so a rule added to the shared cache is found on the next call.
            // A rule removed from the shared cache still answers true while the local entry lasts.
            LocalCache.set(key,true);
            return true;
        }catch (Exception e){
            log.error("{}",e);
            return false;
        }
    }
}
