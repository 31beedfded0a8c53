/*
 * Robolectric tests of start-up. They cover the splash activity's orientation and its hand-off to
 * the configured game activity, both after the fade and without it. They also cover lookups of
 * resource ids by name through FYReSourceUtil and the key-value store on SDKApplication. The
 * default configuration, as the first test shows, asks for a landscape splash that opens
 * AppActivity. Two tests overwrite static SDKConfig fields to select other paths.
 */
package com.dorderex.TinyPushHeroes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;

import com.obdavex.single.base.activity.SDKSplashActivity;
import com.obdavex.single.base.config.SDKConfig;
import com.obdavex.single.replace.SDKApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Test
	public void splashOpensGameWhenFadeEnds() {
		ActivityController<SDKSplashActivity> controller = Robolectric.buildActivity(SDKSplashActivity.class).create();
		SDKSplashActivity splash = controller.get();
		// This is checked right after create and before start: the orientation is already set, and
		// nothing has been launched yet.
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, splash.getRequestedOrientation());
		assertNull(shadowOf(splash).getNextStartedActivity());

		controller.start().resume().visible();
		// Advancing the main looper by DURATION plus 100 ms lets the fade finish. The splash must
		// then have started AppActivity and be finishing.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SDKSplashActivity.DURATION + 100));
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(AppActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void withoutSplashTheGameOpensAtOnce() {
		// With any value other than "1", the splash skips the fade and hands over during create
		// itself.
		SDKConfig.FY_PLATFORM_SPLASH = "0";
		SDKSplashActivity splash = Robolectric.buildActivity(SDKSplashActivity.class).create().get();
		assertEquals(AppActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void unknownGameActivityLeavesSplashOpen() {
		SDKConfig.FY_PLATFORM_SPLASH = "0";
		// A class name that does not resolve must not crash the splash: nothing is started and the
		// splash stays open.
		SDKConfig.FY_GAME_ACTIVITY = "com.dorderex.TinyPushHeroes.NoSuchActivity";
		SDKSplashActivity splash = Robolectric.buildActivity(SDKSplashActivity.class).create().get();
		assertNull(shadowOf(splash).getNextStartedActivity());
		assertFalse(splash.isFinishing());
	}

	@Test
	public void resourceIdsByName() {
		SDKApplication app = (SDKApplication) RuntimeEnvironment.getApplication();
		assertEquals("推拉英雄", app.getString(FYReSourceUtil.getStringId(app, "app_name")));
		assertNotEquals(0, FYReSourceUtil.getLayoutId(app, "fysdk_splash"));
		// An unknown name gives 0, and so does a null context, instead of throwing.
		assertEquals(0, FYReSourceUtil.getDrawableId(app, "no_such_drawable"));
		assertEquals(0, FYReSourceUtil.getDrawableId(null, "icon"));
	}

	@Test
	public void applicationCache() {
		SDKApplication app = (SDKApplication) RuntimeEnvironment.getApplication();
		assertNull(app.getValue("level"));
		// Values are stored as Objects, so the int 3 comes back boxed. removeValue and
		// clearAllValue make later reads return null.
		app.putValue("level", 3);
		app.putValue("name", "hero");
		assertEquals(3, app.getValue("level"));
		app.removeValue("level");
		assertNull(app.getValue("level"));
		app.clearAllValue();
		assertNull(app.getValue("name"));
	}
}
