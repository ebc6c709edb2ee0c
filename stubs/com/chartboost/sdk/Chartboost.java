package com.chartboost.sdk;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the Chartboost tracking SDK, which is not rebuilt here: it only logs its calls.
 */
public class Chartboost {

	public static void startWithAppId(Activity activity, String appId, String appSignature) {
		Log.i("Chartboost", "startWithAppId " + appId);
	}
}
