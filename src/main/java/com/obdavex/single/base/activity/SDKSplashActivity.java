/*
 * Shows the splash layout and either leaves for the game at once or first fades in an image and
 * leaves when the fade ends. The game activity is loaded by class name from SDKConfig and started,
 * and the splash then finishes itself.
 */
package com.obdavex.single.base.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.obdavex.single.base.config.SDKConfig;

public class SDKSplashActivity extends Activity {

	/**
	 * Fade length in milliseconds, used as the AlphaAnimation duration.
	 */
	public static final int DURATION = 2000;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout and the image view are looked up by resource name at run time, so the host
		// app must provide "fysdk_splash" and "fysdk_splash_image_view".
		int splashId = this.getResources().getIdentifier("fysdk_splash", "layout", getPackageName());
		setContentView(splashId);
		// Any value other than "1", null included, skips the animation and starts the game right
		// away.
		if (!"1".equals(SDKConfig.FY_PLATFORM_SPLASH)) {
			startGameActivity();
		} else {
			// "0" selects landscape, and every other value selects portrait.
			if ("0".equals(SDKConfig.FY_GAME_ORIENTATION)) {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			} else {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			}
			initAnimation();
		}
	}
	
	private void initAnimation() {
		AlphaAnimation ani = new AlphaAnimation(0f, 1f);
		ani.setRepeatMode(AlphaAnimation.REVERSE);
		ani.setRepeatCount(0);
		ani.setDuration(DURATION);
		ani.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}
			@Override
			public void onAnimationRepeat(Animation animation) {
			}
			@Override
			public void onAnimationEnd(Animation animation) {
				// On the animated path, the end of the fade is the only trigger that leaves the
				// splash.
				startGameActivity();
			}
		});
		int imageId = SDKSplashActivity.this.getResources().getIdentifier("fysdk_splash_image_view", "id", getPackageName());
		ImageView image = findViewById(imageId);
		image.setAnimation(ani);
	}
	
	private void startGameActivity() {
		try {
			// The class name comes from config at run time, so a wrong name is caught only here.
			Class<?> gameActivity = Class.forName(SDKConfig.FY_GAME_ACTIVITY);
			Log.e("FYSDK", "activity" + SDKConfig.FY_GAME_ACTIVITY);
			Intent intent = new Intent(SDKSplashActivity.this,gameActivity);
			startActivity(intent);  
			// Finishing removes the splash from the back stack, so Back from the game does not
			// return to it.
			finish();
		} catch (ClassNotFoundException e) {
			// On failure only a stack trace is printed, and the splash stays on screen with no
			// game started.
			e.printStackTrace();
		}
	}
}
