package com.facebook;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Facebook tracking SDK, which is not rebuilt here: it only logs its calls.
 */
public class AppEventsLogger {

	public static void activateApp(Context context, String applicationId) {
		Log.i("AppEventsLogger", "activateApp " + applicationId);
	}
}
