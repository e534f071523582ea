/*
 * Declares send, alter and delete operations for custom messages, each with a single and a complex
 * variant, plus three sends that pick the recipient by login, work code or last name. Every
 * operation exists twice. One copy is an abstract e9-prefixed method that each implementation must
 * supply. The other is an unprefixed default that returns null unless it is overridden.
 */
package com.zalmevel.mc.api.rest;

import com.zalmevel.common.base.entity.result.WeaResult;
import com.zalmevel.mc.api.entity.e9.E9SendMsgDTO;

public interface E9MsgRest {

    WeaResult<Boolean> e9SendCustomMessage_Login(E9SendMsgDTO request);

    WeaResult<Boolean> e9SendCustomMessage_WorkCode(E9SendMsgDTO request);

    WeaResult<Boolean> e9SendCustomMessage_LastName(E9SendMsgDTO request);

    /**
     * The single and complex variants take the raw request as a String together with the tenant
     * key. The login, work code and last-name sends take an E9SendMsgDTO instead.
     */
    WeaResult<Boolean> e9SendCustomMessageSingle(String request, String tenantKey);

    WeaResult<Boolean> e9SendCustomMessageComplex(String request, String tenantKey);

    WeaResult<Boolean> e9AlterCustomMessageSingle(String request, String tenantKey);

    WeaResult<Boolean> e9AlterCustomMessageComplex(String request, String tenantKey);

    WeaResult<Boolean> e9DeleteCustomMessageSingle(String request, String tenantKey);

    WeaResult<Boolean> e9DeleteCustomMessageComplex(String request, String tenantKey);

    default WeaResult<Boolean> sendCustomMessage_Login(E9SendMsgDTO request){
        return null;
    };

    default WeaResult<Boolean> sendCustomMessage_WorkCode(E9SendMsgDTO request){
        return null;
    };

    default WeaResult<Boolean> sendCustomMessage_LastName(E9SendMsgDTO request){
        return null;
    };

    default WeaResult<Boolean> sendCustomMessageSingle(String request, String tenantKey){
        return null;
    };

    default WeaResult<Boolean> sendCustomMessageComplex(String request, String tenantKey){
        return null;
    };

    default WeaResult<Boolean> alterCustomMessageSingle(String request, String tenantKey){
        return null;
    };

    default WeaResult<Boolean> alterCustomMessageComplex(String request, String tenantKey){
        return null;
    };

    default WeaResult<Boolean> deleteCustomMessageSingle(String request, String tenantKey){
        return null;
    };
    default WeaResult<Boolean> deleteCustomMessageComplex(String request, String tenantKey){
        return null;
    };


}
