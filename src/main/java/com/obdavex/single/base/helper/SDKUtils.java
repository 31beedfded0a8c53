/*
 * Small string and time helpers: a null-or-empty test, a null-to-empty replacement, and the
 * current Unix time in whole seconds.
 */
package com.obdavex.single.base.helper;

public class SDKUtils {
	public static boolean isStrEmpty(String str) {
		return str == null || str.length() == 0;
	}

	public static String cleanNull(String str) {
		return str == null ? "" : str;
	}

	/**
	 * The current time in seconds.
	 */
	public static String getTimestamp() {
		return String.valueOf(System.currentTimeMillis() / 1000);
	}
}
