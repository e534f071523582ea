/*
 * Holds one message sender or recipient: who they are (employee id, tenant key, phone, email,
 * third-party app id), how to address them (name, language, i18nKey) and extras for a single
 * message (params, smsContent). Callers build it with a constructor and chained setters; every
 * setter but setI18nKey returns this. isEmpty and getKey work out an identity from the stored
 * fields, and their annotations keep them out of both fastjson and Jackson output. The two static
 * instances are shared by every caller, so a setter called on one changes it everywhere.
 */
package com.zalmevel.mc.api.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.zalmevel.mc.util.StringUtils;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;

public class UserEntity implements Serializable {

	/**
	 * Both constants go through the five-argument constructor, so they carry a name, i18nKey and
	 * tenant key but no phone or email.
	 */
	public static final UserEntity SYSTEM_USER = new UserEntity(10000, "eteams小助手", "111155", null, "all_teams");
	public static final UserEntity WORK_FLOW_ROBOT = new UserEntity(10004, "审批机器人", "182913", null, "all_teams");

	private static final long serialVersionUID = 1421280579560849770L;
	private long employeeId;
	private String tenantKey;
	private String name;
	private int language;
	private String phone;
	private String email;
	@Deprecated
	private String role;
	//入参的国际化key
	private String i18nKey;
	//系统管理员、分权管理员
	private Set<Integer> roles;

	private String thirdAppId;

	private Map<String, String> params;

	private String smsContent;

	/**
	 * True when thirdAppId is empty and either tenantKey is empty or employeeId is below 1. For
	 * example, no app id, tenant "t1" and id 0 give true, while any non-empty thirdAppId gives
	 * false whatever else is set.
	 */
	@JSONField(serialize=false)
	@JsonIgnore
	public boolean isEmpty() {
		return StringUtils.isEmpty(thirdAppId) && (StringUtils.isEmpty(tenantKey) || employeeId < 1);
	}

	public Set<Integer> getRoles() {
		return roles;
	}

	public UserEntity setRoles(Set<Integer> roles) {
		this.roles = roles;
		return this;
	}

	public String getI18nKey() {
		return i18nKey;
	}

	/**
	 * Unlike the other setters this returns void, so it cannot be chained.
	 */
	public void setI18nKey(String i18nKey) {
		this.i18nKey = i18nKey;
	}

	public UserEntity() {}

	/**
	 * Picks the first usable identity. A positive employeeId is returned as text; otherwise phone,
	 * then email, each only if it is non-blank after trim, and the untrimmed value is returned;
	 * otherwise "". For example, id 0, phone "  " and an email set return the email.
	 */
	@JSONField(serialize=false)
	@JsonIgnore
	public String getKey() {
		if (employeeId > 0)
			return employeeId+"";
		else if (null != phone && !"".equals(phone.trim()))
			return phone;
		else if (null != email && !"".equals(email.trim()))
			return email;
		else
			return "";
	}

	public UserEntity(long employeeId, String name, String i18nKey, String role, String tenantKey) {
		super();
		this.employeeId = employeeId;
		this.name = name;
		this.tenantKey = tenantKey;
		this.i18nKey = i18nKey;
	}

	public UserEntity(long employeeId, String name, String role, String tenantKey) {
		super();
		this.employeeId = employeeId;
		this.name = name;
		this.tenantKey = tenantKey;
	}

	@Deprecated
	public UserEntity(long employeeId, String name, int role, String tenantKey) {
		super();
		this.employeeId = employeeId;
		this.name = name;
		this.tenantKey = tenantKey;
	}

	public int getLanguage() {
		return language;
	}

	public UserEntity setLanguage(int language) {
		this.language = language;
		return this;
	}

	/**
	 * These shorthand constructors delegate to the four-argument one, so name stays null and only
	 * the values passed in are stored.
	 */
	public UserEntity(long employeeId) {
		this(employeeId,null,null,null);
	}

	public UserEntity(long employeeId, String tenantKey) {
		this(employeeId,null,null,tenantKey);
	}

	public UserEntity(long employeeId,String tenantKey, String role) {
		this(employeeId,null,role,tenantKey);
	}

	public long getEmployeeId() {
		return employeeId;
	}

	public UserEntity setEmployeeId(long employeeId) {
		this.employeeId = employeeId;
		return this;
	}

	/**
	 * 根据国际化标签返回对应的字符串
	 *
	 * @param labelId
	 * @param desc
	 * @param tenant_key
	 * @param languageId
	 * @return String
	 */
	private String getLabel(Long labelId, String desc, String tenant_key, int languageId) {
		return desc; // TODO:国际化
	}

	/**
	 * When both i18nKey and name are set, i18nKey is parsed with Long.valueOf, so a non-numeric
	 * key throws NumberFormatException. getLabel's result is written back into name, which also
	 * changes what later getName() calls return.
	 */
	public String getName(int language) {
		if (!StringUtils.isEmpty(i18nKey) && !StringUtils.isEmpty(name)) {
			name = getLabel(Long.valueOf(i18nKey), name, tenantKey, language);
		}
		return name;
	}

	public String getName() {
		return name;
	}

	public UserEntity setName(String name) {
		this.name = name;
		return this;
	}

	@Deprecated
	public String getRole() {
		return role;
	}

	@Deprecated
	public UserEntity setRole(String role) {
		this.role = role;
		return this;
	}

	public String getTenantKey() {
		return tenantKey;
	}

	public UserEntity setTenantKey(String tenantKey) {
		this.tenantKey = tenantKey;
		return this;
	}

	public String getPhone() {
		return phone;
	}

	public UserEntity setPhone(String phone) {
		this.phone = phone;
		return this;
	}

	public String getEmail() {
		return email;
	}

	public UserEntity setEmail(String email) {
		this.email = email;
		return this;
	}

	public String getThirdAppId() {
		return thirdAppId;
	}

	public UserEntity setThirdAppId(String thirdAppId) {
		this.thirdAppId = thirdAppId;
		return this;
	}

	public Map<String, String> getParams() {
		return params;
	}

	public UserEntity setParams(Map<String, String> params) {
		this.params = params;
		return this;
	}

	public String getSmsContent() {
		return smsContent;
	}

	public UserEntity setSmsContent(String smsContent) {
		this.smsContent = smsContent;
		return this;
	}

}
