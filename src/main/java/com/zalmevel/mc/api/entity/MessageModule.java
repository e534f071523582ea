/*
 * Catalogue of message modules, each constant holding a numeric code, a description,
 * comma-separated flag aliases, a module name, an i18n key, mobile and PC URL templates and a
 * license module. The static initializer runs once when the enum loads. It indexes every constant
 * into lookup maps by code, lowercased description, each lowercased flag alias, module name and
 * license module. The find methods only read these maps. The single-valued maps are HashMaps
 * filled in declaration order, so a key shared by two constants resolves to the one declared
 * later.
 */
package com.zalmevel.mc.api.entity;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

/**
 * 消息模块
 */
public enum MessageModule {
	/**
	 * Constructor arguments in order: code, description, flag aliases separated by commas, module
	 * name, i18n key, mobile URL template, PC URL template, license module; URL templates carry
	 * colon-delimited placeholders such as :targetId:.
	 */
	USER(101, "人员信息","organization","organization","61808","/mobile/hrm/profile/:targetId:",null,"all"),
	TASK(111, "任务","task","task","61809","/mobile/task/taskDetail/:targetId:",null,"task"),
	PROJECT(112, "项目","mainline","mainline","61810","/mobile/project/cover/:targetId:",null,"mainline"),
	DOCUMENT(113, "文档","document","document","61811","/mobile/doc/docDetail/:targetId:","/sp/doc/docDetail/:targetId:","document"),
	WORK_FLOW(114, "流程","workflow","workflow","61812","/sp/workflow/adapter/flowpage/view/:targetId:",null,"workflow"),
	CUSTOMER(115, "客户","customer","customer","61813","/mobile/crm/customer/0/customerDetail/:targetId:",null,"customer"),
	CALENDAR(116, "日程","calendar","calendar","61814","/mobile/calendar/detail/:targetId:",null,"calendar"),
	WORK_REPORT(117, "工作报告","workreport","workreport","61815","/mobile/plan/detail?id=:targetId:",null,"workreport"),
	SHARED(118, "分享","share","share","61816",null,null,"share"),
	SALE_CHANCE(119, "商机","saleChance","saleChance","61817","/mobile/crm/salechance/0/saleChanceInfo/:targetId:",null,"saleChance"),
	PRODUCTION(120, "产品","production","production","61818","/mobile/crm/production/0/productionInfo/:targetId:",null,"production"),
	/**
	 * Three aliases: the initializer maps formdatareport, biaoge and form to FORM_DATA in store,
	 * then cuts flag down to its first alias, formdatareport.
	 */
	FORM_DATA(121, "表单数据","formdatareport,biaoge,form","formdatareport","61819","/mobile/formreport/dataDetail/:targetId:",null,"form"),
	COMPETITOR(122, "竞争对手","competitor","competitor","61820","/mobile/crm/competitor/0/competitorInfo/:targetId:",null,"competitor"),
	CLUE(123, "线索","clue","clue","61821","/mobile/crm/clue/0/clueInfo/:targetId:",null,"clue"),
	PLACARD(124, "公告","placard","placard","61822","/mobile/placard/page/:targetId:",null,"placard"),
	CONTRACT(125, "合同","contract","contract","61823","/mobile/crm/contract/0/contractInfo/:targetId:",null,"contract"),
	BLOG(126, "日报","blog","blog","61824","/mobile/blog/blogdetail/:targetId:",null,"blog"),
	HR_CONTRACT(127, "人事合同","hrcontract","hrcontract","61825","/mobile/hrm/contractManager/info/:targetId:",null,"hr"),
	HR_DETAIL(128, "人事详情","hruserinfo","hruserinfo","85423",null,null,"hr"),
	MARKET_ACTIVITY(130, "市场活动","marketactivity","marketactivity","61826","/mobile/crm/marketactivity/0/marketActivityInfo/:targetId:",null,"marketactivity"),
	CONTACT(131, "联系人","contact","contact","61827","/mobile/crm/contact/0/contactInfo/:targetId:",null,"contact"),
	KPI_FLOW(132, "绩效","kpiFlow,performance","kpiFlow","61828","/mobile/performance/flow/pending/detail/:targetId:",null,"kpi"),
	/**
	 * The mobile template has a second placeholder, :subModule:, and the null license keeps this
	 * constant out of licenseStore.
	 */
	SUBSCRIBE(134, "数据订阅","subscribe","subscribe","61829","/mobile/uk/subscribe/:subModule:/:targetId:",null,null),
	EMAIL(135, "邮件","email","email","61830","/mobile/mail/view/:targetId:",null,"email"),
	TIMECARD(137, "考勤","timecard,attend","timecard","61831","/mobile/attendroute/checkin?source=MESSAGE",null,"attend"),
	PROJECT_REPORT(138, "项目报告","mainlineReport","mainline","82050","/mobile/project/mainlineReport/:targetId:",null,"mainline"),
	ORDER(140, "订单","orderform","orderform","61832","/mobile/crm/orderform/0/orderformInfo/:targetId:",null,"orderform"),
	PRICE(141, "价格","price","price","61833","/mobile/crm/price/0/priceInfo/:targetId:",null,"price"),
	/**
	 * A blank flag adds no store entry, so findByFlag never returns this constant; the null
	 * license also leaves it out of licenseStore.
	 */
	CUSTOMER_LOGIN_REMINDING(142,"客户登录提醒","",null,"68975",null,null,null),
	HR_BIRTHDAY(143,"生日提醒","hrbirthday","hrbirthday","68833","/mobile/hrm/birthdayRemind/:targetId:",null,"hr"),
	CAPITAL(145, "资金","capital","capital","61834","/mobile/crm/capital/0/capitalInfo/:targetId:",null,"capital"),
	/**
	 * Shares the description 考勤 with TIMECARD; being declared later, it overwrites TIMECARD in
	 * descMap, so findByDesc of that text returns TIMECARD_APPEAL.
	 */
	TIMECARD_APPEAL(144, "考勤","timecard_appeal","timecard","72011","/mobile/attendroute/appealdetail/:targetId:",null,"attend"),
	QUOTE(151, "报价","quote","quote","61836","/mobile/crm/quote/0/quoteInfo/:targetId:",null,"quote"),
	EBUILDER(156, "e-Builder","ebuilder,ebuilderform,ebuilderworkflow","ebuilder","61837","/mobile/ebdfpage/card/0/detail?dataId=:dataId:&objId=:objId:&id=:targetId:&appId=:appId:", "/sp/ebdfpage/card/0/detail?dataId=:dataId:&objId=:objId:&id=:targetId:&appId=:appId:","ebuilder"),
	MEETING(157, "会议","meeting,room","meeting","61838","/mobile/meeting/detail?meetingId=:targetId:&viewType=VIEW",null,"meeting"),
	/**
	 * The invoice alias is also the flag of INVOICE further down, which overwrites this entry in
	 * store, so findByFlag("invoice") returns INVOICE.
	 */
	INVOICE_CLOUD(199, "发票云","invoicecloud,invoice","inc","61839",null,null,"inc"),
	FORM_DATA_WORKFLOW(154, "表单流程","formdataworkflow","formdatareport","72826","/mobile/formreport/dataDetail/:targetId:",null,"form"),
	ASLARYBILL(201, "薪资管理","salarybill","salarybill","61840",null,null,"salarybill"),
	/**
	 * Same code 201 as ASLARYBILL; declared later, so find(201) returns HRSA.
	 */
	HRSA(201, "薪酬管理","hrsa","hrsa","61840",null,null,"hr"),
	COMMON(100,"通用模块","common","common","61841",null,null,"all"),
	GOAL(202,"OKR","goal,saleTarget","goal","61842","/mobile/goal/open?id=:targetId:",null,"saleTarget"),
	SYSTEM_INTEGRATION(203, "统一待办中心集成 ","intunifytodos","intunifytodos","127687",null,null,"intunifytodos"),
	SYSTEM_INTUNIFYTODOC(236, "统一待办推送设置","intunifytodoc","intunifytodoc","264731",null,null,"intunifytodoc"),
	FNA(204, "云报销","costsubmit,fna","costsubmit","71176",null,null,"fna"),
	ODOC(205, "公文","odoc","odoc","83165","/mobile/odoc/flowForm/view/:targetId:",null,"odoc"),
	WAIT(206,"待办事项","wait","wait","104999","/mobile/my/todo/work/all/editor/:targetId:/update","","wait"),
	COWORK(208, "协作区","cowork","cowork","105001","",null,"cowork"),
	ESB(209,"esb","esb","esb","0","",null,"esb"),
	MEETING_VIDEO(210, "视频会议","meetingvideo","meeting","105002","/mobile/meeting/myVideoMeeting/index/detail/:targetId:",null,"meeting"),
	MARKET_ARTICLE(212, "文案","marketArticle","scrm","127688","/market/article/articleDetail/:targetId:",null,"scrm"),
	ECODE(211, "ecode","ecode","ecode","",null,null,"ecode"),
	//合同账目
	RECEIVE(218,"回款","receive","crm","31236","/mobile/crm/contract/0/ledger/receive/:targetId:","","receive"),
	PAY(215,"付款","pay","crm","31851","/mobile/crm/contract/0/ledger/pay/:targetId:","","pay"),
	INVOICE(216,"开票","invoice","crm","32140","/mobile/crm/contract/0/ledger/invoice/:targetId:","","invoice"),
	RISK(217,"风险","risk","crm","105003","/mobile/crm/contract/0/contractRiskInfo/:targetId:","","risk"),
	STATEMENT(219,"对账单","statement","","127694","","","statement"),
	ORG_HR(220,"组织人事","hrm","","127689","","","all"),
	TECHDOC(221,"技术文档","techdoc","","127690","/sp/techdoc/doc/:targetId:","","techdoc"),
	EDCAPP(222,"多级填报","edcapp","","127691","","","ebuilder"),
	MARKET_RESOURCE(223,"素材","marketResource","scrm","117144","/market/resource/:resourceType:/resourceDetail/:targetId:",null,"scrm"),
	CUSTOMER_SERVICE(224,"客服","customerservice","customerservice","119289","/mobile/custom/customerservice/726484217844785152/m/base/workorder/route/:targetId:",null,"customerservice"),
	SMS(225, "短信","sms","","63685","",null,"sms"),
	DATASECURITY(226, "数据安全 ","datasecurity" ,"datasecurity","127692","","","all"),
	SYSTEM_REMIND(227, "系统提醒","system_remind","system_remind","127693","","","all"),
	SURVEY_WORKFLOW(228, "调查流程","SURVEY_WORKFLOW","formdatareport","135411","",null,"form"),
	HR_ANNIVERSARY(229,"入职周年提醒","hranniversary","hranniversary","135443","/mobile/hrm/anniversaryReminder/:targetId:",null,"hr"),
	SIGN_CONTRACT(234, "电子签","signcontract","signcontract","177905","/mobile/signcenter/electronic/detail/contractdetail/:targetId:","/signcenter/electronic/totalList/detail/:targetId:","signcontract"),
	RECRUIT(231,"招聘管理","recruit","recruit","158886","","","recruit"),
	EM(235, "em","em","","0","","","em"),
	DIGITAL_SIGN(238,"契约锁","digitalsign","digitalsign","235833","","","all"),
	STATISTICS(239,"数据中心","analyze","analyze","236064","","","analyze"),
	PASSPORT(240, "登录注册","passport","passport","238198","","","passport"),
	BASE(241, "整体基础","base","base","237924","","","base"),
	EBATCH(242,"公共基础","ebatch","ebatch","238199","","","ebatch"),
	ODOCEXCHANGE(245, "公文交换中心","odocexchange","odocexchange","244534","","","odocexchange"),
	CLOUDSTORE(248,"云商店","cloudstore", "cloudstore", "267528","","","cloudstore"),
	ORGANIZATION_PORTRAITS(249, "组织画像", "portrait", "portrait", "271514", "", "", "portrait"),
	FILE(250, "文件", "file", "file", "243501", "", "", "all"),
	SYSTEMEI(254, "迁入迁出", "systemei", "systemei", "273190", "", "", "systemei"),
	ARCHIVE(255, "档案", "archive", "archive", "275014", "", "", "archive"),
	MAILBOX_INTEGRATION(257,"邮箱集成","intmail","intmail","280359","","","intmail"),
	SEATING_ARRANGEMENT(260,"排座","rowseat","rowseat","287168","","","meeting"),
	PURCHASE(261, "采购", "purchase", "purchase", "289993", "", "", "purchase"),
	OPENAPI(262, "开放平台", "openapi", "openapi", "290682", "", "", "openapi"),
	DATA_PROCESSING(264, "数据加工", "dw", "dw", "294556", "", "", "datamodel"),
	/**
	 * Code -1; the leading comma makes split yield an empty first token and then all, so
	 * findByFlag("all") returns ALL.
	 */
	ALL(-1,"全部",",all", null,"61843",null,null,null);

