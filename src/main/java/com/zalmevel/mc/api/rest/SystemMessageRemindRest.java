/*
 * Declares how an item blocking setting is set and read for one employee, identified by employee
 * id, entity id and entity module. Swagger annotations describe the endpoint and mark those
 * parameters as required.
 */
package com.zalmevel.mc.api.rest;

import com.zalmevel.common.base.entity.result.WeaResult;
import com.zalmevel.mc.api.entity.RemindEntity;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

@Api(value = "消息中心系统消息接口")
public interface SystemMessageRemindRest {

    /**
     * 设置事项屏蔽
     *
     * @param entity RemindEntity
     */
    @ApiOperation(value = "设置事项屏蔽")
    WeaResult<Boolean> setEntityRemind(@ApiParam("事项屏蔽") RemindEntity entity);

    /**
     * 获取事项屏蔽 情况
     *
     * @return RemindEntity
     */
    @ApiOperation(value = "获取事项屏蔽 情况")
    WeaResult<RemindEntity> getEntityRemind(@ApiParam("人员id，必填") long employeeId, @ApiParam("事项id，必填") String entityId, @ApiParam("事项模块,必填") String entityModule);

}
