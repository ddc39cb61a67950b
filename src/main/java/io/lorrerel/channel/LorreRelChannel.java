/*
 * Sign-in through the channels. A guest is the member made once for this device; a Google account
 * (from Play Games) signs in to the member it is linked to, or is linked to this device's member.
 * Each sign-in ends in LorreRel.signIn, which keeps the token and member id. The last login type
 * and the channels linked to each member are kept in the app's preferences. The game services
 * (achievements, leaderboards) are Play Games', once enableGPG turns them on.
 */
package io.lorrerel.channel;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.games.PlayGames;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import io.lorrerel.channel.google.playgame.LorreRelAchievementInfo;
import io.lorrerel.common.LorreRel;
import io.lorrerel.common.LorreRelAppStatus;
import io.lorrerel.common.LorreRelAppStatusResultListener;
import io.lorrerel.common.LorreRelCommonListener;
import io.lorrerel.common.LorreRelError;
import io.lorrerel.common.LorreRelListener;
import io.lorrerel.common.LorreRelLog;
import io.lorrerel.common.SetMemberMutation;
import io.lorrerel.common.SignInMutation;
import io.lorrerel.common.SignInV2Mutation;

public class LorreRelChannel {
    private static LorreRelChannel instance;
    private boolean gpgEnabled = false;

    public static synchronized LorreRelChannel getInstance() {
        if (instance == null) instance = new LorreRelChannel();
        return instance;
    }

    private SharedPreferences preferences() {
        return LorreRel.getInstance().getApplicationContext().getSharedPreferences("lorrerel_channel", Context.MODE_PRIVATE);
    }

    /**
     * Checks the app status, then signs in: maintenance ends the login; a needed update carries the
     * signed-in user as its payload.
     */
    public void login(final Activity activity, final LorreRelChannelType type, final LorreRelAppStatusChannelListener<LorreRelUserInfo> listener) {
        LorreRel.getInstance().checkAppStatus(new LorreRelAppStatusResultListener() {
            @Override
            public void onMainternance(LorreRelAppStatus appStatus) {
                listener.onMainternance(appStatus);
            }

            @Override
            public void onNeedUpdate(final LorreRelAppStatus appStatus) {
                signIn(activity, type, new LorreRelChannelListener<LorreRelUserInfo>() {
                    @Override
                    public void onSuccess(LorreRelUserInfo user) {
                        appStatus.setResultPayload(user);
                        listener.onNeedUpdate(appStatus);
                    }

                    @Override
                    public void onFailure(LorreRelError error) {
                        listener.onFailure(error);
                    }

                    @Override
                    public void onCancel() {
                        listener.onCancel();
                    }
                });
            }

            @Override
            public void onSuccess() {
                signIn(activity, type, listener);
            }

            @Override
            public void onFailure(LorreRelError error) {
                listener.onFailure(error);
            }
        });
    }

    /**
     * The same login, for a channel that another SDK signed in to, named as text in any case.
     */
    public void loginByThirdPartySDK(Activity activity, String channel, LorreRelAppStatusChannelListener<LorreRelUserInfo> listener) {
        LorreRelChannelType type;
        try {
            type = LorreRelChannelType.valueOf(channel.toUpperCase());
        } catch (IllegalArgumentException e) {
            listener.onFailure(new LorreRelError(-10, "Unknown channel: " + channel));
            return;
        }
        login(activity, type, listener);
    }

    public void showLoginWithUI(Activity activity, LorreRelChannelLoginBuilder builder, LorreRelAppStatusChannelLoginDialogListener<LorreRelUserInfo> listener) {
        new LorreRelChannelLoginDialog(activity, builder, listener).show();
    }

