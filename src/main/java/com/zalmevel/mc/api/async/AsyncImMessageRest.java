/*
 * Validates IM message requests and queues the valid ones on MQ_MSG through AsyncExecute.execute.
 * Each request is tagged HELPER_MSG, SINGLE_MSG or GROUP_MSG and sent with msgId 0. A request that
 * fails validation is returned as is, without being queued.
 */
package com.zalmevel.mc.api.async;

import com.zalmevel.common.base.entity.result.WeaResult;
import com.zalmevel.mc.api.McConstant;
import com.zalmevel.mc.api.entity.im.HelperUserReq;
import com.zalmevel.mc.api.entity.im.SendImGroupMsg;
import com.zalmevel.mc.api.entity.im.SendImSingleMsq;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class AsyncImMessageRest {

    @Autowired
    AsyncExecute asyncExecute;

    public WeaResult<Boolean> helperMsg(HelperUserReq req) {
        // Checked before validate(), which is called on req itself.
        if(null==req){
            return WeaResult.fail("param is null",false);
        }
        WeaResult<Boolean> result = req.validate();
        // Queues only when validation passes. The validation result is returned as is, unless the
        // enqueue returned false.
        // msgId 0 and no batch position, so the envelope gets index -1 and no totalUser.
        if (result.isStatus() && !asyncExecute.execute(McConstant.HELPER_MSG, req, 0)) {
            // A queue failure returns a fail result whose data is true, while the null-parameter
            // case uses false.
            return WeaResult.fail(" async send exception ", true);
        }
        return result;
    }


    /**
     * Same validate-then-queue flow as helperMsg, tagged SINGLE_MSG.
     */
    public WeaResult<Boolean> sendSingleMsg(SendImSingleMsq req) {
        if(null==req){
            return WeaResult.fail("param is null",false);
        }
        WeaResult<Boolean> result = req.validate();
        if (result.isStatus() && !asyncExecute.execute(McConstant.SINGLE_MSG, req, 0)) {
            return WeaResult.fail(" async send exception ", true);
        }
        return result;
    }


    /**
     * Same flow again, tagged GROUP_MSG.
     */
    public WeaResult<Boolean> sendGroupMsg(SendImGroupMsg req) {
        if(null==req){
            return WeaResult.fail("param is null",false);
        }
        WeaResult<Boolean> result = req.validate();
        if (result.isStatus() && !asyncExecute.execute(McConstant.GROUP_MSG, req, 0)) {
            return WeaResult.fail(" async send exception ", true);
        }
        return result;
    }


}
