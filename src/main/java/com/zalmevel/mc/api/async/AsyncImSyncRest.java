/*
 * Forwards user, company and offline-user sync requests to MQ_IM through executeIm. Each payload
 * is serialized to a JSON string first, so the IM envelope holds a string under "Object". Success
 * is reported as soon as the message is queued.
 */
package com.zalmevel.mc.api.async;

import com.zalmevel.common.base.entity.result.WeaResult;
import com.zalmevel.mc.api.McConstant;
import com.zalmevel.mc.api.entity.im.OfflineUser;
import com.zalmevel.mc.api.entity.im.SyncCorpEntity;
import com.zalmevel.mc.api.entity.im.SyncUserEntity;
import com.zalmevel.mc.util.FastJsonUtil;
import com.zalmevel.mc.util.StringUtils;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @program: msgcenter
 * @description 同步相关接口
 */

@Component
public class AsyncImSyncRest {

    @Autowired
    AsyncExecute asyncExecute;

    public WeaResult<Boolean> syncUser(SyncUserEntity req) {
        // employeeId must be at least 1, so 0 or a negative id is rejected, as is a blank
        // tenantKey.
        if (req.getEmployeeId() < 1 || StringUtils.isBlank(req.getTenantKey())) {
            return WeaResult.fail("employeeId or tenantKey  is null", false);
        }
        // The time is stamped in epoch seconds before serialization, so it travels inside the
        // payload.
        req.setTime((int) (System.currentTimeMillis() / 1000));
        if (!asyncExecute.executeIm(McConstant.SYNC_USER, FastJsonUtil.objecToString(req))) {
            return WeaResult.fail(" async send exception ", true);
        }
        return WeaResult.success(true);
    }

    /**
     * 同步单位
     */
    public WeaResult<Boolean> syncCorp(SyncCorpEntity req) {
        if (StringUtils.isBlank(req.getTenantKey())) {
            return WeaResult.fail(" tenantKey  is null", false);
        }
        // Stamped before serialization, as in syncUser.
        req.setTime((int) (System.currentTimeMillis() / 1000));
        if (!asyncExecute.executeIm(McConstant.SYNC_CORP, FastJsonUtil.objecToString(req))) {
            return WeaResult.fail(" async send exception ", true);
        }
        return WeaResult.success(true);
    }

    /**
     * No validation: the map is serialized and queued whatever it holds, even when empty.
     */
    public WeaResult<Boolean> offlineUser(Map<String, List<OfflineUser>> usersIdMap) {
        if (!asyncExecute.executeIm(McConstant.OFF_LINE_USER, FastJsonUtil.objecToString(usersIdMap))) {
            return WeaResult.fail(" async send exception ", true);
        }
        return WeaResult.success(true);
    }

}
