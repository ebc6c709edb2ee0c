/*
 * Loads the SDK's runtime configuration from the raw resource config_info, which holds
 * AES-encrypted JSON, and publishes the results in static fields. readRawInfo reads and decrypts
 * the file, then parseJsonResult fills the product lists, currency and key fields, the two server
 * URLs and the promotion flags with their keys, in that order. Nothing is filled until readRawInfo
 * has run. Each getter returns the static list or array itself, and a later parse replaces the
 * lists but writes into the same flags array.
 */
package com.welriria.androidsdk.util;

import android.util.Log;

import com.welriria.androidsdk.pay.ProductBean;
import com.welriria.androidsdk.platform.pay.PlatformProductBean;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通过配置文件
 * 解析Iap信息（google,Platform）
 * 以及各个推广平台的信息
 * 
 */
public class IapUtils {

	public static final String TAG = "IapUtils";

	/**
	 * 读取配置文件信息时AES解密用的钥匙
	 */
	public static final String KEY_INFO = "YOUR_CONFIG_KEY";
	
	/**
	 * google要求的BASE64密钥
	 */
	public static String base64EncodedPublicKey;
	
	//地区代码
	public static String platformCode;

	/**
	 * These stay empty until parseUrlData runs, so a failure while parsing the IAP section leaves
	 * them empty.
	 */
	public static String BASE_URL = "";
	public static String NOTICE_URL = "";

	//Google支付项目
	private static ArrayList<ProductBean> proForGoogleArrayList;

	//Platform支付项目
	private static ArrayList<PlatformProductBean> proForPlatformArrayList;

	//一些推广平台是否有效（依次是Facebook,Adbrix,Appsflyer,Chartboost,Interspace,Mobvista,Party）
	private static boolean[] isPromotions = new boolean[7];

	
	/**
	 * 获取一些推广平台是否有效
	 */
	public static boolean[] getIfPromotions() {
		return isPromotions;
	}

	/**
	 * 获取googleIap的部分
	 */
	public static ArrayList<ProductBean> getProductBeanList() {
		return proForGoogleArrayList;
	}

	/**
	 * 获取Platform支付的项目
	 */
	public static ArrayList<PlatformProductBean> getProductBeanListForPlatform() {
		return proForPlatformArrayList;
	}

	/**
	 * 可以得到的信息：BASE64公钥，渠道平台的key
	 * 
	 * 读取raw目录下的config_info文件，进行解析。将一些信息获取到静态常量区
	 */
	public static void readRawInfo() throws Throwable {
		// ViewUtil.mContext must be set before this call, because the raw resource is looked up by
		// name through it.
		InputStream is = ViewUtil.mContext.getResources().openRawResource(
				ResourceUtil.getResourcesIdByName(ViewUtil.mContext, "raw",
						"config_info"));
		InputStreamReader inputReader = new InputStreamReader(is, "UTF-8");
		BufferedReader bufReader = new BufferedReader(inputReader);

		String line = "";
		String jsonInfo = "";
		// Lines are joined with no separator, so the encrypted text must still decrypt once its
		// line breaks are dropped.
		while ((line = bufReader.readLine()) != null)
			jsonInfo += line;

		// The whole file is decrypted as one string before any JSON parsing starts.
		jsonInfo = AESHelper.decrypt(jsonInfo, KEY_INFO);

		// Closing the reader also closes the underlying raw stream.
		inputReader.close();//读取结束

		//进行解析json
		parseJsonResult(jsonInfo);
	}

	/****************************** parse part *************************************************/
	
	private static void parseJsonResult(String jsonInfo) throws Throwable {
		// Each stage throws on a missing key, which stops the later stages and leaves their fields
		// at their previous values.
		JSONObject data = new JSONObject(jsonInfo);

		//(1)iap信息
		parseIapInfo(data);

		//(2)外部存储服务器信息
		parseUrlData(data);
		
		//(3)是否推广
		parsePromotionInfo(data);
	}

	/**
	 * 得到网络访问地址，图片服务器地址
	 */
	private static void parseUrlData(JSONObject data) throws JSONException {
		BASE_URL = data.getString("BASE_URL");
		NOTICE_URL = data.getString("NOTICE_URL");
		
		Log.i(TAG, "BASE_URL = " + BASE_URL + "  ," + "NOTICE_URL = " + NOTICE_URL);
	}

