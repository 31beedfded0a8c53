/*
 * Stand-in for the Vungle publisher SDK (an ad service that can't be had here), with only the
 * members that VungleHelper calls. No ad is shown here, so the settings are only taken.
 */
package com.vungle.publisher;

public class AdConfig {
	public void setSoundEnabled(boolean soundEnabled) {
	}

	public void setOrientation(Orientation orientation) {
	}

	public void setBackButtonImmediatelyEnabled(boolean enabled) {
	}

	public void setPlacement(String placement) {
	}

	public void setIncentivized(boolean incentivized) {
	}

	public void setIncentivizedCancelDialogTitle(String title) {
	}

	public void setIncentivizedCancelDialogBodyText(String bodyText) {
	}

	public void setIncentivizedCancelDialogCloseButtonText(String text) {
	}

	public void setIncentivizedCancelDialogKeepWatchingButtonText(String text) {
	}
}
