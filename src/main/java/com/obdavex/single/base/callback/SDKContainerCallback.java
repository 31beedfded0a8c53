/*
 * Declares the result hooks of SDKContainer: each of its calls reports back through the matching
 * method. Unlike SDKSingleBaseCallback, each method here receives only the SDKResponse, without
 * the activity or the call's inputs.
 */
package com.obdavex.single.base.callback;

import com.obdavex.single.base.service.SDKResponse;

/**
 * Results of SDKContainer, one method for each of its calls.
 */
public interface SDKContainerCallback {
	void init(SDKResponse sdkResponse);

	void pay(SDKResponse sdkResponse);

	void exit(SDKResponse sdkResponse);

	void pause(SDKResponse sdkResponse);

	void collectInfo(SDKResponse sdkResponse);

	void onCreate(SDKResponse sdkResponse);

	void onStart(SDKResponse sdkResponse);

	void onResumed(SDKResponse sdkResponse);

	void onPaused(SDKResponse sdkResponse);

	void onStop(SDKResponse sdkResponse);

	void onDestroy(SDKResponse sdkResponse);

	void onActivityResult(SDKResponse sdkResponse);

	void onNewIntent(SDKResponse sdkResponse);

	void onRestart(SDKResponse sdkResponse);
}
