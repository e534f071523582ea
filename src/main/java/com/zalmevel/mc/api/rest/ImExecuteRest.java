/*
 * Declares one abstract call that sends an execute command described by ImExecuteEntity and
 * returns an ImExecuteResult.
 */
package com.zalmevel.mc.api.rest;

import com.zalmevel.common.base.entity.result.WeaResult;
import com.zalmevel.mc.api.entity.im.ImExecuteEntity;
import com.zalmevel.mc.api.entity.im.ImExecuteResult;

public interface ImExecuteRest {

    /**
     * 发送执行命令
     */
    WeaResult<ImExecuteResult> execute(ImExecuteEntity request);
}
