/*
 * Takes message-centre requests such as sends, batch sends, updates, deletes, read marks, notices,
 * apply and button actions, remind settings and callbacks. Each request is checked with its own
 * validate method and then queued through AsyncExecute under an McConstant type string rather than
 * being handled here. Long lists of receivers, markers or message ids are cut into slices of
 * McConstant.LIMIT, or MARKTING_SMS_LIMIT for outgoing messages, and each slice is queued on its
 * own. Single sends ask McPriorRuleConfig whether to use the priority channel or the default one,
 * and sendMsg and batchSendMsg record the caller's class, method and line taken from the stack
 * trace.
 */
package com.zalmevel.mc.api.async;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zalmevel.common.base.entity.result.WeaResult;
import com.zalmevel.common.distribution.genid.IdGenerator;
import com.zalmevel.mc.api.McConstant;
import com.zalmevel.mc.api.entity.CancleMessageEntity;
import com.zalmevel.mc.api.entity.CreateRuleAndMsgTypeEntity;
import com.zalmevel.mc.api.entity.DeleteMessageEntity;
import com.zalmevel.mc.api.entity.ExecuteApplyHandleEntity;
import com.zalmevel.mc.api.entity.ExecuteButtonMsgReq;
import com.zalmevel.mc.api.entity.MarkReadEntity;
import com.zalmevel.mc.api.entity.MsgInvokeCallBack;
import com.zalmevel.mc.api.entity.NoticeEntity;
import com.zalmevel.mc.api.entity.RemindEntity;
import com.zalmevel.mc.api.entity.SendMessageEntity;
import com.zalmevel.mc.api.entity.UnMarkReadEntity;
import com.zalmevel.mc.api.entity.UpdateMessageEntity;
import com.zalmevel.mc.api.entity.UserAllType;
import com.zalmevel.mc.api.entity.UserEntity;
import com.zalmevel.mc.util.FastJsonUtil;

