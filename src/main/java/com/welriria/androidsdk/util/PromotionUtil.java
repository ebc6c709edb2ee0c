/*
 * Thin static wrappers that forward app events to the Party Track, Adbrix, Facebook, AppsFlyer,
 * Interspace, Mobvista and Chartboost SDKs, one library call each, so callers need not import
 * those libraries. Only appsflyerStart keeps a result, storing the AppsFlyer user id in
 * ViewUtil.appsflyerid.
 */
package com.welriria.androidsdk.util;

import android.app.Activity;
import android.content.Context;

import com.appsflyer.AppsFlyerLib;
import com.chartboost.sdk.Chartboost;
import com.facebook.AppEventsLogger;
import com.welriria.androidsdk.pay.ProductBean;
import com.igaworks.IgawCommon;
import com.igaworks.adbrix.IgawAdbrix;
import com.mobvista.Tracker;

import it.partytrack.sdk.Track;

import jp.grandtool.tracking.android.GrandConnector;

/**
 * 推广平台简单的封装
 * 里面直接写上相对应的平台的动作
 * 
 */
public class PromotionUtil {
	
	/**  Party  */
	public static void trackStart(Context mContext, int appId, String trackKey) {
		Track.start(mContext, appId, trackKey);
	}
	
	/**  Party  */
	public static void partyTrackPayment(ProductBean bean, int num) {
		// The price string is parsed with Float.valueOf, so it must be plain numeric text such as
		// 4.99; text such as a currency symbol throws NumberFormatException.
		Track.payment(bean.getTile(), Float.valueOf(bean.getPrice())
				, bean.getPrice_currency_code(), num);
	}
	
	/**  adbrix  */
	public static void adbrixStartApplication(Context context) {
		IgawCommon.startApplication(context);
	}
	
	/**  adbrix  */
	public static void adbrixStartSession(Context context) {
		IgawCommon.startSession(context);
	}
	
	/**  adbrix  */
	public static void adbrixEndSession() {
		IgawCommon.endSession();
	}
	
	/**  Adbrix  */
	public static void adbrixPayment(String itemInfo) {
		IgawAdbrix.buy(itemInfo);
	}
	
	/**  Adbrix  */
	public static void adbrixFirstTimeExperience(String activeName) {
		IgawAdbrix.firstTimeExperience(activeName);
	}
	
	/**  Facebook  */
	public static void facebookActivateApp(Context context, String facebookAppId) {
		AppEventsLogger.activateApp(context, facebookAppId);
	}
	
	/**  Appsflyer  */
	public static void appsflyerStart(Context context, String appKey) {
		AppsFlyerLib.setAppsFlyerKey(appKey);
		// The key is set before tracking is sent, and the user id is read only after that.
		AppsFlyerLib.sendTracking(context.getApplicationContext());

		ViewUtil.appsflyerid = AppsFlyerLib.getAppsFlyerUID(context);
	}
	
	/**  Interspace  */
	public static void interspaceStart(Context context) {
		GrandConnector.track(context.getApplicationContext());
	}
	
	/**  Mobvista  */
	public static void mobvistaStart(Context context, String mobvistaAppKey) {
		Tracker.conversionTrack(context, mobvistaAppKey);
	}
	
	/**  Chartboost  */
	public static void chartboostStart(Context context, String chartboostAppID, String chartboostAppSignature) {
		// The context must really be an Activity, or this cast throws ClassCastException.
		Chartboost.startWithAppId((Activity)context, chartboostAppID, chartboostAppSignature);
	}
}
