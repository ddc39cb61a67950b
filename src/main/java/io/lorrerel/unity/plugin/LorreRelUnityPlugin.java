/*
 * Bridges a Unity game to the LorreRel Android SDK: Unity calls the static methods of the nested
 * SDK class, and each one forwards its arguments to LorreRel, LorreRelChannel, LorreRelLogger or
 * Android SharedPreferences. Simple queries return a String, boolean or int directly, often JSON
 * text built with org.json. Asynchronous operations report back by calling
 * UnityPlayer.UnitySendMessage on the Unity object named by ListenerNameForUnity, with a callback
 * name and a string payload: JSON for results and errors, "" for none. Methods that open dialogs
 * or screens post their work to the activity's UI thread, while the rest run on the calling
 * thread. Several flows share callback names, such as onLoginSuccess, onMainternance, onNeedUpdate
 * and onReceiveScheme, so Unity cannot tell which call produced them.
 */
package io.lorrerel.unity.plugin;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import com.facebook.FacebookSdk;
import com.unity3d.player.UnityPlayer;

import io.lorrerel.channel.LorreRelAppStatusChannelListener;
import io.lorrerel.channel.LorreRelAppStatusChannelLoginDialogListener;
import io.lorrerel.channel.LorreRelChannel;
import io.lorrerel.channel.LorreRelChannelListener;
import io.lorrerel.channel.LorreRelChannelLoginBuilder;
import io.lorrerel.channel.LorreRelChannelType;
import io.lorrerel.channel.LorreRelUserInfo;
import io.lorrerel.channel.google.playgame.LorreRelAchievementInfo;
import io.lorrerel.common.LorreRel;
import io.lorrerel.common.LorreRelAgreeBuilder;
import io.lorrerel.common.LorreRelAgreeInfo;
import io.lorrerel.common.LorreRelAppCloseListener;
import io.lorrerel.common.LorreRelAppStatus;
import io.lorrerel.common.LorreRelAppStatusResultListener;
import io.lorrerel.common.LorreRelCommonListener;
import io.lorrerel.common.LorreRelError;
import io.lorrerel.common.LorreRelListener;
import io.lorrerel.common.LorreRelLocalPushBuilder;
import io.lorrerel.common.LorreRelLog;
import io.lorrerel.common.LorreRelNetworkListener;
import io.lorrerel.common.LorreRelNoticeDialog;
import io.lorrerel.common.LorreRelPurchaseDetailList;
import io.lorrerel.common.LorreRelSendLog;
import io.lorrerel.common.LorreRelSendLogCharacter;
import io.lorrerel.common.LorreRelVoidBuilder;
import io.lorrerel.common.LorreRelWebViewDialog;
import io.lorrerel.logger.LorreRelLogger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Outer holder for the bridge; it only carries the Unity receiver name and the nested SDK class
 * that Unity actually calls.
 */
public class LorreRelUnityPlugin implements Const {
    /**
     * Name of the Unity GameObject that receives every UnitySendMessage callback; Unity delivers a
     * message only if a GameObject with exactly this name exists and has a method matching the
     * callback name.
     */
    static final String ListenerNameForUnity = "LorreRelAndroidManager";

    /**
     * Static entry points called from Unity; every method relies on the activity held in
     * m_activity for SDK calls and UI posting, so that activity must be set before any of them is
     * used.
     */
    public static class SDK extends LorreRelSDK.SDK {
        /**
         * Log tag used only by tracking, which writes through android.util.Log instead of
         * LorreRelLog.
         */
        private static final String TAG = "LorreRelUnityPlugin";
        
        private static String[] PERMISSIONS;

        private static int deniedPermissionCount; 
        private static int grantedPermissionCount;

        /**
         * Returns true no matter what the SDK does with the id, so the result tells Unity nothing
         * about whether a push was actually cancelled.
         */
        public static boolean cancelLocalPush(int id) {
            LorreRelLog.d("[unity-bridge] cancelLocalPush - " + id);
            LorreRel.getInstance().cancelLocalPush(m_activity, id);
            return true;
        }
        
        /**
         * Converts a flat JSON object from Unity into a LorreRelSendLogCharacter and sends it;
         * returns the SDK result, or false when the string is not valid JSON. For example, the
         * string {"Level":"3"} is parsed and the key becomes "level" before the SDK call.
         */
        public static boolean characterInfo(String str) {
            boolean result = false;
            LorreRelLog.d("[unity-bridge] characterInfo - " + str);
            try {
                JSONObject json = new JSONObject(str);
                Iterator<String> keyList = json.keys();
                LorreRelSendLogCharacter character = new LorreRelSendLogCharacter();
                if (keyList != null) {
                    while(keyList.hasNext()) {
                        // The value is read with the key as given and stored under the key
                        // lowercased.
                        String key = keyList.next();
                        String value = json.optString(key);
                        character.put(key.toLowerCase(Locale.ROOT), value);
                    }
                }
                // Only reached after every key has been copied, so the SDK sees the complete
                // character record in one call.
                result = LorreRelSendLog.characterInfo(character);
            } catch (JSONException e) {
                // A parse failure leaves result at its initial false, which is what Unity
                // receives.
                LorreRelLog.e("[unity-bridge] characterInfo JSONException - " + e.toString());
                e.printStackTrace();
            }
            return result;
        }

        /**
         * Checks an agreement email against a key on the network; Unity gets
         * onCheckAgreeEmailSuccess with the SDK's string result or onCheckAgreeEmailFailure with
         * the error as JSON.
         */
        public static void checkAgreeEmail(String email, String key) {
            LorreRelLog.d("[unity-bridge] checkAgreeEmail - email : " + email + " key : " + key);
            LorreRel.getInstance().checkAgreeEmail(email, key, new LorreRelNetworkListener<String>() {
                @Override
                public void onFailure(LorreRelError error) {
                    LorreRelLog.d("[unity-bridge] onCheckAgreeEmailFailure - " + error.toJSONString());
                    UnityPlayer.UnitySendMessage(ListenerNameForUnity, "onCheckAgreeEmailFailure", error.toJSONString());
                }

                @Override
                public void onSuccess(String str) {
                    LorreRelLog.d("[unity-bridge] onCheckAgreeEmailSuccess - " + str);
                    UnityPlayer.UnitySendMessage(ListenerNameForUnity, "onCheckAgreeEmailSuccess", str);
                }
            });
        }

        /**
         * Asks the SDK for the app's status and turns each of its four outcomes into a separate
         * Unity callback; the success callback carries an empty string because it has no payload.
         */
        public static void checkAppStatus() {
            LorreRelLog.d("[unity-bridge] checkAppStatus");
            LorreRel.getInstance().checkAppStatus(new LorreRelAppStatusResultListener() {
                @Override
                public void onMainternance(LorreRelAppStatus appStatus) {
                    LorreRelLog.d("[unity-bridge] onMainternance - " + appStatus.toJSONString());
                    UnityPlayer.UnitySendMessage(ListenerNameForUnity, "onMainternance", appStatus.toJSONString());
                }

                @Override
                public void onNeedUpdate(LorreRelAppStatus appStatus) {
                    // The payload is swapped in place for the user's JSON text before the status
                    // is serialized, so Unity receives the user as a string inside the status
                    // JSON; showAppStatusPopup parses that string back when Unity returns the
                    // status.
                    if(appStatus.getResultPayload() instanceof LorreRelUserInfo) {
                        LorreRelUserInfo user = (LorreRelUserInfo) appStatus.getResultPayload();
                        appStatus.setResultPayload(user.toJSONString());
                    }
                    LorreRelLog.d("[unity-bridge] onNeedUpdate - " + appStatus.toJSONString());
                    UnityPlayer.UnitySendMessage(ListenerNameForUnity, "onNeedUpdate", appStatus.toJSONString());
                }

                @Override
                public void onSuccess() {
                    LorreRelLog.d("[unity-bridge] onCheckAppStatusSuccess");
                    UnityPlayer.UnitySendMessage(ListenerNameForUnity, "onCheckAppStatusSuccess", "");
                }

                @Override
                public void onFailure(LorreRelError error) {
                    LorreRelLog.d("[unity-bridge] onCheckAppStatusFailure - " + error.toJSONString());
                    UnityPlayer.UnitySendMessage(ListenerNameForUnity, "onCheckAppStatusFailure", error.toJSONString());
                }
            });
        }
        
