/*
 * The start of the plug-in: Unity calls SDK.init first, which takes the game's activity and starts
 * LorreRel with the project id (the one stored by setProjectID, else the lorrerel_project_id
 * resource).
 */
package io.lorrerel.unity.plugin;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.unity3d.player.UnityPlayer;

import io.lorrerel.common.LorreRel;

public class LorreRelSDK {
    public static class SDK {
        protected static Activity m_activity;

        public static void init() {
            m_activity = UnityPlayer.currentActivity;
            String projectId = PreferenceManager.getDefaultSharedPreferences(m_activity).getString("sample_project_projectid", "");
            if (TextUtils.isEmpty(projectId)) projectId = m_activity.getString(R.string.lorrerel_project_id);
            LorreRel.getInstance().init(m_activity, projectId);
        }
    }
}
