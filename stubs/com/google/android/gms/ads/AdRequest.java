/*
 * Stand-in for the Google Mobile Ads SDK's AdRequest, which is not served here: a request that
 * carries nothing, for the InterstitialAd stand-in beside it.
 */
package com.google.android.gms.ads;

/**
 * Builder has none of the SDK's request options.
 */
public class AdRequest {

	public static class Builder {

		public AdRequest build(){
			return new AdRequest();
		}
	}
}
