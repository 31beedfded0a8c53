/*
 * Hosts the game and ties it to the SDK. onCreate first stores the activity in appActivity for the
 * static helpers, then initialises SDKSingle with this activity as its SDKSingleCallback, and then
 * sets up VungleHelper. Each lifecycle callback calls the superclass and then forwards to
 * SDKSingle. Resume and pause also reach both ad helpers, and destroy also reaches AdmobHelper.
 * Back does not close the activity; it asks the SDK to exit, and the activity finishes only when
 * exitFinish arrives.
 */
package com.dorderex.TinyPushHeroes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.obdavex.single.SDKSingle;
import com.obdavex.single.base.bean.SDKInitInfo;
import com.obdavex.single.base.callback.SDKSingleCallback;
import com.obdavex.single.base.service.SDKResponse;

/**
 * The game's activity. It starts the SDK, forwards its lifecycle to the SDK and the ad helpers,
 * and sends Back to the SDK's exit.
 */
public class AppActivity extends Activity implements SDKSingleCallback {
	/**
	 * The running game activity, used by the ad and notification helpers.
	 */
	static AppActivity appActivity = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must be set before any helper runs, because LocalPushHelper and the ad helpers read
		// appActivity as their Context.
		appActivity = this;
		// The SDK is initialised before any lifecycle call is forwarded to it.
		SDKSingle.getInstance().init(this, new SDKInitInfo(), this);
		SDKSingle.getInstance().onCreate(this);
		VungleHelper.init(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		SDKSingle.getInstance().onStart(this);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		SDKSingle.getInstance().onRestart(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		SDKSingle.getInstance().onResumed(this);
		AdmobHelper.onResume();
		VungleHelper.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		SDKSingle.getInstance().onPaused(this);
		AdmobHelper.onPause();
		VungleHelper.onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
		SDKSingle.getInstance().onStop(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		SDKSingle.getInstance().onDestroy(this);
		AdmobHelper.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		SDKSingle.getInstance().onActivityResult(this, requestCode, resultCode, data);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		SDKSingle.getInstance().onNewIntent(this, intent);
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed is not called, so Back alone never closes the game; closing waits
		// for exitFinish.
		SDKSingle.getInstance().exit(this);
	}

	@Override
	public void initFinish(SDKResponse response) {
		Log.d(FYReSourceUtil.Logs, "initFinish " + describe(response));
	}

	@Override
	public void payFinish(SDKResponse response) {
		Log.d(FYReSourceUtil.Logs, "payFinish " + describe(response));
	}

	@Override
	public void exitFinish(SDKResponse response) {
		Log.d(FYReSourceUtil.Logs, "exitFinish " + describe(response));
		// finish runs whatever the exit code is; SdkTest expects code -1 here and still a
		// finishing activity.
		finish();
	}

	private static String describe(SDKResponse response) {
		// A response left at its defaults prints as "code=0 desc= data={}", because desc starts
		// empty and data starts as an empty map.
		return "code=" + response.getCode() + " desc=" + response.getDesc() + " data=" + response.getData();
	}
}
