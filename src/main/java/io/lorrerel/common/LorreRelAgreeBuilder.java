package io.lorrerel.common;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * How the agreement dialog looks and what it asks, from JSON: "title", and "categories", the GDPR
 * categories (ids) that it offers beside the terms of use and the privacy policy.
 */
public class LorreRelAgreeBuilder {
    private final String title;
    private final List<String> categories = new ArrayList<>();

    public LorreRelAgreeBuilder(String options) throws JSONException {
        JSONObject json = new JSONObject(options);
        title = json.optString("title");
        JSONArray array = json.optJSONArray("categories");
        for (int i = 0; array != null && i < array.length(); i++) categories.add(array.getString(i));
    }

    public String getTitle() {
        return title;
    }

    public List<String> getCategories() {
        return categories;
    }
}
