/*
 * Carries no data; init passes it unchanged to the callback's init.
 */
package com.obdavex.single.base.bean;

public class SDKInitInfo {
}
