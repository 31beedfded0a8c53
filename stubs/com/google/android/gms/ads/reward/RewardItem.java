/*
 * Stand-in for AdMob (an ad service that can't be had here), with only the members that
 * AdmobHelper calls.
 */
package com.google.android.gms.ads.reward;

public class RewardItem {
}