        /**
         * Redeems a coupon number with extra user data; the SDK's string result or error JSON is
         * forwarded as onCouponSuccess or onCouponFailure.
         */
        public static void coupon(String couponNo, String data) {
            LorreRelLog.d("[unity-bridge] coupon - coupon : " + couponNo + " userData : " + data);
            LorreRel.getInstance().coupon(couponNo, data, new LorreRelListener<String>() {
                @Override
                public void onFailure(LorreRelError error) {
                    LorreRelLog.d("[unity-bridge] onCouponFailure - " + error.toJSONString());
                    UnityPlayer.UnitySendMessage(ListenerNameForUnity, "onCouponFailure", error.toJSONString());
                }

                @Override
                public void onSuccess(String str) {
                    LorreRelLog.d("[unity-bridge] onCouponSuccess - " + str);
                    UnityPlayer.UnitySendMessage(ListenerNameForUnity, "onCouponSuccess", str);
                }
            });
        }
        
        /**
         * Links another login channel to the current account; typeString must match a
         * LorreRelChannelType constant exactly, including case.
         */
        public static void createLinking(String typeString) {
            LorreRelLog.d("[unity-bridge] createLinking - " + typeString);
            // The enum lookup runs on the calling thread before anything is posted, so an unknown
            // name throws here and no Unity callback is sent at all.
            final LorreRelChannelType type = LorreRelChannelType.valueOf(typeString);
            // Posted to the UI thread, so this method returns before linking starts and its
            // outcome arrives only through the three callbacks below.
            m_activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LorreRelChannel.getInstance().createLinking(m_activity, type, new LorreRelChannelListener<LorreRelUserInfo>() {
                        @Override
                        public void onCancel() {
                            LorreRelLog.d("[unity-bridge] onCreateLinkingCancel");
                            UnityPlayer.UnitySendMessage(ListenerNameForUnity, "onCreateLinkingCancel", "");
                        }

                        @Override
                        public void onFailure(LorreRelError error) {
                            LorreRelLog.d("[unity-bridge] onCreateLinkingFailure - " + error.toJSONString());
                            UnityPlayer.UnitySendMessage(ListenerNameForUnity, "onCreateLinkingFailure", error.toJSONString());
                        }

                        @Override
                        public void onSuccess(LorreRelUserInfo userInfo) {
                            LorreRelLog.d("[unity-bridge] onCreateLinkingSuccess - " + userInfo.toJSONString());
                            UnityPlayer.UnitySendMessage(ListenerNameForUnity, "onCreateLinkingSuccess", userInfo.toJSONString());
                        }
                    });
                }
            });
        }
        
        /**
         * Removes the link to one channel; same name rules and threading as createLinking, and
         * success carries an empty payload.
         */
        public static void deleteLinking(String typeString) {
            LorreRelLog.d("[unity-bridge] deleteLinking - " + typeString);
            final LorreRelChannelType type = LorreRelChannelType.valueOf(typeString);
            m_activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LorreRelChannel.getInstance().deleteLinking(m_activity, type, new LorreRelCommonListener() {
                        @Override
                        public void onSuccess() {
                            LorreRelLog.d("[unity-bridge] onDeleteLinkingSuccess");
                            UnityPlayer.UnitySendMessage(ListenerNameForUnity, "onDeleteLinkingSuccess", "");
                        }

                        @Override
                        public void onFailure(LorreRelError error) {
                            LorreRelLog.d("[unity-bridge] onDeleteLinkingFailure - " + error.toJSONString());
                            UnityPlayer.UnitySendMessage(ListenerNameForUnity, "onDeleteLinkingFailure", error.toJSONString());
                        }
                    });
                }
            });
        }
        
        /**
         * Deletes the current member through the channel layer; unlike deleteLinking it calls the
         * SDK directly on the calling thread.
         */
        public static void deleteMember() {
            LorreRelLog.d("[unity-bridge] deleteMember");
            LorreRelChannel.getInstance().deleteMember(m_activity, new LorreRelCommonListener() {
                @Override
                public void onSuccess() {
                    LorreRelLog.d("[unity-bridge] onDeleteMemberSuccess");
                    UnityPlayer.UnitySendMessage(ListenerNameForUnity, "onDeleteMemberSuccess", "");
                }

                @Override
                public void onFailure(LorreRelError error) {
                    LorreRelLog.d("[unity-bridge] onDeleteMemberFailure - " + error.toJSONString());
                    UnityPlayer.UnitySendMessage(ListenerNameForUnity, "onDeleteMemberFailure", error.toJSONString());
                }
            });
        }
        
        /**
         * Passes the flag straight to the channel layer; nothing is reported back to Unity.
         */
        public static void enableGPG(boolean val) {
            LorreRelLog.d("[unity-bridge] setEnableGPG - " + val);
            LorreRelChannel.getInstance().enableGPG(val);
        }
        
        /**
         * Reads the beta flag stored by setBeta from the default SharedPreferences, giving false
         * when it was never written.
         */
        public static boolean getBeta() {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(FacebookSdk.getApplicationContext());
            boolean val = preferences.getBoolean("sample_project_flag_beta", false);
            Log.i("unity-bridge", "getBeta : " + val);
            return val;
        }
        
        /**
         * Returns the SDK's config value for the key as is, with no conversion.
         */
        public static String getConfig(String key) {
            LorreRelLog.d("[unity-bridge] getConfig - " + key);
            return LorreRel.getInstance().getConfig(key);
        }
        
        /**
         * Serializes the SDK's whole config object to a JSON string for Unity.
         */
        public static String getConfigs() {
            LorreRelLog.d("[unity-bridge] getConfigs");
            JSONObject json = LorreRel.getInstance().getConfigs();
            return json.toString();
        }
        
        /**
         * Pass-through query; the SDK's value is returned unchanged.
         */
        public static String getCountry() {
            LorreRelLog.d("[unity-bridge] getCountry");
            return LorreRel.getInstance().getCountry();
        }
        
        public static String getFCMToken() {
            LorreRelLog.d("[unity-bridge] getFCMToken");
            return LorreRel.getInstance().getFCMToken();
        }
        
        /**
         * Copies the checked GDPR entries into a JSON array in iteration order, so two entries
         * become a two-element JSON string array, and none become "[]".
         */
        public static String getGDPRCheckedList() {
            LorreRelLog.d("[unity-bridge] getGDPRCheckedList");
            Iterator<String> iter = LorreRel.getInstance().getGDPRCheckedList().iterator();
            JSONArray array = new JSONArray();
            while(iter.hasNext()) array.put(iter.next());
            return array.toString();
        }
        
        public static String getLanguage() {
            LorreRelLog.d("[unity-bridge] getLanguage");
            return LorreRel.getInstance().getLanguage();
        }
        
        /**
         * Returns the enum constant name of the last login type, the same spelling that login and
         * isLinked expect back.
         */
        public static String getLastLoginType() {
            LorreRelLog.d("[unity-bridge] getLastLoginType");
            return LorreRelChannel.getInstance().getLastLoginType().name();
        }
        
        /**
         * Returns the string form of whatever the channel layer reports as linked, with no JSON
         * conversion done here.
         */
        public static String getLinkedList() {
            LorreRelLog.d("[unity-bridge] getLinkedList");
            return LorreRelChannel.getInstance().getLinkedList().toString();
        }
        
        /**
         * Returns the project id saved by setProjectID, falling back to the lorrerel_project_id
         * string resource when nothing non-empty is stored.
         */
        public static String getProjectID() {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(FacebookSdk.getApplicationContext());
            String projectId = preferences.getString("sample_project_projectid", "");
            
            // TextUtils.isEmpty treats null and "" alike; if the resource lookup also fails the
            // error is logged and the stored empty value is returned.
            if(TextUtils.isEmpty(projectId)) {
                try {
                    projectId = FacebookSdk.getApplicationContext().getResources().getString(R.string.lorrerel_project_id);
                } catch(Exception e) {
                    LorreRelLog.e("Failed to get projectid", e);
                }
            }
            
            Log.i("unity-bridge", "getProjectID : " + projectId);
            return projectId;
        }
        
        /**
         * Fetches purchase details asynchronously and forwards them as JSON to
         * onPurchaseDetailListSuccess or the error to onPurchaseDetailListFailure.
         */
        public static void getPurchaseDetailListAsync() {
            LorreRelLog.d("[unity-bridge] getPurchaseDetailListAsync");
            LorreRel.getInstance().getPurchaseDetailListAsync(new LorreRelListener<LorreRelPurchaseDetailList>() {
                @Override
                public void onSuccess(LorreRelPurchaseDetailList purchaseDetailList) {
                    // A null list is reported as "[]", the text of an empty JSONArray, so Unity
                    // always receives parseable JSON on success.
                    String json = new JSONArray().toString();
                    if(purchaseDetailList != null)
                        json = purchaseDetailList.toJSONString();
                    LorreRelLog.d("[unity-bridge] onPurchaseDetailListSuccess - " + json);
                    UnityPlayer.UnitySendMessage(ListenerNameForUnity, "onPurchaseDetailListSuccess", json);
                }
                @Override
                public void onFailure(LorreRelError error) {
                    LorreRelLog.d("[unity-bridge] onPurchaseDetailListFailure - " + error.toJSONString());
                    UnityPlayer.UnitySendMessage(ListenerNameForUnity, "onPurchaseDetailListFailure", error.toJSONString());
                }
            });
        }
        
        /**
         * Synchronous version of getPurchaseDetailListAsync; a null list returns "[]" just as the
         * async path does.
         */
        public static String getPurchaseItems() {
            LorreRelLog.d("[unity-bridge] getPurchaseItems");
            LorreRelPurchaseDetailList purchaseDetailList = LorreRel.getInstance().getPurchaseDetailList();
            if(purchaseDetailList == null) return new JSONArray().toString();
            return purchaseDetailList.toJSONString();
        }
        
        /**
         * Returns the third-party payment detail list serialized by the SDK's toJSONString.
         */
        public static String getPurchaseThirdPaymentsItems() {
            LorreRelLog.d("[unity-bridge] getPurchaseThirdPaymentsItems");
            LorreRelPurchaseDetailList list = LorreRel.getInstance().getPurchaseThirdPaymentsDetailList();
            return list.toJSONString();
        }
        
        /**
         * Serializes the SDK's push settings object to a JSON string; setPush, setPushNightStatus,
         * setPushAdStatus and setPushStatus change these settings.
         */
        public static String getPushStatus() {
            LorreRelLog.d("[unity-bridge] getPushStatus");
            JSONObject push = LorreRel.getInstance().getPushStatus();
            return push.toString();
        }
        
        public static String getRemoteIP() {
            LorreRelLog.d("[unity-bridge] getRemoteIP");
            return LorreRel.getInstance().getRemoteIP();
        }
        
        /**
         * Returns the user data object held by the SDK as JSON text; setUserData is the matching
         * writer.
         */
        public static String getUserData() {
            LorreRelLog.d("[unity-bridge] getUserData");
            JSONObject json = LorreRel.getInstance().getUserData();
            return json.toString();
        }
        
        /**
         * Increments an achievement by a count that Unity passes as text.
         */
        public static void incrementAchievement(String achievementId, String countStr) {
            LorreRelLog.d("[unity-bridge] incrementAchievement - achievementId : " + achievementId + " count : " + countStr);
            try {
                // Integer.valueOf turns "10" into 10; text that is not an int, such as "5x" or a
                // value beyond the int range, throws NumberFormatException, which is printed and
                // the call is dropped without telling Unity.
                LorreRelChannel.getInstance().incrementAchievement(m_activity, achievementId, Integer.valueOf(countStr));
            } catch(NumberFormatException e) {
                e.printStackTrace();
            }
        }

        /**
         * Throws if typeString is not an exact LorreRelChannelType name, instead of returning
         * false.
         */
        public static boolean isLinked(String typeString) {
            LorreRelLog.d("[unity-bridge] isLinked - " + typeString);
            return LorreRelChannel.getInstance().isLinked(LorreRelChannelType.valueOf(typeString));
        }
        
        /**
         * Delegates to Common to report whether the named library is available; sendLog and
         * tracking use the same check.
         */
        public static boolean isUseLibrary(String libraryName) {
            Log.i("unity-bridge", "isUseLibrary");
            return Common.getInstance().isUseLibrary(libraryName);
        }
        
        /**
         * Loads achievements and sends them as JSON to onLoadAchievementSuccess, or reports cancel
         * and failure under their own callback names.
         */
        public static void loadAchievement() {
            LorreRelLog.d("[unity-bridge] loadAchievement");
            LorreRelChannel.getInstance().loadAchievements(m_activity, new LorreRelChannelListener<LorreRelAchievementInfo>() {
                @Override
                public void onSuccess(LorreRelAchievementInfo achievementInfo) {
                    LorreRelLog.d("[unity-bridge] onLoadAchievementSuccess - " + achievementInfo.toJSONString());
                    UnityPlayer.UnitySendMessage(ListenerNameForUnity, "onLoadAchievementSuccess", achievementInfo.toJSONString());
                }
                @Override
                public void onCancel() {
                    LorreRelLog.d("[unity-bridge] onLoadAchievementCancel");
                    UnityPlayer.UnitySendMessage(ListenerNameForUnity, "onLoadAchievementCancel", "");
                }
                @Override
                public void onFailure(LorreRelError error) {
                    LorreRelLog.d("[unity-bridge] onLoadAchievementFailure - " + error.toJSONString());
                    UnityPlayer.UnitySendMessage(ListenerNameForUnity, "onLoadAchievementFailure", error.toJSONString());
                }
            });
        }
        
        /**
         * Logs in with the channel named by Unity; the listener maps every outcome, including
         * maintenance and forced update, onto Unity callbacks.
         */
        public static void login(String channel) {
            LorreRelLog.d("[unity-bridge] login - " + channel);
            LorreRelAppStatusChannelListener<LorreRelUserInfo> appCheckListener = new LorreRelAppStatusChannelListener<LorreRelUserInfo>() {
                @Override
                public void onSuccess(LorreRelUserInfo user) {
                    LorreRelLog.d("[unity-bridge] onLoginSuccess");
                    UnityPlayer.UnitySendMessage(ListenerNameForUnity, "onLoginSuccess", user.toJSONString());
                }
                @Override
                public void onMainternance(LorreRelAppStatus appStatus) {
                    LorreRelLog.d("[unity-bridge] onMainternance - " + appStatus.toJSONString());
                    UnityPlayer.UnitySendMessage(ListenerNameForUnity, "onMainternance", appStatus.toJSONString());
                }
                @Override
                public void onNeedUpdate(LorreRelAppStatus appStatus) {
                    if(appStatus.getResultPayload() instanceof LorreRelUserInfo) {
                        LorreRelUserInfo user = (LorreRelUserInfo) appStatus.getResultPayload();
                        appStatus.setResultPayload(user.toJSONString());
                    }
                    LorreRelLog.d("[unity-bridge] onNeedUpdate - " + appStatus.toJSONString());
                    UnityPlayer.UnitySendMessage(ListenerNameForUnity, "onNeedUpdate", appStatus.toJSONString());
                }
                @Override
                public void onCancel() {
                    LorreRelLog.d("[unity-bridge] onLoginCancel");
                    UnityPlayer.UnitySendMessage(ListenerNameForUnity, "onLoginCancel", "");
                }
                @Override
                public void onFailure(LorreRelError error) {
                    LorreRelLog.d("[unity-bridge] onLoginFailure");
                    UnityPlayer.UnitySendMessage(ListenerNameForUnity, "onLoginFailure", error.toJSONString());
                }
            };
            // Hands the parsed channel and the listener to the two-argument login overload; an
            // unknown channel name throws here before any login begins.
            login(LorreRelChannelType.valueOf(channel), appCheckListener);
        }

        /**
         * Logs in through a separate third-party SDK; success, failure, maintenance and update
         * reuse the same callback names as login.
         */
        public static void loginByThirdPartySDK(String channel) {
            LorreRelLog.d("[unity-bridge] loginByThirdPartySDK - " + channel);
            // The channel is passed as a raw string, without the enum conversion that login
            // applies.
            LorreRelChannel.getInstance().loginByThirdPartySDK(m_activity, channel, new LorreRelAppStatusChannelListener<LorreRelUserInfo>() {
                @Override
                public void onCancel() {
                    // Cancellation is only logged, so Unity receives no message when the user
                    // cancels this login.
                    LorreRelLog.d("[unity-bridge] onCancel - not callback to Unity");
                }

                @Override
                public void onFailure(LorreRelError error) {
                    LorreRelLog.d("[unity-bridge] onLoginFailure - " + error.toJSONString());
                    UnityPlayer.UnitySendMessage(ListenerNameForUnity, "onLoginFailure", error.toJSONString());
                }

                @Override
                public void onMainternance(LorreRelAppStatus appStatus) {
                    LorreRelLog.d("[unity-bridge] onMainternance - " + appStatus.toJSONString());
                    UnityPlayer.UnitySendMessage(ListenerNameForUnity, "onMainternance", appStatus.toJSONString());
                }

                @Override
                public void onNeedUpdate(LorreRelAppStatus appStatus) {
                    if(appStatus.getResultPayload() instanceof LorreRelUserInfo) {
                        LorreRelUserInfo user = (LorreRelUserInfo) appStatus.getResultPayload();
                        appStatus.setResultPayload(user.toJSONString());
                    }
                    LorreRelLog.d("[unity-bridge] onNeedUpdate - " + appStatus.toJSONString());
                    UnityPlayer.UnitySendMessage(ListenerNameForUnity, "onNeedUpdate", appStatus.toJSONString());
                }

                @Override
                public void onSuccess(LorreRelUserInfo user) {
                    LorreRelLog.d("[unity-bridge] onLoginSuccess - " + user.toJSONString());
                    UnityPlayer.UnitySendMessage(ListenerNameForUnity, "onLoginSuccess", user.toJSONString());
                }
            });
        }
        
        /**
         * Logs the user out through the channel layer and reports onLogoutSuccess with an empty
         * payload or onLogoutFailure with the error JSON.
         */
        public static void logout() {
            LorreRelLog.d("[unity-bridge] logout");
            LorreRelChannel.getInstance().logout(m_activity, new LorreRelCommonListener() {
                @Override
                public void onSuccess() {
                    LorreRelLog.d("[unity-bridge] onLogoutSuccess");
                    UnityPlayer.UnitySendMessage(ListenerNameForUnity, "onLogoutSuccess", "");
                }

                @Override
                public void onFailure(LorreRelError error) {
                    LorreRelLog.d("[unity-bridge] onLogoutFailure - " + error.toJSONString());
                    UnityPlayer.UnitySendMessage(ListenerNameForUnity, "onLogoutFailure", error.toJSONString());
                }
            });
        }
        
        /**
         * Starts a store purchase on the UI thread; no listener is passed here, so this method
         * itself sends nothing to Unity and returns before the purchase begins.
         */
        public static void purchase(final String productId, final String uniqueId, final String serverId, final String playerId, final String etc) {
            LorreRelLog.d("[unity-bridge] purchase - productId : " + productId + " uniqueId : " + uniqueId + " serverId : " + serverId + " playerId : " + playerId + " etc : " + etc);
            m_activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LorreRel.getInstance().purchase(productId, uniqueId, serverId, playerId, etc);
                }
            });
        }
        
        /**
         * Same as purchase but goes through the SDK's third-party payment path, which also
         * receives the activity.
         */
        public static void purchaseThirdPayments(final String productId, final String uniqueId, final String serverId, final String playerId, final String etc) {
            LorreRelLog.d("[unity-bridge] purchaseThirdPayments - productId : " + productId + " uniqueId : " + uniqueId + " serverId : " + serverId + " playerId : " + playerId + " etc : " + etc);
            m_activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LorreRel.getInstance().purchaseThirdPayments(m_activity, productId, uniqueId, serverId, playerId, etc);
                }
            });
        }
        
        /**
         * Shows the SDK's toast with the given text; posted to the UI thread because it displays a
         * view.
         */
        public static void safetyToast(final String message) {
            LorreRelLog.d("[unity-bridge] safetyToast - " + message);
            m_activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LorreRel.getInstance().safetyToast(message);
                }
            });
        }

        /**
         * Requests an agreement email; the SDK result or error is forwarded as
         * onSendAgreeEmailSuccess or onSendAgreeEmailFailure.
         */
        public static void sendAgreeEmail(String email) {
            LorreRelLog.d("[unity-bridge] sendAgreeEmail - " + email);
            LorreRel.getInstance().sendAgreeEmail(email, new LorreRelNetworkListener<String>() {
                @Override
                public void onFailure(LorreRelError error) {
                    LorreRelLog.d("[unity-bridge] onSendAgreeEmailFailure - " + error.toJSONString());
                    UnityPlayer.UnitySendMessage(ListenerNameForUnity, "onSendAgreeEmailFailure", error.toJSONString());
                }

                @Override
                public void onSuccess(String str) {
                    LorreRelLog.d("[unity-bridge] onSendAgreeEmailSuccess - " + str);
                    UnityPlayer.UnitySendMessage(ListenerNameForUnity, "onSendAgreeEmailSuccess", str);
                }
            });
        }
        
        /**
         * Schedules a local notification and returns the int that the SDK's sendLocalPush gives
         * back; the date string is passed through untouched for the builder to interpret.
         */
        public static int sendLocalPush(String date, String title, String message) {
            LorreRelLog.d("[unity-bridge] sendLocalPush - date : " + date + " title : " + title + " message : " + message);
            // The builder needs the activity as its context, and build() must run after all three
            // setters so the push carries title, message and date.
            LorreRelLocalPushBuilder builder = new LorreRelLocalPushBuilder(m_activity).setTitle(title).setMessage(message).setDateString(date);
            return LorreRel.getInstance().sendLocalPush(builder.build());
        }
        
        /**
         * Routes a log line from Unity to LorreRelLogger at the level named by type: "d", "i", "w"
         * or "e", matched case-sensitively.
         */
        public static void sendLog(final String type, final String tag, final String message) {
            LorreRelLog.d("[unity-bridge] sendLog - type : " + type + " errCode : " + tag + " errMessage : " + message);
            // Without the logger library the call only warns and stops before the level dispatch.
            if(!Common.getInstance().isUseLibrary("io.lorrerel.logger.LorreRelLogger")) {
                LorreRelLog.w("[unity-bridge] Logger was not set. Did you import a 'lorrerel-logger.aar' file?");
                return;
            }
            // An empty or null type stops here, before the string comparisons that would otherwise
            // be reached.
            if(TextUtils.isEmpty(type)) {
                LorreRelLog.w("[unity-bridge] type is empty");
                return;
            }
            // Any type other than the four exact letters, for example "D" or "debug", falls
            // through to the final warning and is ignored.
            if(type.equals("d"))
                LorreRelLogger.d(tag, message);
            else if(type.equals("i"))
                LorreRelLogger.i(tag, message);
            else if(type.equals("w"))
                LorreRelLogger.w(tag, message);
            else if(type.equals("e"))
                LorreRelLogger.e(tag, message);
            else
                LorreRelLog.w("[unity-bridge] type is wrong. ignore");
        }
        
        /**
         * Records a purchase completed by another SDK; its outcome reuses the onPurchaseSuccess
         * and onPurchaseFailure callback names.
         */
        public static void sendPurchaseByThirdPartySDK(String productId, String transactionId, String currency, double price, String store, String paymentId, String uniqueId) {
            LorreRelLog.d("[unity-bridge] sendPurchaseByThirdPartySDK - productId : " + productId + " transactionId : " + transactionId + " currency : " + currency + " price : " + price + " store : " + store + " paymentId : " + paymentId + " uniqueId : " + uniqueId);
            LorreRel.getInstance().sendPurchaseByThirdPartySDK(productId, transactionId, currency, price, store, paymentId, uniqueId, new LorreRelListener<String>() {
                @Override
                public void onFailure(LorreRelError error) {
                    LorreRelLog.d("[unity-bridge] onPurchaseFailure - " + error.toJSONString());
                    UnityPlayer.UnitySendMessage(ListenerNameForUnity, "onPurchaseFailure", error.toJSONString());
                }

                @Override
                public void onSuccess(String str) {
                    LorreRelLog.d("[unity-bridge] onPurchaseSuccess - " + str);
                    UnityPlayer.UnitySendMessage(ListenerNameForUnity, "onPurchaseSuccess", str);
                }
            });
        }
        
        /**
         * Builds LorreRelAgreeInfo from Unity's JSON and saves it, reporting onSetAgreeInfoSuccess
         * or onSetAgreeInfoFailure.
         */
        public static void setAgreeInfo(String agreeInfoJsonData) {
            LorreRelLog.d("[unity-bridge] setAgreeInfo - " + agreeInfoJsonData);
            try {
                LorreRelAgreeInfo info = new LorreRelAgreeInfo(agreeInfoJsonData);
                LorreRel.getInstance().setAgreeInfo(info, new LorreRelCommonListener() {
                    @Override
                    public void onSuccess() {
                        LorreRelLog.d("[unity-bridge] setAgreeInfoSuccess");
                        UnityPlayer.UnitySendMessage(ListenerNameForUnity, "onSetAgreeInfoSuccess", "");
                    }

                    @Override
                    public void onFailure(LorreRelError error) {
                        LorreRelLog.d("[unity-bridge] onSetAgreeInfoFailure - " + error.toJSONString());
                        UnityPlayer.UnitySendMessage(ListenerNameForUnity, "onSetAgreeInfoFailure", error.toJSONString());
                    }
                });
            } catch (Exception e) {
                // An exception from building the info object is only logged, so in that case Unity
                // receives neither callback.
                LorreRelLog.e("[unity-bridge] setAgreeInfo Exception - " + e.toString());
                e.printStackTrace();
            }
        }
        
        /**
         * Passes the flag to the SDK; nothing is reported back to Unity.
         */
        public static void setAutoAgree(boolean val) {
            LorreRelLog.d("[unity-bridge] setAutoAgree - " + val);
            LorreRel.getInstance().setAutoAgree(val);
        }
        
        /**
         * Builds the auto-agree settings from Unity's string; if the builder rejects it, the input
         * is logged and the SDK keeps its previous builder.
         */
        public static void setAutoAgreeBuilder(String info) {
            LorreRelLog.d("[unity-bridge] setAutoAgreeBuilder - " + info);
            try {
                LorreRelAgreeBuilder agreeBuilder = new LorreRelAgreeBuilder(info);
                LorreRel.getInstance().setAutoAgreeBuilder(agreeBuilder);
            } catch (Exception e) {
                LorreRelLog.e("[unity-bridge] setAutoAgreeBuilder Exception - " + info);
                e.printStackTrace();
            }
        }
        
        /**
         * Stores the beta flag under the same preference key that getBeta reads.
         */
        public static void setBeta(boolean val) {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(FacebookSdk.getApplicationContext());
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("sample_project_flag_beta", val);
            // commit writes synchronously, so a getBeta call right after this one already sees the
            // new value.
            editor.commit();
            Log.i("unity-bridge", "setBeta : " + val);
        }
        
        /**
         * Sets the user id on LorreRelLogger for later sendLog entries.
         */
        public static void setLoggerUserid(String userid) {
            LorreRelLog.d("[unity-bridge] setLoggerUserid - " + userid);
            LorreRelLogger.setUserId(userid);
        }
        
        /**
         * Saves the project id under the key getProjectID checks first; an empty string makes
         * getProjectID fall back to the resource value again.
         */
        public static void setProjectID(String projectId) {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(FacebookSdk.getApplicationContext());
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("sample_project_projectid", projectId);
            editor.commit();
        }
        
        /**
         * Turns regular push on or off; the result arrives as onPushSuccess or onPushFailure.
         */
        public static void setPush(boolean val) {
            LorreRelLog.d("[unity-bridge] setPush - " + val);
            LorreRel.getInstance().setPushEnable(val, new LorreRelCommonListener() {
                @Override
                public void onSuccess() {
                    LorreRelLog.d("[unity-bridge] onPushSuccess");
                    UnityPlayer.UnitySendMessage(ListenerNameForUnity, "onPushSuccess", "");
                }

                @Override
                public void onFailure(LorreRelError error) {
                    LorreRelLog.d("[unity-bridge] onPushFailure - " + error.toJSONString());
                    UnityPlayer.UnitySendMessage(ListenerNameForUnity, "onPushFailure", error.toJSONString());
                }
            });
        }
        
        /**
         * Turns advertising push on or off, reported as onPushAdSuccess or onPushAdFailure.
         */
        public static void setPushAdStatus(boolean val) {
            LorreRelLog.d("[unity-bridge] setPushAdStatus - " + val);
            LorreRel.getInstance().setAdPushEnable(val, new LorreRelCommonListener() {
                @Override
                public void onSuccess() {
                    LorreRelLog.d("[unity-bridge] onPushAdSuccess");
                    UnityPlayer.UnitySendMessage(ListenerNameForUnity, "onPushAdSuccess", "");
                }

                @Override
                public void onFailure(LorreRelError error) {
                    LorreRelLog.d("[unity-bridge] onPushAdFailure - " + error.toJSONString());
                    UnityPlayer.UnitySendMessage(ListenerNameForUnity, "onPushAdFailure", error.toJSONString());
                }
            });
        }
        
        /**
         * Turns night push on or off, reported as onPushNightSuccess or onPushNightFailure.
         */
        public static void setPushNightStatus(boolean val) {
            LorreRelLog.d("[unity-bridge] setPushNightStatus - " + val);
            LorreRel.getInstance().setNightPushEnable(val, new LorreRelCommonListener() {
                @Override
                public void onSuccess() {
                    LorreRelLog.d("[unity-bridge] onPushNightSuccess");
                    UnityPlayer.UnitySendMessage(ListenerNameForUnity, "onPushNightSuccess", "");
                } 
                @Override
                public void onFailure(LorreRelError error) {
                    LorreRelLog.d("[unity-bridge] onPushNightFailure - " + error.toJSONString());
                    UnityPlayer.UnitySendMessage(ListenerNameForUnity, "onPushNightFailure", error.toJSONString());
                }
            });
        }
        
        /**
         * Sets regular, night and ad push in a single SDK call with one callback pair, instead of
         * three separate requests each with its own callbacks.
         */
        public static void setPushStatus(boolean enable, boolean enableNight, boolean enableAd) {
            LorreRelLog.d("[unity-bridge] setPushStatus - pushEnable : " + enable + " nightPushEnable : " + enableNight + " adPushEnable : " + enableAd);
            LorreRel.getInstance().setPushEnable(enable, enableNight, enableAd, new LorreRelCommonListener() {
                @Override
                public void onSuccess() {
                    LorreRelLog.d("[unity-bridge] onPushStatusSuccess");
                    UnityPlayer.UnitySendMessage(ListenerNameForUnity, "onPushStatusSuccess", "");
                }
                @Override
                public void onFailure(LorreRelError error) {
                    LorreRelLog.d("[unity-bridge] onPushStatusFailure - " + error.toJSONString());
                    UnityPlayer.UnitySendMessage(ListenerNameForUnity, "onPushStatusFailure", error.toJSONString());
                }
            });
        }
        
        /**
         * Parses Unity's JSON and stores it as user data; Unity always gets onSetUserDataSuccess
         * or onSetUserDataFailure, even when parsing fails.
         */
        public static void setUserData(String data) {
            LorreRelLog.d("[unity-bridge] setUserData");
            LorreRelLog.d("[unity-bridge] strUserData = " + data);
            JSONObject json = null;
            try {
                json = new JSONObject(data);
            } catch (JSONException e) {
                e.printStackTrace();
                LorreRelLog.e("[unity-bridge] setUserData json parse error - " + e.toString());
            }
            // json stays null only when parsing threw, which selects the local error branch.
            if(json != null) {
                LorreRel.getInstance().setUserData(json, new LorreRelCommonListener() {
                    @Override
                    public void onSuccess() {
                        LorreRelLog.d("[unity-bridge] onUserDataSuccess");
                        UnityPlayer.UnitySendMessage(ListenerNameForUnity, "onSetUserDataSuccess", "");
                    }
                    @Override
                    public void onFailure(LorreRelError error) {
                        LorreRelLog.d("[unity-bridge] onUserDataFailure - " + error.toJSONString());
                        UnityPlayer.UnitySendMessage(ListenerNameForUnity, "onSetUserDataFailure", error.toJSONString());
                    }
                });
            } else {
                // A locally built error with code -1000 stands in for the SDK's error, so Unity
                // handles a bad string like any other failure.
                LorreRelError err = new LorreRelError(-1000, "Json parse error");
                UnityPlayer.UnitySendMessage(ListenerNameForUnity, "onSetUserDataFailure", err.toJSONString());
            }
        }
        
        /**
         * Builds the void settings from Unity's string; on an exception the error is logged and
         * the SDK's builder stays unchanged.
         */
        public static void setVoidBuilder(String voidInfo) {
            LorreRelLog.d("[unity-bridge] setVoidBuilder - " + voidInfo);
            try {
                LorreRelVoidBuilder voidBuilder = new LorreRelVoidBuilder(voidInfo);
                LorreRel.getInstance().setVoidBuilder(voidBuilder);
            } catch (Exception e) {
                LorreRelLog.e("[unity-bridge] setVoidBuilder Exception - " + e.toString());
                e.printStackTrace();
            }
        }
        
        /**
         * Opens the achievement screen on the UI thread; nothing is reported back to Unity.
         */
        public static void showAchievement() {
            LorreRelLog.d("[unity-bridge] showAchievement");
            m_activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LorreRelChannel.getInstance().showAchievement(m_activity);
                }
            });
        }
        
        /**
         * Shows the agreement dialog and sends the user's choices as JSON to onAgreeDialogSuccess,
         * or the error to onAgreeDialogFailure.
         */
        public static void showAgreeDialog(String info) {
            LorreRelLog.d("[unity-bridge] showAgreeDialog - " + info);
            m_activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LorreRelListener<LorreRelAgreeInfo> listener = new LorreRelListener<LorreRelAgreeInfo>() {
                        @Override
                        public void onSuccess(LorreRelAgreeInfo info) {
                            LorreRelLog.d("[unity-bridge] onAgreeDialogSuccess - " + info.toJSONString());
                            UnityPlayer.UnitySendMessage(ListenerNameForUnity, "onAgreeDialogSuccess", info.toJSONString());
                        }
                        @Override
                        public void onFailure(LorreRelError error) {
                            LorreRelLog.d("[unity-bridge] onAgreeDialogFailure - " + error.toJSONString());
                            UnityPlayer.UnitySendMessage(ListenerNameForUnity, "onAgreeDialogFailure", error.toJSONString());
                        }
                    };

                    // Null or empty info uses the SDK's default dialog; anything else is treated
                    // as builder settings.
                    if(TextUtils.isEmpty(info)) {
                        LorreRel.getInstance().showAgreeDialog(m_activity, listener);
                    } else {
                        try {
                            LorreRelAgreeBuilder builder = new LorreRelAgreeBuilder(info);
                            LorreRel.getInstance().showAgreeDialog(m_activity, builder, listener);
                        } catch (Exception e) {
                            // Unparseable settings still show the dialog, with the default look,
                            // so Unity still gets one of the two callbacks.
                            LorreRelLog.e("[unity-bridge] info format was wrong! using default theme. - " + e.toString());
                            e.printStackTrace();
                            LorreRel.getInstance().showAgreeDialog(m_activity, listener);
                        }
                    }
                }
            });
        }

        /**
         * Rebuilds a LorreRelAppStatus from the JSON that Unity received in onMainternance or
         * onNeedUpdate and shows the matching popup; a type other than "maintenance" or
         * "needupdate" leaves status null and nothing is shown.
         */
        public static void showAppStatusPopup(final String appstatusInfo) {
            LorreRelLog.d("[unity-bridge] showAppStatusPopup - " + appstatusInfo);
            m_activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject data = new JSONObject(appstatusInfo);
                        LorreRelAppStatus status = null;
                        // For maintenance, startedAt and endedAt are required numbers; if either
                        // is missing getDouble throws and the two-argument constructor is used
                        // instead.
                        if (data.optString("type").equals("maintenance")) {
                            try {
                                // Values are read as double and truncated to long, so 1.5E12
                                // becomes 1500000000000 and is passed as the text "1500000000000".
                                long startedAt = (long)data.getDouble("startedAt");
                                long endedAt = (long)data.getDouble("endedAt");
                                status = new LorreRelAppStatus(data.optString("message"), data.optString("url"), String.valueOf(startedAt), String.valueOf(endedAt));
                            } catch (Exception e) {
                                LorreRelLog.e("[unity-bridge] showAppStatusPopup exception. startedAt/endedAt constructor not exist! use old constructor... - " + e.toString());
                                status = new LorreRelAppStatus(data.optString("message"), data.optString("url"));
                            }
                        } else if (data.optString("type").equals("needupdate")) {
                            try {
                                // optString, optInt and optBoolean give "", 0 and false for absent
                                // fields, so a sparse status still builds.
                                status = new LorreRelAppStatus(data.optString("message"),
                                        data.optString("currentAppVersion"), data.optString("updateAppVersion"), data.optInt("currentAppVersionCode"),
                                        data.optInt("updateAppVersionCode"), data.optBoolean("isForce"));
                                status.setUrl(data.optString("url"));

                                try {
                                    // resultPayload is the user JSON text written by onNeedUpdate;
                                    // it is parsed back into a LorreRelUserInfo, and if that fails
                                    // the popup is shown without a user.
                                    JSONObject json = new JSONObject(data.optString("resultPayload"));
                                    LorreRelUserInfo user = new LorreRelUserInfo(json.optString("userid"), json.optString("name"), json.optString("profileUrl"), json.optString("email"), json.optString("token"));
                                    user.setMemberid(json.optString("memberid"));
                                    status.setResultPayload(user);
                                } catch (Exception e) {
                                    LorreRelLog.e("[unity-bridge] showAppStatusPopup Exception - " + e.toString());
                                    e.printStackTrace();
                                }
                            } catch (Error e) {
                                // Both Errors and Exceptions from this branch are logged; if the
                                // constructor itself failed, status stays null and no popup
                                // appears.
                                LorreRelLog.e("[unity-bridge] showAppStatusPopup Error - " + e.toString());
                            } catch(Exception e) {
                                LorreRelLog.e("[unity-bridge] showAppStatusPopup Exception - " + e.toString());
                            }
                        }
                        // Only a status that was built opens the popup, and only then can onNext
                        // or onClose reach Unity.
                        if (status != null) {
                            LorreRel.getInstance().showAppStatusPopup(m_activity, status, new LorreRelAppCloseListener() {
                                @Override
                                public void onNext(Object user) {
                                    // onNext is reported as a login success: the object is cast to
                                    // LorreRelUserInfo and sent as JSON, or "" when it is null.
                                    String json = user != null ? ((LorreRelUserInfo) user).toJSONString() : "";
                                    LorreRelLog.d("[unity-bridge] onLoginSuccess - " + json);
                                    UnityPlayer.UnitySendMessage(ListenerNameForUnity, "onLoginSuccess", json);
                                }

                                @Override
                                public void onClose() {
                                    LorreRelLog.d("[unity-bridge] onAppClose");
                                    UnityPlayer.UnitySendMessage(ListenerNameForUnity, "onAppClose", "");
                                }
                            });
                        }
                    } catch (JSONException e) {
                        LorreRelLog.e("[unity-bridge] showAppStatusPopup JSONException - " + e.toString());
                        e.printStackTrace();
                    }
                }
            });
        }

        /**
         * Opens the customer service web view on the UI thread; no callback is sent to Unity.
         */
        public static void showCSWebView() {
            LorreRelLog.d("[unity-bridge] showCSWebView");
            m_activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LorreRel.getInstance().showCSWebView(m_activity);
                }
            });
        }
        
        /**
         * Shows the events of the given type; links tapped in the dialog are forwarded as
         * onReceiveScheme, the same callback name that showNotice uses.
         */
        public static void showEvent(final String type) {
            LorreRelLog.d("[unity-bridge] showEvent - " + type);
            m_activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LorreRel.getInstance().showEvent(m_activity, type, new LorreRelNoticeDialog.onSchemeListener() {
                        @Override
                        public void onReceive(String result) {
                            LorreRelLog.d("[unity-bridge] onReceiveScheme - " + result);
                            UnityPlayer.UnitySendMessage(ListenerNameForUnity, "onReceiveScheme", result);
                        }
                    });
                }
            });
        }

        /**
         * Opens the FAQ screen on the UI thread; nothing comes back to Unity.
         */
        public static void showFaq() {
            LorreRelLog.d("[unity-bridge] showFaq");
            m_activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LorreRel.getInstance().showFaq(m_activity);
                }
            });
        }

        /**
         * Opens the leaderboard screen on the UI thread; nothing comes back to Unity.
         */
        public static void showLeaderboard() {
            LorreRelLog.d("[unity-bridge] showLeaderboard");
            m_activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LorreRelChannel.getInstance().showLeaderboard(m_activity);
                }
            });
        }
        
        /**
         * Shows the SDK's login picker built from Unity's JSON, with "loginTypes" as
         * comma-separated channel names and "showLogo" as a boolean.
         */
        public static void showLoginWithUI(String builderStr) {
            LorreRelLog.d("[unity-bridge] showLoginWithUI - " + builderStr);
            m_activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LorreRelAppStatusChannelLoginDialogListener<LorreRelUserInfo> listener = new LorreRelAppStatusChannelLoginDialogListener<LorreRelUserInfo>() {

                        // Cancel and failure are only logged; Unity hears from this dialog only
                        // through success, maintenance, update and onLoginExit.
                        @Override
                        public void onCancel() {
                            LorreRelLog.d("[unity-bridge] onLoginCancel - not callback to Unity");
                        }

                        @Override
                        public void onFailure(LorreRelError error) {
                            LorreRelLog.d("[unity-bridge] onLoginFailure - not callback to Unity - " + error.toJSONString());
                        }

                        @Override
                        public void onMainternance(LorreRelAppStatus appStatus) {
                            LorreRelLog.d("[unity-bridge] onMainternance - " + appStatus.toJSONString());
                            UnityPlayer.UnitySendMessage(ListenerNameForUnity, "onMainternance", appStatus.toJSONString());
                        }

                        @Override
                        public void onNeedUpdate(LorreRelAppStatus appStatus) {
                            if(appStatus.getResultPayload() instanceof LorreRelUserInfo) {
                                LorreRelUserInfo user = (LorreRelUserInfo) appStatus.getResultPayload();
                                appStatus.setResultPayload(user.toJSONString());
                            }
                            LorreRelLog.d("[unity-bridge] onNeedUpdate - " + appStatus.toJSONString());
                            UnityPlayer.UnitySendMessage(ListenerNameForUnity, "onNeedUpdate", appStatus.toJSONString());
                        }

                        @Override
                        public void onSuccess(LorreRelUserInfo user) {
                            LorreRelLog.d("[unity-bridge] onLoginSuccess - " + user.toJSONString());
                            UnityPlayer.UnitySendMessage(ListenerNameForUnity, "onLoginSuccess", user.toJSONString());
                        }

                        // Sent when the user leaves the login dialog, with an empty payload.
                        @Override
                        public void onExit() {
                            LorreRelLog.d("[unity-bridge] onLoginExit");
                            UnityPlayer.UnitySendMessage(ListenerNameForUnity, "onLoginExit", "");
                        }
                    };
                    try {
                        // Invalid JSON, or any exception while building or showing, is caught
                        // below, so the dialog simply does not appear and Unity is not told.
                        JSONObject json = new JSONObject(builderStr);
                        String channelStr = json.optString("loginTypes");
                        // Names are trimmed, so "a, b" yields "a" and "b".
                        String[] channelArr = channelStr.split(",");
                        ArrayList<LorreRelChannelType> loginTypes = new ArrayList<>();
                        for(String channel : channelArr) {
                            try {
                                // Each name is uppercased before the enum lookup, so "a,b" becomes
                                // "A" and "B"; unknown names are logged and skipped, and a missing
                                // "loginTypes" gives "" and then an empty list.
                                loginTypes.add(LorreRelChannelType.valueOf(channel.trim().toUpperCase()));
                            } catch (Exception e) {
                                LorreRelLog.e("Exception with Converting LorreRelChannelType String to Enum.", e);
                            }
                        }
                        LorreRelChannelLoginBuilder builder = new LorreRelChannelLoginBuilder(loginTypes);
                        // A missing "showLogo" reads as false.
                        builder.setShowLogo(json.optBoolean("showLogo"));
                        LorreRelChannel.getInstance().showLoginWithUI(m_activity, builder, listener);
                    } catch (Exception e) {
                        LorreRelLog.e("[unity-bridge] showLoginWithUI - " + e.toString());
                        e.printStackTrace();
                    }
                }
            });
        }

        /**
         * Shows notices with the SDK defaults; links tapped in a notice reach Unity as
         * onReceiveScheme.
         */
        public static void showNotice() {
            LorreRelLog.d("[unity-bridge] showNotice");
            m_activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LorreRel.getInstance().showNotice(m_activity, new LorreRelNoticeDialog.onSchemeListener() {
                        @Override
                        public void onReceive(String result) {
                            LorreRelLog.d("[unity-bridge] onReceiveScheme - " + result);
                            UnityPlayer.UnitySendMessage(ListenerNameForUnity, "onReceiveScheme", result);
                        }
                    });
                }
            });
        }

        /**
         * Same as showNotice but passes the today-only flag; todayOnly is effectively final, so
         * the anonymous Runnable can read it.
         */
        public static void showNotice(boolean todayOnly) {
            LorreRelLog.d("[unity-bridge] showNotice - Today Only Flag : " + todayOnly);
            m_activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LorreRel.getInstance().showNotice(m_activity, todayOnly, new LorreRelNoticeDialog.onSchemeListener() {
                        @Override
                        public void onReceive(String result) {
                            LorreRelLog.d("[unity-bridge] onReceiveScheme - " + result);
                            UnityPlayer.UnitySendMessage(ListenerNameForUnity, "onReceiveScheme", result);
                        }
                    });
                }
            });
        }

        /**
         * Opens the notice web view on the UI thread with no callback to Unity.
         */
        public static void showNoticeWebView() {
            LorreRelLog.d("[unity-bridge] showNoticeWebView");
            m_activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LorreRel.getInstance().showNoticeWebView(m_activity);
                }
            });
        }
        
        /**
         * Opens the privacy screen on the UI thread with no callback to Unity.
         */
        public static void showPrivacy() {
            LorreRelLog.d("[unity-bridge] showPrivacy");
            m_activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LorreRel.getInstance().showPrivacy(m_activity);
                }
            });
        }
        
        /**
         * Opens the refund screen on the UI thread with no callback to Unity.
         */
        public static void showRefund() {
            LorreRelLog.d("[unity-bridge] showRefund");
            m_activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LorreRel.getInstance().showRefund(m_activity);
                }
            });
        }
        
        /**
         * Opens the terms screen on the UI thread with no callback to Unity.
         */
        public static void showTerms() {
            LorreRelLog.d("[unity-bridge] showTerms");
            m_activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LorreRel.getInstance().showTerms(m_activity);
                }
            });
        }
        
        /**
         * Shows the void dialog in its debug form, passing null for both of the SDK's extra
         * arguments.
         */
        public static void showVoidDialogDebug() {
            LorreRelLog.d("[unity-bridge] showVoidDialogDebug");
            m_activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LorreRel.getInstance().showVoidDialogDebug(m_activity, null, null);
                }
            });
        }
        
        /**
         * Opens the given URL in the SDK web view; when it closes, Unity receives onWebviewClose
         * with the result JSON.
         */
        public static void showWebView(String url) {
            LorreRelLog.d("[unity-bridge] showWebView - " + url);
            m_activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LorreRel.getInstance().showWebView(m_activity, url, true, new LorreRelWebViewDialog.onWebListener() {
                        @Override
                        public void onWebviewClose(JSONObject result) {
                            // A null close result is sent as "" instead of JSON text.
                            String json = result == null ? "" : result.toString();
                            LorreRelLog.d("[unity-bridge] onWebviewClose - " + json);
                            UnityPlayer.UnitySendMessage(ListenerNameForUnity, "onWebviewClose", json);
                        }
                    });
                }
            });
        }

        /**
         * Submits a leaderboard score that Unity passes as text, parsed with Integer.valueOf:
         * "1200" becomes 1200, while non-integer or out-of-range text is printed and silently
         * dropped.
         */
        public static void submitScoreLeaderboard(String scoreboardId, String score) {
            LorreRelLog.d("[unity-bridge] submitScoreLeaderboard - leaderBoardId : " + scoreboardId + " leaderBoardScore : " + score);
            try {
                LorreRelChannel.getInstance().submitScoreLeaderboard(m_activity, scoreboardId, Integer.valueOf(score));
            } catch(NumberFormatException e) {
                e.printStackTrace();
            }
        }

        public static void tracking(String name, String jsonStr) {
            // Only reports when the ad library is missing; tracking itself is not forwarded.
            if(!Common.getInstance().isUseLibrary("io.lorrerel.ad.LorreRelAd")) {
                Log.e(TAG, "Not set ad library yet. ignored!");
            }
        }
        
        /**
         * Unlocks the achievement directly on the calling thread; no result is sent to Unity.
         */
        public static void unlockAchievement(String achievementId) {
            LorreRelLog.d("[unity-bridge] unlockAchievement - " + achievementId);
            LorreRelChannel.getInstance().unlockAchievement(m_activity, achievementId);
        }
    }
}
