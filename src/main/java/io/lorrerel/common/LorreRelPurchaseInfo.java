/*
 * A delivered purchase, as reported to the game.
 */
package io.lorrerel.common;

import org.json.JSONException;
import org.json.JSONObject;

public class LorreRelPurchaseInfo {
    private final JSONObject json = new JSONObject();

    public LorreRelPurchaseInfo(String uniqueId, String signature, String originalJson) {
        put("uniqueId", uniqueId);
        put("signature", signature);
        put("originalJson", originalJson);
    }

    private void put(String key, String value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            LorreRelLog.e("LorreRelPurchaseInfo", e);
        }
    }

    public void setOrderId(String orderId) { put("orderId", orderId); }
    public void setProductId(String productId) { put("productId", productId); }
    public void setProductName(String productName) { put("productName", productName); }
    public void setPrice(String price) { put("price", price); }
    public void setCurrency(String currency) { put("currency", currency); }
    public void setServerId(String serverId) { put("serverId", serverId); }
    public void setPlayerId(String playerId) { put("playerId", playerId); }
    public void setEtc(String etc) { put("etc", etc); }

    public String toJSONString() {
        return json.toString();
    }
}
