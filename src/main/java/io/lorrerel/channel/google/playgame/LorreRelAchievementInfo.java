package io.lorrerel.channel.google.playgame;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * The player's achievements: each id with the steps reached, or unlocked.
 */
public class LorreRelAchievementInfo {
    private final JSONArray list = new JSONArray();

    public LorreRelAchievementInfo(Map<String, Integer> achievements) {
        try {
            for (Map.Entry<String, Integer> achievement : achievements.entrySet()) {
                boolean unlocked = achievement.getValue() < 0;
                list.put(new JSONObject().put("id", achievement.getKey()).put("unlocked", unlocked)
                        .put("steps", unlocked ? 0 : achievement.getValue()));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public String toJSONString() {
        return list.toString();
    }
}
