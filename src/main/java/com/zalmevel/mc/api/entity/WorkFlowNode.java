/*
 * Describes one workflow node: its id, name, PC and mobile jump URLs, and two recipient lists
 * split by whether the recipient must act. Setters return this for chaining, and getters hand out
 * the live lists.
 */
package com.zalmevel.mc.api.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 流程节点实体
 * 
 */
public class WorkFlowNode {

	/**
	 * 节点ID
	 */
	private String nodeId;

	/**
	 * 节点名称
	 */
	private String nodeName;

	/**
	 * 需要操作者列表
	 */
	private List<String> needOperateReceives;

	/**
	 * 不需要操作者列表
	 */
	private List<String> notNeedOperateReceives;

	/**
	 * PC端消息跳转地址
	 */
	private String pcUrl;

	/**
	 * 移动端消息跳转地址
	 */
	private String appUrl;

	/**
	 * Copies the id, name and both URLs but gives the copy new empty recipient lists, so
	 * recipients added to the copy never reach this node's lists. The copy's lists start empty
	 * rather than null, even when this node's lists are null.
	 */
	public WorkFlowNode copyNotRecceives() {
		WorkFlowNode node = new WorkFlowNode();
		node.setNodeName(this.nodeName);
		node.setNodeId(this.nodeId);
		node.setPcUrl(this.pcUrl);
		node.setAppUrl(this.appUrl);
		node.setNeedOperateReceives(new ArrayList<String>());
		node.setNotNeedOperateReceives(new ArrayList<String>());
		return node;
	}

	public String getNodeId() {
		return nodeId;
	}

	public WorkFlowNode setNodeId(String nodeId) {
		this.nodeId = nodeId;
		return this;
	}

	public String getNodeName() {
		return nodeName;
	}

	public WorkFlowNode setNodeName(String nodeName) {
		this.nodeName = nodeName;
		return this;
	}

	public List<String> getNeedOperateReceives() {
		return needOperateReceives;
	}

	public WorkFlowNode setNeedOperateReceives(List<String> needOperateReceives) {
		this.needOperateReceives = needOperateReceives;
		return this;
	}

	public List<String> getNotNeedOperateReceives() {
		return notNeedOperateReceives;
	}

	public WorkFlowNode setNotNeedOperateReceives(List<String> notNeedOperateReceives) {
		this.notNeedOperateReceives = notNeedOperateReceives;
		return this;
	}

	public String getPcUrl() {
		return pcUrl;
	}

	public WorkFlowNode setPcUrl(String pcUrl) {
		this.pcUrl = pcUrl;
		return this;
	}

	public String getAppUrl() {
		return appUrl;
	}

	public WorkFlowNode setAppUrl(String appUrl) {
		this.appUrl = appUrl;
		return this;
	}
}
