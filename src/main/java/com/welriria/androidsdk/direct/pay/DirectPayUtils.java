/*
 * Opens a payment web page in a full-screen dialog over an activity. The constructor keeps the
 * activity and game id. payView turns one player's order fields into name/value pairs and passes
 * them to openPayPage. openPayPage appends each pair as a query parameter to IapUtils.BASE_URL,
 * loads the result in a JavaScript-enabled WebView and shows it in a dialog. Because openPayPage
 * is static, other screens call it directly with their own pairs.
 */
package com.welriria.androidsdk.direct.pay;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.welriria.androidsdk.util.IapUtils;

/**
 * 直接支付：在当前界面上打开直接支付平台的支付页面
 */
public class DirectPayUtils {
	private Activity activity;
	private String gameid;

	/**
	 * direct_platform is not stored here; payView takes the platform on each call instead.
	 */
	public DirectPayUtils(Activity activity, String direct_platform, String gameid) {
		this.activity = activity;
		this.gameid = gameid;
	}

	public void payView(String userid, String roleid, String serverid, String remark, String direct_platform, String extradata) {
		openPayPage(activity, "gameid", gameid, "platform", direct_platform, "userid", userid, "roleid", roleid,
				"serverid", serverid, "remark", remark, "extradata", extradata);
	}

	/**
	 * 在对话框的WebView里打开支付页面：BASE_URL加上参数（依次是名字，值）
	 */
	public static void openPayPage(Activity activity, String... params) {
		Uri.Builder builder = Uri.parse(IapUtils.BASE_URL).buildUpon();
		// params must have an even length, alternating name and value; with an odd length the last
		// name has no value and params[i + 1] throws ArrayIndexOutOfBoundsException.
		for (int i = 0; i < params.length; i += 2)
			builder.appendQueryParameter(params[i], params[i + 1]);

		WebView webView = new WebView(activity);
		webView.getSettings().setJavaScriptEnabled(true);
		// A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
		// an external browser.
		webView.setWebViewClient(new WebViewClient());
		webView.loadUrl(builder.toString());

		Dialog dialog = new Dialog(activity);
		dialog.setContentView(webView);
		dialog.show();
		// Set after show() so the size applies to the shown window, making the page fill the
		// screen.
		dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
	}
}
