/*
 * Stand-in for AdMob (an ad service that can't be had here), with only the members that
 * AdmobHelper calls. Its events have empty defaults, as in the service.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdClosed() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}

	public void onAdLeftApplication() {
	}

	public void onAdOpened() {
	}

	public void onAdLoaded() {
	}
}