	/**
	 * 平台是否推广（某些项目是不需要进行推广的）
	 * （统一为顺序：Facebook,Adbrix,Appsflyer,Chartboost,Interspace,Mobvista,Party）
	 * 也可以返回对应的APP_KEY_XXX 和APP_ID_XXX
	 * （统一顺序为：APP_KEY_APPSFLYER,APP_ID_CHARTBOOST,APP_SINGNATURE_CHARTBOOST,APP_KEY_MOBVISTA,APP_ID_PARTY,APP_KEY_PARTY）
	 */
	public static String APP_KEY_APPSFLYER = "";
	public static int APP_ID_PARTY = 0;
	public static String APP_KEY_PARTY = "";
	public static String APP_KEY_MOBVISTA = "";
	public static String APP_ID_CHARTBOOST = "";
	public static String APP_SINGNATURE_CHARTBOOST = "";
	private static void parsePromotionInfo(JSONObject data) throws JSONException {  
		// Both arrays must be present even when every promotion is off, since getJSONArray throws
		// when a key is absent.
		JSONArray ifPromotions = data.getJSONArray("isPromotions");
		JSONArray promotionInfos = data.getJSONArray("promotionsInfo");
		JSONObject promotionTemp;

		// The loop index chooses both the flag key and the array slot; entries past index 6 match
		// no case and are ignored.
		for (int i = 0; i < ifPromotions.length(); i++) {
			promotionTemp = ifPromotions.getJSONObject(i);
			switch (i) {
			case 0:
				isPromotions[i] = promotionTemp.getBoolean("Facebook");
				break;
			case 1:
				isPromotions[i] = promotionTemp.getBoolean("Adbrix");
				break;
			case 2:
				isPromotions[i] = promotionTemp.getBoolean("Appsflyer");
				if (isPromotions[i])
					APP_KEY_APPSFLYER = promotionInfos.getJSONObject(0).getString("Appsflyer");
				break;
			case 3:
				// The flag key is spelled ChartBoost while the info key below is Chartboost; JSON
				// keys are case-sensitive, so the config must use both spellings exactly.
				isPromotions[i] = promotionTemp.getBoolean("ChartBoost");
				if (isPromotions[i]) {
					JSONObject chartBoostInfo = promotionInfos.getJSONObject(1).getJSONObject("Chartboost");
					APP_ID_CHARTBOOST = chartBoostInfo.getString("id");
					APP_SINGNATURE_CHARTBOOST = chartBoostInfo.getString("singnature");
				}
				break;
			case 4:
				isPromotions[i] = promotionTemp.getBoolean("Interspace");
				break;
			case 5:
				isPromotions[i] = promotionTemp.getBoolean("Mobvista");
				if (isPromotions[i])
					APP_KEY_MOBVISTA = promotionInfos.getJSONObject(2).getString("Mobvista");
				break;
			case 6:
				isPromotions[i] = promotionTemp.getBoolean("Party");
				if (isPromotions[i]) {
					JSONObject partyInfo = promotionInfos.getJSONObject(3).getJSONObject("Party");
					APP_ID_PARTY = partyInfo.getInt("id");
					APP_KEY_PARTY = partyInfo.getString("key");
				}
				break;
			}
		}
		Log.i(TAG, "APP_ID_CHARTBOOST" + " = " + APP_ID_CHARTBOOST + "  ," + "APP_ID_PARTY = " + APP_ID_PARTY);
	}

	
	/**  是否回收上次发过的凭证  */
	public static boolean isPaymentBeCollect = false;
	
	/**
	 * 解析得到google应用key和对应内购项目
	 * Platform支付
	 * 国家代码
	 * 是否回收上次凭证
	 */
	private static void parseIapInfo(JSONObject data)
			throws JSONException {
		base64EncodedPublicKey = data.getString("googleIapKey");
		platformCode = data.getString("platformCode");
		isPaymentBeCollect = data.getBoolean("isPaymentBeCollect");

		//解析google项目
		JSONArray products = data.getJSONArray("GoogleProducts");
		JSONObject product_temp;
		JSONObject product_detail;
		String productId;
		String price;
		String title;
		String description;
		String price_amount_micros;

		proForGoogleArrayList = new ArrayList<ProductBean>();
		for (int i = 0; i < products.length(); i++) {
			product_temp = products.getJSONObject(i);
			// Each array element wraps its product in a key numbered from 1, so the third element
			// must look like {"product3": {...}}.
			product_detail = product_temp.getJSONObject("product" + (i + 1));
			productId = product_detail.getString("productid");
			description = product_detail.getString("des");
			title = product_detail.getString("title");
			price = product_detail.getString("price");
			// The amount text is stored as the micro-unit price with no conversion.
			price_amount_micros = product_detail.getString("amount");
			ProductBean tempBean = new ProductBean();
			tempBean.setTile(title);
			tempBean.setDescription(description);
			tempBean.setPrice(price);
			tempBean.setPrice_amount_micros(price_amount_micros);
			tempBean.setProductId(productId);
			// Google products are always tagged USD here, whatever the price strings contain.
			tempBean.setPrice_currency_code("USD");
			proForGoogleArrayList.add(tempBean);
		}

		//解析平台项目
		PlatformProductBean proBeanTemp;
		proForPlatformArrayList = new ArrayList<PlatformProductBean>();
		JSONArray products_p = data.getJSONArray("PlatformProducts");
		for (int j = 0; j < products_p.length(); j++) {
			JSONObject product_temp_p = products_p.getJSONObject(j);
			JSONObject product_detail_p = product_temp_p.getJSONObject("product" + (j + 1));

			proBeanTemp = new PlatformProductBean();
			productId = product_detail_p.getString("productid");
			description = product_detail_p.getString("des");
			title = product_detail_p.getString("title");
			price = product_detail_p.getString("price");
			price_amount_micros = product_detail_p.getString("amount");
			proBeanTemp.setTile(title);
			proBeanTemp.setDescription(description);
			proBeanTemp.setPrice(price);
			proBeanTemp.setPrice_amount_micros(price_amount_micros);
			proBeanTemp.setProductId(productId);
			// Platform products use platformCode as their currency code, which is read at the top
			// of this method before either loop.
			proBeanTemp.setPrice_currency_code(platformCode);
			proForPlatformArrayList.add(proBeanTemp);
		}
	}
}
