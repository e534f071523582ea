/*
 * Defines message event types as enum constants, each carrying a numeric code, a display
 * description, an i18n key and an oldImGroup number, and offers reverse lookups by code, by
 * oldImGroup and by description. Each lookup scans the constants in declaration order and returns
 * the first match or null, so where several constants share a value the earliest declared one
 * wins. Three static sets group selected codes for membership checks; they are filled during class
 * initialisation after every constant exists, so they hold the codes as they were at that moment.
 * Codes and descriptions can be changed through setters, and because enum constants are
 * singletons, a change is seen by every caller in the JVM.
 */
package com.zalmevel.mc.api.entity;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Codes are neither contiguous nor sorted by declaration, so no lookup may index by position; ALL,
 * declared last, uses -1, which no other constant here uses, since every other code is positive.
 */
public enum MessageEvent {

    /**
     * Constructor arguments run code, desc, i18nKey, oldImGroup; e.g. this constant has code 1 and
     * group 103, so find(1) and findBySgroup(103) both return SHARE_APPLY.
     */
    SHARE_APPLY(1, "共享申请","61850",103),
    /**
     * CREATE, TO_DO and SHARE all carry group 106, and CREATE is declared first, so
     * findBySgroup(106) returns CREATE and can never yield the other two.
     */
    CREATE(2, "创建","61851",106),
    /**
     * Group 0 is shared by a large number of constants; UPDATE is the first of them in declaration
     * order, so findBySgroup(0) always returns UPDATE.
     */
    UPDATE(3, "修改","61852",0),
    DELETE(4, "删除","61853",0),
    /**
     * COMMPLETE is one of the three codes placed in TPL_1, so TPL_1.contains(5) is true.
     */
    COMMPLETE(5, "完成","61854",107),
    AT(6, "@评论","133828",109),
    FEEDBACK(7, "发表评论","133826",108),
    /**
     * NOTIFY is the earliest constant with group 110, which many later constants reuse, so
     * findBySgroup(110) resolves to NOTIFY rather than to any of the meeting, cowork, calendar or
     * document entries.
     */
    NOTIFY(8, "提醒","61857",110),
    REPLY(9, "回复评论","133827",116),
    BACK(10, "回退","61859",0),
    /**
     * JOIN_APPLY's code 11 is one of the eight members of tpl_2, together with 1, 19, 20, 25, 26,
     * 32 and 127.
     */
    JOIN_APPLY(11, "加入申请","61860",102),
    DELAY(12, "延期","61861",110),
    TO_DO(13, "待办","61862",106),
    Urging(14, "催办","61863",110),
    VER_CODE(15, "验证码","61864",0),
    NOTICE(16, "通知","61865",0),
    WARN_NOTIFY(17, "预警提醒","61866",110),
    TIMER_NOTIFY(18, "定时提醒","61867",110),
    WATCH_APPLY(19, "关注申请","61868",101),
    RECEIVE_APPLY(20, "领取申请","61869",104),
    /**
     * NEW_MEMBER_JOIN's code 21 is the only member of TPL_3.
     */
    NEW_MEMBER_JOIN(21, "新同事加入","61870",105),
    MEETING_SEAT_NO_UPDATE(22, "座位号变更","61871",110),
    MEETING_START_NOTIFY(23, "会议开始前提醒","61872",110),
    MEETING_END_NOTIFY(24, "会议结束提醒","61873",110),
    UNBING_APPLY(25, "解绑申请","143635",115),
    APPEAL(26, "申诉","61875",118),
    EDIT_FEEDBACK(27, "编辑评论","133829",108),
    EDIT_AT(28, "编辑@评论","133830",109),
    UNREAD_Daily(29, "未读日报","61878",112),
    PAYROLL(30, "工资单","61879",0),
    SYS_MSG(31, "导出提醒","133831",119),
    DOC_SUBSCRIPT(32, "知识借阅","294873",121),
    /**
     * The next declared code is 47, so find(34) through find(46) scan every constant and return
     * null.
     */
    BIDA(33, "必达","105005",0),
    //协作相关
    COWORK_JOIN(47, "加入","17086",110),
    /**
     * Group 110 here matches many earlier constants, so findBySgroup never reaches the cowork
     * entries.
     */
    COWORK_EXIT(48, "退出","105006",110),
    COWORK_JOIN_ADUIT(49, "加入流程","105007",110),
    COWORK_COMMUNICATION_ADUIT(50, "交流流程","105008",110),
    COWORK_COOPERATION_AUDIT(51, "协作流程","105009",110),
    COWORK_PUBLISH_COMMUNICATION(52, "发表交流","105010",110),

