/*
 * Declares an optional apply check that turns an ImApplyCheckEntity into a response; its default
 * returns null unless an implementation overrides it.
 */
package com.zalmevel.mc.api.rest;

import com.zalmevel.common.base.entity.result.WeaResult;
import com.zalmevel.mc.api.entity.im.ImApplyCheckEntity;
import com.zalmevel.mc.api.entity.im.ImApplyCheckEntityResponse;

public interface ImApplyCheckRest {

    /**
     * 申请校验
     */
    default WeaResult<ImApplyCheckEntityResponse> checkApply(ImApplyCheckEntity imApplyCheckEntity){
        return null;
    }
}
