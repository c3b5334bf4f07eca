/*
 * Stand-in for the Google Mobile Ads SDK's InterstitialAd, which is not served here. An ad
 * service is not rebuilt: this one keeps its ad unit id and loads and shows nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	private String adUnitId;

	public InterstitialAd(Context context){
	}

	public void setAdUnitId(String adUnitId){
		this.adUnitId = adUnitId;
	}

	public void loadAd(AdRequest request){
	}
}
