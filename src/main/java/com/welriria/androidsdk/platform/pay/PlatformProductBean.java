package com.welriria.androidsdk.platform.pay;

import com.welriria.androidsdk.pay.ProductBean;

/**
 * Platform支付项目
 */
public class PlatformProductBean extends ProductBean {
}
