package io.lorrerel.common;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * What the user agreed to, as JSON: "termsofuse", "privacypolicy", and "gdpr", the GDPR
 * categories (ids) checked.
 */
public class LorreRelAgreeInfo {
    private final boolean termsOfUse;
    private final boolean privacyPolicy;
    private final List<String> gdpr = new ArrayList<>();

    public LorreRelAgreeInfo(String info) throws JSONException {
        JSONObject json = new JSONObject(info);
        termsOfUse = json.optBoolean("termsofuse");
        privacyPolicy = json.optBoolean("privacypolicy");
        JSONArray array = json.optJSONArray("gdpr");
        for (int i = 0; array != null && i < array.length(); i++) gdpr.add(array.getString(i));
    }

    public boolean isTermsOfUse() {
        return termsOfUse;
    }

    public boolean isPrivacyPolicy() {
        return privacyPolicy;
    }

    public List<String> getGDPR() {
        return gdpr;
    }

    public String toJSONString() {
        try {
            return new JSONObject().put("termsofuse", termsOfUse).put("privacypolicy", privacyPolicy).put("gdpr", new JSONArray(gdpr)).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
