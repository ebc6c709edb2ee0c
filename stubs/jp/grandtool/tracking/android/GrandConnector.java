package jp.grandtool.tracking.android;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Interspace tracking SDK, which is not rebuilt here: it only logs its calls.
 */
public class GrandConnector {

	public static void track(Context context) {
		Log.i("GrandConnector", "track");
	}
}
