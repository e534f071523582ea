/*
 * Shared queue names, message-type strings and limits for the async senders. The queue names
 * choose where AsyncExecute publishes. The type strings fill each envelope's "type" field.
 * MAX_UNCOMPRESS works out to 100*1024 = 102400 and is compared with a payload's character count,
 * so a 150000-character payload is compressed while one of exactly 102400 is not. MAX_MESSAGE_BODY
 * works out to 512*1024 = 524288.
 */
package com.zalmevel.mc.api;

/**
 * @description mc常量配置
 */

public final class McConstant {

  /** msgcenter消息队列名称 */
  public static String MQ_MSG = "MC_MSG";
  /**
   * Queue used by AsyncExecute.executeIm; it carries the IM sync requests and the rule
   * configuration requests.
   */
  public static String MQ_IM = "MC_IM";


  /**
   * Queue used by AsyncExecute.sendToMqMC.
   */
  public static String MQ_MQ = "MC";

  /** msgcenter消息队列 低频名称 */
  public static String MQ_NAME_LAZY = "MC_LAZY";

  /**
   * Queue used by both AsyncExecute.sendToMqMCPriority and AsyncExecute.sendToPriority.
   */
  public static String MC_PRIORITY = "MC_PRIORITY";




  /** 发送消消息type */
  public static String SEND_MSG = "sendMsg";
  public static String BATCH_SEND_MSG = "batchSendMsg";

  public static String SEND_MSG_USERALL_TYPE = "sendMsg_userall_type";

  /** 发送助手消息 */
  public static String HELPER_MSG = "helperMsg";

  /** 发送单人消息 */
  public static String SINGLE_MSG = "singleMsg";

  /** 发送群组消息 */
  public static String GROUP_MSG = "groupMsg";


  /** 修改消息type */
  public static String UPDATE_MSG = "updateMsg";

  /** 删除消息type */
  public static String DELETE_MSG = "deleteMsg";

  /** 取消消息提醒type */
  public static String CANCLE_MSG = "cancleMsg";

  /** 标记已读 */
  public static String MARK_READ = "markRead";

  /** 标记未读 */
  public static String MARK_UNREAD = "markUnRead";

  /** 通知公告 */
  public static String SEND_NOTICE = "sendNotice";

  /** 流程申请回调 */
  public static String EXECUTE_APPLY = "executeApply";

  /** 按钮回调 */
  public static String EXECUTE_BUTTON_MSG = "executeButtonMsg";

  /** 待办事件回调 */
  public static String DONE_TODO = "doneTode";

  /** 同步用户 */
  public static String SYNC_USER = "syncUser";
  /** 同步单位 */
  public static String SYNC_CORP = "syncCorp";
  /** 同步用户离线 */
  public static String OFF_LINE_USER = "offLineUser";
  /** 同步群组信息 */
  public static String SYNC_GROUP = "syncGroup";
  /** 同步群组人员信息 */
  public static String SYNC_GROUP_USER = "syncGroupUser";

  /** 保存规则跟消息类型 */
  public static String SAVE_RULE_AND_MSGTYPE = "saveRuleAndMsgType";

  /** 设置提醒 */
  public static String SET_REMIND = "setRemind";


  /** 消息回调 */
  public static String MSG_CALL_BACK = "msg_invoke_call_back";

  public static String SEND_MARKTING_SMS = "send_markting_sms";

  public static String CONFIG_SAVE_MODULE = "saveModule";


  /**
   * Type that AsyncRuleRest.createRuleV2 sends on the IM queue.
   */
  public static String RULE_CREATE="createRuleV2";

  /**
   * Same string value as SAVE_RULE_AND_MSGTYPE, so a consumer reading the type field cannot tell
   * these two apart.
   */
  public static String RULE_SAVE_RULE_AND_MSG_TYPE="saveRuleAndMsgType";

  /**
   * Type that AsyncRuleRest.saveSubModuleAndRule sends on the IM queue.
   */
  public static String RULE_SAVE_SUB_MODULE_AND_MSG_TYPE="saveSubModuleAndRule";

  /** 分页每次查询数量(首次查询) */
  public static int LIMIT = 100;

  /** 营销短信分页每次查询数量(首次查询) */
  public static int MARKTING_SMS_LIMIT = 1000;

  /**最大 到达不压缩*/
  public static int MAX_UNCOMPRESS=100*1024; //100kb

  /**
   * 消息体 MAX
   */
  public static int MAX_MESSAGE_BODY =512*1024; //512kb

}
