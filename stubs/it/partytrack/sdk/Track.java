package it.partytrack.sdk;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Party tracking SDK, which is not rebuilt here: it only logs its calls.
 */
public class Track {

	public static void start(Context context, int appId, String appKey) {
		Log.i("Track", "start " + appId);
	}

	public static void payment(String itemName, float price, String currency, int num) {
		Log.i("Track", "payment " + itemName + " " + price + " " + currency + " x" + num);
	}
}
