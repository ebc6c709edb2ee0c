/*
 * Tests the payment chooser screen, opened through PayActivityTest.open with an extradata JSON
 * string. The extradata sets the notice text and which direct-platform buttons show. The Google
 * and platform buttons start the matching list screen with the player extras and copy the
 * extradata into ViewUtil.pay_extradata. The direct button opens the pay page dialog over the
 * chooser, and the close control finishes it.
 */
package com.welriria.androidsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.welriria.androidsdk.pay.PayActivity;
import com.welriria.androidsdk.platform.pay.PlatformPayActivity;
import com.welriria.androidsdk.ui.PayInterfaceActivity;
import com.welriria.androidsdk.util.ResourceUtil;
import com.welriria.androidsdk.util.ViewUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PayInterfaceActivityTest {
	/**
	 * One direct platform, mycard, labelled MyCard, plus a notice title; most tests use this.
	 */
	static final String EXTRADATA = "{\"direct_platform_01\":\"mycard\",\"direct_title\":\"MyCard\",\"interface_title\":\"Double gems\"}";

	private PayInterfaceActivity chooser;

	private void open(String extradata) throws Throwable {
		chooser = PayActivityTest.open(PayInterfaceActivity.class, extradata);
	}

	private TextView view(String id) {
		// Resolves the id by name; a name absent from the layout gives id 0 and a null result.
		return chooser.findViewById(ResourceUtil.getResourcesIdByName(chooser, "id", id));
	}

	@Test
	public void extradataSetsTheNoticeAndTheFirstDirectButton() throws Throwable {
		open(EXTRADATA);
		assertEquals(View.VISIBLE, view("pay_interface_text").getVisibility());
		assertEquals("Double gems", view("pay_interface_text").getText().toString());
		assertEquals(View.VISIBLE, view("pay_direct_01").getVisibility());
		assertEquals("MyCard", view("pay_direct_01").getText().toString());
		// Only direct_platform_01 is given, so the second direct button stays hidden.
		assertEquals(View.GONE, view("pay_direct_02").getVisibility());
	}

	@Test
	public void emptyTitleAndNoDirectPlatformHideThem() throws Throwable {
		// Empty strings count as absent: the notice and both direct buttons are hidden.
		open("{\"direct_platform_01\":\"\",\"direct_title\":\"\",\"interface_title\":\"\"}");
		assertEquals(View.GONE, view("pay_interface_text").getVisibility());
		assertEquals(View.GONE, view("pay_direct_01").getVisibility());
		assertEquals(View.GONE, view("pay_direct_02").getVisibility());
	}

	@Test
	public void googleAndPlatformButtonsOpenTheirScreens() throws Throwable {
		String[] buttons = { "pay_goole_button", "pay_platform_button" };
		Class<?>[] screens = { PayActivity.class, PlatformPayActivity.class };
		// Each round reopens the chooser because a click finishes it.
		for (int i = 0; i < 2; i++) {
			open(EXTRADATA);
			// Cleared so the check below proves the click itself stored the extradata.
			ViewUtil.pay_extradata = null;
			view(buttons[i]).performClick();
			Intent next = shadowOf(chooser).getNextStartedActivity();
			assertEquals(screens[i].getName(), next.getComponent().getClassName());
			assertEquals("u1 r1 s1 m1", next.getStringExtra("userid") + " " + next.getStringExtra("roleid") + " "
					+ next.getStringExtra("serverid") + " " + next.getStringExtra("remark"));
			// The whole JSON string is kept unchanged for the next screen.
			assertEquals(EXTRADATA, ViewUtil.pay_extradata);
			assertTrue(chooser.isFinishing());
		}
	}

	@Test
	public void directButtonOpensThePayPageOverTheChooser() throws Throwable {
		open(EXTRADATA);
		view("pay_direct_01").performClick();
		// platform comes from direct_platform_01, and the full JSON is sent as one extradata query
		// value.
		assertEquals("http://localhost:8080/pay 1001 mycard u1 r1 s1 m1 " + EXTRADATA, PayActivityTest.loadedPayPage("gameid",
				"platform", "userid", "roleid", "serverid", "remark", "extradata"));
		// Unlike the list buttons, the direct button leaves the chooser open under the dialog.
		assertFalse(chooser.isFinishing());
	}

	@Test
	public void closeFinishesTheChooser() throws Throwable {
		open(EXTRADATA);
		// Found without view(), which would type the control as a TextView.
		chooser.findViewById(ResourceUtil.getResourcesIdByName(chooser, "id", "image_close_login")).performClick();
		assertTrue(chooser.isFinishing());
	}
}
