/*
 * Lists in-app products and starts a Google Play purchase for the one picked. onCreate reads the
 * player fields from the launching intent, asks getProducts for the list and shows one text row
 * per product. onListItemClick packs those fields and the shared ViewUtil.pay_extradata into a
 * JSON payload and calls the billing helper's purchase. On success it reports to the enabled
 * trackers, shows a toast and finishes. Subclasses override getProducts and onListItemClick to
 * reuse this list with another payment path.
 */
package com.welriria.androidsdk.pay;

import android.app.ListActivity;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.android.vending.billing.IabHelper;
import com.welriria.androidsdk.util.IapUtils;
import com.welriria.androidsdk.util.PromotionUtil;
import com.welriria.androidsdk.util.ResourceUtil;
import com.welriria.androidsdk.util.ViewUtil;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Google支付界面：列出google项目，选中后通过Google Play购买
 */
public class PayActivity extends ListActivity {
	/**
	 * Filled in onCreate from the intent extras; each is null when the caller omitted that extra.
	 */
	protected String userid, roleid, serverid, remark;
	/**
	 * Kept so that a clicked row position maps back to its product, since the adapter rows are
	 * built in the same order.
	 */
	protected ArrayList<? extends ProductBean> products;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		userid = getIntent().getStringExtra("userid");
		roleid = getIntent().getStringExtra("roleid");
		serverid = getIntent().getStringExtra("serverid");
		remark = getIntent().getStringExtra("remark");

		products = getProducts();
		ArrayList<String> items = new ArrayList<String>();
		for (ProductBean bean : products)
			items.add(bean.getTile() + "  " + bean.getPrice() + " " + bean.getPrice_currency_code());
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, items));
	}

	/**  列出的项目  */
	protected ArrayList<? extends ProductBean> getProducts() {
		return IapUtils.getProductBeanList();
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		ProductBean bean = products.get(position);
		// Stays null if building the JSON fails, and the purchase is then still tried with a null
		// payload.
		String payload = null;
		try {
			payload = new JSONObject().put("userid", userid).put("roleid", roleid).put("serverid", serverid)
					.put("remark", remark).put("extradata", ViewUtil.pay_extradata).toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// A new helper is made on each click; a false result shows the failure toast and leaves
		// the screen open so the player can pick again.
		if (!new IabHelper(this, IapUtils.base64EncodedPublicKey).purchase(this, bean.getProductId(), payload)) {
			toast("pay_fail");
			return;
		}
		//推广平台记录支付（Adbrix,Party）
		if (IapUtils.getIfPromotions()[1])
			PromotionUtil.adbrixPayment(bean.getProductId());
		if (IapUtils.getIfPromotions()[6])
			PromotionUtil.partyTrackPayment(bean, 1);
		// Only reached after a paid purchase; finish returns to the screen that launched this one.
		toast("pay_success");
		finish();
	}

	private void toast(String name) {
		// The message is found by resource name, so the app package must define string resources
		// named pay_fail and pay_success.
		Toast.makeText(this, ResourceUtil.getResourcesIdByName(this, "string", name), Toast.LENGTH_SHORT).show();
	}
}
