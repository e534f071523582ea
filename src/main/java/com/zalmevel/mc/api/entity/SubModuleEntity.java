/*
 * Sub-module record of a message module for one tenant, identified by a data ID, with its name,
 * config, status and creator, set through chained setters. validate checks the required fields and
 * returns null when they all pass.
 */
package com.zalmevel.mc.api.entity;

import com.zalmevel.common.base.entity.result.WeaResult;

import java.io.Serializable;

/**
 * 	子模块
 */
public class SubModuleEntity implements Serializable{
	
	private static final long serialVersionUID = 913946863821748241L;
	
	private long id;
	/**数据ID*/
	private String dataId;
	/**模块*/
	private MessageModule module;
	/**模块状态*/
	private int moduleStatue = 1;
	/**名称*/
	private String name;
	/**配置*/
	private String config;
	/**租户*/
	private String tenantKey;
	/**创建人*/
	private long creator;
	/**删除类型*/
	private int deleteType;
	/**模块自定义名称*/
	private String moduleName;
	/**标签ID*/
	private String labelId;

	public String getDataId() {
		return dataId;
	}

	/**
	 * Checks in fixed order and returns only the first failure: blank dataId, a missing module or
	 * one whose code is below 1, creator below 1, blank name, blank tenantKey. Blank means null or
	 * only whitespace after trim, so a name of "  " fails. id, config, status, delete type, module
	 * name and label are not checked.
	 */
	public WeaResult<Long> validate() {
		if (null == dataId || dataId.trim().equals("")) {
			return WeaResult.fail("dataId can't be null", false);
		}
		if (null == module || module.getCode() < 1) {
			return WeaResult.fail("module can't be null", false);
		}
		// creator is a primitive long, so an unset creator is 0 and fails here.
		if (creator < 1) {
			return WeaResult.fail("creator can't be null", false);
		}
		if (null == name || name.trim().equals("")) {
			return WeaResult.fail("name can't be null", false);
		}
		if (null == tenantKey || tenantKey.trim().equals("")) {
			return WeaResult.fail("tenantKey can't be null", false);
		}
		return null;
	}

	public SubModuleEntity setDataId(String dataId) {
		this.dataId = dataId;
		return this;
	}

	public MessageModule getModule() {
		return module;
	}

	public SubModuleEntity setModule(MessageModule module) {
		this.module = module;
		return this;
	}

	public String getName() {
		return name;
	}

	public SubModuleEntity setName(String name) {
		this.name = name;
		return this;
	}

	public String getConfig() {
		return config;
	}

	public SubModuleEntity setConfig(String config) {
		this.config = config;
		return this;
	}

	public String getTenantKey() {
		return tenantKey;
	}

	public SubModuleEntity setTenantKey(String tenantKey) {
		this.tenantKey = tenantKey;
		return this;
	}

	public long getCreator() {
		return creator;
	}

	public SubModuleEntity setCreator(long creator) {
		this.creator = creator;
		return this;
	}

	/**
	 * Starts at 1 on a new instance unless setModuleStatue changes it.
	 */
	public int getModuleStatue() {
		return moduleStatue;
	}

	public SubModuleEntity setModuleStatue(int moduleStatue) {
		this.moduleStatue = moduleStatue;
		return this;
	}

	public long getId() {
		return id;
	}

	public SubModuleEntity setId(long id) {
		this.id = id;
		return this;
	}

	public int getDeleteType() {
		return deleteType;
	}

	public SubModuleEntity setDeleteType(int deleteType) {
		this.deleteType = deleteType;
		return this;
	}

	public String getModuleName() {
		return moduleName;
	}

	public SubModuleEntity setModuleName(String moduleName) {
		this.moduleName = moduleName;
		return this;
	}

	public String getLabelId() {
		return labelId;
	}

	public SubModuleEntity setLabelId(String labelId) {
		this.labelId = labelId;
		return this;
	}
}
