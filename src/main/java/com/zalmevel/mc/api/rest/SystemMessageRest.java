/*
 * Declares the message-center operations for system messages, with every result wrapped in a
 * WeaResult. Sending and updating return a Long, while withdrawing, read marks, deletion and
 * notices return an untyped Object. validateMsgSend answers true only when the given value is
 * larger than the one already held for that key. Search results are scoped by the integer type
 * code: 1 for the business center, 2 for the collaboration platform and 128 for the message
 * center. Apart from querydynamicParams, no cross-team rule is stated.
 */
package com.zalmevel.mc.api.rest;

import com.zalmevel.common.base.entity.result.WeaResult;
import com.zalmevel.mc.api.entity.CancleMessageEntity;
import com.zalmevel.mc.api.entity.DeleteMessageEntity;
import com.zalmevel.mc.api.entity.EventEntity;
import com.zalmevel.mc.api.entity.ExecuteApplyHandleEntity;
import com.zalmevel.mc.api.entity.ExecuteButtonMsgReq;
import com.zalmevel.mc.api.entity.MarkReadEntity;
import com.zalmevel.mc.api.entity.ModuleEntity;
import com.zalmevel.mc.api.entity.NoticeEntity;
import com.zalmevel.mc.api.entity.QueryParam;
import com.zalmevel.mc.api.entity.SendMessageEntity;
import com.zalmevel.mc.api.entity.UnMarkReadEntity;
import com.zalmevel.mc.api.entity.UpdateMessageEntity;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 系统消息
 */
@Api(value = "消息中心系统消息接口")
public interface SystemMessageRest {

    /**
     * 查询动态参数
     * 返回发送消息时，需要的动态参数列表
     */
    @ApiOperation(value = "查询动态参数，返回发送消息时，需要的动态参数列表,目前不支持跨团队")
    WeaResult<Set<String>> querydynamicParams(@ApiParam(value = "param") QueryParam param);

    /**
     * 验证消息是否需要发送
     * 为系统集成组提供的特定接口，key 唯一表示， value,常量值，如果新的value比老的value大，返回true，否者返回false
     */
    @ApiOperation(value = "验证消息是否需要发送，为系统集成组提供的特定接口，key 唯一表示， value,常量值，如果新的value比老的value大，返回true，否者返回false")
    WeaResult<Boolean> validateMsgSend(@ApiParam(value = "key") String key, @ApiParam(value = "常量") long value);

    /**
     * 发消息
     */
    @ApiOperation(value = "发送消息")
    WeaResult<Long> sendMsg(@ApiParam(value = "系统消息") SendMessageEntity sendMessage);

    /**
     * 更改消息
     * 根据msgId修改消息
     */
    @ApiOperation(value = "根据msgId修改消息")
    WeaResult<Long> updateMsg(@ApiParam(value = "系统消息") UpdateMessageEntity updateMessage);

    /**
     * 撤回系统消息
     */
    @ApiOperation(value = "撤回消息")
    WeaResult<Object> cancleMsg(@ApiParam(value = "系统消息id") CancleMessageEntity cancleMessage);

    /**
     * 标记已读
     * 根据消息Id标记已读
     */
    @ApiOperation(value = "根据消息Id标记已读")
    WeaResult<Object> markRead(@ApiParam(value = "标记消息") MarkReadEntity markRead);

    /**
     * 标记未读
     * 根据消息Id标记未读
     */
    @ApiOperation(value = "根据消息Id标记未读")
    WeaResult<Object> markUnRead(@ApiParam(value = "标记消息") UnMarkReadEntity markRead);

    /**
     * Deletes messages selected by a DeleteMessageEntity and reports no typed payload. Unlike the
     * read-mark methods above, it carries no Swagger annotation.
     */
    WeaResult<Object> deleteMsg(DeleteMessageEntity message);

    //通知
    @ApiOperation(value = "发送通知")
    WeaResult<Object> sendNotice(@ApiParam(value = "通知消息") NoticeEntity notice);


    /**
     * 审批转办
     */
    WeaResult<Boolean> executeApply(ExecuteApplyHandleEntity executeApplyHandleEntity);

    /**
     * 根据关键字搜索模块
     *
     * @param type 业务中心 1，协同平台2,消息中心128
     * @param key  模块名称
     */
    WeaResult<List<ModuleEntity>> searchModule(String key, int type);

    /**
     * 根据模块id搜索事件列表
     *
     * @param type      业务中心 1，协同平台2,消息中心128
     * @param moduleIds 模块列表idList
     */
    WeaResult<Map<Integer, List<EventEntity>>> searchModuleEvent(String key, int type, List<Integer> moduleIds);

    /**
     * 根据按钮信息发送消息
     */
    WeaResult<Boolean> executeButtonMsg(ExecuteButtonMsgReq req);

}