    //CALENDAR相关
    CALENDAR_START_NOTIFY(54, "日程开始前提醒","105011",110),
    /**
     * Code 53 is skipped between the cowork and calendar groups, so find(53) returns null.
     */
    CALENDAR_END_NOTIFY(55, "日程结束前提醒","105027",110),
    CALENDAR_NOW_NOTIFY(56, "日程立即提醒","105012",110),
    SUPERIVISE(57, "督办","105013",110),

    //OFFICIAL DOCUMENT
    ODOC_TOBE_SIGNED(58, "公文待签收","105014",110),
    DOC_SIGNED(59, "公文被签收","105015",110),
    DOC_RETURNED(60, "公文被退回","105016",110),
    DOC_RETURN_DELETE(61, "退回删除流程","105017",110),
    DOC_CANCLE(62, "公文被撤销","105018",110),
    DOC_CANCLE_DELETE(63, "撤销删除流程","105019",110),
    DOC_TOBE_REJECTED(64, "公文被拒收","105020",110),

    //EMAIL
    EMAIL_NEW_NOTIFY(65, "新邮件","129089",110),
    EMAIL_TODO_NOTIFY(66, "待办邮件提醒","129090",110),
    EMAIL_SEND_FAILED_NOTIFY(67, "邮件发送失败提醒","129091",110),
    EMAIL_TIMER_SEND_FAILED_NOTIFY(68, "邮件定时发送失败提醒","129092",110),
    /**
     * Code 92 is declared before 91; this has no effect on find because it compares every
     * constant's code rather than relying on order.
     */
    EMAIL_APPROVE_SEND_FAIL_NOTIFY(92, "流程邮件发送失败提醒","129093",110),
    EMAIL_APPROVE_RECEIVE_FAIL_NOTIFY(91, "流程邮件接收失败提醒","129094",110),
    REMINDER_OF_INSUFFICIENT_MAIL_SPACE(93, "邮件空间不足提醒","153692",110),
    //添加共享人
    SHARE(70,"添加共享人","21460",106),

