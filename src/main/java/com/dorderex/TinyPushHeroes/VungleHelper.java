/*
 * Bridges the Vungle video-ad SDK to Lua scripts. init configures the shared VunglePub instance
 * and registers one listener. show plays an ad with per-ad overrides. Ad events become one-key
 * JSON strings such as {"message":"onVungleStarted"}, which are passed to the Lua function whose
 * handle is held in eventListener. That handle is static state: setListener and removeListener
 * release the old handle before dropping it, and 0 means none is held. Events reach Lua only after
 * init has registered the listener.
 */
package com.dorderex.TinyPushHeroes;

import com.vungle.publisher.AdConfig;
import com.vungle.publisher.EventListener;
import com.vungle.publisher.Orientation;
import com.vungle.publisher.VunglePub;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

public class VungleHelper {

	/**
	 * Lua function handle from Cocos2dxLuaJavaBridge that receives every ad event; 0 means no
	 * handle is held.
	 */
	static int eventListener;
	
	/**
	 * The one listener registered in init; each reporting callback builds a JSON object with a
	 * single "message" key and hands its string to the Lua handle.
	 */
	private static final EventListener vungleListener = new EventListener(){
		@Deprecated
		@Override
		public void onVideoView(boolean isCompletedView, int watchedMillis,
				int videoDurationMillis) {
		}
		
		@Override
		public void onAdStart() {
			JSONObject obj = new JSONObject();
			try {
				obj.put("message", "onVungleStarted");
			} catch (JSONException e) {
				e.printStackTrace();
			}
			Cocos2dxLuaJavaBridge.callLuaFunctionWithString(eventListener,obj.toString());
		}
		@Override
		public void onAdUnavailable(String reason) {
			
		}
		@Override
		public void onAdEnd(boolean wasSuccessfulView, boolean wasCallToActionClicked) {
			// A completed view sends the reward message first, so Lua sees onVungleAdReward before
			// onVungleFinished; a view that was not completed sends only the finished message.
			if (wasSuccessfulView) {
				JSONObject obj = new JSONObject();
				try {
					obj.put("message", "onVungleAdReward");
				} catch (JSONException e) {
					e.printStackTrace();
				}
				Cocos2dxLuaJavaBridge.callLuaFunctionWithString(eventListener,obj.toString());
			}
			
			// Sent on every ad end, rewarded or not, so Lua always gets exactly one finished event
			// per ad.
			JSONObject obj = new JSONObject();
			try {
				obj.put("message", "onVungleFinished");
			} catch (JSONException e) {
				e.printStackTrace();
			}
			Cocos2dxLuaJavaBridge.callLuaFunctionWithString(eventListener,obj.toString());
		}
		@Override
		public void onAdPlayableChanged(boolean isAdPlayable) {
			
		}
	};
	/**
	 * The global config is set after VunglePub init, so sound-on and auto-rotate apply to every ad
	 * without its own override; the listener is added last.
	 */
	public static void init(AppActivity activity)
	{
		VunglePub.getInstance().init(activity, "YOUR_VUNGLE_APP_ID");
		AdConfig globalAdConfig = VunglePub.getInstance().getGlobalAdConfig();
		globalAdConfig.setSoundEnabled(true);
        globalAdConfig.setOrientation(Orientation.autoRotate);
		VunglePub.getInstance().addEventListeners(vungleListener);
	}
	private static void PlayAd()
	{
		VunglePub.getInstance().playAd();
	}
	/**
	 * These values override the global config from init for this one playAd call only.
	 */
	private static void PlayAdOptions()
	{
		// Per-ad options that override the global config
		AdConfig overrideConfig = new AdConfig();
		overrideConfig.setOrientation(Orientation.matchVideo);
		overrideConfig.setSoundEnabled(false);
		overrideConfig.setBackButtonImmediatelyEnabled(false);
		overrideConfig.setPlacement("StoreFront");
		VunglePub.getInstance().playAd(overrideConfig);
	}
	private static void PlayAdIncentivized()
	{
		AdConfig overrideConfig = new AdConfig();
		overrideConfig.setIncentivized(true);
		overrideConfig.setIncentivizedCancelDialogTitle("Careful!");
		overrideConfig.setIncentivizedCancelDialogBodyText("If the video isn't completed you won't get your reward! Are you sure you want to close early?");
		overrideConfig.setIncentivizedCancelDialogCloseButtonText("Close");
		overrideConfig.setIncentivizedCancelDialogKeepWatchingButtonText("Keep Watching");
		VunglePub.getInstance().playAd(overrideConfig);
		
	}
	
    public static void show ()
    {
        PlayAdOptions();
    }
    /**
     * Stores the handle before playing, so events from this ad reach the new Lua function.
     */
    public static void show (final int listener)
    {
    	setListener(listener);
        PlayAdOptions();
    }
    public static boolean isAdPlayable()
    {
    	return VunglePub.getInstance().isAdPlayable();
    }
    
    /**
     * Releases the previously held handle before overwriting it, so the bridge no longer keeps
     * that Lua function referenced.
     */
    public static void setListener (final int listener) {
		if (eventListener != 0) {
			Cocos2dxLuaJavaBridge.releaseLuaFunction(eventListener);
		}
		eventListener = listener;
	} 
    
	/**
	 * Resets to 0 after releasing, so a later setListener or removeListener does not release the
	 * same handle twice.
	 */
	public static void removeListener()
	{
		if (eventListener != 0) {
			Cocos2dxLuaJavaBridge.releaseLuaFunction(eventListener);
			eventListener = 0;
		}
	}
	/**
	 * Forwards pause and resume to the shared VunglePub instance.
	 */
	public static void onPause()
	{
		VunglePub.getInstance().onPause();
	}
	public static void onResume()
	{
		VunglePub.getInstance().onResume();
	}
}
