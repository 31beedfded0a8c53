/*
 * Bridges a host's SDK calls to the cn.m4399 single operate center and reports each outcome
 * through the SDKContainerCallback given at construction. init must run before pay or onDestroy,
 * because those calls use the operate center that init fetches. Payment outcomes arrive
 * asynchronously in the recharge listener registered by init. The listener reports them on the
 * response object that was passed to init. The lifecycle methods only forward their response to
 * the callback.
 */
package com.obdavex.single.replace;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import cn.m4399.operate.OperateCenterConfig;
import cn.m4399.operate.SingleOperateCenter;
import cn.m4399.recharge.RechargeOrder;

import com.obdavex.single.base.bean.SDKInitInfo;
import com.obdavex.single.base.bean.SDKPayInfo;
import com.obdavex.single.base.callback.SDKContainerCallback;
import com.obdavex.single.base.service.SDKResponse;

import java.util.HashMap;

public class SDKContainer {

    private SDKContainerCallback callback;

    public SDKContainer(SDKContainerCallback callback) {
        this.callback = callback;
    }

    /**
     * Null until init runs, so calling pay or onDestroy before init fails.
     */
    SingleOperateCenter mOpeCenter;
    OperateCenterConfig mOpeConfig;

    public void init(Activity activity, SDKInitInfo sdkInitInfo, final SDKResponse resp) {
        mOpeCenter = SingleOperateCenter.getInstance();

        new OperateCenterConfig.Builder(activity)
                .setDebugEnabled(false) // 是否输出调试信息
                .setOrientation(1) // 设置屏幕方向
                .setSupportExcess(false) // 设置登录界面是否需要适应小屏手机
                .setGameKey("115879") // 设置游戏key
                .setGameName("推拉英雄 ") // 设置游戏的名称
                .build(); // 配置完毕

        SingleOperateCenter.SingleRechargeListener rechargeListener =
                new SingleOperateCenter.SingleRechargeListener() {

                    // Code 0 and true when the order was submitted, otherwise code -1 and false.
                    // Both paths call callback.pay with the response captured from init, not the
                    // one passed to pay. Synchronized so concurrent notifications do not
                    // interleave their updates to that shared object.
                    @Override
                    public synchronized boolean notifyDeliverGoods(boolean isSubmitted, RechargeOrder rOrder) {
                        boolean isDelivered = false;

                        if (isSubmitted) {
                            resp.setCode(0);
                            callback.pay(resp);
                            isDelivered = true;
                        } else {
                            resp.setCode(-1);
                            callback.pay(resp);
                        }
                        return isDelivered;
                    }

                    @Override
                    public void onRechargeFinished(boolean successfully, String result) {
                        // Only logs the final result; the host is informed through
                        // notifyDeliverGoods instead.
                        Log.d("FYSDK", "Pay: [" + result + "]");
                    }
                };

        mOpeCenter.init(activity, rechargeListener);

        // Reports success right after registering the listener, without waiting for any result
        // from the operate center.
        resp.setCode(0);
        callback.init(resp);
    }

    public void pay(Activity activity, SDKPayInfo sdkPayInfo, final SDKResponse resp) {
        // The caller must have put an order_id entry in the response data; it becomes the recharge
        // order reference.
        String orderID = resp.getData().get("order_id");
        // Amount is in fen; parseInt throws NumberFormatException on non-numeric text.
        int amountInFen = Integer.parseInt(sdkPayInfo.getAmount());
        // Integer division gives whole yuan and drops the remainder: 650 fen becomes "6".
        String chargingAmount = String.valueOf(amountInFen/100);

        // Returns without reporting; the outcome comes later through the listener set up in init.
        mOpeCenter.recharge(activity, chargingAmount, sdkPayInfo.getProductName(), orderID);
    }

    public void exit(Activity activity, final SDKResponse resp) {
        // Exit always reports code -1, with no confirmation from the operate center.
        resp.setCode(-1);
        callback.exit(resp);
    }

    public void pause(Activity activity, SDKResponse response) {
        callback.pause(response);
    }

    public void collectInfo(Activity activity, HashMap<String, String> data, SDKResponse response) {
        callback.collectInfo(response);
    }

    public void onCreate(Activity activity, SDKResponse response) {
        callback.onCreate(response);
    }

    public void onStart(Activity activity, SDKResponse response) {
        callback.onStart(response);
    }

    public void onResumed(Activity activity, SDKResponse response) {
        callback.onResumed(response);
    }

    public void onPaused(Activity activity, SDKResponse response) {
        callback.onPaused(response);
    }

    public void onStop(Activity activity, SDKResponse response) {
        callback.onStop(response);
    }

    public void onDestroy(Activity activity, SDKResponse response) {
        // Releases the operate center before reporting code 0.
        mOpeCenter.destroy();
        response.setCode(0);
        callback.onDestroy(response);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data
            , SDKResponse response) {
        callback.onActivityResult(response);
    }

    public void onNewIntent(Activity activity, Intent intent, SDKResponse response) {
        callback.onNewIntent(response);
    }

    public void onRestart(Activity activity, SDKResponse response) {
        callback.onRestart(response);
    }
}