    /**
     * Declared after SHARE (70) even though its code is 69, which again does not affect find.
     */
    WORK_FLOW_SUB_NOTIFY(69, "子流程提醒","127648",110),
    HR_STATUE_CHANGE(71, "人事状态变更","127649",110),
    /**
     * Group 125 is shared by four workflow constants, and findBySgroup(125) returns this one
     * because it is declared first.
     */
    WORK_FLOW_PENGING(72, "待处理流程","127650",125),
    WORK_FLOW_RETURN(73, "退回流程","127651",125),
    WORK_FLOW_CC(74, "抄送流程","127652",125),
    WORK_FLOW_FORWARD(75, "转发流程","127653",125),
    WORK_FLOW_(76, "传阅流程","127654",125),
    WORK_FLOW_CONSUL_NOTOFY(77, "意见征询流程","127655",125),
    WORK_FLOW_ERROR_NOTIFY(78, "流程错误提醒","127656",126),
    WORK_FLOW_COMMUNICATION_NOTIFY(79, "流程交流提醒","127657",127),
    WORK_FLOW_FORWARD_COMMENTS_NOTIFY(80, "流程转发批注提醒","127658",128),
    WORK_FLOW_WITHDRAW_NOTIFY(81, "流程撤回提醒","127659",129),
    WORK_FLOW_CIRCULATION_NOTIFY(82, "流程流转提醒","127660",130),
    WORK_FLOW_READ_KNOWLEDGE_NOTIFY(83, "流程阅知提醒","127661",131),
    WORK_FLOW_INSTRUCT_NOTIFY(84, "流程批示提醒","127662",132),
    WORK_FLOW_SUPERVISE_NOTIFY(85, "流程督办提醒","127663",133),
    WORK_FLOW_COMPLATE_NOTIFY(86, "流程完成提醒","127664",134),
    WORK_FLOW_RETURN_NOTIFY(87, "流程退回提醒","127665",135),
    /**
     * This and the next constant share group 136, so findBySgroup(136) returns only this
     * before-timeout entry.
     */
    WORK_FLOW_BEFORE_TIMEOUT_NOTIFY(88, "流程超时前提醒","127666",136),
    WORK_FLOW_AFTER_TIMEOUT_NOTIFY(89, "流程超时后提醒","127667",136),
    WORK_FLOW_WATCH_NOTIFY(90, "关注流程提醒","127668",137),
    //CRM
    //流程代办
    APPROVAL_AGENCY(100, "流程代办","127670",0),
    //流程驳回
    APPROVAL_REJECTION(101, "流程驳回","127671",0),
    //接单
    ORDER_RECEIVING(102, "接单","127672",0),
    //催单
    REMINDER(103, "催单","127673",0),
    //待评价
    TO_BE_EVALUATED(104, "待评价","127674",0),
    //评价完成
    EVALUATION_COMPLETED(105, "评价完成","127675",0),
    //长时间未处理
    UNTREATED_FOR_A_LONG_TIME(106, "长时间未处理","127676",0),
    //问题不满意
    DISSATISFIED_WITH_THE_PROBLEM(107, "问题不满意","127677",0),
    //签名审核成功提醒
    SIGNATURE_REVIEW_SUCCESSFUL_REMINDER(108, "签名审核成功提醒","127678",0),
    //签名审核失败提醒
    SIGNATURE_REVIEW_FAILURE_REMINDER(109, "签名审核失败提醒","127679",0),
    //模版审核成功提醒
    TEMPLATE_REVIEW_SUCCESS_REMINDER(110, "模版审核成功提醒","127680",0),
    //模版审核失败提醒
    TEMPLATE_REVIEW_FAILURE_REMINDER(111, "模版审核失败提醒","127681",0),
    //审计日志归档提醒
    AUDITLOGARCHIVING(112,"审计日志归档提醒","127682",0),
    //流程待办定时提醒
    WORK_FLOW_TODO_TIMER_NOTIFY(113, "流程待办定时提醒","127683",0),
    //新建外部用户提醒
    CREATE_EXTERNAL_USER_NOTIFY(120, "新建外部用户提醒","146303",0),
    /**
     * Code 192 sits among the 120s yet find(192) still reaches it, because the scan covers all
     * constants.
     */
    NEW_EXTERNAL_USER_EXTERNAL_USER_REMINDER(192, "新建外部用户外部用户提醒","227142",0),
    //删除外部用户提醒
    DELETE_EXTERNAL_USER_NOTIFY(121, "删除外部用户提醒","146304",0),
    //编辑外部用户提醒
    EDIT_EXTERNAL_USER_NOTIFY(122, "编辑外部用户提醒","146305",0),
    /**
     * Uses group 0 like its neighbours, so a group lookup cannot single it out.
     */
    WORK_FLOW_NO_DISTURB_NOTIFY(123, "流程免打扰提醒","152510",0),
    //调查开始前提醒
    SURVEY_BEFORE_NOTIFY(124, "调查开始前提醒","156062",0),
    //调查开始时提醒
    SURVEY_BEGIN_NOTIFY(125, "调查开始时提醒","156063",0),
    //调查结束前提醒
    SURVEY_END_NOTIFY(126, "调查结束前提醒","156064",0),
    //权限申请
    PERMISSION_APPLICATION(127, "权限申请","156780",0),
    //项目起始提醒
    PROJECT_START_REMINDER(128, "项目起始提醒","156894",0),
    //项目到期提醒
    PROJECT_EXPIRATION_REMINDER(129, "项目到期提醒","156895",0),
    //项目完成提醒
    PROJECT_COMPLETION_REMINDER(130, "项目完成提醒","156896",0),
    //项目变更提醒
    PROJECT_CHANGE_REMINDER(131, "项目变更提醒","156897",0),
    //简历订阅提醒
    RESUME_SUBSCRIPTION_REMINDER(132, "简历订阅提醒","158887",0),
    //面试通知提醒
    INTERVIEW_NOTICE_REMINDER(133, "面试通知提醒 ","162994",0),
    //公海客户审批
    HIGH_SEAS_CUSTOMER_APPROVAL(134, "公海客户审批 ","164469",0),
    //公海客户分配
    HIGH_SEAS_CUSTOMER_ALLOCATION(135, "公海客户分配 ","164470",0),
    //公海客户申领
    APPLICATION_FOR_HIGH_SEAS_CUSTOMERS(136, "公海客户申领 ","164471",0),
    //任务接收提醒
    TASK_RECEIVED_NOTIFY(137, "任务责任人接收提醒","173422",0),
    //任务拒绝提醒
    TASK_REFUSED_NOTIFY(138, "任务责任人拒绝接收提醒","173423",0),
    //任务起始提醒
    TASK_START_NOTIFY(139, "任务起始提醒","173424",0),
    //任务到期提醒
    TASK_END_NOTIFY(140, "任务到期提醒","173425",0),
    //OA申请相关
    APPROVAL(141, "申请","178057",0),
    RETURNED_THE_APPLICATION(142, "退回申请","10502",0),
    //电子档案
    TO_BE_SIGNED(144, "待签署","177997",0),
    /**
     * No constant uses 143, so find(143) returns null.
     */
    SIGNED(145, "已签署","177998",0),
    DOCUMENT_SIGNING_COMPLETED(146, "文件签署完成","177999",0),
    FILE_IS_RECALLED(147, "文件被撤回","178000",0),
    DOCUMENT_RETURNED(148, "文件被退回","178001",0),
    THE_DOCUMENT_IS_INVALID(149, "文件被作废","178002",0),
    SIGNED_CC(150, "签署抄送","178003",0),
    END_SIGNING(151, "结束签署","178004",0),
    //流程投票提醒
    WORK_FLOW_VOTE_RESULT_NOTIFY(152, "流程投票结果提醒","179141",0),
    //招聘相关
    //应聘者跟进提醒
    CANDIDATE_RECONTACT_REMINDER(153, "应聘者跟进提醒","189036",0),
    //面试取消提醒
    INTERVIEW_CANCEL_REMINDER(154, "面试取消提醒","198116",0),
    //邮箱自动接收失败提醒
    REMINDER_OF_AUTOMATIC_EMAIL_RECEPTION_FAILURE(156, "邮件自动接收失败提醒","214643",0),
    //报表分享
    REPORT_SHARING(157, "报表分享","215358",0),
    //好友申请
    FRIEND_APPLICATION(158, "好友申请","216499",0),

