/*
 * Holds the fields of one payment order as strings, every one starting as "". Most getters apply a
 * default when SDKUtils.isStrEmpty reports the field empty, and they write the default back into
 * the field. The identity fields take the uuid from SDKUserInfo, which SDKSingleBase.init sets.
 * amount, orderId, notifyUri and ext have no default and are only passed through
 * SDKUtils.cleanNull.
 */
package com.obdavex.single.base.bean;

import com.obdavex.single.base.helper.SDKUtils;

public class SDKPayInfo {
	/**
	 * 时间	默认为当前时间戳
	 */
	private String time = "";
	/**
	 * 用户ID	默认为uuid
	 */
	private String userId = "";
	/**
	 * 账号	默认为uuid
	 */
	private String username = "";
	/**
	 * 角色ID	默认为uuid
	 */
	private String playerId = "";
	/**
	 * 角色名称	默认为uuid
	 */
	private String playerName = "";
	/**
	 * 角色等级	默认为0
	 */
	private String playerLevel = "";
	/**
	 * 区服ID	默认为0
	 */
	private String zoneId = "";
	/**
	 * 区服名称	默认为0
	 */
	private String zoneName = "";
	/**
	 * 产品ID	默认为0
	 */
	private String productId = "";
	/**
	 * 产品名称	默认为0
	 */
	private String productName = "";
	/**
	 * 金额
	 */
	private String amount = "";
	/**
	 * 订单ID
	 */
	private String orderId = "";
	/**
	 * 通知地址
	 */
	private String notifyUri = "";
	/**
	 * 自定义字段
	 */
	private String ext = "";
	/**
	 * 用户VIP等级	默认为0
	 */
	private String vipLevel = "";
	/**
	 * 货币类型	默认为CNY
	 */
	private String coinType = "";
	/**
	 * 货币兑换比率	默认为0
	 */
	private String rate = "";	
	
	/**
	 * The default is the uuid held by SDKUserInfo at the moment of this read; once a non-empty id
	 * is stored, later uuid changes are not seen.
	 */
	public String getUserId()
	{
		if(SDKUtils.isStrEmpty(this.userId))
		{
			this.userId = SDKUserInfo.getInstance().getUuid();
		}
		return this.userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	
	public String getUsername()
	{
		if(SDKUtils.isStrEmpty(this.username))
		{
			this.username = SDKUserInfo.getInstance().getUuid();
		}
		return this.username;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	
	/**
	 * The player id and name fall back to the same uuid as the user id, so an order with no player
	 * set carries four identical identity strings.
	 */
	public String getPlayerId()
	{
		if(SDKUtils.isStrEmpty(this.playerId))
		{
			this.playerId = SDKUserInfo.getInstance().getUuid();
		}
		return this.playerId;
	}
	public void setPlayerId(String playerId) {
		this.playerId = playerId;
	}
	
	public String getPlayerName()
	{
		if(SDKUtils.isStrEmpty(this.playerName))
		{
			this.playerName = SDKUserInfo.getInstance().getUuid();
		}
		return this.playerName;
	}
	public void setPlayerName(String playerName) {
		this.playerName = playerName;
	}
	
	/**
	 * Levels, zone, product and rate are strings whose fallback is the text "0", stored on first
	 * read.
	 */
	public String getPlayerLevel()
	{
		if(SDKUtils.isStrEmpty(this.playerLevel))
		{
			this.playerLevel = "0";
		}
		return this.playerLevel;
	}
	public void setPlayerLevel(String playerLevel) {
		this.playerLevel = playerLevel;
	}
	
	public String getZoneId()
	{
		if(SDKUtils.isStrEmpty(this.zoneId))
		{
			this.zoneId = "0";
		}
		return this.zoneId;
	}
	public void setZoneId(String zoneId) {
		this.zoneId = zoneId;
	}
	
	public String getZoneName()
	{
		if(SDKUtils.isStrEmpty(this.zoneName))
		{
			this.zoneName = "0";
		}
		return this.zoneName;
	}
	public void setZoneName(String zoneName) {
		this.zoneName = zoneName;
	}
	
	public String getProductId()
	{
		if(SDKUtils.isStrEmpty(this.productId))
		{
			this.productId = "0";
		}
		return this.productId;
	}
	public void setProductId(String productId) {
		this.productId = productId;
	}
	
	public String getProductName()
	{
		if(SDKUtils.isStrEmpty(this.productName))
		{
			this.productName = "0";
		}
		return this.productName;
	}
	public void setProductName(String productName) {
		this.productName = productName;
	}
	
	/**
	 * cleanNull is applied on every read but its result is not stored, so the field itself keeps
	 * whatever the setter was given.
	 */
	public String getAmount()
	{
		return SDKUtils.cleanNull(amount);
	}
	public void setAmount(String amount) {
		this.amount = amount;
	}
	
	public String getOrderId()
	{
		return SDKUtils.cleanNull(orderId);
	}
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	
	public String getNotifyUri()
	{
		return SDKUtils.cleanNull(notifyUri);
	}
	public void setNotifyUri(String notifyUri) {
		this.notifyUri = notifyUri;
	}
	
	public String getExt()
	{
		return SDKUtils.cleanNull(ext);
	}
	public void setExt(String ext) {
		this.ext = ext;
	}
	
	public String getVipLevel()
	{
		if(SDKUtils.isStrEmpty(this.vipLevel))
		{
			this.vipLevel = "0";
		}
		return this.vipLevel;
	}
	public void setVipLevel(String vipLevel) {
		this.vipLevel = vipLevel;
	}
	
	/**
	 * An empty coin type becomes "CNY", and that value is kept for later reads.
	 */
	public String getCoinType()
	{
		if(SDKUtils.isStrEmpty(this.coinType))
		{
			this.coinType = "CNY";
		}
		return this.coinType;
	}
	public void setCoinType(String coinType) {
		this.coinType = coinType;
	}
	
	public String getRate()
	{
		if(SDKUtils.isStrEmpty(this.rate))
		{
			this.rate = "0";
		}
		return this.rate;
	}
	public void setRate(String rate) {
		this.rate = rate;
	}
	
	/**
	 * The first read stores the current timestamp, so repeated reads for the same order return the
	 * same time. A caller that needs another time must call setTime before the first read.
	 */
	public String getTime()
	{
		if(SDKUtils.isStrEmpty(this.time))
		{
			this.time = SDKUtils.getTimestamp();
		}
		return this.time;
	}
	public void setTime(String time) {
		this.time = time;
	}
}
