package com.obdavex.single.base.service;

import java.util.HashMap;

/**
 * Result of an SDK call: code 0 is success, desc tells why, data carries values such as uuid or
 * order_id.
 */
public class SDKResponse {
	private int code;
	private String desc = "";
	private HashMap<String, String> data = new HashMap<String, String>();

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public HashMap<String, String> getData() {
		return data;
	}

	public void setData(HashMap<String, String> data) {
		this.data = data;
	}
}
