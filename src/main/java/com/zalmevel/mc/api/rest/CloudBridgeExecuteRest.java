/*
 * Declares one optional apply call whose default body returns null, so callers get a result only
 * from implementations that override it.
 */
package com.zalmevel.mc.api.rest;

import com.zalmevel.common.base.entity.result.WeaResult;
import com.zalmevel.mc.api.entity.im.ImExecuteEntity;
import com.zalmevel.mc.api.entity.im.ImExecuteResult;

public interface CloudBridgeExecuteRest {
    /**
     * 申请映射
     */
    default WeaResult<ImExecuteResult> cloudBridgeExecuteApply(ImExecuteEntity imExecuteEntity) {
        return null;
    }
}