    //服务管理
    //待派单
    WAITING_LIST(159, "待派单","217771",0),
    //可抢单
    SNATCHABLE_ORDER(160, "可抢单","217772",0),
    //接单确认
    ORDER_CONFIRMATION(161, "接单确认","217773",0),
    //接单结果
    ORDER_RECEIVING_RESULTS(162, "接单结果","217774",0),
    //工单受理
    WORK_ORDER_ACCEPTANCE(163, "工单受理","217775",0),
    //移交申请
    TRANSFER_APPLICATION(164, "移交申请","217776",0),
    //移交结果
    HANDOVER_RESULTS(165, "移交结果","217777",0),
    //转办
    TRANSFER(167, "转办","217778",0),
    //工单完成
    WORK_ORDER_COMPLETED(168, "工单完成","217779",0),
    //邀请工单评价
    INVITATION_WORK_ORDER_EVALUATION(169, "邀请工单评价","217780",0),
    //绩效强制分布
    KPI_DISTRIBUTE(170,"绩效强制分布","218895",0),


    //同意接单
    AGREE_TO_ACCEPT_ORDERS(171, "同意接单","221122",0),
    //拒绝接单
    REFUSE_TO_ACCEPT_ORDERS(172, "拒绝接单","221123",0),
    //接单确认过期
    ORDER_CONFIRMATION_EXPIRED(173, "接单确认过期","221124",0),
    //待处理
    UNPROCESSED(174, "待处理","221125",0),
    //同意移交
    AGREE_TO_TRANSFER(175, "同意移交","221126",0),
    //拒绝移交
    REFUSAL_TO_TRANSFER(176, "拒绝移交","221127",0),
    //转办待处理
    TRANSFER_PENDING(177, "转办待处理","221128",0),
    //转办待派单
    TRANSFER_TO_PENDING_ORDER(178, "转办待派单","221129",0),
    //转办可认领
    TRANSFER_CAN_BE_CLAIMED(179,"转办可认领","221130",0),
    //转办完成
    TRANSFER_COMPLETED(180,"转办完成","221131",0),
    //工单超期未评价
    WORK_ORDER_OVERDUE_WITHOUT_EVALUATION(181,"工单超期未评价","221132",0),
    //工单评价结果
    WORK_ORDER_EVALUATION_RESULTS(182,"工单评价结果","221133",0),
    //工单超期提醒
    WORK_ORDER_OVERDUE_REMINDER(183,"工单超期提醒","221134",0),
    //工单催单
    WORK_ORDER_REMINDER(184, "工单催单","221135",0),
    //已接单
    RECEIVED_ORDER(185, "已接单","221136",0),
    //工单评价感谢
    WORK_ORDER_EVALUATION_THANK_YOU(187, "工单评价感谢","221137",0),
    //工单超期安抚
    WORK_ORDER_OVERDUE_COMFORT(188, "工单超期安抚","221138",0),
    //催单安抚
    REMINDER_TO_APPEASE(189,"催单安抚","221139",0),

//招聘相关
    //聘用offer通知
    EMPLOYMENT_OFFER_NOTIFICATION(190, "聘用offer通知","224606",0),
    //offer反馈通知
    OFFER_FEEDBACK_NOTIFICATION(191, "offer反馈通知","224607",0),
    //笔试通知提醒
    WRITTEN_EXAM_NOTIFICATION_REMINDER(193, "笔试通知提醒","231971",0),

