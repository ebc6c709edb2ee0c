/*
 * Checks two PromotionUtil behaviours: appsflyerStart stores the tracker UID in
 * ViewUtil.appsflyerid, and partyTrackPayment throws on a price that is not a number.
 */
package com.welriria.androidsdk;

import static org.junit.Assert.assertEquals;

import com.appsflyer.AppsFlyerLib;
import com.welriria.androidsdk.pay.ProductBean;
import com.welriria.androidsdk.util.PromotionUtil;
import com.welriria.androidsdk.util.ViewUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PromotionUtilTest {

	@Test
	public void appsflyerStartKeepsTheTrackerUid() {
		// Cleared first so the check shows that appsflyerStart set it.
		ViewUtil.appsflyerid = null;
		PromotionUtil.appsflyerStart(RuntimeEnvironment.getApplication(), "af_dev_key");
		assertEquals(AppsFlyerLib.getAppsFlyerUID(RuntimeEnvironment.getApplication()), ViewUtil.appsflyerid);
	}

	@Test(expected = NumberFormatException.class)
	public void partyPaymentOfAPriceThatIsNoNumberThrows() {
		ProductBean bean = new ProductBean();
		bean.setPrice("free");
		// The price string is parsed as a number, so "free" throws the NumberFormatException this
		// test expects.
		PromotionUtil.partyTrackPayment(bean, 1);
	}
}
