/*
 * Stand-in for the Vungle publisher SDK (an ad service that can't be had here), with only the
 * members that VungleHelper calls.
 */
package com.vungle.publisher;

public interface EventListener {
	@Deprecated
	void onVideoView(boolean isCompletedView, int watchedMillis, int videoDurationMillis);

	void onAdStart();

	void onAdUnavailable(String reason);

	void onAdEnd(boolean wasSuccessfulView, boolean wasCallToActionClicked);

	void onAdPlayableChanged(boolean isAdPlayable);
}
