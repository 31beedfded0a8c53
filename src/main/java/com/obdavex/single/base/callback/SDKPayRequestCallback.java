package com.obdavex.single.base.callback;

import com.obdavex.single.base.service.SDKResponse;

/**
 * Answer of SDKPayRequest, called once on its worker thread.
 */
public interface SDKPayRequestCallback {
	void finish(SDKResponse response);
}
