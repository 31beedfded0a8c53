/*
 * Stand-in for the 4399 single-player SDK's centre (a billing service that can't be had here).
 * It takes no money, so every recharge answers unpaid: notifyDeliverGoods(false, order), then
 * onRechargeFinished(false, text) with a text that names the amount, product and order mark.
 */
package cn.m4399.operate;

import android.app.Activity;
import android.content.Context;

import cn.m4399.recharge.RechargeOrder;

public class SingleOperateCenter {
	private static final SingleOperateCenter instance = new SingleOperateCenter();

	private SingleRechargeListener rechargeListener;

	public interface SingleRechargeListener {
		boolean notifyDeliverGoods(boolean isSubmitted, RechargeOrder order);

		void onRechargeFinished(boolean successfully, String result);
	}

	public static SingleOperateCenter getInstance() {
		return instance;
	}

	public void init(Context context, SingleRechargeListener listener) {
		rechargeListener = listener;
	}

	public void recharge(Activity activity, String amount, String productName, String mark) {
		rechargeListener.notifyDeliverGoods(false, new RechargeOrder());
		rechargeListener.onRechargeFinished(false,
				"unpaid: amount=" + amount + " product=" + productName + " mark=" + mark);
	}

	public void destroy() {
		rechargeListener = null;
	}
}
