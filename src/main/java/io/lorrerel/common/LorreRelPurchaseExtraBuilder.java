/*
 * The game's own fields of a purchase (uniqueId, serverId, playerId, etc), kept with the purchase
 * as a JSON payload and read back from it when the purchase is delivered.
 */
package io.lorrerel.common;

import org.json.JSONException;
import org.json.JSONObject;

public class LorreRelPurchaseExtraBuilder {
    private String uniqueId = "";
    private String serverId = "";
    private String playerId = "";
    private String etc = "";

    /**
     * Reads a payload made by build(); one that does not parse leaves every field empty.
     */
    public LorreRelPurchaseExtraBuilder(String payload) {
        try {
            JSONObject json = new JSONObject(payload);
            uniqueId = json.optString("uniqueId");
            serverId = json.optString("serverId");
            playerId = json.optString("playerId");
            etc = json.optString("etc");
        } catch (JSONException | NullPointerException e) {
            LorreRelLog.e("payload is not JSON - " + payload);
        }
    }

    public LorreRelPurchaseExtraBuilder(String uniqueId, String serverId, String playerId, String etc) {
        this.uniqueId = uniqueId;
        this.serverId = serverId;
        this.playerId = playerId;
        this.etc = etc;
    }

    public String getUniqueId() { return uniqueId; }
    public String getServerId() { return serverId; }
    public String getPlayerId() { return playerId; }
    public String getEtc() { return etc; }

    /**
     * Adds the four fields to data and returns it.
     */
    public JSONObject appendData(JSONObject data) {
        try {
            data.put("uniqueId", uniqueId);
            data.put("serverId", serverId);
            data.put("playerId", playerId);
            data.put("etc", etc);
        } catch (JSONException e) {
            LorreRelLog.e("appendData", e);
        }
        return data;
    }

    public String build() {
        return toJSONString();
    }

    public String toJSONString() {
        return appendData(new JSONObject()).toString();
    }
}
