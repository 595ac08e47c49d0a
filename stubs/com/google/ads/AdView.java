package com.google.ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;

/**
 * Stand-in for the AdMob SDK (no ad network here): a banner view that logs each load it is asked
 * for and shows no ad.
 */
public class AdView extends View implements Ad {
	private final AdSize adSize;
	private final String adUnitId;
	/**
	 * Never called here, unlike AdMob, which reports banner events to it.
	 */
	private AdListener adListener;

	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
		this.adSize = adSize;
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest request) {
		Log.i("AdMob", "loadAd " + adSize + " " + adUnitId);
	}
}
