package com.igaworks.adbrix;

import android.util.Log;

/**
 * Stand-in for the Adbrix tracking SDK, which is not rebuilt here: it only logs its calls.
 */
public class IgawAdbrix {

	public static void buy(String itemInfo) {
		Log.i("IgawAdbrix", "buy " + itemInfo);
	}

	public static void firstTimeExperience(String activeName) {
		Log.i("IgawAdbrix", "firstTimeExperience " + activeName);
	}
}
