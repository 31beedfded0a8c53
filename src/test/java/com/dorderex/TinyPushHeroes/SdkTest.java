/*
 * Robolectric tests of SDK init, exit, and the default values of orders and users, checked through
 * lines logged under the FYSDK tag. sdkLog scans those lines and keeps the latest match, so a test
 * that triggers several results sees the newest one. PayTest reuses sdkLog to wait for payFinish.
 */
package com.dorderex.TinyPushHeroes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obdavex.single.SDKSingle;
import com.obdavex.single.base.bean.SDKPayInfo;
import com.obdavex.single.base.bean.SDKUserInfo;
import com.obdavex.single.base.config.SDKConfig;
import com.obdavex.single.base.helper.SDKFileUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SdkTest {

	/**
	 * The last message logged under "FYSDK" that starts with prefix, or null.
	 */
	static String sdkLog(String prefix) {
		String found = null;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FYSDK")) {
			if (item.msg.startsWith(prefix)) {
				found = item.msg;
			}
		}
		return found;
	}

	@Test
	public void initMakesUuidOnceAndKeepsIt() {
		AppActivity first = Robolectric.buildActivity(AppActivity.class).setup().get();
		String uuid = SDKUserInfo.getInstance().getUuid();
		// 36 characters is the length of a textual UUID: 32 hex digits plus four hyphens.
		assertEquals(36, uuid.length());
		assertEquals("initFinish code=0 desc=成功 data={uuid=" + uuid + "}", sdkLog("initFinish"));
		String fileName = SDKConfig.FY_GAME_CODE + SDKConfig.FY_PLATFORM_NAME + "account.txt";
		// The file name joins the game code, the platform name and "account.txt"; the manifest
		// values give this exact name.
		assertEquals("TinyPushHeroesm4399account.txt", fileName);
		assertEquals(uuid, SDKFileUtil.read(fileName, first));

		// SDKIdUtil returns a new UUID on every call. Clearing the in-memory uuid and starting
		// again must therefore bring back the saved one, not a fresh one.
		SDKUserInfo.getInstance().setUuid("");
		Robolectric.buildActivity(AppActivity.class).setup();
		assertEquals(uuid, SDKUserInfo.getInstance().getUuid());
	}

	@Test
	public void backExitsWithMinusOne() {
		AppActivity game = Robolectric.buildActivity(AppActivity.class).setup().get();
		game.onBackPressed();
		// Back goes through SDKSingle.exit, which yields -1, and the game still finishes because
		// exitFinish finishes on any code.
		assertTrue(sdkLog("exitFinish").startsWith("exitFinish code=-1"));
		assertTrue(game.isFinishing());
	}

	@Test
	public void orderAndUserDefaults() {
		Robolectric.buildActivity(AppActivity.class).setup();
		String uuid = SDKUserInfo.getInstance().getUuid();
		SDKPayInfo order = new SDKPayInfo();
		assertEquals(uuid, order.getUserId());
		assertEquals(uuid, order.getPlayerName());
		assertEquals("0", order.getPlayerLevel());
		assertEquals("CNY", order.getCoinType());
		assertEquals("", order.getAmount());
		String time = order.getTime();
		// time is ten digits of epoch seconds, and a second read returns the same value.
		assertTrue(time.matches("[0-9]{10}"));
		assertEquals(time, order.getTime());
		order.setProductName(null);
		// A null product name falls back to "0", a null ext to "", and an empty nickname reads
		// back as the uuid.
		assertEquals("0", order.getProductName());
		order.setExt(null);
		assertEquals("", order.getExt());

		SDKUserInfo user = SDKUserInfo.getInstance();
		user.setNickname("");
		assertEquals(uuid, user.getNickname());
		assertEquals("", user.getToken());
	}
}
