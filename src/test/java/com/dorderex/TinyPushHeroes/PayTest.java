/*
 * Robolectric tests of the whole pay path against a local order server. Each test starts the game
 * and an OrderServer on the port taken from SDKConfig.FY_ORDER_URL, calls SDKSingle.pay, and waits
 * for the payFinish line that AppActivity logs. Because SDKPayRequest answers on its own thread,
 * pay polls up to 1000 times with 10 ms sleeps and idles the main looper on each pass. It returns
 * the latest payFinish line, or null after about ten seconds.
 */
package com.dorderex.TinyPushHeroes;

import static com.dorderex.TinyPushHeroes.SdkTest.sdkLog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.obdavex.single.SDKSingle;
import com.obdavex.single.base.bean.SDKPayInfo;
import com.obdavex.single.base.config.SDKConfig;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.net.URL;

import cn.m4399.operate.SingleOperateCenter;
import cn.m4399.recharge.RechargeOrder;
import orderserver.OrderServer;

@RunWith(RobolectricTestRunner.class)
public class PayTest {
	private AppActivity game;
	private HttpServer server;

	@Before
	public void startGameAndOrderServer() throws Exception {
		game = Robolectric.buildActivity(AppActivity.class).setup().get();
		server = OrderServer.start(new URL(SDKConfig.FY_ORDER_URL).getPort());
	}

	@After
	public void stopOrderServer() {
		server.stop(0);
	}

	private String pay(String amount) throws InterruptedException {
		SDKPayInfo order = new SDKPayInfo();
		order.setAmount(amount);
		order.setProductName("gems");
		SDKSingle.getInstance().pay(game, order);
		for (int i = 0; i < 1000 && sdkLog("payFinish") == null; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return sdkLog("payFinish");
	}

	@Test
	public void orderGoesToRechargeWhichAnswersUnpaid() throws Exception {
		// The expected log shows the 600-fen order reaching recharge as amount=6. Because it stays
		// unpaid, the game gets -1.
		assertTrue(pay("600").startsWith("payFinish code=-1"));
		assertTrue(sdkLog("Pay: ").matches("Pay: \\[unpaid: amount=6 product=gems mark=[0-9]+\\]"));
	}

	@Test
	public void refusedOrderSkipsRecharge() throws Exception {
		// An empty amount is refused by the server with code 1. Its desc passes through unchanged
		// with empty data, and recharge is never reached.
		assertEquals("payFinish code=1 desc=amount must be a whole number of fen data={}", pay(""));
		assertNull(sdkLog("Pay: "));
	}

	@Test
	public void unreachableServerGivesMinusOne() throws Exception {
		// With the server stopped, the connection fails inside SDKPayRequest, whose catch turns
		// the ConnectException into code -1.
		server.stop(0);
		assertTrue(pay("600").startsWith("payFinish code=-1 desc=java.net.ConnectException"));
		assertNull(sdkLog("Pay: "));
	}

	@Test
	public void deliveredGoodsReportSuccess() throws Exception {
		// Reflection fetches the recharge listener to act as the platform reporting delivered
		// goods; that path must report code 0 to the game.
		Field listener = SingleOperateCenter.class.getDeclaredField("rechargeListener");
		listener.setAccessible(true);
		SingleOperateCenter.SingleRechargeListener paid =
				(SingleOperateCenter.SingleRechargeListener) listener.get(SingleOperateCenter.getInstance());
		assertTrue(paid.notifyDeliverGoods(true, new RechargeOrder()));
		assertTrue(sdkLog("payFinish").startsWith("payFinish code=0"));
	}
}
