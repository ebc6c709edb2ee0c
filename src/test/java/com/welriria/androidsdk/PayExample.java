/*
 * Runs the SDK as a game would, with a plain Robolectric activity as host. It sets the shared
 * context and game id, loads the config and starts each tracker whose flag is on. It then opens
 * the payment chooser with player extras and an extradata JSON and prints the text of each visible
 * chooser view. The Adbrix session is started before the chooser and ended last, under the same
 * flag.
 */
package com.welriria.androidsdk;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.welriria.androidsdk.ui.PayInterfaceActivity;
import com.welriria.androidsdk.util.IapUtils;
import com.welriria.androidsdk.util.PromotionUtil;
import com.welriria.androidsdk.util.ResourceUtil;
import com.welriria.androidsdk.util.ViewUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start example: does a game's part, with Robolectric as the Android host.
 * Run it with: mvn -q test -Dtest=PayExample
 */
@RunWith(RobolectricTestRunner.class)
public class PayExample {

	@Test
	public void run() throws Throwable {
		Activity game = Robolectric.buildActivity(Activity.class).setup().get();
		ViewUtil.mContext = game;
		ViewUtil.mGameid = "1001";
		// Needs mContext and mGameid set first; it fills the keys and flags used below.
		IapUtils.readRawInfo();

		//启动配置里有效的推广平台
		boolean[] on = IapUtils.getIfPromotions();
		if (on[0])
			PromotionUtil.facebookActivateApp(game, "YOUR_FACEBOOK_APP_ID");
		if (on[1]) {
			PromotionUtil.adbrixStartApplication(game);
			PromotionUtil.adbrixStartSession(game);
		}
		if (on[2])
			PromotionUtil.appsflyerStart(game, IapUtils.APP_KEY_APPSFLYER);
		if (on[3])
			PromotionUtil.chartboostStart(game, IapUtils.APP_ID_CHARTBOOST, IapUtils.APP_SINGNATURE_CHARTBOOST);
		if (on[4])
			PromotionUtil.interspaceStart(game);
		if (on[5])
			PromotionUtil.mobvistaStart(game, IapUtils.APP_KEY_MOBVISTA);
		if (on[6])
			PromotionUtil.trackStart(game, IapUtils.APP_ID_PARTY, IapUtils.APP_KEY_PARTY);

		//打开支付界面
		Intent intent = new Intent(game, PayInterfaceActivity.class).putExtra("userid", "10086")
				.putExtra("roleid", "7").putExtra("serverid", "s1").putExtra("remark", "order-1")
				.putExtra("extradata", "{\"direct_platform_01\":\"mycard\",\"direct_title\":\"MyCard\",\"interface_title\":\"Double gems today!\"}");
		// The extradata names one direct platform with its title and a notice title, which the
		// chooser uses to label its direct button and notice text.
		PayInterfaceActivity chooser = Robolectric.buildActivity(PayInterfaceActivity.class, intent).setup().get();
		for (String id : new String[] { "pay_interface_text", "pay_goole_button", "pay_platform_button", "pay_direct_01", "pay_direct_02" }) {
			// A name missing from the layout resolves to id 0 and a null view, so every listed id
			// must exist.
			TextView view = chooser.findViewById(ResourceUtil.getResourcesIdByName(chooser, "id", id));
			// Hidden views are skipped, so with a single direct platform pay_direct_02 is not
			// printed.
			if (view.getVisibility() == View.VISIBLE)
				System.out.println(id + ": " + view.getText());
		}
		// Ends the session started above under the same flag.
		if (on[1])
			PromotionUtil.adbrixEndSession();
	}
}
