/*
 * Drives both product-list screens under Robolectric. open sets the shared context and game id,
 * reads the config and launches a screen with fixed player extras. loadedPayPage reads back the
 * newest dialog's WebView address and query values. The Google test checks the rows, the unpaid
 * and paid purchase paths and the tracker logs. The platform test checks that a pick opens a page
 * carrying the product's amount and currency.
 */
package com.welriria.androidsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

import com.android.vending.billing.IabHelper;
import com.welriria.androidsdk.pay.PayActivity;
import com.welriria.androidsdk.platform.pay.PlatformPayActivity;
import com.welriria.androidsdk.util.IapUtils;
import com.welriria.androidsdk.util.ViewUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {

	/**  The latest pay page dialog's address, then the values of the named query parameters.  */
	static String loadedPayPage(String... names) {
		// Assumes the pay page dialog was the last one shown; any earlier dialog is ignored.
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// The dialog's content frame holds the WebView as its first child, placed there by
		// setContentView.
		Uri url = Uri.parse(shadowOf((WebView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0)).getLastLoadedUrl());
		// Starts from the address without its query, then appends each named value; a missing
		// parameter appends "null".
		String result = url.buildUpon().clearQuery().toString();
		for (String name : names)
			result += " " + url.getQueryParameter(name);
		return result;
	}

	/**  Reads the shipped config, as the game does, and starts a screen with the four extras.  */
	static <T extends Activity> T open(Class<T> screen, String extradata) throws Throwable {
		ViewUtil.mContext = RuntimeEnvironment.getApplication();
		ViewUtil.mGameid = "1001";
		IapUtils.readRawInfo();
		Intent intent = new Intent(ViewUtil.mContext, screen).putExtra("userid", "u1").putExtra("roleid", "r1")
				.putExtra("serverid", "s1").putExtra("remark", "m1").putExtra("extradata", extradata);
		// setup runs create, start and resume, so onCreate has built the list before this returns.
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	@Test
	public void googlePickStaysUnpaidUntilBillingAnswersPaid() throws Throwable {
		PayActivity screen = open(PayActivity.class, null);
		ListView list = screen.getListView();
		assertEquals(2, list.getCount());
		assertEquals("60 Gems  0.99 USD", list.getItemAtPosition(0));

		// IabHelper.paid is false here, so purchase reports unpaid: the failure toast shows and
		// the screen stays open.
		list.performItemClick(null, 0, 0);
		assertEquals("Payment not completed", ShadowToast.getTextOfLatestToast());
		assertFalse(screen.isFinishing());

		// Reset in finally so a failing click cannot leave later tests with paid purchases.
		IabHelper.paid = true;
		try {
			list.performItemClick(null, 1, 1);
		} finally {
			IabHelper.paid = false;
		}
		assertEquals("Payment completed", ShadowToast.getTextOfLatestToast());
		assertTrue(screen.isFinishing());
		// Flags 1 and 6 are on in the shipped config, so the paid pick of row 1 reaches both
		// Adbrix and Party, the latter with quantity 1.
		assertEquals("buy gem_300", ShadowLog.getLogsForTag("IgawAdbrix").get(0).msg);
		assertEquals("payment 300 Gems 4.99 USD x1", ShadowLog.getLogsForTag("Track").get(0).msg);
	}

	@Test
	public void platformPickOpensTheProductsPayPage() throws Throwable {
		// Set before opening because the platform screen forwards ViewUtil.pay_extradata, not the
		// intent extra, which is null here.
		ViewUtil.pay_extradata = "{\"k\":1}";
		PlatformPayActivity screen = open(PlatformPayActivity.class, null);
		ListView list = screen.getListView();
		// Platform rows take price and currency from the platform list, e.g. 30 TWD.
		assertEquals("60 Gems  30 TWD", list.getItemAtPosition(0));

		list.performItemClick(null, 1, 1);
		// Row 1 is tw_gem_300, so amount and currency come from its 150 and TWD fields.
		assertEquals("http://localhost:8080/pay 1001 u1 r1 s1 m1 tw_gem_300 150 TWD {\"k\":1}", loadedPayPage("gameid", "userid",
				"roleid", "serverid", "remark", "productid", "amount", "currency", "extradata"));
	}
}
