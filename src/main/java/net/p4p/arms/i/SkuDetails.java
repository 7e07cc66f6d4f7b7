/*
 * Parses one product JSON object from a details query into final fields, keeping the raw text for
 * toString. Missing keys do not throw: strings become empty and the micro price 0; only text that
 * is not a JSON object throws JSONException.
 */
package net.p4p.arms.i;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A product as the store describes it.
 */
public class SkuDetails {
    private final String itemType;
    private final String json;
    private final String sku;
    /**
     * itemType is the type the query used; type is the one the JSON states, and the two are never
     * compared.
     */
    private final String type;
    private final String price;
    /**
     * The price in millionths of the currency unit, e.g. 4990000 for 4.99, beside the formatted
     * price string.
     */
    private final long priceAmountMicros;
    private final String priceCurrencyCode;
    private final String title;
    private final String description;

    public SkuDetails(String itemType, String json) throws JSONException {
        this.itemType = itemType;
        this.json = json;
        JSONObject o = new JSONObject(json);
        sku = o.optString("productId");
        type = o.optString("type");
        price = o.optString("price");
        priceAmountMicros = o.optLong("price_amount_micros");
        priceCurrencyCode = o.optString("price_currency_code");
        title = o.optString("title");
        description = o.optString("description");
    }

    public String getItemType() {
        return itemType;
    }

    public String getSku() {
        return sku;
    }

    public String getType() {
        return type;
    }

    public String getPrice() {
        return price;
    }

    public long getPriceAmountMicros() {
        return priceAmountMicros;
    }

    public String getPriceCurrencyCode() {
        return priceCurrencyCode;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return "SkuDetails:" + json;
    }
}