    //入转调离
    //入职流信息采集通知提醒
    ONBOARDING_NOTIFICATION_REMINDERS(194, "信息采集通知","233437",0),
//BI
    //BI预警提醒
    BI_PRE_WARNING_NOTIFY(195, "BI预警提醒","236035",0),

    //平台短信适配
    BASIC_SMS_ETR(196, "组织开通提醒","237855",0),
    /**
     * Entries with codes 196 to 200 carry group 0, so they can be found only by code or by
     * description.
     */
    BASIC_SMS_ITR(197, "邀请加入(无账号)提醒","237856",0),
    BASIC_SMS_REGPHONE(198, "注册验证码","237857",0),
    BASIC_SMS_AGREETR(199, "同意申请加入组织提醒","237858",0),
    BASIC_SMS_OPENSVC(200, "通用短信验证码","237859",0),

    //流程强制结束提醒
    PROCESS_MANDATORY_END_REMINDER(201, "流程强制结束提醒","238525",0),

    //动作流提醒
    ACTION_FLOW_FAILURE_ALERT(202, "动作流失败提醒","238745",0),

    //文档外部分享
    DOCUMENTATION_EXTERNAL_SHARING(203, "文档外部分享","241160",0),

    //公文签收&催办提醒
    REMINDERS_FOR_OFFICIAL_DOCUMENT_SIGNING_AND_REMINDER(204, "公文签收催办提醒","243943",0),

    //公文交换催办提醒
    EXCHANGE_OF_CORRESPONDENCE_REMINDER(205, "公文交换催办提醒","244541",0),

    //人员账号解除绑定短信模板
    PERSONNEL_ACCOUNT_UNBINDING_SMS_TEMPLATE(206, "人员账号解除绑定短信模板","244763",0),

    //第三方jira提醒
    JIRA_ALERT(207, "jira提醒","245187",0),

    //专属客服开始时提醒
    DEDICATED_CUSTOMER_SERVICE_STARTS_REMINDING(208, "专属客服服务开始提醒","246854",0),
    //专属客服结束时提醒
    DEDICATED_CUSTOMER_SERVICE_END_REMINDER(209, "专属客服服务结束提醒","246855",0),
    //专属客服申请提醒
    DEDICATED_CUSTOMER_SERVICE_APPLICATION_REMINDER(210, "专属客服申请提醒","246857",0),
    //专属客服申请通过提醒
    DEDICATED_CUSTOMER_SERVICE_APPLICATION_APPROVAL_REMINDER(211, "专属客服申请通过提醒","246858",0),
    //专属客服申请驳回提醒
    DEDICATED_CUSTOMER_SERVICE_APPLICATION_REJECTION_REMINDER(212, "专属客服申请驳回提醒","246859",0),
    //专属客服确认提醒
    DEDICATED_CUSTOMER_SERVICE_CONFIRMATION_REMINDERS(213, "专属客服确认提醒","246860",0),
    //专属客服分配同意提醒
    DEDICATED_CUSTOMER_SERVICE_ASSIGNS_CONSENT_REMINDERS(214, "专属客服分配同意提醒","246861",0),
    //专属客服分配失败提醒
    DEDICATED_CUSTOMER_SERVICE_ASSIGNMENT_FAILURE_ALERTS(215, "专属客服分配失败提醒","246862",0),
    //专属客服自动分配异常提醒
    DEDICATED_CUSTOMER_SERVICE_AUTOMATICALLY_ASSIGNS_EXCEPTION_ALERTS(216, "专属客服自动分配异常提醒","246863",0),

