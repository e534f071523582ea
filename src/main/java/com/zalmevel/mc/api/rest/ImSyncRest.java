package com.zalmevel.mc.api.rest;

import com.zalmevel.common.base.entity.result.WeaResult;
import com.zalmevel.mc.api.entity.UserEntity;
import com.zalmevel.mc.api.entity.im.CreateEntityGroup;
import com.zalmevel.mc.api.entity.im.EntityGroupCheck;
import com.zalmevel.mc.api.entity.im.GroupInfo;
import com.zalmevel.mc.api.entity.im.ImCorpEntity;
import com.zalmevel.mc.api.entity.im.ImGroupInfo;
import com.zalmevel.mc.api.entity.im.ImGroupType;
import com.zalmevel.mc.api.entity.im.ImUserInfo;

import java.util.List;

/**
 * Every method is abstract, so an implementation must provide all of them. addGroupUser and
 * removeGroupUser each come in two overloads; the ones without an operator are deprecated, so new
 * calls should pass operator. queryGroupInfo is deprecated too. Group and employee IDs are plain
 * long values with no range rule in this interface. addCorpSale and deleteCorpSale take the tenant
 * identifier as entityId.
 */
public interface ImSyncRest {
    /**
     * 同步用户到消息中心用户表
     */
    WeaResult<Long> syncUser(long employeeId, String tenantKey);

    /**
     * 同步租户信息到消息中心租户表
     */
    WeaResult<Long> syncCorp(ImCorpEntity entity);

    // ------ 事项群相关接口 -----------------------------------------------------------------------

    /**
     * 检查事项群是否存在
     */
    WeaResult<Long> checkEntityGroup(EntityGroupCheck request);

    /**
     * 创建或更新事项群
     */
    WeaResult<Long> createEntityGroup(CreateEntityGroup request);
    // ----------------------------------------------------------------------------------------------

    /**
     * @return WeaResult<ImGroupInfo>
     * @Description 获取群组详情
     * @Param [groupId]
     **/
    @Deprecated
    WeaResult<ImGroupInfo> queryGroupInfo(long groupId);

    /**
     * @return WeaResult<List<ImUserInfo>>
     * @Description 获取群组用户
     * @Param [groupId]
     **/
    WeaResult<List<ImUserInfo>> queryGroupUser(final long groupId);

    /**
     * @return WeaResult<Long>
     * @Description 群信息同步
     * @Param [groupInfo, groupUsers]
     **/
    WeaResult<Long> createGroup(final GroupInfo groupInfo, final List<Long> groupUsers);

    /**
     * @return WeaResult<Boolean>
     * @Description 添加group人员
     * @Param [groupId, employeeId, operator]
     **/
    WeaResult<Boolean> addGroupUser(long groupId, List<Long> employeeId, long operator);

    /**
     * @return WeaResult<Boolean>
     * @Description 删除group人员
     * @Param [groupId, employeeId, operator]
     **/
    WeaResult<Boolean> removeGroupUser(long groupId, List<Long> employeeId, long operator);

    /**
     * @return WeaResult<Boolean>
     * @Description 添加group人员
     * @Param [groupId, employeeId]
     **/
    @Deprecated
    WeaResult<Boolean> addGroupUser(long groupId, List<Long> employeeId);

    /**
     * @return WeaResult<Boolean>
     * @Description 删除group人员
     * @Param [groupId, employeeId]
     **/
    @Deprecated
    WeaResult<Boolean> removeGroupUser(long groupId, List<Long> employeeId);

    /**
     * @return WeaResult<Boolean>
     * @Description 属性变更
     * @Param [groupInfo]
     **/
    WeaResult<Boolean> updateGroup(GroupInfo groupInfo);

    /**
     * @return WeaResult<List<ImGroupType>>
     * @Description 查询群类型
     * @Param [sourceType]
     **/
    WeaResult<List<ImGroupType>> queryGroupType(List<Long> sourceType);

    /**
     * 查询人员groupId列表
     */
    WeaResult<List<Long>> queryUserGroupIds(long employeeId, String tenantKey);

    /**
     * 添加专属客服人员
     *
     * @param entityId 租户唯一标识
     * @param sales    专属客服人员
     */
    WeaResult<Boolean> addCorpSale(String entityId, List<UserEntity> sales);

    /**
     * 删除专属客服人员
     *
     * @param entityId 租户唯一标识
     * @param sales    删除人员
     */
    WeaResult<Boolean> deleteCorpSale(String entityId, List<UserEntity> sales);


}
