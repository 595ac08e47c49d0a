package com.senddroid;

import android.content.Context;
import android.util.Log;

/** Stand-in for the SendDroid SDK (no ad network here): logs each alert ad it is asked to show. */
public class AlertAd {
	private final String appId;

	public AlertAd(Context context, String appId) {
		this.appId = appId;
	}

	public void showAlertAd() {
		Log.i("SendDroid", "showAlertAd " + appId);
	}
}