    //批量联系发送成功
    BULK_CONTACT_SENT_SUCCESSFULLY(217, "批量联系发送成功","246864",0),

    //批量联系发送失败
    BULK_CONTACT_SEND_FAILURE(218, "批量联系发送失败","246865",0),

    //线上笔试通知
    ONLINE_WRITTEN_EXAM_NOTIFICATION(219, "线上笔试通知","247195",0),

    //取消笔试通知
    NOTICE_OF_CANCELLATION_OF_WRITTEN_EXAMINATION(220, "取消笔试通知","247196",0),

    //笔试提交通知
    NOTIFICATION_OF_WRITTEN_EXAMINATION_SUBMISSION(221, "笔试提交通知","247197",0),
    //新客分配提醒
    NEW_GUEST_ALLOCATION_REMINDER(222, "新客分配提醒","246856",0),

    //动作流执行失败提醒
    ACTION_FLOW_EXECUTION_FAILURE_ALERT(223, "动作流执行失败提醒","247975",0),

    //动作流执行异常提醒
    ACTION_FLOW_EXECUTION_EXCEPTION_ALERTS(225, "动作流执行异常提醒","247976",0),

    //动作流执行超时提醒
    ACTION_FLOW_EXECUTION_TIMEOUT_ALERT(226, "动作流执行超时提醒","247977",0),

    //动作流输出失败提醒
    ACTION_STREAM_OUTPUT_FAILURE_ALERT(227, "动作流输出失败提醒","247978",0),

    //动作流执行其他状态提醒
    THE_ACTION_FLOW_PERFORMS_OTHER_STATUS_ALERTS(228, "动作流执行其他状态提醒","247979",0),

    //动作流受影响提醒
    ACTION_FLOW_AFFECTED_ALERTS(229, "动作流受影响提醒","247980",0),

    //外部联系人申请
    EXTERNAL_CONTACT_REQUEST(230, "外部联系人申请","248020",0),
    //合同收款提醒
    CONTRACT_COLLECTION_REMINDERS(231, "合同收款提醒","251205",0),

    //邮件提醒发送失败提醒
    EMAIL_ALERTSSEND_FAILURE_ALERTS(232, "邮件提醒发送失败提醒","251442",0),

    //文档插件到期指定人员提醒
    PLUGIN_EXPIRATION_REMINDER_FOR_DESIGNATED_PERSONNEL(233, "文档插件到期指定人员提醒","251988",0),

    //文档插件到期全部人员提醒
    PLUGIN_EXPIRATION_REMINDER_FOR_ALL_PERSONNEL(234, "文档插件到期全部人员提醒","251989",0),

    //license到期普通人员提醒
    LICENSE_EXPIRATION_REMINDER_FOR_REGULAR_PERSONNEL(235, "license到期普通人员提醒","251990",0),

    //license到期管理员提醒
    LICENSE_EXPIRATION_REMINDER_BY_ADMIN(236, "license到期管理员提醒","251991",0),
    //平台短信适配
    ACCOUNT_BINDING(237, "账号绑定","255256",0),
    /**
     * Codes 237 to 241 are consecutive; a lookup by description must match the stored text
     * exactly.
     */
    BIND_EMAIL_ADDRESS(238, "绑定邮箱","255257",0),
    USER_REGISTRATION(239, "用户注册","255258",0),
    RECRUITMENT_PWD_RESET(240, "招聘找回密码","255259",0),
    SECONDARY_IDENTITY_AUTHENTICATION_VERIFICATION_CODE(241, "二次身份认证验证码","255983",0),

    //文档提醒
    //会议回执
    MEETING_RECEIPT(242, "会议回执","256587",0),
    //文件被解约
    THE_FILE_HAS_BEEN_TERMINATED(243, "文件被解约","256805",0),

    //应用管理提醒
    //应用使用范围设置提醒
    APP_USAGE_ALERT_SETTINGS(244, "应用使用范围设置提醒","257463",0),

    //客服联系提醒
    //客服联系定时发送成功
    CS_CONTACT_SCHEDULED_SUCCESSFULLY(245, " 客服联系定时发送成功","257744",0),
    //客服联系定时发送失败提醒
    CS_CONTACT_AUTO_SEND_FAILED(246, " 客服联系定时发送失败","257745",0),
    //一键重发联系成功
    ONE_CLICK_RESEND_SUCCESS(247, " 一键重发联系成功","257746",0),
    //一键重发联系失败提醒
    ONE_CLICK_RESEND_ON_FAILURE(248, " 一键重发联系失败","257747",0),
    //客服联系失败
    CUSTOMER_SERVICE_CONTACT_FAILED(249, " 客服联系发送失败","257748",0),