    private void signIn(Activity activity, final LorreRelChannelType type, final LorreRelChannelListener<LorreRelUserInfo> listener) {
        final LorreRel core = LorreRel.getInstance();
        core.signOut();
        final String guestId = preferences().getString("guest_member_id", "");
        if (type == LorreRelChannelType.GUEST && guestId.isEmpty()) {
            core.getRequest().request(SetMemberMutation.builder().projectId(core.getProjectId()).build(), new LorreRelListener<SetMemberMutation.Data>() {
                @Override
                public void onSuccess(SetMemberMutation.Data data) {
                    preferences().edit().putString("guest_member_id", data.setMember().member().id()).apply();
                    signIn(null, type, listener);
                }

                @Override
                public void onFailure(LorreRelError error) {
                    listener.onFailure(error);
                }
            });
        } else if (type == LorreRelChannelType.GUEST) {
            core.getRequest().request(SignInMutation.builder().projectId(core.getProjectId()).memberId(guestId).storeId(core.getStoreId()).build(),
                    new LorreRelListener<SignInMutation.Data>() {
                        @Override
                        public void onSuccess(SignInMutation.Data data) {
                            signedIn(type, guestId, data.signIn().token(), listener);
                        }

                        @Override
                        public void onFailure(LorreRelError error) {
                            listener.onFailure(error);
                        }
                    });
        } else if (type == LorreRelChannelType.GOOGLE) {
            signInV2(account(activity, type), guestId, type, listener);
        } else {
            listener.onFailure(new LorreRelError(-10, "Unknown channel: " + type));
        }
    }

    /**
     * Signs in with a channel's account: to the member it is linked to, or linking it to memberId.
     */
    private void signInV2(final String account, String memberId, final LorreRelChannelType type, final LorreRelChannelListener<LorreRelUserInfo> listener) {
        LorreRel core = LorreRel.getInstance();
        core.getRequest().request(SignInV2Mutation.builder().projectId(core.getProjectId()).memberId(memberId).storeId(core.getStoreId())
                .username(account).password(account).build(), new LorreRelListener<SignInV2Mutation.Data>() {
            @Override
            public void onSuccess(SignInV2Mutation.Data data) {
                signedIn(type, account, data.signInV2().token(), listener);
            }

            @Override
            public void onFailure(LorreRelError error) {
                listener.onFailure(error);
            }
        });
    }

    private String account(Activity activity, LorreRelChannelType type) {
        if (type == LorreRelChannelType.GOOGLE) return "google:" + PlayGames.signIn(activity);
        return type.name().toLowerCase() + ":" + LorreRel.getInstance().getMemberId();
    }

    private void signedIn(final LorreRelChannelType type, final String userid, final String token, final LorreRelChannelListener<LorreRelUserInfo> listener) {
        // A login signs out first, so a member signed in here is one that links the account.
        final String linkingMemberId = LorreRel.getInstance().getMemberId();
        final String linkingToken = LorreRel.getInstance().getToken();
        LorreRel.getInstance().signIn(token, new LorreRelListener<String>() {
            @Override
            public void onSuccess(String memberId) {
                if (linkingMemberId != null && !linkingMemberId.equals(memberId)) {
                    LorreRel.getInstance().signIn(linkingToken, new LorreRelListener<String>() {
                        @Override
                        public void onSuccess(String memberId) {
                            listener.onFailure(new LorreRelError(-14, "The account is linked to another member"));
                        }

                        @Override
                        public void onFailure(LorreRelError error) {
                            listener.onFailure(error);
                        }
                    });
                    return;
                }
                preferences().edit().putString("last_login_type", type.name()).apply();
                JSONArray linked = getLinkedList();
                if (!isLinked(type)) linked.put(type.name());
                preferences().edit().putString("linked_" + memberId, linked.toString()).apply();
                LorreRelUserInfo user = new LorreRelUserInfo(userid, "", "", "", token);
                user.setMemberid(memberId);
                listener.onSuccess(user);
            }

            @Override
            public void onFailure(LorreRelError error) {
                listener.onFailure(error);
            }
        });
    }

    public void logout(Activity activity, LorreRelCommonListener listener) {
        LorreRel.getInstance().signOut();
        preferences().edit().putString("last_login_type", LorreRelChannelType.NONE.name()).apply();
        listener.onSuccess();
    }

    public LorreRelChannelType getLastLoginType() {
        return LorreRelChannelType.valueOf(preferences().getString("last_login_type", LorreRelChannelType.NONE.name()));
    }

