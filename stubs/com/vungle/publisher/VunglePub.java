/*
 * Stand-in for the Vungle publisher SDK (an ad service that can't be had here), with only the
 * members that VungleHelper calls. After init an ad is playable; playAd reports the start, then the
 * end as a successful view, to every listener added.
 */
package com.vungle.publisher;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.Set;

public class VunglePub {
	private static final VunglePub instance = new VunglePub();

	private final AdConfig globalAdConfig = new AdConfig();
	private final Set<EventListener> listeners = new LinkedHashSet<EventListener>();
	private boolean initialized;

	public static VunglePub getInstance() {
		return instance;
	}

	public void init(Context context, String appId) {
		initialized = true;
	}

	public AdConfig getGlobalAdConfig() {
		return globalAdConfig;
	}

	public void addEventListeners(EventListener... eventListeners) {
		for (EventListener listener : eventListeners) {
			listeners.add(listener);
		}
	}

	public boolean isAdPlayable() {
		return initialized;
	}

	public void playAd() {
		playAd(globalAdConfig);
	}

	public void playAd(AdConfig config) {
		for (EventListener listener : listeners) {
			if (initialized) {
				listener.onAdStart();
				listener.onAdEnd(true, false);
			} else {
				listener.onAdUnavailable("not initialized");
			}
		}
	}

	public void onPause() {
	}

	public void onResume() {
	}
}
