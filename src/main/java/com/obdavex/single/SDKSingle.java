/*
 * Single entry point for a standalone SDK. Each public call goes to SDKSingleBase, which reports
 * back through singleBaseCallback. That callback forwards the call to SDKContainer, whose results
 * come back through containerCallback. Only init, pay and exit results reach the caller's
 * SDKSingleCallback. init must be called before pay or exit, because it stores the callback those
 * results are delivered to. The single instance is created lazily with double-checked locking.
 */
package com.obdavex.single;

import android.app.Activity;
import android.content.Intent;

import com.obdavex.single.base.SDKSingleBase;
import com.obdavex.single.base.bean.SDKInitInfo;
import com.obdavex.single.base.bean.SDKPayInfo;
import com.obdavex.single.base.callback.SDKContainerCallback;
import com.obdavex.single.base.callback.SDKSingleBaseCallback;
import com.obdavex.single.base.callback.SDKSingleCallback;
import com.obdavex.single.base.service.SDKResponse;
import com.obdavex.single.replace.SDKContainer;

import java.util.HashMap;

/**
 * Holds the two routing callbacks: singleBaseCallback sends base-layer results into the container,
 * and containerCallback sends container results to the caller.
 */
public class SDKSingle {

    /**
     * 唯一标志
     */
    private static volatile SDKSingle instance;

    /**
     * 业务接口回调
     */
    private SDKSingleCallback callback;

    /**
     * 初始化单机SDK、sdk渠道信息的接口
     */
    private SDKSingleBase singleBase;

    /**
     * sdk接口实现类
     */
    private SDKContainer container;

    /**
     * 单机SDK接口信息
     */
    private SDKSingleBaseCallback singleBaseCallback = new SDKSingleBaseCallback() {
        // The base-layer init response is handed unchanged to the container; the container's
        // outcome returns through containerCallback.init.
        @Override
        public void init(Activity activity, SDKInitInfo sdkInitInfo, SDKResponse sdkResponse) {
            container.init(activity, sdkInitInfo, sdkResponse);
        }

        @Override
        public void pay(Activity activity, SDKPayInfo sdkPayInfo, SDKResponse sdkResponse) {
            // Code 0 lets the container carry out the payment. Any other code ends the payment at
            // once: the base-layer response is reported straight to callback.payFinish and the
            // container never runs. For example, a response with code -1 reaches payFinish
            // unchanged.
            switch (sdkResponse.getCode()) {
                case 0:
                    container.pay(activity, sdkPayInfo, sdkResponse);
                    break;
                default:
                    callback.payFinish(sdkResponse);
                    break;
            }
        }

        // This and the remaining hooks pass the activity, their arguments and the base response
        // unchanged to the matching container method.
        @Override
        public void exit(Activity activity, SDKResponse sdkResponse) {
            container.exit(activity, sdkResponse);
        }

        @Override
        public void pause(Activity activity, SDKResponse sdkResponse) {
            container.pause(activity, sdkResponse);
        }

        @Override
        public void collectInfo(Activity activity, HashMap<String, String> map, SDKResponse sdkResponse) {
            container.collectInfo(activity, map, sdkResponse);
        }

        @Override
        public void onCreate(Activity activity, SDKResponse sdkResponse) {
            container.onCreate(activity, sdkResponse);
        }

        @Override
        public void onStart(Activity activity, SDKResponse sdkResponse) {
            container.onStart(activity, sdkResponse);
        }

        @Override
        public void onResumed(Activity activity, SDKResponse sdkResponse) {
            container.onResumed(activity, sdkResponse);
        }

        @Override
        public void onPaused(Activity activity, SDKResponse sdkResponse) {
            container.onPaused(activity, sdkResponse);
        }

        @Override
        public void onStop(Activity activity, SDKResponse sdkResponse) {
            container.onStop(activity, sdkResponse);
        }

        @Override
        public void onDestroy(Activity activity, SDKResponse sdkResponse) {
            container.onDestroy(activity, sdkResponse);
        }

        @Override
        public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent intent, SDKResponse sdkResponse) {
            container.onActivityResult(activity, requestCode, resultCode, intent, sdkResponse);
        }

