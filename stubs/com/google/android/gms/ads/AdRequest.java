/*
 * Stand-in for AdMob (an ad service that can't be had here), with only the members that
 * AdmobHelper calls. Nothing reads a request back, so the Builder only takes test devices.
 */
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {
		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
