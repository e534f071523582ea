package com.zalmevel.mc.api.rest;

import com.zalmevel.common.base.entity.result.WeaResult;
import com.zalmevel.mc.api.entity.MessageChannelEnum;
import com.zalmevel.mc.api.entity.e9Upgrade.E9MessageType;
import com.zalmevel.mc.api.entity.e9Upgrade.E9NotifySetting;

import java.util.List;
import java.util.Set;

/**
 * Deprecated as a whole, yet every method is abstract, so implementations must still supply all
 * three. syncMessageType returns an index as its data.
 */
@Deprecated
public interface E9UpgradeRest {
    /**
     * 集成消息中心渠道改变
     * @param tenantKey 租户唯一
     * @param channel 渠道
     * @param statue 状态
     */
    WeaResult<Boolean> updateChannelStatue(String tenantKey, Set<MessageChannelEnum> channel, boolean statue);
    /**
     * e9升级，通知用户开始使用消息中心,新增用户消息类型
     * @param messageType 消息类型
     * @return 其中的下标
     */
    WeaResult<Long> syncMessageType(String tenantKey, E9MessageType messageType);

    /**
     * 同步用户消息配置到消息中心
     * @param tenantKey 租户
     */
    WeaResult<Boolean> syncNotifySetting(String tenantKey, long employeeId, List<E9NotifySetting> message);
}