    //流程恢复
    //流程恢复待办提醒
    WORKFLOW_RESUMPTION_PENDING_TASK_REMINDER(250, "流程恢复待办提醒","259693",0),

    //办理入职提醒
    ONBOARDING_REMINDERS(251, "办理入职提醒","260171",0),

    //异常提醒
    EXCEPTION_REMINDER(252, "异常提醒","264722",0),

    //批量操作提醒
    BATCH_SUBMISSION_REMINDER(253, "批量操作提醒","266493",0),

    //人才标签提醒
    TALENT_TAG_REMINDERS(254, "人才标签提醒","265388",0),

    //订单管理提醒
    //订单审批
    ORDER_APPROVAL(255, "订单审批","267550",0),

    //外部账号开通提醒
    APPLICATION_FOR_THE_ACTIVATION_OF_EXTERNAL_ACCOUNTS(256, "外部账号开通申请","267948",0),

    //组织相关提醒
    //组织存储空间不足提醒
    ORGANIZATION_STORAGE_SPACE_INSUFFICIENT_REMINDER(257, "组织存储空间不足提醒","271490",0),

    //自动化平台提醒
    APPLY_FOR_AUTOMATED_RELEASE_RESOURCES(258, "申请自动化发布资源","273192",0),

    ///////////////////灵活用工
    //职位发布通知
    JOB_POSTING_NOTICE(259, "职位发布通知","274397",0),
    //职位下架通知
    POSITION_DEACTIVATION_NOTICE(260, "职位下架通知","274399",0),


    //自动化平台
    //规范性检测任务完成提醒
    REMINDER_FOR_COMPLETION_OF_NORMATIVE_DETECTION_TASKS(261, "规范性检测任务完成提醒","275020",0),

    //应用使用上限提醒
    APPLICATION_USAGE_LIMIT_REMINDER(262, "应用使用上限提醒","275378",0),

    //内部用户上限提醒
    INTERNAL_USER_LIMIT_REMINDER(263, "内部用户上限提醒","275379",0),

    //外部用户上限提醒
    EXTERNAL_USER_LIMIT_REMINDER(264, "外部用户上限提醒","275380",0),

    //导出任务提醒
    EXPORT_TASK_REMINDERS(265, "导出任务提醒","277243",0),

    //表单数据用量不足提醒
    REMINDER_OF_INSUFFICIENT_FORM_DATA_USAGE(266, "表单数据用量不足提醒","280220",0),

    //隐私协议到期提醒
    PRIVACY_AGREEMENT_EXPIRATION_REMINDER(267, "隐私协议到期提醒","282481",0),

    //销项发票交付
    DELIVERY_OF_OUTPUT_INVOICE(268, "销项发票交付","283129",0),


    //档案管理提醒
    FILE_INTEGRITY_DETECTION_REMINDER(269, "档案完整性检测提醒","284614",0),



    //排座提醒
    SEATING_ARRANGEMENT_REMINDERS(270, "排座提醒","291137",0),

    //猎头提醒
    //猎头邀请通知
    HEADHUNTER_INVITATION_NOTICE(271, "猎头邀请通知","291491",0),

    //借阅流程即将到期提醒
    BORROWING_PROCESS_DUE_REMINDER(272, "借阅流程即将到期提醒","299230",0),
    //流程加审反馈提醒
    PROCESS_ADD_APPROVER_FEEDBACK_REMINDERS(273, "流程加审反馈提醒","299501",0),
    //云商店应用待审核
    CLOUD_STORE_APPLICATIONS_TO_BE_REVIEWED(274, "云商店应用待审核","301591",0),
    //云商店应用审核通过
    CLOUD_STORE_APPLICATIONS_APPROVED(275, "云商店应用审核通过","301592",0),
    //云商店应用审核不通过
    CLOUD_STORE_APPLICATIONS_REJECTED(276, "云商店应用审核不通过","301593",0),
    //云商店应用购买到期
    CLOUD_STORE_APPLICATIONS_PURCHASE_EXPIRED(277, "云商店应用购买到期","301594",0),
    //云商店应用限时体验到期
    CLOUD_STORE_APPLICATIONS_LIMITED_TRIAL_EXPIRED(278, "云商店应用限时体验到期","301595",0),
    //云商店应用使用人数超限
    CLOUD_STORE_APPLICATIONS_USER_NUMBER_EXCEEDED(279, "云商店应用使用人数超限","301596",0),
    //上传云商店提醒
    UPLOAD_CLOUD_STORE_REMINDERS(280, "上传云商店提醒","302813",0),

