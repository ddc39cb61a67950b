/*
 * The store's products that the game sells: id, type, price and title of each.
 */
package io.lorrerel.common;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LorreRelPurchaseDetailList extends ArrayList<LorreRelPurchaseDetailList.NChargeItem> {

    public String toJSONString() {
        JSONArray array = new JSONArray();
        for (NChargeItem item : this) {
            try {
                array.put(new JSONObject().put("productId", item.productId).put("type", item.type).put("price", item.price).put("title", item.title));
            } catch (JSONException e) {
                LorreRelLog.e("LorreRelPurchaseDetailList", e);
            }
        }
        return array.toString();
    }

    public static class NChargeItem {
        final String productId;
        final String type;
        final String price;
        final String title;

        public NChargeItem(String productId, String type, String price, String title) {
            this.productId = productId;
            this.type = type;
            this.price = price;
            this.title = title;
        }

        @Override
        public String toString() {
            return productId + " " + price;
        }
    }
}
