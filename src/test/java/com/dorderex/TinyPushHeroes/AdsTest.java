/*
 * Robolectric tests of the ad helpers as the game drives them. Each test clears the helpers'
 * static state, starts a fresh AppActivity and calls AdmobHelper or VungleHelper the way Lua
 * would. It then checks the views and fields the helpers hold and the messages logged under the
 * Cocos2dxLuaJavaBridge tag, which luaCalls reads back. The expected lists show "call <handle>
 * <json>" for each event sent to a Lua listener and "release <handle>" when a listener is dropped,
 * so their order is the order Lua would see.
 */
package com.dorderex.TinyPushHeroes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.reward.RewardedVideoAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
	private AppActivity game;

	/**
	 * The helpers keep their ads and handles in static fields, which outlive each test's game.
	 */
	@Before
	public void startGame() {
		AdmobHelper.mAdView = null;
		AdmobHelper.mInterstitialAd = null;
		AdmobHelper.mVideoAd = null;
		AdmobHelper.bannerListener = 0;
		AdmobHelper.interstitialListener = 0;
		AdmobHelper.vedioListener = 0;
		VungleHelper.eventListener = 0;
		// setup runs create, start and resume, so the helpers are initialised and resumed before
		// each test body starts.
		game = Robolectric.buildActivity(AppActivity.class).setup().get();
	}

	private static List<String> luaCalls() {
		List<String> calls = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Cocos2dxLuaJavaBridge")) {
			calls.add(item.msg);
		}
		return calls;
	}

	@Test
	public void bannerShowsReplacesHandleAndHides() {
		AdmobHelper.showBanner("banner-unit", "", 11);
		AdView banner = AdmobHelper.mAdView;
		ViewGroup content = (ViewGroup) game.findViewById(android.R.id.content);
		assertSame(content, banner.getParent());
		assertEquals(View.VISIBLE, banner.getVisibility());

		// A second show while a banner is up keeps the same AdView but moves its events to the new
		// handle: 11 is released before 12 gets onAdLoaded.
		AdmobHelper.showBanner("banner-unit", "device", 12);
		assertSame(banner, AdmobHelper.mAdView);
		assertEquals(Arrays.asList("call 11 {\"name\":\"onAdLoaded\"}", "release 11", "call 12 {\"name\":\"onAdLoaded\"}"), luaCalls());

		AdmobHelper.hideBanner();
		// A second hide must be harmless: the banner stays GONE and mAdView stays null.
		AdmobHelper.hideBanner();
		assertEquals(View.GONE, banner.getVisibility());
		assertNull(AdmobHelper.mAdView);
		AdmobHelper.showBanner("banner-unit", "", 13);
		// After a hide, the next show builds a new AdView instead of reviving the hidden one.
		assertNotSame(banner, AdmobHelper.mAdView);
	}

	@Test
	public void relaunchedGameGetsItsOwnBannerAndVideo() {
		ActivityController<AppActivity> first = Robolectric.buildActivity(AppActivity.class).setup();
		AdmobHelper.showBanner("banner-unit", "", 14);
		AdmobHelper.showVideoAd("video-unit", "", "player", 32);
		RewardedVideoAd oldVideo = AdmobHelper.mVideoAd;
		// The first game is torn down while its banner and video are live. The relaunched game
		// must then get a banner under its own content view and a new video ad, not the old ones.
		first.pause().stop().destroy();

		game = Robolectric.buildActivity(AppActivity.class).setup().get();
		AdmobHelper.showBanner("banner-unit", "", 15);
		AdmobHelper.showVideoAd("video-unit", "", "player", 33);
		assertSame(game.findViewById(android.R.id.content), AdmobHelper.mAdView.getParent());
		assertNotSame(oldVideo, AdmobHelper.mVideoAd);
	}

	@Test
	public void interstitialAndVideoEventsInOrder() {
		AdmobHelper.showInterstitial("interstitial-unit", "", 21);
		AdmobHelper.showVideoAd("video-unit", "", "player", 31);
		// Under the test environment, each ad plays its whole event sequence within its show call.
		// Every interstitial event therefore comes before any video event, and each sequence ends
		// with a loaded event after the close.
		assertEquals(Arrays.asList(
				"call 21 {\"name\":\"onAdOpened\"}",
				"call 21 {\"name\":\"onAdClosed\"}",
				"call 21 {\"name\":\"onAdLoaded\"}",
				"call 31 {\"name\":\"onRewardedVideoAdOpened\"}",
				"call 31 {\"name\":\"onRewardedVideoStarted\"}",
				"call 31 {\"name\":\"onRewarded\"}",
				"call 31 {\"name\":\"onRewardedVideoAdClosed\"}",
				"call 31 {\"name\":\"onRewardedVideoAdLoaded\"}"), luaCalls());
	}

	@Test
	public void vungleEventsAndListenerRelease() {
		assertTrue(VungleHelper.isAdPlayable());
		VungleHelper.show(41);
		VungleHelper.removeListener();
		VungleHelper.removeListener();
		// Vungle events carry their name under "message" rather than "name". Removing the listener
		// twice releases handle 41 only once.
		assertEquals(Arrays.asList(
				"call 41 {\"message\":\"onVungleStarted\"}",
				"call 41 {\"message\":\"onVungleAdReward\"}",
				"call 41 {\"message\":\"onVungleFinished\"}",
				"release 41"), luaCalls());
	}
}
