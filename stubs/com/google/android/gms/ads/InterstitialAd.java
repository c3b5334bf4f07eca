/*
 * Stand-in for the Google Mobile Ads SDK's InterstitialAd, which is not served here. An ad
 * service is not rebuilt: this one loads and shows nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;

/**
 * loadAd ignores its request and loads nothing, unlike the SDK.
 */
public class InterstitialAd {

	public InterstitialAd(Context context){
	}

	public void setAdUnitId(String adUnitId){
	}

	public void loadAd(AdRequest request){
	}
}
