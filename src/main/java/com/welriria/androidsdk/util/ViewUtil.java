/*
 * Static fields shared across the SDK's screens; callers set mContext and mGameid before reading
 * the config, and the chooser stores extradata in pay_extradata for the next screen.
 */
package com.welriria.androidsdk.util;

import android.content.Context;

/**
 * SDK的公共数据（游戏设置mContext和mGameid）
 */
public class ViewUtil {

	public static Context mContext;

	public static String mGameid;

	//支付界面之间传递的extradata
	public static String pay_extradata;

	//Appsflyer的UID
	public static String appsflyerid;
}
