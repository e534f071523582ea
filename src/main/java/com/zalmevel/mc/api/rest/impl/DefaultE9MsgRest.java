/*
 * Implements E9MsgRest with methods that ignore their arguments and return null in place of a
 * WeaResult. A caller bound to this class must null-check every result before reading a flag or
 * message from it.
 */
package com.zalmevel.mc.api.rest.impl;

import com.zalmevel.common.base.entity.result.WeaResult;
import com.zalmevel.mc.api.entity.e9.E9SendMsgDTO;
import com.zalmevel.mc.api.rest.E9MsgRest;

/**
 * 默认的rest接口-空实现
 */
public class DefaultE9MsgRest implements E9MsgRest {
    /**
     * The three DTO-taking send variants differ only in how the target user is keyed: login, work
     * code or last name.
     */
    @Override
    public WeaResult<Boolean> e9SendCustomMessage_Login(E9SendMsgDTO e9SendMsgDTO) {
        return null;
    }

    @Override
    public WeaResult<Boolean> e9SendCustomMessage_WorkCode(E9SendMsgDTO e9SendMsgDTO) {
        return null;
    }

    @Override
    public WeaResult<Boolean> e9SendCustomMessage_LastName(E9SendMsgDTO e9SendMsgDTO) {
        return null;
    }

    /**
     * The String variants take a module code and a serialized payload. Here neither is parsed or
     * validated.
     */
    @Override
    public WeaResult<Boolean> e9SendCustomMessageSingle(String moduleCode, String e9SendMsgDTO) {
        return null;
    }

    @Override
    public WeaResult<Boolean> e9SendCustomMessageComplex(String moduleCode, String e9SendMsgComplexDTO) {
        return null;
    }

    @Override
    public WeaResult<Boolean> e9AlterCustomMessageSingle(String moduleCode, String e9SendMsgDTO) {
        return null;
    }

    @Override
    public WeaResult<Boolean> e9AlterCustomMessageComplex(String moduleCode, String e9AlterMsgDTO) {
        return null;
    }

    @Override
    public WeaResult<Boolean> e9DeleteCustomMessageSingle(String moduleCode, String e9SendMsgDTO) {
        return null;
    }

    @Override
    public WeaResult<Boolean> e9DeleteCustomMessageComplex(String moduleCode, String e9DeleteMsgDTO) {
        return null;
    }
}
