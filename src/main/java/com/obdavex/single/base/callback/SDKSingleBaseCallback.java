/*
 * Receives the result of each SDKSingleBase call together with that call's inputs. Every method
 * gets the Activity, then the arguments the call itself took, such as the SDKInitInfo, the
 * SDKPayInfo, the collected info map or the activity-result codes and Intent, and finally the
 * SDKResponse. A handler can therefore act on a result without keeping the request around itself.
 */
package com.obdavex.single.base.callback;

import android.app.Activity;
import android.content.Intent;

import com.obdavex.single.base.bean.SDKInitInfo;
import com.obdavex.single.base.bean.SDKPayInfo;
import com.obdavex.single.base.service.SDKResponse;

import java.util.HashMap;

/**
 * Results of SDKSingleBase, one method for each of its calls.
 */
public interface SDKSingleBaseCallback {
	void init(Activity activity, SDKInitInfo sdkInitInfo, SDKResponse sdkResponse);

	void pay(Activity activity, SDKPayInfo sdkPayInfo, SDKResponse sdkResponse);

	void exit(Activity activity, SDKResponse sdkResponse);

	void pause(Activity activity, SDKResponse sdkResponse);

	void collectInfo(Activity activity, HashMap<String, String> map, SDKResponse sdkResponse);

	void onCreate(Activity activity, SDKResponse sdkResponse);

	void onStart(Activity activity, SDKResponse sdkResponse);

	void onResumed(Activity activity, SDKResponse sdkResponse);

	void onPaused(Activity activity, SDKResponse sdkResponse);

	void onStop(Activity activity, SDKResponse sdkResponse);

	void onDestroy(Activity activity, SDKResponse sdkResponse);

	void onActivityResult(Activity activity, int requestCode, int resultCode, Intent intent, SDKResponse sdkResponse);

	void onNewIntent(Activity activity, Intent intent, SDKResponse sdkResponse);

	void onRestart(Activity activity, SDKResponse sdkResponse);
}