    //流程管理
    //流程暂停启用提醒
    WORKFLOW_SUSPENSION_ENABLE_REMINDERS(281, "流程暂停启用提醒","305733",0),

    //全部
    ALL(-1, "全部","61843",0);



    //代办消息
    public static Set<Integer> tpl_2= new HashSet<>(Arrays.asList(new Integer[]{
            PERMISSION_APPLICATION.getCode(),
            JOIN_APPLY.getCode(),
            SHARE_APPLY.getCode(),
            WATCH_APPLY.getCode(),
            RECEIVE_APPLY.getCode(),
            UNBING_APPLY.getCode(),
            APPEAL.getCode(),
            DOC_SUBSCRIPT.getCode()
    }));
    /**
     * Read after all constants are built, because enum constants are initialised before later
     * static fields; each getCode() call here therefore returns a real value, e.g. TPL_1 becomes
     * {5, 2, 13}.
     */
    public static Set<Integer> TPL_1= new HashSet<>(Arrays.asList(new Integer[]{
            COMMPLETE.getCode(),
            CREATE.getCode(),
            TO_DO.getCode()
    }));
    /**
     * Like the other two sets, this is a public, non-final, modifiable HashSet, so callers that
     * add or remove codes change the grouping for everyone; a later setCode on NEW_MEMBER_JOIN
     * does not update the stored 21.
     */
    public static Set<Integer> TPL_3= new HashSet<>(Arrays.asList(new Integer[]{
            NEW_MEMBER_JOIN.getCode()
    }));

    /**
     * Not final; find compares against the current value, so after setCode the old number no
     * longer resolves to this constant.
     */
    private int code;
    private String desc;
    /**
     * Has a getter but no setter, so it keeps the constructor value for the life of the JVM.
     */
    private String i18nKey;
    /**
     * Many constants share the same value, so this number does not identify a constant uniquely;
     * it is used only by findBySgroup.
     */
    private int oldImGroup;

    /**
     * Walks values() in declaration order and returns the first constant whose current code equals
     * the argument; a code that no constant uses returns null, and find(-1) returns ALL.
     */
    public static MessageEvent find(int code){
        for (MessageEvent e : MessageEvent.values()){
            if(e.code == code) return e;
        }
        return null;
    }

    /**
     * Returns the earliest declared constant with the given group, e.g. findBySgroup(110) gives
     * NOTIFY and findBySgroup(0) gives UPDATE; a value no constant uses returns null.
     */
    public static MessageEvent findBySgroup(int sgroup){
        for (MessageEvent e : MessageEvent.values()){
            if(e.oldImGroup == sgroup) return e;
        }
        return null;
    }

    /**
     * Uses String.equals, so matching is exact and case-sensitive, including any leading or
     * trailing spaces stored in desc; an argument equal to no description returns null.
     */
    public static MessageEvent findByDesc(String desc){
        for (MessageEvent e : MessageEvent.values()){
            if(e.desc.equals(desc)) return e;
        }
        return null;
    }

    /**
     * Enum constructors are implicitly private; it runs once per constant during class
     * initialisation, before the three static sets are built.
     */
    MessageEvent(int code, String desc, String i18nKey, int oldImGroup) {
        this.code = code;
        this.desc = desc;
        this.i18nKey = i18nKey;
        this.oldImGroup = oldImGroup;
    }

    /**
     * Reads the current code, which may differ from the declared one if setCode has been called.
     */
    public int getCode() {
        return code;
    }

    /**
     * Mutates a JVM-wide singleton, so the change affects find and getCode for every caller, while
     * the static sets keep the codes captured at initialisation.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Changes what findByDesc matches for every caller; once the description is replaced, the
     * previous text no longer finds this constant.
     */
    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Returns the key string as declared, unchanged by any setter.
     */
    public String getI18nKey() {
        return i18nKey;
    }

    /**
     * Returns the value that findBySgroup compares against; it is fixed because there is no
     * setter.
     */
    public int getOldImGroup() {
        return oldImGroup;
    }
}
