package com.senddroid;

import android.content.Context;
import android.util.Log;

/** Stand-in for the SendDroid SDK (no ad network here): logs the push it sets up and enables. */
public class SendDroid {
	private final String appId;

	public SendDroid(Context context, String appId, String packageName, boolean flag) {
		this.appId = appId;
		Log.i("SendDroid", "push " + appId + " " + packageName + " " + flag);
	}

	public void setEnabled(boolean enabled) {
		Log.i("SendDroid", "setEnabled " + enabled + " " + appId);
	}
}
