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

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SdkTest {

	static String lastLog(String tag) {
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
		return logs.isEmpty() ? "" : logs.get(logs.size() - 1).msg;
	}

	@Test
	public void initMakesUuidOnceAndKeepsIt() {
		AppActivity first = Robolectric.buildActivity(AppActivity.class).setup().get();
		String uuid = SDKUserInfo.getInstance().getUuid();
		assertEquals(36, uuid.length());
		assertTrue(lastLog("FYSDK").startsWith("initFinish code=0"));
		assertTrue(lastLog("FYSDK").endsWith("data={uuid=" + uuid + "}"));
		String fileName = SDKConfig.FY_GAME_CODE + SDKConfig.FY_PLATFORM_NAME + "account.txt";
		assertEquals("TinyPushHeroesm4399account.txt", fileName);
		assertEquals(uuid, SDKFileUtil.read(fileName, first));

		SDKUserInfo.getInstance().setUuid("");
		Robolectric.buildActivity(AppActivity.class).setup();
		assertEquals(uuid, SDKUserInfo.getInstance().getUuid());
	}

	@Test
	public void backExitsWithMinusOne() {
		AppActivity game = Robolectric.buildActivity(AppActivity.class).setup().get();
		game.onBackPressed();
		assertTrue(lastLog("FYSDK").startsWith("exitFinish code=-1"));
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
		assertTrue(time.matches("[0-9]{10}"));
		assertEquals(time, order.getTime());
		order.setProductName(null);
		assertEquals("0", order.getProductName());
		order.setExt(null);
		assertEquals("", order.getExt());

		SDKUserInfo user = SDKUserInfo.getInstance();
		user.setNickname("");
		assertEquals(uuid, user.getNickname());
		assertEquals("", user.getToken());
	}
}
