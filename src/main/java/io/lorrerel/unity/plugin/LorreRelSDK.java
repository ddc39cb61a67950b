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

import io.lorrerel.channel.LorreRelAppStatusChannelListener;
import io.lorrerel.channel.LorreRelChannel;
import io.lorrerel.channel.LorreRelChannelType;
import io.lorrerel.channel.LorreRelUserInfo;
import io.lorrerel.common.LorreRel;
import io.lorrerel.common.LorreRelError;
import io.lorrerel.common.LorreRelPurchaseInfo;
import io.lorrerel.common.LorreRelPurchaseListener;

public class LorreRelSDK {
    public static class SDK {
        protected static Activity m_activity;

        public static void init() {
            m_activity = UnityPlayer.currentActivity;
            String projectId = PreferenceManager.getDefaultSharedPreferences(m_activity).getString("sample_project_projectid", "");
            if (TextUtils.isEmpty(projectId)) projectId = m_activity.getString(R.string.lorrerel_project_id);
            LorreRel.getInstance().init(m_activity, projectId);
            LorreRel.getInstance().setPurchaseListener(new LorreRelPurchaseListener() {
                @Override
                public void onSuccess(LorreRelPurchaseInfo purchaseInfo) {
                    UnityPlayer.UnitySendMessage(LorreRelUnityPlugin.ListenerNameForUnity, "onPurchaseSuccess", purchaseInfo.toJSONString());
                }

                @Override
                public void onFailure(LorreRelError error) {
                    UnityPlayer.UnitySendMessage(LorreRelUnityPlugin.ListenerNameForUnity, "onPurchaseFailure", error.toJSONString());
                }

                @Override
                public void onCancel() {
                    UnityPlayer.UnitySendMessage(LorreRelUnityPlugin.ListenerNameForUnity, "onPurchaseCancel", "");
                }
            });
        }

        /**
         * Checks the app status, then logs in with the channel.
         */
        public static void login(LorreRelChannelType type, LorreRelAppStatusChannelListener<LorreRelUserInfo> listener) {
            LorreRelChannel.getInstance().login(m_activity, type, listener);
        }
    }
}
