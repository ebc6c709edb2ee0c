package com.igaworks;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Adbrix tracking SDK, which is not rebuilt here: it only logs its calls.
 */
public class IgawCommon {

	public static void startApplication(Context context) {
		Log.i("IgawCommon", "startApplication");
	}

	public static void startSession(Context context) {
		Log.i("IgawCommon", "startSession");
	}

	public static void endSession() {
		Log.i("IgawCommon", "endSession");
	}
}
