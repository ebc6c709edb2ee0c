/*
 * Shows a payment-method chooser. It reads the order fields and an extradata JSON string from the
 * launching Intent, and uses three JSON keys to set the optional notice text and the first
 * direct-pay button. The Google and platform buttons pass the order fields to PayActivity or
 * PlatformPayActivity, leave extradata in the static ViewUtil.pay_extradata instead of the Intent,
 * and close this screen. The direct-pay button hands everything to DirectPayUtils and leaves the
 * screen open.
 */
package com.welriria.androidsdk.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.welriria.androidsdk.direct.pay.DirectPayUtils;
import com.welriria.androidsdk.pay.PayActivity;
import com.welriria.androidsdk.platform.pay.PlatformPayActivity;
import com.welriria.androidsdk.util.ResourceUtil;
import com.welriria.androidsdk.util.ViewUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class PayInterfaceActivity extends Activity {
	Button pay_goole_button, pay_platform_button, pay_direct_01, pay_direct_02;
	ImageView image_close_login;
	String userid, roleid, serverid, remark, extradata;
	TextView pay_interface_text;
	private String direct_platform_01, direct_title, interface_title;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceUtil.getResourcesIdByName(this, "layout", "pay_interface"));
		
		pay_goole_button = findViewById(ResourceUtil.getResourcesIdByName(this, "id", "pay_goole_button"));
		pay_platform_button = findViewById(ResourceUtil.getResourcesIdByName(this, "id", "pay_platform_button"));
		pay_direct_01 = findViewById(ResourceUtil.getResourcesIdByName(this, "id", "pay_direct_01"));
		pay_direct_02 = findViewById(ResourceUtil.getResourcesIdByName(this, "id", "pay_direct_02"));
		
		// The second direct-pay button is always hidden and is never given a click listener.
		pay_direct_02.setVisibility(View.GONE);	//隐藏
		
		image_close_login = findViewById(ResourceUtil.getResourcesIdByName(this, "id", "image_close_login"));
		pay_interface_text = findViewById(ResourceUtil.getResourcesIdByName(this, "id", "pay_interface_text"));
		
		// Each of these extras is null when the caller did not supply it, and each is passed on
		// unchanged to whichever payment flow is picked.
		userid = getIntent().getStringExtra("userid");
		roleid = getIntent().getStringExtra("roleid");
		serverid = getIntent().getStringExtra("serverid");
		remark = getIntent().getStringExtra("remark");
		extradata = getIntent().getStringExtra("extradata");
		
		//解析extradata
		try {
			// getString throws on the first missing key, so the fields after it stay null; for
			// example, if direct_title is absent, interface_title is never read and the notice
			// text below is hidden.
			JSONObject jsonObject = new JSONObject(extradata);
			direct_platform_01 = jsonObject.getString("direct_platform_01");
			direct_title = jsonObject.getString("direct_title");
			interface_title = jsonObject.getString("interface_title");
		} catch (JSONException e) {
			e.printStackTrace();
        }
		
		//感叹号文字
		if (interface_title!=null && !interface_title.equals("")) {
			pay_interface_text.setVisibility(View.VISIBLE);
			pay_interface_text.setText(interface_title);
		} else {
			pay_interface_text.setVisibility(View.GONE);
		}
		
		//controller direct_01
		if(!(direct_platform_01==null) && !(direct_platform_01.equals(""))){
			pay_direct_01.setVisibility(View.VISIBLE);
			pay_direct_01.setText(direct_title);
		}
		
		
		pay_goole_button.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The next activity gets no extradata in its Intent; it is left in this static
				// field, which each later Google or platform click overwrites.
				ViewUtil.pay_extradata = extradata;//先存储，方便查找
				Intent intent = new Intent(PayInterfaceActivity.this,PayActivity.class);
				intent.putExtra("userid", userid);
				intent.putExtra("roleid", roleid);
				intent.putExtra("serverid", serverid);
				intent.putExtra("remark", remark);
				startActivity(intent);
				// finish removes the chooser from the back stack, so Back from the payment screen
				// does not return here.
				finish();
			}
		});
		
		//平台服支付
		pay_platform_button.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				ViewUtil.pay_extradata = extradata;//先存储，方便查找
				Intent intent = new Intent(PayInterfaceActivity.this,PlatformPayActivity.class);
				intent.putExtra("userid", userid);
				intent.putExtra("roleid", roleid);
				intent.putExtra("serverid", serverid);
				intent.putExtra("remark", remark);
				startActivity(intent);
				finish();
			}
		});
		
		//一号支付 -- 直接调用
		pay_direct_01.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The platform id goes both to the constructor and to payView, and the game id is
				// read from static ViewUtil state; unlike the other two buttons, this one does not
				// finish the screen.
				DirectPayUtils directPayUtils = new DirectPayUtils(PayInterfaceActivity.this, direct_platform_01, ViewUtil.mGameid);
				directPayUtils.payView(userid, roleid, serverid, remark, direct_platform_01, extradata);
			}
		});
		
		//关闭
		image_close_login.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
	
}
