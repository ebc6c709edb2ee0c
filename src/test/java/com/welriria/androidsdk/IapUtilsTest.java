/*
 * Checks that IapUtils.readRawInfo, run with a Robolectric application as ViewUtil.mContext, loads
 * the shipped config into IapUtils' static fields. It compares each key, both product lists, both
 * addresses and the seven promotion flags against expected values.
 */
package com.welriria.androidsdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.welriria.androidsdk.pay.ProductBean;
import com.welriria.androidsdk.util.IapUtils;
import com.welriria.androidsdk.util.ViewUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IapUtilsTest {

	/**
	 * Joins the five readable fields with spaces so one string compare checks a whole product,
	 * e.g. "gem_60 60 Gems 0.99 990000 USD".
	 */
	private static String describe(ProductBean bean) {
		return bean.getProductId() + " " + bean.getTile() + " " + bean.getPrice() + " " + bean.getPrice_amount_micros() + " " + bean.getPrice_currency_code();
	}

	@Test
	public void readRawInfoParsesTheShippedConfig() throws Throwable {
		// Set before readRawInfo, as every caller in these tests does.
		ViewUtil.mContext = RuntimeEnvironment.getApplication();
		IapUtils.readRawInfo();

		assertEquals("YOUR_GOOGLE_PLAY_KEY", IapUtils.base64EncodedPublicKey);
		assertEquals("TWD", IapUtils.platformCode);
		assertEquals(true, IapUtils.isPaymentBeCollect);
		assertEquals(2, IapUtils.getProductBeanList().size());
		assertEquals("gem_60 60 Gems 0.99 990000 USD", describe(IapUtils.getProductBeanList().get(0)));
		assertEquals(2, IapUtils.getProductBeanListForPlatform().size());
		assertEquals("tw_gem_300 300 Gems 150 150 TWD", describe(IapUtils.getProductBeanListForPlatform().get(1)));
		assertEquals("http://localhost:8080/pay", IapUtils.BASE_URL);
		assertEquals("http://localhost:8080/notice", IapUtils.NOTICE_URL);
		// Flag order: 0 Facebook, 1 Adbrix, 2 Appsflyer, 3 Chartboost, 4 Interspace, 5 Mobvista, 6
		// Party, so only Facebook and Mobvista are off here.
		assertArrayEquals(new boolean[] { false, true, true, true, true, false, true }, IapUtils.getIfPromotions());
		assertEquals("af_dev_key", IapUtils.APP_KEY_APPSFLYER);
		assertEquals("cb_app_id", IapUtils.APP_ID_CHARTBOOST);
		assertEquals("cb_signature", IapUtils.APP_SINGNATURE_CHARTBOOST);
		assertEquals(1234, IapUtils.APP_ID_PARTY);
		assertEquals("party_key", IapUtils.APP_KEY_PARTY);
		//Mobvista无效，保持默认
		assertEquals("", IapUtils.APP_KEY_MOBVISTA);
	}
}
