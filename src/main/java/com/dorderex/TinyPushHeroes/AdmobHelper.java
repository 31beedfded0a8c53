/*
 * Bridges Lua game code to AdMob banner, interstitial and rewarded-video ads. Each show method
 * stores a Lua function handle, then on the UI thread creates the ad object through its init
 * method the first time and requests an ad. The listener attached at creation turns each ad event
 * into a JSON string such as {"name":"onAdLoaded"} and passes it to whichever handle is stored
 * when the event fires. Interstitials and rewarded videos are shown as soon as they finish
 * loading, so one show call both loads and displays. The activity must forward its resume, pause
 * and destroy calls to the lifecycle methods.
 */
package com.dorderex.TinyPushHeroes;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

public class AdmobHelper {
	/**
	 * Ad objects shared by every method; each stays null until its init method has run on the UI
	 * thread.
	 */
	static AdView mAdView = null;
	static InterstitialAd mInterstitialAd = null;
	static RewardedVideoAd mVideoAd = null;
	
	/**
	 * Lua function handles from the bridge, where 0 means none is held. Each show method releases
	 * the old handle before storing the new one, so at most one handle per ad type is kept.
	 */
	static int bannerListener = 0;
	static int interstitialListener = 0;
	static int vedioListener = 0;
	
	// Banner 广告
	static public void showBanner(final String adUnitID, final String testDevices, int callback) {
		if(bannerListener != 0){
			Cocos2dxLuaJavaBridge.releaseLuaFunction(bannerListener);
		}
		bannerListener = callback;
		
		AppActivity.appActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if(mAdView != null){
					mAdView.setVisibility(View.VISIBLE);
				}else{
					initBanner(adUnitID);
				}
				
				AdRequest.Builder adRequest = new AdRequest.Builder();
				// testDevices must be non-null; an empty string means no test device is added to
				// the request.
				if(testDevices.length() != 0){
					adRequest.addTestDevice(testDevices);
				}
				
				// initBanner posts its work to the UI thread, but this runnable is already on it,
				// so Activity.runOnUiThread runs that work at once and mAdView is assigned before
				// this line.
				mAdView.loadAd(adRequest.build());
			}
    	});
	}
	
	/**
	 * Destroys and drops the view, if any, so the next showBanner builds a fresh one through
	 * initBanner.
	 */
	static public void hideBanner() {
		AppActivity.appActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if(mAdView != null){
					mAdView.clearAnimation();
					mAdView.setVisibility(View.GONE);
					mAdView.destroy();
					mAdView = null;
				}
			}
    	});
	}

	// 插屏 广告
	static public void showInterstitial(final String adUnitID, final String testDevices, int callback){
		if(interstitialListener != 0){
			Cocos2dxLuaJavaBridge.releaseLuaFunction(interstitialListener);
		}
		interstitialListener = callback;
		
		AppActivity.appActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if(mInterstitialAd == null){
					initInterstitial(adUnitID);
				}
				
				AdRequest.Builder adRequest = new AdRequest.Builder();
				if(testDevices.length() != 0){
					adRequest.addTestDevice(testDevices);
				}
				
				mInterstitialAd.loadAd(adRequest.build());
			}
    	});
	}

	// 广告视频
	static public void showVideoAd(final String adUnitID, final String testDevices, final String userID, int callback){
		if(vedioListener != 0){
			Cocos2dxLuaJavaBridge.releaseLuaFunction(vedioListener);
		}
		vedioListener = callback;
		
		AppActivity.appActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if(mVideoAd == null){
					initVedio(userID);
				}
				
				AdRequest.Builder adRequest = new AdRequest.Builder();
				if(testDevices.length() != 0){
					adRequest.addTestDevice(testDevices);
				}
				
				mVideoAd.loadAd(adUnitID, adRequest.build());
			}
    	});
	}
	
	
	/**
	 * Builds a smart banner sized to wrap its content, pins it top-center over the activity's
	 * content view, and routes its events to bannerListener. When called from showBanner's UI
	 * runnable it runs synchronously.
	 */
	static public void initBanner(final String adUnitID){
		System.out.println("初始化横幅广告~~~");
		AppActivity.appActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mAdView = new AdView(AppActivity.appActivity);
				mAdView.setAdSize(AdSize.SMART_BANNER);
				mAdView.setAdUnitId(adUnitID);
				
				FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
						ViewGroup.LayoutParams.WRAP_CONTENT,
						ViewGroup.LayoutParams.WRAP_CONTENT);
				params.topMargin = 0;
				params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
				AppActivity.appActivity.addContentView(mAdView, params);
				
				mAdView.setAdListener(new AdListener(){
					@Override
					public void onAdClosed() {
						super.onAdClosed();
						JSONObject json = new JSONObject();
						try {
							json.put("name", "onAdClosed");
						} catch (JSONException e) {
							e.printStackTrace();
						}
						
						// The handle is read when the event fires, not when the listener was
						// built, so events reach the callback from the latest showBanner call.
						Cocos2dxLuaJavaBridge.callLuaFunctionWithString(bannerListener, json.toString());
					}

					@Override
					public void onAdFailedToLoad(int errorCode) {
						super.onAdFailedToLoad(errorCode);
						JSONObject json = new JSONObject();
						try {
							json.put("name", "onAdFailedToLoad");
						} catch (JSONException e) {
							e.printStackTrace();
						}
						
						Cocos2dxLuaJavaBridge.callLuaFunctionWithString(bannerListener, json.toString());
					}

					@Override
					public void onAdLeftApplication() {
						super.onAdLeftApplication();
						JSONObject json = new JSONObject();
						try {
							json.put("name", "onAdLeftApplication");
						} catch (JSONException e) {
							e.printStackTrace();
						}
						
						Cocos2dxLuaJavaBridge.callLuaFunctionWithString(bannerListener, json.toString());
					}

					@Override
					public void onAdOpened() {
						super.onAdOpened();
						JSONObject json = new JSONObject();
						try {
							json.put("name", "onAdOpened");
						} catch (JSONException e) {
							e.printStackTrace();
						}
						
						Cocos2dxLuaJavaBridge.callLuaFunctionWithString(bannerListener, json.toString());
					}

					@Override
					public void onAdLoaded() {
						super.onAdLoaded();
						JSONObject json = new JSONObject();
						try {
							json.put("name", "onAdLoaded");
						} catch (JSONException e) {
							e.printStackTrace();
						}
						
						Cocos2dxLuaJavaBridge.callLuaFunctionWithString(bannerListener, json.toString());
					}
				});
			}
    	});
	}
	
	/**
	 * Creates the interstitial and routes its events to interstitialListener; as with the banner,
	 * the work runs at once when called from showInterstitial's UI runnable.
	 */
	static public void initInterstitial(final String adUnitID){
		AppActivity.appActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mInterstitialAd = new InterstitialAd(AppActivity.appActivity);
				mInterstitialAd.setAdUnitId(adUnitID);
				mInterstitialAd.setAdListener(new AdListener(){
					@Override
					public void onAdClosed() {
						super.onAdClosed();
						JSONObject json = new JSONObject();
						try {
							json.put("name", "onAdClosed");
						} catch (JSONException e) {
							e.printStackTrace();
						}
						
						Cocos2dxLuaJavaBridge.callLuaFunctionWithString(interstitialListener, json.toString());
					}

					@Override
					public void onAdFailedToLoad(int errorCode) {
						super.onAdFailedToLoad(errorCode);
						JSONObject json = new JSONObject();
						try {
							json.put("name", "onAdFailedToLoad");
						} catch (JSONException e) {
							e.printStackTrace();
						}
						
						Cocos2dxLuaJavaBridge.callLuaFunctionWithString(interstitialListener, json.toString());
					}

					@Override
					public void onAdLeftApplication() {
						super.onAdLeftApplication();
						JSONObject json = new JSONObject();
						try {
							json.put("name", "onAdLeftApplication");
						} catch (JSONException e) {
							e.printStackTrace();
						}
						
						Cocos2dxLuaJavaBridge.callLuaFunctionWithString(interstitialListener, json.toString());
					}

					@Override
					public void onAdOpened() {
						super.onAdOpened();
						JSONObject json = new JSONObject();
						try {
							json.put("name", "onAdOpened");
						} catch (JSONException e) {
							e.printStackTrace();
						}
						
						Cocos2dxLuaJavaBridge.callLuaFunctionWithString(interstitialListener, json.toString());
					}

					@Override
					public void onAdLoaded() {
						super.onAdLoaded();
						// Showing here makes each successful load display straight away; Lua is
						// told onAdLoaded after show has been called.
						if(mInterstitialAd.isLoaded()){
							mInterstitialAd.show();
						}
						
						JSONObject json = new JSONObject();
						try {
							json.put("name", "onAdLoaded");
						} catch (JSONException e) {
							e.printStackTrace();
						}
						
						Cocos2dxLuaJavaBridge.callLuaFunctionWithString(interstitialListener, json.toString());
					}
				});
			}
    	});
	}
	
	/**
	 * Obtains the rewarded-video object, tags it with userID, and routes its seven events to
	 * vedioListener as JSON names.
	 */
	static public void initVedio(final String userID){
		AppActivity.appActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mVideoAd = MobileAds.getRewardedVideoAdInstance(AppActivity.appActivity);
				
				mVideoAd.setUserId(userID);
				mVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener(){
					@Override
					public void onRewardedVideoAdLoaded() {
						// Same load-then-show flow as the interstitial: every completed load is
						// displayed at once.
						if(mVideoAd.isLoaded()){
							mVideoAd.show();
						}
						
						JSONObject json = new JSONObject();
						try {
							json.put("name", "onRewardedVideoAdLoaded");
						} catch (JSONException e) {
							e.printStackTrace();
						}
						Cocos2dxLuaJavaBridge.callLuaFunctionWithString(vedioListener, json.toString());
					}

					@Override
					public void onRewardedVideoAdOpened() {
						JSONObject json = new JSONObject();
						try {
							json.put("name", "onRewardedVideoAdOpened");
						} catch (JSONException e) {
							e.printStackTrace();
						}
						Cocos2dxLuaJavaBridge.callLuaFunctionWithString(vedioListener, json.toString());
					}

					@Override
					public void onRewardedVideoStarted() {
						JSONObject json = new JSONObject();
						try {
							json.put("name", "onRewardedVideoStarted");
						} catch (JSONException e) {
							e.printStackTrace();
						}
						Cocos2dxLuaJavaBridge.callLuaFunctionWithString(vedioListener, json.toString());
					}

					@Override
					public void onRewardedVideoAdClosed() {
						JSONObject json = new JSONObject();
						try {
							json.put("name", "onRewardedVideoAdClosed");
						} catch (JSONException e) {
							e.printStackTrace();
						}
						Cocos2dxLuaJavaBridge.callLuaFunctionWithString(vedioListener, json.toString());
					}

					@Override
					public void onRewarded(RewardItem rewardItem) {
						// Only the event name goes to Lua; the reward's type and amount in
						// rewardItem are not forwarded.
						JSONObject json = new JSONObject();
						try {
							json.put("name", "onRewarded");
						} catch (JSONException e) {
							e.printStackTrace();
						}
						Cocos2dxLuaJavaBridge.callLuaFunctionWithString(vedioListener, json.toString());
					}

					@Override
					public void onRewardedVideoAdLeftApplication() {
						JSONObject json = new JSONObject();
						try {
							json.put("name", "onRewardedVideoAdLeftApplication");
						} catch (JSONException e) {
							e.printStackTrace();
						}
						Cocos2dxLuaJavaBridge.callLuaFunctionWithString(vedioListener, json.toString());
					}

					@Override
					public void onRewardedVideoAdFailedToLoad(int errorCode) {
						JSONObject json = new JSONObject();
						try {
							json.put("name", "onRewardedVideoAdFailedToLoad");
						} catch (JSONException e) {
							e.printStackTrace();
						}
						Cocos2dxLuaJavaBridge.callLuaFunctionWithString(vedioListener, json.toString());
					}
					
				});
			}
    	});
	}
	/**
	 * Forwarded from the activity lifecycle. Each ad is touched only if it has been created; a
	 * destroyed banner or video is dropped, so the next activity builds its own.
	 */
	public static void onResume(){
		if(mAdView != null){
			mAdView.resume();
		}
		
		if(mInterstitialAd != null){
		}
		
		if(mVideoAd != null){
			mVideoAd.resume();
		}
	}
	/**
	 * Pauses the banner and video while the activity is in the background; onResume restarts them.
	 */
	public static void onPause(){
		if(mAdView != null){
			mAdView.pause();
		}
		
		if(mInterstitialAd != null){
		}
		
		if(mVideoAd != null){
			mVideoAd.pause();
		}
	}
	/**
	 * After this runs, the next showVideoAd creates a fresh video object and applies the userID it
	 * is given.
	 */
	public static void onDestroy(){
		if(mAdView != null){
			mAdView.destroy();
			mAdView = null;
		}
		
		if(mInterstitialAd != null){
		}
		
		if(mVideoAd != null){
			mVideoAd.destroy();
			mVideoAd = null;
		}
	}
	
}
