package com.obdavex.single.base.config;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Settings of the SDK, read from the manifest's application meta-data by SDKApplication.
 */
public class SDKConfig {
	public static String FY_GAME_CODE = "";
	public static String FY_PLATFORM_NAME = "";
	/**
	 * "1" shows the splash animation; any other value opens the game at once.
	 */
	public static String FY_PLATFORM_SPLASH = "";
	/**
	 * "0" is landscape; any other value is portrait.
	 */
	public static String FY_GAME_ORIENTATION = "";
	/**
	 * Class name of the activity that the splash opens.
	 */
	public static String FY_GAME_ACTIVITY = "";
	/**
	 * Address of the order server that SDKPayRequest posts each order to.
	 */
	public static String FY_ORDER_URL = "";

	public static void initConfig(Context context) {
		try {
			Bundle metaData = context.getPackageManager()
					.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
			FY_GAME_CODE = getValue(metaData, "FY_GAME_CODE");
			FY_PLATFORM_NAME = getValue(metaData, "FY_PLATFORM_NAME");
			FY_PLATFORM_SPLASH = getValue(metaData, "FY_PLATFORM_SPLASH");
			FY_GAME_ORIENTATION = getValue(metaData, "FY_GAME_ORIENTATION");
			FY_GAME_ACTIVITY = getValue(metaData, "FY_GAME_ACTIVITY");
			FY_ORDER_URL = getValue(metaData, "FY_ORDER_URL");
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}

	/**
	 * aapt stores a value such as "1" as a number, so each value is read as an Object.
	 */
	private static String getValue(Bundle metaData, String key) {
		Object value = metaData == null ? null : metaData.get(key);
		return value == null ? "" : String.valueOf(value);
	}
}
