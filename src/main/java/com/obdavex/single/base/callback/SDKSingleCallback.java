package com.obdavex.single.base.callback;

import com.obdavex.single.base.service.SDKResponse;

/**
 * The game's side of SDKSingle: only init, pay and exit results reach it.
 */
public interface SDKSingleCallback {
	void initFinish(SDKResponse response);

	void payFinish(SDKResponse response);

	void exitFinish(SDKResponse response);
}
