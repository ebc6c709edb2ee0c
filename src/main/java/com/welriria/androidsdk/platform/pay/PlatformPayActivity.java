/*
 * Reuses PayActivity's list screen for platform products. Instead of Google Play billing, it opens
 * the picked product's pay page through DirectPayUtils.openPayPage. The parent's onCreate still
 * reads the intent fields and calls this class's getProducts, so the rows come from the platform
 * list.
 */
package com.welriria.androidsdk.platform.pay;

import android.view.View;
import android.widget.ListView;

import com.welriria.androidsdk.direct.pay.DirectPayUtils;
import com.welriria.androidsdk.pay.PayActivity;
import com.welriria.androidsdk.pay.ProductBean;
import com.welriria.androidsdk.util.IapUtils;
import com.welriria.androidsdk.util.ViewUtil;

import java.util.ArrayList;

/**
 * Platform支付界面：列出平台项目，选中后打开该项目的支付页面
 */
public class PlatformPayActivity extends PayActivity {

	@Override
	protected ArrayList<? extends ProductBean> getProducts() {
		return IapUtils.getProductBeanListForPlatform();
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		ProductBean bean = products.get(position);
		// The screen stays open under the page dialog; game id and extradata come from the shared
		// ViewUtil fields rather than the intent.
		DirectPayUtils.openPayPage(this, "gameid", ViewUtil.mGameid, "userid", userid, "roleid", roleid,
				"serverid", serverid, "remark", remark, "productid", bean.getProductId(),
				"amount", bean.getPrice_amount_micros(), "currency", bean.getPrice_currency_code(),
				"extradata", ViewUtil.pay_extradata);
	}
}
