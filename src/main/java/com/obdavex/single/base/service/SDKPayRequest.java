/*
 * Posts one payment order to the order server and turns the server's JSON reply into an
 * SDKResponse. execute starts a fresh thread that builds a form body from the SDKConfig game and
 * platform names plus the SDKPayInfo fields, posts it and parses the reply. Any exception along
 * the way becomes code -1, with the exception text as desc. The callback's finish is called once,
 * with either the parsed reply or that -1 response, on the worker thread rather than the main
 * thread.
 */
package com.obdavex.single.base.service;

import android.app.Activity;

import com.obdavex.single.base.bean.SDKPayInfo;
import com.obdavex.single.base.callback.SDKPayRequestCallback;
import com.obdavex.single.base.config.SDKConfig;
import com.obdavex.single.base.helper.SDKFileUtil;

import org.json.JSONObject;

import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Sends an order to the order server at SDKConfig.FY_ORDER_URL and hands its answer to the
 * callback. A failed request or an unreadable answer gives code -1 with the reason as desc.
 */
public class SDKPayRequest {
	/**
	 * In milliseconds, applied to both connecting and reading, so a silent server fails each phase
	 * after about ten seconds.
	 */
	private static final int TIMEOUT = 10000;

	private SDKPayInfo payInfo;
	private SDKPayRequestCallback callback;

	public SDKPayRequest(Activity activity, SDKPayInfo payInfo, SDKPayRequestCallback callback) {
		this.payInfo = payInfo;
		this.callback = callback;
	}

	/**
	 * Returns at once: the request runs on a thread of its own, which calls finish.
	 */
	public void execute() {
		new Thread(new Runnable() {
			@Override
			public void run() {
				SDKResponse response;
				try {
					response = parse(post(buildForm()));
				} catch (Exception e) {
					response = new SDKResponse();
					response.setCode(-1);
					response.setDesc(e.toString());
				}
				// This call sits outside the try, so an exception thrown by the callback itself is
				// not turned into a second -1 answer.
				callback.finish(response);
			}
		}).start();
	}

	private String buildForm() throws UnsupportedEncodingException {
		// This order is the order of the fields in the body; the names are appended as they are,
		// and only the values are encoded.
		String[][] fields = {
				{"game_code", SDKConfig.FY_GAME_CODE},
				{"platform_name", SDKConfig.FY_PLATFORM_NAME},
				{"user_id", payInfo.getUserId()},
				{"username", payInfo.getUsername()},
				{"player_id", payInfo.getPlayerId()},
				{"player_name", payInfo.getPlayerName()},
				{"player_level", payInfo.getPlayerLevel()},
				{"zone_id", payInfo.getZoneId()},
				{"zone_name", payInfo.getZoneName()},
				{"product_id", payInfo.getProductId()},
				{"product_name", payInfo.getProductName()},
				{"amount", payInfo.getAmount()},
				{"order_id", payInfo.getOrderId()},
				{"notify_uri", payInfo.getNotifyUri()},
				{"ext", payInfo.getExt()},
				{"vip_level", payInfo.getVipLevel()},
				{"coin_type", payInfo.getCoinType()},
				{"rate", payInfo.getRate()},
				{"time", payInfo.getTime()}};
		StringBuilder form = new StringBuilder();
		for (String[] field : fields) {
			if (form.length() > 0) {
				form.append('&');
			}
			// Each value is URL-encoded as UTF-8, so a product_name of "gems & gold" is sent as
			// product_name=gems+%26+gold.
			form.append(field[0]).append('=').append(URLEncoder.encode(field[1], "UTF-8"));
		}
		return form.toString();
	}

	private String post(String form) throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL(SDKConfig.FY_ORDER_URL).openConnection();
		try {
			connection.setConnectTimeout(TIMEOUT);
			connection.setReadTimeout(TIMEOUT);
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			// The declared charset matches the UTF-8 used both for encoding the values and for the
			// body bytes.
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			OutputStream out = connection.getOutputStream();
			out.write(form.getBytes("UTF-8"));
			// Closing the output stream before reading completes the body. getInputStream throws
			// for an HTTP error status, and execute reports that as -1.
			out.close();
			return SDKFileUtil.readAll(connection.getInputStream());
		} finally {
			// disconnect runs on failure too; readAll has already closed the input stream on
			// success.
			connection.disconnect();
		}
	}

	private static SDKResponse parse(String body) throws Exception {
		JSONObject json = new JSONObject(body);
		SDKResponse response = new SDKResponse();
		// code is required: getInt throws when it is missing or not numeric, which gives -1. desc
		// and data are optional and default to "" and an empty map.
		response.setCode(json.getInt("code"));
		response.setDesc(json.optString("desc"));
		HashMap<String, String> data = new HashMap<String, String>();
		JSONObject jsonData = json.optJSONObject("data");
		if (jsonData != null) {
			Iterator<String> keys = jsonData.keys();
			while (keys.hasNext()) {
				String key = keys.next();
				data.put(key, jsonData.getString(key));
			}
		}
		response.setData(data);
		return response;
	}
}
