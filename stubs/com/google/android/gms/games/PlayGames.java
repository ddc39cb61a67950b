/*
 * Stand-in for Google sign-in and Google Play Games (sign-in and game services, not rebuilt). The
 * signed-in account is the device's; achievements and leaderboard scores are kept in memory, and
 * their screens are intents that show the current list.
 */
package com.google.android.gms.games;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class PlayGames {
    public static final String ACTION_ACHIEVEMENTS = "com.google.android.gms.games.SHOW_ACHIEVEMENTS";
    public static final String ACTION_LEADERBOARDS = "com.google.android.gms.games.SHOW_LEADERBOARDS";
    private static final Map<String, Integer> achievements = new LinkedHashMap<>();
    private static final Map<String, Long> scores = new LinkedHashMap<>();

    /**
     * The account on this device: its Android id, or one made once and kept when it has none.
     */
    public static String signIn(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (id == null) {
            id = context.getSharedPreferences("playgames", Context.MODE_PRIVATE).getString("account", UUID.randomUUID().toString());
            context.getSharedPreferences("playgames", Context.MODE_PRIVATE).edit().putString("account", id).apply();
        }
        return "g" + id;
    }

    /**
     * Steps reached per achievement; an unlocked one counts as -1.
     */
    public static synchronized Map<String, Integer> getAchievements() {
        return new LinkedHashMap<>(achievements);
    }

    public static synchronized void unlock(String id) {
        achievements.put(id, -1);
    }

    public static synchronized void increment(String id, int steps) {
        Integer current = achievements.get(id);
        if (current == null || current >= 0) achievements.put(id, (current == null ? 0 : current) + steps);
    }

    /**
     * Keeps the best score of each leaderboard.
     */
    public static synchronized void submitScore(String leaderboardId, long score) {
        Long best = scores.get(leaderboardId);
        if (best == null || score > best) scores.put(leaderboardId, score);
    }

    public static synchronized Intent getAchievementsIntent() {
        return new Intent(ACTION_ACHIEVEMENTS).putExtra("achievements", achievements.toString());
    }

    public static synchronized Intent getLeaderboardsIntent() {
        return new Intent(ACTION_LEADERBOARDS).putExtra("scores", scores.toString());
    }
}