    /**
     * Links the channel's account to the signed-in member.
     */
    public void createLinking(Activity activity, LorreRelChannelType type, LorreRelChannelListener<LorreRelUserInfo> listener) {
        String memberId = LorreRel.getInstance().getMemberId();
        if (memberId == null) {
            listener.onFailure(new LorreRelError(-11, "Not signed in"));
        } else if (type != LorreRelChannelType.GOOGLE) {
            listener.onFailure(new LorreRelError(-12, "Cannot link " + type));
        } else {
            signInV2(account(activity, type), memberId, type, listener);
        }
    }

    public void deleteLinking(Activity activity, final LorreRelChannelType type, final LorreRelCommonListener listener) {
        JSONObject variables = new JSONObject();
        try {
            variables.put("username", account(activity, type));
        } catch (JSONException e) {
            listener.onFailure(new LorreRelError(-3, e.toString()));
            return;
        }
        LorreRel.getInstance().getRequest().send("deleteLinking", "mutation deleteLinking($username: String!) { deleteLinking(username: $username) { id } }",
                variables, new LorreRelListener<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject result) {
                        JSONArray linked = getLinkedList();
                        JSONArray rest = new JSONArray();
                        for (int i = 0; i < linked.length(); i++) {
                            if (!type.name().equals(linked.optString(i))) rest.put(linked.optString(i));
                        }
                        preferences().edit().putString("linked_" + LorreRel.getInstance().getMemberId(), rest.toString()).apply();
                        listener.onSuccess();
                    }

                    @Override
                    public void onFailure(LorreRelError error) {
                        listener.onFailure(error);
                    }
                });
    }

    public boolean isLinked(LorreRelChannelType type) {
        return getLinkedList().toString().contains("\"" + type.name() + "\"");
    }

    /**
     * The channel types linked to the signed-in member, by name.
     */
    public JSONArray getLinkedList() {
        try {
            return new JSONArray(preferences().getString("linked_" + LorreRel.getInstance().getMemberId(), "[]"));
        } catch (JSONException e) {
            return new JSONArray();
        }
    }

    /**
     * Deletes the signed-in member on the server and signs out; a guest login makes a new member.
     */
    public void deleteMember(Activity activity, final LorreRelCommonListener listener) {
        LorreRel.getInstance().getRequest().send("deleteMember", "mutation deleteMember { deleteMember { id } }", new JSONObject(),
                new LorreRelListener<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject result) {
                        String memberId = LorreRel.getInstance().getMemberId();
                        SharedPreferences.Editor editor = preferences().edit().remove("linked_" + memberId)
                                .putString("last_login_type", LorreRelChannelType.NONE.name());
                        if (memberId.equals(preferences().getString("guest_member_id", ""))) editor.remove("guest_member_id");
                        editor.apply();
                        LorreRel.getInstance().signOut();
                        listener.onSuccess();
                    }

                    @Override
                    public void onFailure(LorreRelError error) {
                        listener.onFailure(error);
                    }
                });
    }

    public void enableGPG(boolean enable) {
        this.gpgEnabled = enable;
    }

    private boolean gpg() {
        if (!gpgEnabled) LorreRelLog.w("Google Play Games is not enabled. Call enableGPG(true) first.");
        return gpgEnabled;
    }

    public void loadAchievements(Activity activity, LorreRelChannelListener<LorreRelAchievementInfo> listener) {
        if (!gpg()) {
            listener.onFailure(new LorreRelError(-13, "Google Play Games is not enabled"));
            return;
        }
        listener.onSuccess(new LorreRelAchievementInfo(PlayGames.getAchievements()));
    }

    public void showAchievement(Activity activity) {
        if (gpg()) activity.startActivity(PlayGames.getAchievementsIntent());
    }

    public void unlockAchievement(Activity activity, String achievementId) {
        if (gpg()) PlayGames.unlock(achievementId);
    }

    public void incrementAchievement(Activity activity, String achievementId, int count) {
        if (gpg()) PlayGames.increment(achievementId, count);
    }

    public void showLeaderboard(Activity activity) {
        if (gpg()) activity.startActivity(PlayGames.getLeaderboardsIntent());
    }

    public void submitScoreLeaderboard(Activity activity, String leaderboardId, int score) {
        if (gpg()) PlayGames.submitScore(leaderboardId, score);
    }
}
