package com.mobvista;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Mobvista tracking SDK, which is not rebuilt here: it only logs its calls.
 */
public class Tracker {

	public static void conversionTrack(Context context, String appKey) {
		Log.i("Tracker", "conversionTrack " + appKey);
	}
}
