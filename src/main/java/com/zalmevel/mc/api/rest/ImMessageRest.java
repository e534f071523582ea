/*
 * Declares the chat message operations: helper messages, one-to-one and group sends that use the
 * request objects carrying validate, and batch marking of workflow items as processed from a JSON
 * array string. The newer batch call returns a map of Boolean flags keyed by String instead of one
 * flag.
 */
package com.zalmevel.mc.api.rest;

import com.zalmevel.common.base.entity.result.WeaResult;
import com.zalmevel.mc.api.entity.im.HelperUserReq;
import com.zalmevel.mc.api.entity.im.SendImGroupMsg;
import com.zalmevel.mc.api.entity.im.SendImSingleMsq;

import java.util.Map;

public interface ImMessageRest {
    /**
     * 助手发送消息
     */
    WeaResult<Boolean> helperMsg(HelperUserReq request);

    /**
     * 单人 发送消息
     */
    WeaResult<Boolean> sendSingleMsg(SendImSingleMsq sendImSingleMsg);

    /**
     * 向群组 发送消息
     */
    WeaResult<Boolean> sendGroupMsg(SendImGroupMsg sendImGroupMsg);

    /**
     * 工作流批量 标记已办
     */
    @Deprecated
    WeaResult<Boolean> processMsg(String jsonArray);

    /**
     * 工作流批量 标记已办
     */
    WeaResult<Map<String,Boolean>> workFlowmarkProcessMsg(String jsonArray);
}
