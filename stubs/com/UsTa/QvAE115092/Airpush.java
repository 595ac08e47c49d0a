package com.UsTa.QvAE115092;

import android.content.Context;
import android.util.Log;

/** Stand-in for the Airpush SDK (no ad network here): logs each ad it is asked to start. */
public class Airpush {
	public Airpush(Context context) {
	}

	public void startPushNotification(boolean flag) {
		Log.i("Airpush", "startPushNotification " + flag);
	}

	public void startIconAd() {
		Log.i("Airpush", "startIconAd");
	}

	public void startSmartWallAd() {
		Log.i("Airpush", "startSmartWallAd");
	}
}