	/**
	 * Lowercased flag alias to its constant, read by findByFlag.
	 */
	static private final Map<String, MessageModule> store;
	static private final Map<String, MessageModule> descMap;
	/**
	 * Code to constant, read by find and handed out as-is by getIntStore.
	 */
	static private final Map<Integer, MessageModule> intStore;
	/**
	 * Lowercased yqModule value to constant, filled for single-valued yqModule entries.
	 */
	static private final Map<String, MessageModule> yqModuleStore;
	/**
	 * Trimmed, lowercased license module to every constant sharing it; for example hr gathers
	 * HR_CONTRACT, HR_DETAIL, HR_BIRTHDAY, HRSA and HR_ANNIVERSARY.
	 */
	static private final Map<String, Set<MessageModule>> licenseStore;

	static {
		store = new HashMap<String, MessageModule>();
		descMap = new HashMap<>();
		intStore = new HashMap<>();
		yqModuleStore = new HashMap<>();
		licenseStore = new HashMap<>();
		for (MessageModule m : values()) {
			// Description keys are lowercased but not trimmed, so a description ending in a space
			// keeps that space in its key.
			descMap.put(m.getDesc().toLowerCase(), m);

			String flag = m.flag;
			intStore.put(m.code, m);
			try {
				if (StringUtils.isNotBlank(flag)) {
					if (flag.contains(",")) {
						String[] fs = flag.split(",");
						for (String f : fs) {
							store.put(f.toLowerCase(), m);
						}
						// Rewrites the constant's own flag to its first alias after all aliases
						// are stored, so getFlag returns a single name even for multi-alias
						// constants.
						m.flag = fs[0];
					} else {
						store.put(flag.toLowerCase(), m);
					}
				}
			} catch (Exception e) {
			}
			
			try {
				flag = m.yqModule;
				if (StringUtils.isNotBlank(flag)) {
					if (flag.contains(",")) {
						String[] fs = flag.split(",");
						for (String f : fs) {
							store.put(f.toLowerCase(), m);
						}
						m.yqModule = fs[0];
					} else {
						yqModuleStore.put(flag.toLowerCase(), m);
					}
				}
			} catch (Exception e) {
			}
			
			try {
				String licenseFlag = m.licenseModule;
				if (StringUtils.isNotBlank(licenseFlag)) {
					// Normalizes the key the same way findByLicenseModule normalizes its argument,
					// so lookups ignore case and surrounding spaces.
					licenseFlag=licenseFlag.trim().toLowerCase();
					Set<MessageModule> set=licenseStore.get(licenseFlag);
					if (null==set) {
						// Capacity 1 with load factor 1; the set grows as more constants share the
						// key.
						set=new HashSet<>(1,1);
						licenseStore.put(licenseFlag, set);
					}
					set.add(m);
				}
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Returns null for a code no constant declares.
	 */
	public static MessageModule find(int code) {
		return intStore.get(code);
	}

	/**
	 * Null or blank input returns null; the argument is lowercased but not trimmed, so surrounding
	 * spaces make the lookup miss.
	 */
	public static MessageModule findByFlag(String flag) {
		if (null != flag && !"".equals(flag.trim())) {
			return store.get(flag.toLowerCase());
		}
		return null;
	}
	
	/**
	 * Same rules as findByFlag: null for blank input, lowercased, untrimmed; the argument must
	 * include any trailing space the description has, as with SYSTEM_INTEGRATION.
	 */
	public static MessageModule findByDesc(String desc) {
		if (null != desc && !"".equals(desc.trim())) {
			return descMap.get(desc.toLowerCase());
		}
		return null;
	}
	
	/**
	 * Returns the set held in licenseStore itself rather than a copy, or null when the argument is
	 * blank or no constant uses that license module.
	 */
	public static Set<MessageModule> findByLicenseModule(String module) {
		if (null != module && !"".equals(module.trim())) {
			return licenseStore.get(module.trim().toLowerCase());
		}
		return null;
	}
	final int code;
	final String desc;
	/**
	 * Not final because the static initializer shortens a comma list to its first entry.
	 */
	String flag;
	String yqModule;
	final String i18nKey;
	final String yqH5Url;
	final String yqPcUrl;
	final String licenseModule;

	/**
	 * Stores the arguments unchanged; splitting and normalization happen afterwards in the static
	 * initializer.
	 */
	MessageModule(int code, String desc, String flag, String yqModule,String i18nKey,String h5Url,String pcUrl,String license) {
		this.code = code;
		this.desc = desc;
		this.flag = flag;
		this.i18nKey=i18nKey;
		this.yqH5Url=h5Url;
		this.yqPcUrl=pcUrl;
		this.yqModule=yqModule;
		this.licenseModule=license;
	}

	public int getCode() {
		return code;
	}

	public String getDesc() {
		return desc;
	}

	/**
	 * Once the enum has loaded this is only the first alias; FORM_DATA, for example, yields
	 * formdatareport.
	 */
	public String getFlag() {
		return flag;
	}

	public String getI18nKey() {
		return i18nKey;
	}

	/**
	 * Returns the internal map itself, not a copy.
	 */
	public static Map<Integer, MessageModule> getIntStore() {
		return intStore;
	}

	public String getYqH5Url() {
		return yqH5Url;
	}

	public String getYqPcUrl() {
		return yqPcUrl;
	}

	public String getYqModule() {
		return yqModule;
	}

	/**
	 * Returns the value as declared, untrimmed and in its original case, unlike the licenseStore
	 * key.
	 */
	public String getLicenseModule() {
		return licenseModule;
	}
}
