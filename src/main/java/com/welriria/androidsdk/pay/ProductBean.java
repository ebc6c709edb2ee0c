/*
 * Holds one purchasable item's fields as strings, filled through setters and read by the payment
 * screens, the promotion reporting and the tests. price is the display price, while
 * price_amount_micros and price_currency_code go to the platform pay page as amount and currency.
 */
package com.welriria.androidsdk.pay;

/**
 * 支付项目
 */
public class ProductBean {
	/**
	 * description is only ever written; this class offers no getter for it.
	 */
	private String productId, tile, description, price, price_amount_micros, price_currency_code;

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public String getTile() {
		return tile;
	}

	public void setTile(String tile) {
		this.tile = tile;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getPrice_amount_micros() {
		return price_amount_micros;
	}

	public void setPrice_amount_micros(String price_amount_micros) {
		this.price_amount_micros = price_amount_micros;
	}

	public String getPrice_currency_code() {
		return price_currency_code;
	}

	public void setPrice_currency_code(String price_currency_code) {
		this.price_currency_code = price_currency_code;
	}
}
