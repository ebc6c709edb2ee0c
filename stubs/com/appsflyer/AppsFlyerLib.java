package com.appsflyer;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Appsflyer tracking SDK, which is not rebuilt here: it only logs its calls.
 */
public class AppsFlyerLib {

	private static final String UID = java.util.UUID.randomUUID().toString();

	public static void setAppsFlyerKey(String key) {
		Log.i("AppsFlyerLib", "setAppsFlyerKey " + key);
	}

	public static void sendTracking(Context context) {
		Log.i("AppsFlyerLib", "sendTracking");
	}

	/**  Made once per run.  */
	public static String getAppsFlyerUID(Context context) {
		return UID;
	}
}
