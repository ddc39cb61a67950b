package io.lorrerel.channel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The signed-in user: the channel's account, the session token and the member id.
 */
public class LorreRelUserInfo {
    private final JSONObject json = new JSONObject();

    public LorreRelUserInfo(String userid, String name, String profileUrl, String email, String token) {
        put("userid", userid);
        put("name", name);
        put("profileUrl", profileUrl);
        put("email", email);
        put("token", token);
    }

    public void setMemberid(String memberid) {
        put("memberid", memberid);
    }

    private void put(String key, String value) {
        try {
            json.put(key, value == null ? "" : value);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public String toJSONString() {
        return json.toString();
    }
}
