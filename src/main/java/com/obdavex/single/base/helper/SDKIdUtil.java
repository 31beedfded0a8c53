package com.obdavex.single.base.helper;

import android.content.Context;

import java.util.UUID;

public class SDKIdUtil {
	/**
	 * A new random uuid on every call; SDKSingleBase keeps the first one in a file.
	 */
	public static String getUuid(Context context) {
		return UUID.randomUUID().toString();
	}
}