        @Override
        public void onNewIntent(Activity activity, Intent intent, SDKResponse sdkResponse) {
            container.onNewIntent(activity, intent, sdkResponse);
        }

        @Override
        public void onRestart(Activity activity, SDKResponse sdkResponse) {
            container.onRestart(activity, sdkResponse);
        }
    };

    /**
     * SDK接口执行结果回调实体类
     */
    private SDKContainerCallback containerCallback = new SDKContainerCallback() {
        // Only init, pay and exit reach the caller; the other container results below are dropped.
        @Override
        public void init(SDKResponse sdkResponse) {
            callback.initFinish(sdkResponse);
        }

        @Override
        public void pay(SDKResponse sdkResponse) {
            callback.payFinish(sdkResponse);
        }

        @Override
        public void exit(SDKResponse sdkResponse) {
            callback.exitFinish(sdkResponse);
        }

        @Override
        public void pause(SDKResponse sdkResponse) {

        }

        @Override
        public void collectInfo(SDKResponse sdkResponse) {

        }

        @Override
        public void onCreate(SDKResponse sdkResponse) {

        }

        @Override
        public void onStart(SDKResponse sdkResponse) {

        }

        @Override
        public void onResumed(SDKResponse sdkResponse) {

        }

        @Override
        public void onPaused(SDKResponse sdkResponse) {

        }

        @Override
        public void onStop(SDKResponse sdkResponse) {

        }

        @Override
        public void onDestroy(SDKResponse sdkResponse) {

        }

        @Override
        public void onActivityResult(SDKResponse sdkResponse) {

        }

        @Override
        public void onNewIntent(SDKResponse sdkResponse) {

        }

        @Override
        public void onRestart(SDKResponse sdkResponse) {

        }
    };

    /**
     * Both anonymous callbacks are field initializers, which Java runs before the constructor
     * body, so they already exist when passed to the two layers here.
     */
    private SDKSingle() {
        singleBase = new SDKSingleBase(singleBaseCallback);
        container = new SDKContainer(containerCallback);
    }

    /**
     * The outer check skips the lock once the instance exists. The inner check stops two threads
     * from both constructing it. The volatile field makes the fully built object visible to other
     * threads.
     */
    public static SDKSingle getInstance() {
        if (instance == null) {
            synchronized (SDKSingle.class) {
                if (instance == null) {
                    instance = new SDKSingle();
                }
            }
        }
        return instance;
    }

    /**
     * Stores the callback before starting init, so results arriving through containerCallback have
     * a target; a later init replaces it for all following results.
     */
    public void init(Activity activity, SDKInitInfo info, SDKSingleCallback callback) {
        this.callback = callback;
        singleBase.init(activity, info);
    }

    /**
     * The base layer's response code decides whether the container runs or the caller is told at
     * once.
     */
    public void pay(Activity activity, SDKPayInfo info) {
        singleBase.pay(activity, info);
    }

    /**
     * The result arrives through callback.exitFinish.
     */
    public void exit(Activity activity) {
        singleBase.exit(activity);
    }

    public void pause(Activity activity) {
        singleBase.pause(activity);
    }

    public void collectInfo(Activity activity, HashMap<String, String> map) {
        singleBase.collectInfo(activity, map);
    }

    /**
     * Lifecycle calls travel base layer to container, but the container's results for them are
     * dropped by containerCallback.
     */
    public void onCreate(Activity activity) {
        singleBase.onCreate(activity);
    }

    public void onStart(Activity activity) {
        singleBase.onStart(activity);
    }

    public void onResumed(Activity activity) {
        singleBase.onResumed(activity);
    }

    public void onPaused(Activity activity) {
        singleBase.onPaused(activity);
    }

    public void onStop(Activity activity) {
        singleBase.onStop(activity);
    }

    public void onDestroy(Activity activity) {
        singleBase.onDestroy(activity);
    }

    /**
     * The request code, result code and intent pass through unchanged to the base layer and then
     * to the container.
     */
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent intent) {
        singleBase.onActivityResult(activity, requestCode, resultCode, intent);
    }

    public void onNewIntent(Activity activity, Intent intent) {
        singleBase.onNewIntent(activity, intent);
    }

    public void onRestart(Activity activity) {
        singleBase.onRestart(activity);
    }
}
