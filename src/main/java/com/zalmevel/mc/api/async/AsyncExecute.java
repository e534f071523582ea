/*
 * Builds JSON envelopes and publishes them through AsyncClient to one of four queues: execute uses
 * MQ_MSG, sendToMqMCPriority and sendToPriority use MC_PRIORITY, sendToMqMC uses MQ_MQ, and
 * executeIm uses MQ_IM. Except for the IM path, each envelope gets type, msgId and the payload
 * from insertObject, which may compress it. Every path ends in send, which retries a refused or
 * throwing request. The boolean methods turn any Throwable into false, and the void methods only
 * log it.
 */
package com.zalmevel.mc.api.async;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zalmevel.common.async.bean.AsyncBean;
import com.zalmevel.common.async.producer.bean.send.AsyncSendResultBean;
import com.zalmevel.common.async.producer.client.AsyncClient;
import com.zalmevel.common.base.entity.result.WeaResult;
import com.zalmevel.mc.api.McConstant;
import com.zalmevel.mc.util.FastJsonUtil;
import com.zalmevel.mc.util.StringCompressUtils;

import java.util.Date;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class AsyncExecute {


    private static Logger log = LoggerFactory.getLogger(AsyncExecute.class);

    /**
     * Spring-injected client; every publish in this class goes through it.
     */
    @Autowired
    private AsyncClient asyncClient;

    /**
     * Single-message form: index -1 and total 0, so the envelope carries index -1 and no totalUser
     * key.
     */
    public boolean execute(String type, Object object, long msgId){
      return execute(type,object,msgId,-1,0);
    }


    /**
     * Catching Throwable here means callers always get a boolean and never an exception, including
     * the one send rethrows after its last attempt.
     */
    public boolean execute(String type, Object object, long msgId, int index, int total){
        try {
            return sendToMq(type,object,msgId,index,total);
        }catch (Throwable e ){
            log.error("",e);
            return false;
        }
    }

    // Retries up to three times on failure or exception; false when the last attempt is refused
    private boolean send(AsyncBean<String> req,int num){
        // num counts earlier attempts and starts at 0. Attempts with num 0, 1, 2 and 3 give four
        // tries in all before giving up. The same req is resent, so its uuid and sendTime do not
        // change between tries.
        try {
            AsyncSendResultBean result = asyncClient.send(req);
            if(!result.isStatus()){
                // Every refusal logs the whole request, including the payload.
                log.error(" send message to mq failed {}", FastJsonUtil.objecToString(req));
                if(num<=2) {
                    return send(req,++num);
                }
                return false;
            }
            return true;
        }catch (Throwable e){
            // After the try with num 3, an exception is rethrown rather than turned into false.
            // The public caller's catch then logs it.
            if(num<=2){
                return send(req,++num);
            }else {
                throw e;
            }
        }
    }


    /**
     * Strings pass through unchanged. fastjson JSONObject and JSONArray serialize themselves, and
     * any other value goes through FastJsonUtil.
     */
    private final String objectToString(Object object){
        String message=null;
        if(object instanceof String){
            message = (String) object;
        }else if(object instanceof JSONObject) {
            message = ((JSONObject) object).toJSONString();
        }else if(object instanceof JSONArray) {
            message = ((JSONArray) object).toJSONString();
        }else {
            message = FastJsonUtil.objecToString(object);
        }
        return message;
    }

    // Compresses the payload when it exceeds MAX_UNCOMPRESS
    private void insertObject(JSONObject json ,Object object){
        String message=objectToString(object);
        // The length is counted in chars, not bytes. A 102401-char message is compressed, and
        // "compress"=1, "size" (original length) and "cSize" (compressed length) tell the consumer
        // to decompress it.
        if(null!=message&& message.length()>McConstant.MAX_UNCOMPRESS){
            int size = message.length();
            message=StringCompressUtils.compress(message);
            int compressedSize=message.length();
            json.put("compress",1);
            json.put("size",size);
            json.put("cSize",compressedSize);
        }
        // "object" holds either the plain string or the compressed one; the compress flag is
        // absent in the plain case.
        json.put("object",message);
    }

    private boolean sendToMq(String type, Object object, long msgId,int index, int total){
        try {
            AsyncBean<String> req = new AsyncBean<>();
            req.setQueue(McConstant.MQ_MSG);
            JSONObject json = new JSONObject();
            json.put("type",type);
            json.put("msgId",msgId);
            // Epoch seconds, cast to int.
            json.put("sendTime",(int)(new Date().getTime()/1000));
            json.put("uuid",UUID.randomUUID().toString());


            insertObject(json,object);

            // index is always written, -1 for single sends. totalUser is added only when total is
            // positive.
            json.put("index",index);
            if(total>0){
                json.put("totalUser",total);
            }
            req.setMessage(json.toJSONString());
            if(log.isDebugEnabled()) {
                log.debug(" send msg to mq   {},{},{}", req.getQueue(), FastJsonUtil.objecToString(req), asyncClient);
            }
            return send(req,0);
        }catch (Throwable e ){
            log.error("",e);
            return false;
        }
    }



    public boolean executeIm(String type, Object object){
        try {
            return sendToImMq(type, object);
        }catch (Throwable e ){
            log.error("",e);
            return false;
        }
    }

    /**
     * Unlike sendToMq, no sendTime, uuid or index is set. The result of send is discarded, so a
     * failure is only logged.
     */
    public void sendToMqMCPriority(String type, Object object, long msgId){

        try {
            AsyncBean<String> req = new AsyncBean<>();
            req.setQueue(McConstant.MC_PRIORITY);
            JSONObject json = new JSONObject();
            json.put("type", type);
            json.put("msgId", msgId);

            insertObject(json,object);
            req.setMessage(json.toJSONString());
            if (log.isDebugEnabled()) {
                log.debug(" send msg to mq   {},{},{}", req.getQueue(), FastJsonUtil.objecToString(req), asyncClient);
            }
            send(req, 0);
        } catch (Throwable e) {
            log.error("", e);
        }

    }

    /**
     * Same envelope as sendToMqMCPriority, but on the MQ_MQ queue.
     */
    public void sendToMqMC(String type, Object object, long msgId){

        try {
            AsyncBean<String> req = new AsyncBean<>();
            req.setQueue(McConstant.MQ_MQ);
            JSONObject json = new JSONObject();
            json.put("type", type);
            json.put("msgId", msgId);
            insertObject(json,object);
            req.setMessage(json.toJSONString());
            if (log.isDebugEnabled()) {
                log.debug(" send msg to mq   {},{},{}", req.getQueue(), FastJsonUtil.objecToString(req), asyncClient);
            }
            send(req, 0);
        } catch (Throwable e) {
            log.error("", e);
        }

    }


    /**
     * Same envelope as sendToMq, without the uuid, sent on MC_PRIORITY instead of MQ_MSG.
     */
    public boolean sendToPriority(String type, Object object, long msgId, int index, int total){
        try {
            AsyncBean<String> req = new AsyncBean<>();
            req.setQueue(McConstant.MC_PRIORITY);
            JSONObject json = new JSONObject();
            json.put("type",type);
            json.put("msgId",msgId);
            json.put("sendTime",(int)(new Date().getTime()/1000));
            insertObject(json,object);
            json.put("index",index);
            if(total>0){
                json.put("totalUser",total);
            }
            req.setMessage(json.toJSONString());
            if(log.isDebugEnabled()) {
                log.debug(" send msg to mq   {},{},{}", req.getQueue(), FastJsonUtil.objecToString(req), asyncClient);
            }
            return send(req,0);
        }catch (Throwable e ){
            log.error("",e);
            return false;
        }
    }


    private boolean sendToImMq(String type, Object object){
        try {
            AsyncBean<String> req = new AsyncBean<>();
            req.setQueue(McConstant.MQ_IM);
            JSONObject json = new JSONObject();
            json.put("type",type);
            // The payload goes in unchanged under the capitalised key "Object", with no
            // compression step. AsyncImSyncRest passes strings it has already serialized, while
            // AsyncRuleRest passes entity objects.
            json.put("Object",object);
            req.setMessage(json.toJSONString());
            if(log.isDebugEnabled()) {
                log.debug(" send msg to mq   {},{},{}", req.getQueue(), FastJsonUtil.objecToString(req), asyncClient);
            }
            return send(req,0);
        }catch (Throwable e ){
            log.error("",e);
            return false;
        }
    }



    protected interface templete{
        WeaResult<?> execute();
    }
}
