/*
 * Declares module create, delete, lookup and im-code refresh operations on ModuleDTO values and
 * data ids. Each default body returns a failed WeaResult with data false instead of throwing. An
 * implementation that skips a method therefore reports failure to its caller.
 */
package com.zalmevel.mc.api.rest;

import com.alibaba.fastjson.JSONObject;
import com.zalmevel.common.base.entity.result.WeaResult;
import com.zalmevel.mc.api.entity.MessageModule;
import com.zalmevel.mc.api.entity.module.ModuleDTO;

import io.swagger.annotations.ApiOperation;

import java.util.List;

public interface ModuleRest {

    @ApiOperation(value = "创建消息模块 返回模块id")
    default WeaResult<Integer> saveSelfModule(ModuleDTO module) {
        return WeaResult.fail("save module failed",false);
    }

    @ApiOperation(value = "删除模块")
    default WeaResult<Boolean> deleteSelfModule(ModuleDTO module) {
        return WeaResult.fail("save module failed",false);
    }

    /**
     * Results come back as a list of fastjson JSONObject values, not as ModuleDTO objects.
     */
    @ApiOperation(value = "获取模块")
    default WeaResult<List<JSONObject>> getSelfModuleDTO(List<String> dataIds, MessageModule messageModule, String tenantKey){
        return WeaResult.fail("GET module failed",false);
    }

    @ApiOperation(value = "刷新ImCode返回成功数量")
    default WeaResult<Integer> updateModuleImCode(String tenantKey){
        return WeaResult.fail("update module failed",false);
    }

}
