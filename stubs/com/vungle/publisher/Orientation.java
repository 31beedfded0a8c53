/*
 * Stand-in for the Vungle publisher SDK (an ad service that can't be had here), with only the
 * members that VungleHelper calls.
 */
package com.vungle.publisher;

public enum Orientation {
	autoRotate, matchVideo
}
