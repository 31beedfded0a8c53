/*
 * Wraps each SDK entry point so that its result reaches the SDKSingleBaseCallback on the
 * activity's UI thread. init loads a device uuid from a local file, or creates and saves one on
 * first run, and stores it in the SDKUserInfo singleton. SDKPayInfo and SDKUserInfo getters fall
 * back to that uuid, so init should run before pay or any profile read. pay hands the work to
 * SDKPayRequest and passes its finish response back to the UI thread. Every other method does no
 * work of its own and reports a fixed success response (code 0, desc "成功") to the callback method
 * of the same name.
 */
package com.obdavex.single.base;

import android.app.Activity;
import android.content.Intent;

import com.obdavex.single.base.bean.SDKInitInfo;
import com.obdavex.single.base.bean.SDKPayInfo;
import com.obdavex.single.base.bean.SDKUserInfo;
import com.obdavex.single.base.callback.SDKPayRequestCallback;
import com.obdavex.single.base.callback.SDKSingleBaseCallback;
import com.obdavex.single.base.config.SDKConfig;
import com.obdavex.single.base.helper.SDKFileUtil;
import com.obdavex.single.base.helper.SDKIdUtil;
import com.obdavex.single.base.service.SDKPayRequest;
import com.obdavex.single.base.service.SDKResponse;

import java.util.HashMap;

public class SDKSingleBase {
	/**
	 * Set once in the constructor and dereferenced inside every posted Runnable, so a null
	 * callback fails only later, on the UI thread, when the first call runs.
	 */
	private SDKSingleBaseCallback callback;
	
	public SDKSingleBase(SDKSingleBaseCallback callback) {
		this.callback = callback;
	}
	
	/**
	 * runOnUiThread runs the body at once if the caller is already on the UI thread, and otherwise
	 * posts it, so the callback may fire after init returns.
	 */
	public void init(final Activity activity,final SDKInitInfo initInfo) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				String uuid = null;
				// 本地文件保存设备uuid，首次生成后复用
				String fileName = SDKConfig.FY_GAME_CODE+SDKConfig.FY_PLATFORM_NAME+"account.txt";
				if (SDKFileUtil.isExist(fileName, activity)) {
					uuid = SDKFileUtil.read(fileName, activity);
				} else {
					uuid = SDKIdUtil.getUuid(activity);
					// Writing the new id right away makes every later launch take the read branch
					// and reuse this same uuid.
					SDKFileUtil.write(fileName, uuid, activity);
				}
				// Must happen before any SDKPayInfo or SDKUserInfo getter that falls back to the
				// uuid is first read.
				SDKUserInfo.getInstance().setUuid(uuid);
				SDKResponse response = new SDKResponse();
				// init always reports success, and it also returns the uuid in data under the key
				// "uuid".
				response.setCode(0);
				response.setDesc("成功");
				HashMap<String, String> data = new HashMap<String, String>();
				data.put("uuid", uuid);
				response.setData(data);
				callback.init(activity, initInfo, response);
			}
		});
	}
	
	public void pay(final Activity activity,final SDKPayInfo payInfo) {
		// The response is built by SDKPayRequest, not here, so pay is the only method whose code
		// and desc come from outside this class.
		SDKPayRequest request = new SDKPayRequest(activity, payInfo, new SDKPayRequestCallback() {
			@Override
			public void finish(final SDKResponse response) {
				// finish may be called on any thread, so the hop to the UI thread keeps
				// callback.pay on the same thread as the other callbacks.
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						callback.pay(activity, payInfo, response);
					}
				});
			}
		});
		// pay reports nothing by itself; callback.pay is reached only through the finish callback
		// passed above.
		request.execute();
	}
	
	public void exit(final Activity activity) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				SDKResponse response = new SDKResponse();
				response.setCode(0);
				response.setDesc("成功");
				callback.exit(activity, response);
			}
		});
	}
	
	public void pause(final Activity activity) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				SDKResponse response = new SDKResponse();
				response.setCode(0);
				response.setDesc("成功");
				callback.pause(activity, response);
			}
		});
	}
	
	public void collectInfo(final Activity activity,final HashMap<String, String> info) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				SDKResponse response = new SDKResponse();
				response.setCode(0);
				response.setDesc("成功");
				callback.collectInfo(activity, info, response);
			}
		});
	}
	
	public void onCreate(final Activity activity) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				SDKResponse response = new SDKResponse();
				response.setCode(0);
				response.setDesc("成功");
				callback.onCreate(activity, response);
			}
		});
	}
	
	public void onStart(final Activity activity) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				SDKResponse response = new SDKResponse();
				response.setCode(0);
				response.setDesc("成功");
				callback.onStart(activity, response);
			}
		});
	}
	
	public void onResumed(final Activity activity) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				SDKResponse response = new SDKResponse();
				response.setCode(0);
				response.setDesc("成功");
				callback.onResumed(activity, response);
			}
		});
	}
	
	public void onPaused(final Activity activity) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				SDKResponse response = new SDKResponse();
				response.setCode(0);
				response.setDesc("成功");
				callback.onPaused(activity, response);
			}
		});
	}
	
	public void onStop(final Activity activity) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				SDKResponse response = new SDKResponse();
				response.setCode(0);
				response.setDesc("成功");
				callback.onStop(activity, response);
			}
		});
	}
	
	public void onDestroy(final Activity activity) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				SDKResponse response = new SDKResponse();
				response.setCode(0);
				response.setDesc("成功");
				callback.onDestroy(activity, response);
			}
		});
	}
	
	/**
	 * The request code, result code and Intent reach the callback unchanged, together with the
	 * fixed success response.
	 */
	public void onActivityResult(final Activity activity,final int requestCode, final int resultCode, final Intent data) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				SDKResponse response = new SDKResponse();
				response.setCode(0);
				response.setDesc("成功");
				callback.onActivityResult(activity, requestCode, resultCode, data, response);
			}
		});
	}
	
	public void onNewIntent(final Activity activity,final Intent intent) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				SDKResponse response = new SDKResponse();
				response.setCode(0);
				response.setDesc("成功");
				callback.onNewIntent(activity, intent, response);
			}
		});
	}
	
	public void onRestart(final Activity activity) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				SDKResponse response = new SDKResponse();
				response.setCode(0);
				response.setDesc("成功");
				callback.onRestart(activity, response);
			}
		});
	}
}
