/*
 * Process-wide singleton holding the current user's identity, with every field starting as "".
 * uid, username and nickname fall back to uuid when empty and store the copied value. uuid itself
 * is set by SDKSingleBase.init from the saved device file.
 */
package com.obdavex.single.base.bean;

import com.obdavex.single.base.helper.SDKUtils;

public class SDKUserInfo {
	/**
	 * volatile makes double-checked locking publish a fully built instance to other threads.
	 */
	private static volatile SDKUserInfo instance = null;
	/**
	 * 用户id，为空时取uuid
	 */
	private String uid;
	private String uuid;
	/**
	 * 账号，为空时取uuid
	 */
	private String username;
	/**
	 * 昵称，为空时取uuid
	 */
	private String nickname;
	/**
	 * 验证字符串
	 */
	private String token;
	/**
	 * 平台子渠道号
	 */
	private String platform;
	/**
	 * 自定义字段
	 */
	private String ext;
	
	/**
	 * The private constructor forces use of getInstance, and setting every field to "" keeps the
	 * getters from meeting null unless a setter passes it.
	 */
	private SDKUserInfo() {
		uid="";
		uuid="";
		username="";
		nickname="";
		token="";
		platform="";
		ext="";
	}
	
	public static SDKUserInfo getInstance() {
		// The first check skips locking on every call after creation; the second check stops two
		// racing threads from each building an instance.
		if (instance == null) {
			synchronized (SDKUserInfo.class) {
				if (instance == null) {
					instance = new SDKUserInfo();
				}
			}
		}
		return instance;
	}
	
	public String getUid()
	{
		if(SDKUtils.isStrEmpty(this.uid))
		{
			// Copies uuid as it is now; if this runs before init, the uuid is still "" and the
			// later setUuid does not update an id already copied.
			this.uid = uuid;
		}
		return this.uid;
	}
	public void setUid(String uid) {
		this.uid = uid;
	}
	
	public String getUuid()
	{
		return this.uuid;
	}
	public void setUuid(String uuid) {
		this.uuid = uuid;
	}
	
	public String getUsername()
	{
		if(SDKUtils.isStrEmpty(this.username))
		{
			this.username = uuid;
		}
		return this.username;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	
	public String getNickname()
	{
		if(SDKUtils.isStrEmpty(this.nickname))
		{
			this.nickname = uuid;
		}
		return this.nickname;
	}
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
	
	public String getToken()
	{
		return SDKUtils.cleanNull(this.token);
	}
	public void setToken(String token) {
		this.token = token;
	}
	
	public String getPlatform()
	{
		return SDKUtils.cleanNull(platform);
	}
	public void setPlatform(String platform) {
		this.platform = platform;
	}
	
	public String getExt()
	{
		return SDKUtils.cleanNull(ext);
	}
	public void setExt(String ext) {
		this.ext = ext;
	}
}
