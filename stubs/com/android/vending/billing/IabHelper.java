package com.android.vending.billing;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Google Play in-app billing, which is not rebuilt here. No purchase is ever paid:
 * every purchase answers unpaid unless a test sets {@link #paid}.
 */
public class IabHelper {

	/** Only a test sets this. */
	public static boolean paid = false;

	public IabHelper(Context context, String base64PublicKey) {
		Log.i("IabHelper", "setup, key " + base64PublicKey);
	}

	/** Returns whether the purchase was paid. */
	public boolean purchase(Activity activity, String sku, String developerPayload) {
		Log.i("IabHelper", "purchase " + sku + " payload " + developerPayload + " paid " + paid);
		return paid;
	}
}