import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class AsyncSystemMessageRest {

    /**
     * Queue front end: execute goes to the default channel, sendToPriority to the priority
     * channel, and sendToMqMC is used only for callbacks.
     */
    @Autowired
    AsyncExecute asyncExecute;
    /**
     * Copied into every message that passes through sendPriorityMsg and into every notice before
     * it is queued.
     */
    @Value("${spring.application.name}")
    private String application;
    /**
     * Answers, for a tenant, module and event, whether a message goes to the priority channel.
     */
    @Autowired
    private McPriorRuleConfig mcPriorRuleConfig;
    private static final Logger log = LoggerFactory.getLogger(AsyncSystemMessageRest.class);

    /**
     * A null or invalid request returns at once. A valid one is queued whole with id 0, and the
     * success value is always 0 rather than a generated id.
     */
    public WeaResult<Long> saveRuleAndMsgType(CreateRuleAndMsgTypeEntity req) {
        if (null == req) {
            return WeaResult.fail("param is null", false);
        }

        WeaResult<Long> result = req.validate();
        if (null != result) {
            return result;
        }
        if (!asyncExecute.execute(McConstant.SAVE_RULE_AND_MSGTYPE, req, 0L)) {
            return WeaResult.fail(" async send exception ", true);
        }
        return WeaResult.success(0L);
    }


    /**
     * Stamps the external caller's location onto the message, then goes through the same path as
     * sendMarketingSms.
     */
    @ApiOperation(value = "发送消息")
    public WeaResult<Long> sendMsg(@ApiParam(value = "系统消息") SendMessageEntity smg) {
        smg.setInvokeInfo(getInvokeInfo());
        return sendPriorityMsg(smg);
    }

    /**
     * Returns one result per processed entry, in input order: invalid entries get their validation
     * failure and valid ones get a newly generated msgId. Valid messages are split by receiver,
     * tagged with their msgId and packed into arrays of JSON strings, which are always queued on
     * the default channel.
     */
    @ApiOperation(value = "批量发送发送消息")
    public WeaResult<List<WeaResult<Long>>> batchSendMsg(@ApiParam(value = "系统消息") List<SendMessageEntity> smgs) {
        if (null == smgs || smgs.isEmpty()) {
            return WeaResult.fail("param is null", true);
        }
        // Only the first 100 entries are handled, and later ones get no result entry; for 150
        // inputs the result list has at most 100 items.
        int maxNum = 100;
        if (smgs.size() > maxNum) {
            smgs = smgs.subList(0, maxNum);
        }
        List<WeaResult<Long>> list = new ArrayList<>();
        // Because this is a HashMap, chunks are queued in the map's iteration order over msgId,
        // not in input order.
        Map<Long, SendMessageEntity> map = new HashMap<>();
        WeaResult<Long> result;
        // Looked up once for the whole batch, so every message carries the same caller location.
        String invokeInfo = getInvokeInfo();
        Iterator<SendMessageEntity> it = smgs.iterator();
        while (it.hasNext()) {
            SendMessageEntity smg = it.next();
            result = smg.validate();
            if (null != result) {
                list.add(result);
                // Removing through the iterator also removes the entry from the list the caller
                // passed in, since subList returns a view of that list.
                it.remove();
                continue;
            }
            smg.setInvokeInfo(invokeInfo);

            // The id is created here, so the caller gets it back even though the message is
            // processed later.
            long msgId = IdGenerator.generate();
            list.add(WeaResult.success(msgId));
            map.put(msgId, smg);
        }
        if (!map.isEmpty()) {
            JSONArray array = new JSONArray(map.size());
            List<JSONObject> chunks;
            // Running total of string length in the current array. It is not reset for each
            // message, so one flush can carry chunks from several messages.
            int size = 0;
            String str;

            for (Map.Entry<Long, SendMessageEntity> entry : map.entrySet()) {
                chunks = spiltSendMsg(entry.getValue());
                if(null!=chunks){
                    for (JSONObject json : chunks) {
                        json.put("msgId",entry.getKey());
                        str = json.toJSONString();
                        array.add(str);
                        size+=str.length();
                    }
                    // The check runs only after every chunk of a message has been added. An array
                    // can therefore go past MAX_MESSAGE_BODY by one message's chunks, but one
                    // message's chunks always travel in the same flush.
                    if (size >= McConstant.MAX_MESSAGE_BODY) {
                        asSend(McConstant.BATCH_SEND_MSG, array, 0, 0, 0,false);
                        array.clear();
                        size = 0;
                    }
                }
            }
            // Sends the rest that never reached the threshold.
            if (!array.isEmpty()) {
                asSend(McConstant.BATCH_SEND_MSG, array, 0, 0, 0,false);
            }
        }
        return WeaResult.success(list);

    }

    /**
     * Starts at deep 5, which is the frame just above the public method, and moves outward while
     * the frame still belongs to this class. For a stack of getStackTrace, getInvokeInfoByDeep,
     * getInvokeInfo, sendMsg and then the caller, deep 5 reads the caller's frame.
     */
    private static String getInvokeInfo() {
        int deep = 5;
        String result;
        while (true) {
             result = getInvokeInfoByDeep(deep);
            if (null!=result && result.startsWith("com.zalmevel.mc.api.async.AsyncSystemMessageRest")) {
                deep++;
            } else {
                break;
            }
        }
        return result;

    }

    /**
     * deep counts from 1, so deep 5 reads sts[4]. When the stack has fewer than deep frames it
     * returns null, which also ends the loop in getInvokeInfo. Otherwise the result looks like
     * "pkg.Class#method:42".
     */
    private static String getInvokeInfoByDeep(int deep) {
        StackTraceElement[] sts = Thread.currentThread().getStackTrace();
        if (null == sts || sts.length < deep) {
            return null;
        }
        StackTraceElement st = sts[deep - 1];
        String className = st.getClassName();
        String methodName = st.getMethodName();
        int line = st.getLineNumber();
        return className + "#" + methodName + ":" + line;
    }

    /**
     * 是否会影响优先级通道
     *
     * @param smg 消息
     * @return true-影响优先级通道 false-不影响优先级通道
     */
    private boolean isPriority(SendMessageEntity smg) {
        // Outgoing messages use the sender's tenant. Other messages use the shared object's
        // tenant, or else the first key that the employee map's key set returns. Any exception,
        // such as a null sender, falls through to false.
        try {
            UserAllType userAllType = smg.getUserAllType();
            //获取租户Key
            String tenantKey = smg.getSender().getTenantKey();
            if (!smg.isOutMessage()) {
                if (userAllType.isShareObject()) {
                    tenantKey = userAllType.getTenantKey();
                } else if (userAllType.getEmployeeMaps() != null && !userAllType.getEmployeeMaps().isEmpty()) {
                    for (String str : userAllType.getEmployeeMaps().keySet()) {
                        tenantKey = str;
                        break;
                    }
                }
            }
            return mcPriorRuleConfig.isPriorityRule(smg.getModuleId(), smg.getEventId(), tenantKey);
        } catch (Throwable t) {
            log.error("", t);
        }
        //如果判断是否是优先级通道抛错，降级走默认通道
        return false;
    }


    /**
     * Picks the channel from the flag and passes id, index and total through unchanged; it returns
     * what the chosen AsyncExecute method reports.
     */
    private boolean asSend(String type, Object smg, long id, int index, int total, boolean isPriorty) {
        if (isPriorty) {
            return asyncExecute.sendToPriority(type, smg, id, index, total);
        } else {
            return asyncExecute.execute(type, smg, id, index, total);
        }
    }


    /**
     * 拆分一个消息
     */

    private List<JSONObject> spiltSendMsg(SendMessageEntity smg) {
        // Returns one JSON per receiver slice. Shared-object messages and empty receiver lists
        // give one JSON of the whole message. With a limit of 100 and 250 users the loop emits
        // users 0-99 and 100-199 and the tail emits 200-249; every slice carries total=250, and
        // every slice after the first carries pushType=3. After a split, smg keeps pointing at the
        // last slice.
        if (null == smg) {
            return null;
        }
        List<JSONObject> array = new ArrayList<>(1);
        UserAllType userAllType = smg.getUserAllType();
        if (userAllType.isShareObject() || null == userAllType.getUsers() || userAllType.getUsers().isEmpty()) {
            array.add(smg.toJSON());
            return array;
        }
            int limit = McConstant.LIMIT;
            if (smg.isOutMessage()) {
                limit = McConstant.MARKTING_SMS_LIMIT;
            }

            if (userAllType.getUsers().size() > limit) {
                //拆分
                int size = userAllType.getUsers().size();
                List<UserEntity> users = userAllType.getUsers();

                UserAllType chunk;
                JSONObject json;
                int i = 0;
                // The comparison is strict, so the last slice, even a full one, is left to the
                // tail block. With 200 users the loop emits 0-99 and the tail emits 100-199.
                while (i + limit < size) {
                    chunk = new UserAllType().setUsers(users.subList(i, i + limit));
                    smg.setUserAllType(chunk);
                    json = smg.toJSON();
                    if(i>0){
                        json.put("pushType",3);
                    }
                    json.put("total", size);

                   array.add(json);
                    i += limit;
                }
                if (i < size) {
                    chunk = new UserAllType().setUsers(users.subList(i, size));
                    smg.setUserAllType(chunk);
                    json = smg.toJSON();
                    if(i>0){
                        json.put("pushType",3);
                    }
                    json.put("total", size);
                    array.add(json);
                }
            } else {
                // No total field is added when the message is not split.
                array.add(smg.toJSON());
                return array;
            }
        return array;
    }

    /**
     * All slices share one generated id and differ by index (0, 1, …), with total set to the full
     * receiver count. Unsplit and shared-object messages are sent with index 0 and total 0. The
     * channel is chosen once and used for every slice.
     */
    private WeaResult<Long> sendPriorityMsg(@ApiParam(value = "系统消息") SendMessageEntity smg) {
        if (null == smg) {
            return WeaResult.fail("param is null", false);
        }

        WeaResult<Long> result = smg.validate();
        if (null != result) {
            return result;
        }
        smg.setApplication(application);
        long id = IdGenerator.generate();

        UserAllType userAllType = smg.getUserAllType();
        //判断是否是优先级通道
        boolean isPriority = isPriority(smg);
        boolean resultStatue = true;
        if (userAllType.isShareObject()) {
            resultStatue = asSend(McConstant.SEND_MSG_USERALL_TYPE, smg.toJSON(), id, 0, 0,isPriority);
        } else {
            int limit = McConstant.LIMIT;
            if (smg.isOutMessage()) {
                limit = McConstant.MARKTING_SMS_LIMIT;
            }
            // A non-shared message with a null user list is sent unsplit.
            if (userAllType.getUsers() != null && userAllType.getUsers().size() > limit) {
                //拆分
                int size = userAllType.getUsers().size();
                List<UserEntity> users = userAllType.getUsers();
                UserAllType chunk;
                int i = 0, index = 0;
                while (i + limit < size) {
                    chunk = new UserAllType().setUsers(users.subList(i, i + limit));
                    smg.setUserAllType(chunk);
                    // Every chunk is sent, and a refused one fails the returned result.
                    resultStatue &= asSend(McConstant.SEND_MSG, smg.toJSON(), id, index++, size,isPriority);
                    i += limit;
                }
                if (i < size) {
                    chunk = new UserAllType().setUsers(users.subList(i, size));
                    smg.setUserAllType(chunk);
                    resultStatue &= asSend(McConstant.SEND_MSG, smg.toJSON(), id, index++, size,isPriority);
                }
            } else {
                resultStatue = asSend(McConstant.SEND_MSG, smg.toJSON(), id, 0, 0,isPriority);
            }

        }
        // The finally block calls clean on the original receiver object on both the success and
        // the failure return. It runs after the warning has already serialized smg.
        try {
            if (resultStatue) {
                return WeaResult.success(id);
            }
            log.warn("async send exception  {}", FastJsonUtil.objecToString(smg));
            return WeaResult.fail(" async send exception ", true);
        } finally {
            if (null != userAllType) {
                userAllType.clean();
            }
        }

    }

    /**
     * Uses the same path as sendMsg but records no caller location, so invokeInfo stays as the
     * caller set it.
     */
    @ApiOperation(value = "发送营销短信接口")
    public WeaResult<Long> sendMarketingSms(@ApiParam(value = "系统消息") SendMessageEntity smg) {
        return sendPriorityMsg(smg);
    }

    @ApiOperation(value = "根据msgId修改消息")
    public WeaResult<Long> updateMsg(@ApiParam(value = "系统消息") UpdateMessageEntity smg) {
        // This method has no null check. The id it returns is the caller's msgId, not a generated
        // one.
        WeaResult<Long> result = smg.validate();
        if (null != result) {
            return result;
        }
        if (!asyncExecute.execute(McConstant.UPDATE_MSG, smg, 0L)) {
            return WeaResult.fail(" async send exception ", true);
        }
        return WeaResult.success(smg.getMsgId());
    }


    /**
     * Success is returned once validation passes, whatever execute reports for each slice.
     */
    public WeaResult<Object> deleteMsg(DeleteMessageEntity dm) {
        WeaResult<Object> result = dm.validate();
        if (null != result) {
            return result;
        }
        sendDeleteMsgSpiltRecivers(dm);
        return WeaResult.success(dm.getMsgId());
    }

    /**
     * Up to LIMIT receivers are queued in one piece. Longer lists are sliced by the do-while while
     * a full slice still fits, and then the rest go as a tail. With a limit of 100 and 250
     * receivers that gives 0-99, 100-199 and then 200-249. The same dm object is reused, so it
     * ends up holding the last slice.
     */
    private void sendDeleteMsgSpiltRecivers(DeleteMessageEntity dm) {
        if (null == dm.getRecivers() || dm.getRecivers().size() <= McConstant.LIMIT) {
            asyncExecute.execute(McConstant.DELETE_MSG, dm, 0L);
        } else {
            List<UserEntity> users = dm.getRecivers();
            int size = users.size();
            int i = 0;
            do {
                dm.setRecivers(users.subList(i, i + McConstant.LIMIT));
                asyncExecute.execute(McConstant.DELETE_MSG, dm, 0L);
                i += McConstant.LIMIT;
            } while (i + McConstant.LIMIT <= size);
            if (i < size) {
                dm.setRecivers(users.subList(i, size));
                asyncExecute.execute(McConstant.DELETE_MSG, dm, 0L);
            }
        }

    }

    @Deprecated
    @ApiOperation(value = "撤回消息")
    public WeaResult<Object> cancleMsg(@ApiParam(value = "系统消息id") CancleMessageEntity dm) {
        WeaResult<Object> result = dm.validate();
        if (null != result) {
            return result;
        }
        if (!asyncExecute.execute(McConstant.CANCLE_MSG, dm, 0L)) {
            return WeaResult.fail(" async send exception ", true);
        }
        return WeaResult.success(null);
    }

    /**
     * Slices first by message id and then, inside each id slice, by marker. N ids and M markers
     * give ceil(N/LIMIT) × ceil(M/LIMIT) queued items; with a limit of 100, 250 ids and 150
     * markers give 3 × 2 = 6.
     */
    @ApiOperation(value = "根据消息Id标记已读")
    public WeaResult<Object> markRead(@ApiParam(value = "标记消息") MarkReadEntity mre) {
        if (null == mre) {
            return WeaResult.fail("param is null", false);
        }

        WeaResult<Object> result = mre.validate();
        if (null != result) {
            return result;
        }
        sendMarkReadMsgIds(mre);
        return WeaResult.success(true);
    }

    /**
     * Uses the same slicing as sendDeleteMsgSpiltRecivers. Afterwards mre keeps the last id slice.
     */
    private void sendMarkReadMsgIds(MarkReadEntity mre) {
        if (null == mre.getMsgIds() || mre.getMsgIds().size() <= McConstant.LIMIT) {
            sendMarkReadSpiltMarker(mre);
        } else {
            List<Long> msgIds = mre.getMsgIds();
            int size = msgIds.size();
            int i = 0;
            do {
                mre.setMsgIds(msgIds.subList(i, i + McConstant.LIMIT));
                sendMarkReadSpiltMarker(mre);
                i += McConstant.LIMIT;
            } while (i + McConstant.LIMIT <= size);
            if (i < size) {
                mre.setMsgIds(msgIds.subList(i, size));
                sendMarkReadSpiltMarker(mre);
            }
        }
    }

    /**
     * Each call splits the full marker list again for the current id slice.
     */
    private void sendMarkReadSpiltMarker(MarkReadEntity mre) {

        if (null == mre.getMarkers() || mre.getMarkers().size() <= McConstant.LIMIT) {
            asyncExecute.execute(McConstant.MARK_READ, mre, 0L, 1, 0);
        } else {
            List<UserEntity> users = mre.getMarkers();
            try {
                int size = users.size();
                int i = 0;
                do {
                    mre.setMarkers(users.subList(i, i + McConstant.LIMIT));
                    asyncExecute.execute(McConstant.MARK_READ, mre, 0L, 1, 0);
                    i += McConstant.LIMIT;
                } while (i + McConstant.LIMIT <= size);
                if (i < size) {
                    mre.setMarkers(users.subList(i, size));
                    asyncExecute.execute(McConstant.MARK_READ, mre, 0L, 1, 0);
                }
            } finally {
                // Puts the full marker list back so that the next id slice is split over every
                // marker. Without this, later id slices would reach only the last marker slice.
                mre.setMarkers(users);
            }
        }
    }

    @ApiOperation(value = "根据消息Id标记未读")
    public WeaResult<Object> markUnRead(@ApiParam(value = "标记消息") UnMarkReadEntity mre) {
        if (null == mre) {
            return WeaResult.fail("param is null", false);
        }

        WeaResult<Object> result = mre.validate();
        if (null != result) {
            return result;
        }
        if (!asyncExecute.execute(McConstant.MARK_UNREAD, mre, 0L, 1, 0)) {
            return WeaResult.fail(" async send exception ", true);
        }
        return WeaResult.success(true);
    }


    @ApiOperation(value = "发送通知")
    public WeaResult<Object> sendNotice(@ApiParam(value = "通知消息") NoticeEntity notice) {
        if (null == notice) {
            return WeaResult.fail("param is null", false);
        }

        WeaResult<Object> result = notice.validate();
        if (null != result) {
            return result;
        }
        notice.setApplication(application);
        if (!asyncExecute.execute(McConstant.SEND_NOTICE, notice, 0L, 1, 0)) {
            return WeaResult.fail(" async send exception ", true);
        }
        return WeaResult.success(true);
    }



    /**
     * Validated and queued whole. True is returned only when queuing was accepted.
     */
    public WeaResult<Boolean> executeApply(ExecuteApplyHandleEntity req) {
        if (null == req) {
            return WeaResult.fail("param is null", false);
        }

        WeaResult<Boolean> result = req.validate();
        if (null != result) {
            return result;
        }
        if (!asyncExecute.execute(McConstant.EXECUTE_APPLY, req, 0L)) {
            return WeaResult.fail(" async send exception ", true);
        }
        return WeaResult.success(true);
    }


    /**
     * Follows the same flow as executeApply under the EXECUTE_BUTTON_MSG type.
     */
    public WeaResult<Boolean> executeButtonMsg(ExecuteButtonMsgReq req) {
        if (null == req) {
            return WeaResult.fail("param is null", false);
        }

        WeaResult<Boolean> result = req.validate();
        if (null != result) {
            return result;
        }
        if (!asyncExecute.execute(McConstant.EXECUTE_BUTTON_MSG, req, 0L)) {
            return WeaResult.fail(" async send exception ", true);
        }
        return WeaResult.success(true);
    }


    /**
     * Only a null or empty list is rejected. The entries are not validated one by one and go to
     * the queue as a single item.
     */
    @ApiOperation(value = "设置事项屏蔽")
    public WeaResult<Boolean> setEntityRemind(@ApiParam(value = "事项屏蔽") List<RemindEntity> reqs) {
        if (null == reqs || reqs.isEmpty()) {
            return WeaResult.fail("param is null", false);
        }
        if (!asyncExecute.execute(McConstant.SET_REMIND, reqs, 0L)) {
            return WeaResult.fail(" async send exception ", true);
        }
        return WeaResult.success(true);
    }


    /**
     * 三方渠道回传消息发送结构接口
     *
     * @param callBack callback
     */
    public WeaResult<Boolean> msgInvokeCallBack(MsgInvokeCallBack callBack) {
        // Checks the channel and a positive msgId here instead of calling a validate method, and
        // queues through sendToMqMC. The result of sendToMqMC is not checked, so success only
        // means that the checks passed.
        if (null == callBack) {
            return WeaResult.fail("param is null", false);
        }

        if (callBack.getChannel() == null) {
            return WeaResult.fail("channel is null", false);
        }
        if (callBack.getMsgId() < 1) {
            return WeaResult.fail("msgId can't be null", false);
        }
        asyncExecute.sendToMqMC(McConstant.MSG_CALL_BACK, callBack, 0L);
        return WeaResult.success(true);
    }
}
