/*
 * The SDK's core, one per app. init keeps the game's activity and project id, then loads the
 * project's data (InitializeV2) and page addresses (InitializeUrls) from the server; the SDK is
 * ready once that data is in. checkAppStatus loads the data again and tells maintenance, a needed
 * update or a normal start apart; the info getters read the loaded data.
 */
package io.lorrerel.common;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.apollographql.apollo.api.Input;
import com.google.firebase.messaging.FirebaseMessaging;

import io.lorrerel.common.type.GDPRInput;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LorreRel {
    private static LorreRel instance;

    /**
     * The project's data as the server last gave it; null until init has loaded it.
     */
    public InitializeV2Query.Data initializeData;
    private InitializeUrlsQuery.InitializeUrls urls;
    private Context applicationContext;
    private Activity activity;
    private String projectId;
    private String token;
    private final String storeId = "one";
    private final LorreRelGraphQLRequest request = new LorreRelGraphQLRequest();
    private LorreRelBillingInterface billing;
    private LorreRelBillingInterface thirdPaymentsBilling;
    private LorreRelPurchaseListener purchaseListener;
    private LorreRelVoidBuilder voidBuilder;
    private SetMemberMutation.Member member;
    private JSONObject userData = new JSONObject();
    private List<String> gdprCheckedList = new ArrayList<>();
    private boolean autoAgree = false;
    private LorreRelAgreeBuilder autoAgreeBuilder;
    private final Map<String, RequestGDPRMailMutation.RequestGDPRMail> agreeMails = new HashMap<>();
    /**
     * Hands each billing module's result to the listener set by setPurchaseListener.
     */
    private final LorreRelPurchaseListener purchaseResult = new LorreRelPurchaseListener() {
        @Override
        public void onSuccess(LorreRelPurchaseInfo purchaseInfo) {
            if (purchaseListener != null) purchaseListener.onSuccess(purchaseInfo);
        }

        @Override
        public void onFailure(LorreRelError error) {
            if (purchaseListener != null) purchaseListener.onFailure(error);
        }

        @Override
        public void onCancel() {
            if (purchaseListener != null) purchaseListener.onCancel();
        }
    };

    public static synchronized LorreRel getInstance() {
        if (instance == null) instance = new LorreRel();
        return instance;
    }

    public void init(Activity activity, String projectId) {
        this.activity = activity;
        this.applicationContext = activity.getApplicationContext();
        this.projectId = projectId;
        loadInitializeData(new LorreRelListener<InitializeV2Query.Data>() {
            @Override
            public void onSuccess(InitializeV2Query.Data data) {
                LorreRelLog.i("LorreRel is ready - " + projectId);
                InitializeV2Query.Public_key key = data.initializeV2().project() == null ? null : data.initializeV2().project().public_key();
                billing = new LorreRelBillingOnestore(activity, key == null ? null : key.one(), purchaseResult);
            }

            @Override
            public void onFailure(LorreRelError error) {
                LorreRelLog.e("LorreRel init failed - " + error.toJSONString());
            }
        });
        request.request(new InitializeUrlsQuery(projectId), new LorreRelListener<InitializeUrlsQuery.Data>() {
            @Override
            public void onSuccess(InitializeUrlsQuery.Data data) {
                urls = data.initializeUrls();
            }

            @Override
            public void onFailure(LorreRelError error) {
                LorreRelLog.e("InitializeUrls failed - " + error.toJSONString());
            }
        });
    }

    private void loadInitializeData(final LorreRelListener<InitializeV2Query.Data> listener) {
        request.request(new InitializeV2Query(projectId, storeId), new LorreRelListener<InitializeV2Query.Data>() {
            @Override
            public void onSuccess(InitializeV2Query.Data data) {
                if (data.initializeV2() == null) {
                    onFailure(new LorreRelError(-4, "No project data"));
                    return;
                }
                initializeData = data;
                listener.onSuccess(data);
            }

            @Override
            public void onFailure(LorreRelError error) {
                listener.onFailure(error);
            }
        });
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getStoreId() {
        return storeId;
    }

    public LorreRelGraphQLRequest getRequest() {
        return request;
    }

    public boolean isReady() {
        return initializeData != null;
    }

    public boolean isSandbox() {
        return isReady() && Boolean.TRUE.equals(initializeData.initializeV2().sendbox());
    }

    public String getToken() {
        return token;
    }

    public String getMemberId() {
        return member == null ? null : member.id();
    }

    /**
     * Maintenance comes first, then an update whose version code is above the app's, else success.
     */
    public void checkAppStatus(final LorreRelAppStatusResultListener listener) {
        loadInitializeData(new LorreRelListener<InitializeV2Query.Data>() {
            @Override
            public void onSuccess(InitializeV2Query.Data data) {
                InitializeV2Query.Maintenance maintenance = data.initializeV2().maintenance();
                InitializeV2Query.Update update = data.initializeV2().update();
                PackageInfo app;
                try {
                    app = applicationContext.getPackageManager().getPackageInfo(applicationContext.getPackageName(), 0);
                } catch (Exception e) {
                    listener.onFailure(new LorreRelError(-5, "No package info: " + e));
                    return;
                }
                if (maintenance != null) {
                    listener.onMainternance(new LorreRelAppStatus(message(maintenance.message()), maintenance.url(), maintenance.startedAt(), maintenance.endedAt()));
                } else if (update != null && parseInt(update.version_code()) > app.versionCode) {
                    LorreRelAppStatus status = new LorreRelAppStatus(update.version(), app.versionName, update.version(), app.versionCode,
                            parseInt(update.version_code()), Boolean.TRUE.equals(update.is_force()));
                    status.setUrl("market://details?id=" + applicationContext.getPackageName());
                    listener.onNeedUpdate(status);
                } else {
                    listener.onSuccess();
                }
            }

            @Override
            public void onFailure(LorreRelError error) {
                listener.onFailure(error);
            }
        });
    }

    private static int parseInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The message in the SDK's language, else the default one.
     */
    private String message(List<InitializeV2Query.Message> messages) {
        String result = "";
        if (messages == null) return result;
        String language = getLanguage();
        for (InitializeV2Query.Message message : messages) {
            if (language.equals(message.lang())) return message.value();
            if (Boolean.TRUE.equals(message.default_())) result = message.value();
        }
        return result;
    }

    public void showAppStatusPopup(Activity activity, LorreRelAppStatus status, LorreRelAppCloseListener listener) {
        new LorreRelAppStatusDialog(activity, status, listener).show();
    }

    /**
     * The value of the project's config key, or "" when it has none.
     */
    public String getConfig(String key) {
        return getConfigs().optString(key);
    }

    public JSONObject getConfigs() {
        JSONObject json = new JSONObject();
        if (!isReady() || initializeData.initializeV2().config() == null) return json;
        for (InitializeV2Query.Config config : initializeData.initializeV2().config()) {
            try {
                json.put(config.key(), config.value());
            } catch (JSONException e) {
                LorreRelLog.e("getConfigs", e);
            }
        }
        return json;
    }

    public String getCountry() {
        return isReady() ? initializeData.initializeV2().country() : "";
    }

    public String getLanguage() {
        return isReady() ? initializeData.initializeV2().language() : "";
    }

    public String getRemoteIP() {
        return isReady() ? initializeData.initializeV2().remote_ip() : "";
    }

    public String getFCMToken() {
        return FirebaseMessaging.getToken(applicationContext);
    }

    public void safetyToast(final String message) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void setPurchaseListener(LorreRelPurchaseListener listener) {
        this.purchaseListener = listener;
    }

    public void purchase(String productId, String uniqueId, String serverId, String playerId, String etc) {
        if (billing == null) {
            purchaseResult.onFailure(new LorreRelError(5000, "LorreRel is not ready."));
            return;
        }
        billing.purchase(productId, uniqueId, serverId, playerId, etc);
    }

    public void purchaseThirdPayments(Activity activity, String productId, String uniqueId, String serverId, String playerId, String etc) {
        if (thirdPaymentsBilling == null) thirdPaymentsBilling = new LorreRelBillingMycard(request, activity, projectId, purchaseResult);
        thirdPaymentsBilling.purchase(productId, uniqueId, serverId, playerId, etc);
    }

    /**
     * Hands a paid purchase to the server, which delivers it once; a purchase already delivered
     * fails with 405.
     */
    public void doPurchase(LorreRelPaymentType type, String uniqueId, String packageName, String productId, String receipt, String orderId,
                           String currency, double price, String data, final LorreRelListener<String> listener) {
        JSONObject variables = new JSONObject();
        try {
            variables.put("projectId", projectId).put("type", type.name()).put("uniqueId", uniqueId).put("packageName", packageName)
                    .put("productId", productId).put("receipt", receipt).put("orderId", orderId).put("currency", currency)
                    .put("price", price).put("data", data);
        } catch (JSONException e) {
            listener.onFailure(new LorreRelError(-3, e.toString()));
            return;
        }
        request.send("purchase", "mutation purchase($projectId: String!, $type: String!, $uniqueId: String, $packageName: String, "
                + "$productId: String!, $receipt: String!, $orderId: String, $currency: String, $price: Float, $data: String) { "
                + "purchase(projectId: $projectId, type: $type, uniqueId: $uniqueId, packageName: $packageName, productId: $productId, "
                + "receipt: $receipt, orderId: $orderId, currency: $currency, price: $price, data: $data) { id } }", variables,
                new LorreRelListener<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject data) {
                        listener.onSuccess(data.optJSONObject("purchase").optString("id"));
                    }

                    @Override
                    public void onFailure(LorreRelError error) {
                        listener.onFailure(error);
                    }
                });
    }

    /**
     * Records a purchase that another SDK completed; its result is the server's purchase id.
     */
    public void sendPurchaseByThirdPartySDK(String productId, String transactionId, String currency, double price, String store, String paymentId,
                                            String uniqueId, LorreRelListener<String> listener) {
        doPurchase(LorreRelPaymentType.THIRDPARTY, uniqueId, store, productId, transactionId, paymentId, currency, price, "", listener);
    }

    /**
     * The store's products, or null before billing has loaded them.
     */
    public LorreRelPurchaseDetailList getPurchaseDetailList() {
        return billing == null ? null : billing.getDetails();
    }

    public LorreRelPurchaseDetailList getPurchaseThirdPaymentsDetailList() {
        LorreRelPurchaseDetailList list = thirdPaymentsBilling == null ? null : thirdPaymentsBilling.getDetails();
        return list == null ? new LorreRelPurchaseDetailList() : list;
    }

    public void getPurchaseDetailListAsync(LorreRelListener<LorreRelPurchaseDetailList> listener) {
        if (billing == null) {
            listener.onFailure(new LorreRelError(-91, "LorreRel is not ready."));
            return;
        }
        billing.getDetailsAsync(listener);
    }

    public void setVoidBuilder(LorreRelVoidBuilder builder) {
        this.voidBuilder = builder;
    }

    /**
     * Shows the voided purchase screen as the builder set by setVoidBuilder draws it, with the
     * given voided products (none when null).
     */
    public void showVoidDialogDebug(Activity activity, List<String> voidedProducts, LorreRelAppCloseListener listener) {
        new LorreRelVoidDialog(activity, voidBuilder == null ? new LorreRelVoidBuilder() : voidBuilder, voidedProducts, listener).show();
    }

    /**
     * Takes the token of a sign-in, registers this device with its member (SetMember gives the
     * member's id and settings) and loads the member's user data; the result is the member id.
     */
    public void signIn(String token, final LorreRelListener<String> listener) {
        this.token = token;
        request.setToken(token);
        request.request(SetMemberMutation.builder().projectId(projectId).token(getFCMToken()).build(), new LorreRelListener<SetMemberMutation.Data>() {
            @Override
            public void onSuccess(SetMemberMutation.Data data) {
                member = data.setMember().member();
                request.request(new UserDataQuery(), new LorreRelListener<UserDataQuery.Data>() {
                    @Override
                    public void onSuccess(UserDataQuery.Data data) {
                        try {
                            userData = new JSONObject(data.member().userdata());
                        } catch (Exception e) {
                            userData = new JSONObject();
                        }
                        listener.onSuccess(member.id());
                    }

                    @Override
                    public void onFailure(LorreRelError error) {
                        onSignInFailure(error, listener);
                    }
                });
            }

            @Override
            public void onFailure(LorreRelError error) {
                onSignInFailure(error, listener);
            }
        });
    }

    private void onSignInFailure(LorreRelError error, LorreRelListener<String> listener) {
        signOut();
        listener.onFailure(error);
    }

    public void signOut() {
        token = null;
        member = null;
        userData = new JSONObject();
        gdprCheckedList = new ArrayList<>();
        request.setToken(null);
    }

    /**
     * The signed-in member's user data as last loaded or set.
     */
    public JSONObject getUserData() {
        return userData;
    }

    public void setUserData(final JSONObject data, final LorreRelCommonListener listener) {
        JSONObject variables = new JSONObject();
        try {
            variables.put("userdata", data.toString());
        } catch (JSONException e) {
            listener.onFailure(new LorreRelError(-3, e.toString()));
            return;
        }
        request.send("setUserData", "mutation setUserData($userdata: String!) { setUserData(userdata: $userdata) { userdata } }", variables,
                new LorreRelListener<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject result) {
                        userData = data;
                        listener.onSuccess();
                    }

                    @Override
                    public void onFailure(LorreRelError error) {
                        listener.onFailure(error);
                    }
                });
    }

    /**
     * Asks what the user agrees to; with auto agree on, agrees to all that the auto agree builder
     * offers without asking.
     */
    public void showAgreeDialog(Activity activity, LorreRelListener<LorreRelAgreeInfo> listener) {
        showAgreeDialog(activity, null, listener);
    }

    public void showAgreeDialog(Activity activity, LorreRelAgreeBuilder builder, final LorreRelListener<LorreRelAgreeInfo> listener) {
        if (!autoAgree) {
            new LorreRelAgreeDialog(activity, builder, listener).show();
            return;
        }
        final LorreRelAgreeInfo info;
        try {
            info = new LorreRelAgreeInfo(new JSONObject().put("termsofuse", true).put("privacypolicy", true)
                    .put("gdpr", new JSONArray(autoAgreeBuilder == null ? new ArrayList<String>() : autoAgreeBuilder.getCategories())).toString());
        } catch (JSONException e) {
            listener.onFailure(new LorreRelError(-3, e.toString()));
            return;
        }
        agree(info, listener);
    }

    /**
     * Saves what the user agreed to, and gives it back.
     */
    void agree(final LorreRelAgreeInfo info, final LorreRelListener<LorreRelAgreeInfo> listener) {
        setAgreeInfo(info, new LorreRelCommonListener() {
            @Override
            public void onSuccess() {
                listener.onSuccess(info);
            }

            @Override
            public void onFailure(LorreRelError error) {
                listener.onFailure(error);
            }
        });
    }

    public void setAgreeInfo(final LorreRelAgreeInfo info, final LorreRelCommonListener listener) {
        setMember(SetMemberMutation.builder().agree_termsofuse(info.isTermsOfUse()).agree_privacypolicy(info.isPrivacyPolicy())
                .gdpr(new GDPRInput(info.getGDPR())), new LorreRelCommonListener() {
            @Override
            public void onSuccess() {
                gdprCheckedList = new ArrayList<>(info.getGDPR());
                listener.onSuccess();
            }

            @Override
            public void onFailure(LorreRelError error) {
                listener.onFailure(error);
            }
        });
    }

    public void setAutoAgree(boolean autoAgree) {
        this.autoAgree = autoAgree;
    }

    public void setAutoAgreeBuilder(LorreRelAgreeBuilder builder) {
        this.autoAgreeBuilder = builder;
    }

    /**
     * The GDPR categories that the signed-in member agreed to.
     */
    public List<String> getGDPRCheckedList() {
        return gdprCheckedList;
    }

    /**
     * Has the server mail a key to the address; the result is the time (ms) at which it expires.
     */
    public void sendAgreeEmail(final String email, final LorreRelNetworkListener<String> listener) {
        request.request(new RequestGDPRMailMutation(projectId, email), new LorreRelListener<RequestGDPRMailMutation.Data>() {
            @Override
            public void onSuccess(RequestGDPRMailMutation.Data data) {
                agreeMails.put(email, data.requestGDPRMail());
                listener.onSuccess(data.requestGDPRMail().expiredAt());
            }

            @Override
            public void onFailure(LorreRelError error) {
                listener.onFailure(error);
            }
        });
    }

    /**
     * Whether the key is the one last mailed to the address, before it expired; the result is the
     * address.
     */
    public void checkAgreeEmail(String email, String key, LorreRelNetworkListener<String> listener) {
        RequestGDPRMailMutation.RequestGDPRMail mail = agreeMails.get(email);
        if (mail == null || !mail.key().equals(key)) {
            listener.onFailure(new LorreRelError(-30, "Wrong key for " + email));
        } else if (System.currentTimeMillis() > Long.parseLong(mail.expiredAt())) {
            listener.onFailure(new LorreRelError(-31, "The key has expired"));
        } else {
            agreeMails.remove(email);
            listener.onSuccess(email);
        }
    }

    /**
     * Uses a coupon, once; the result is the id of its use.
     */
    public void coupon(String number, String data, final LorreRelListener<String> listener) {
        request.request(new UseCouponMutation(number, projectId, Input.fromNullable(storeId), Input.fromNullable(data)), new LorreRelListener<UseCouponMutation.Data>() {
            @Override
            public void onSuccess(UseCouponMutation.Data data) {
                listener.onSuccess(data.useCoupon().couponlog().id());
            }

            @Override
            public void onFailure(LorreRelError error) {
                listener.onFailure(error);
            }
        });
    }

    /**
     * Changes the signed-in member's settings; the member's new settings are kept.
     */
    private void setMember(SetMemberMutation.Builder builder, final LorreRelCommonListener listener) {
        if (token == null) {
            listener.onFailure(new LorreRelError(-11, "Not signed in"));
            return;
        }
        request.request(builder.projectId(projectId).build(), new LorreRelListener<SetMemberMutation.Data>() {
            @Override
            public void onSuccess(SetMemberMutation.Data data) {
                member = data.setMember().member();
                listener.onSuccess();
            }

            @Override
            public void onFailure(LorreRelError error) {
                listener.onFailure(error);
            }
        });
    }

    public void setPushEnable(boolean enable, LorreRelCommonListener listener) {
        setMember(SetMemberMutation.builder().push(enable), listener);
    }

    public void setPushEnable(boolean enable, boolean enableNight, boolean enableAd, LorreRelCommonListener listener) {
        setMember(SetMemberMutation.builder().push(enable).night(enableNight).ad(enableAd), listener);
    }

    public void setNightPushEnable(boolean enable, LorreRelCommonListener listener) {
        setMember(SetMemberMutation.builder().night(enable), listener);
    }

    public void setAdPushEnable(boolean enable, LorreRelCommonListener listener) {
        setMember(SetMemberMutation.builder().ad(enable), listener);
    }

    /**
     * The signed-in member's push settings: "push", "night" and "ad"; empty when nobody is signed in.
     */
    public JSONObject getPushStatus() {
        JSONObject json = new JSONObject();
        if (member == null) return json;
        try {
            json.put("push", Boolean.TRUE.equals(member.push())).put("night", Boolean.TRUE.equals(member.night())).put("ad", Boolean.TRUE.equals(member.ad()));
        } catch (JSONException e) {
            LorreRelLog.e("getPushStatus", e);
        }
        return json;
    }

    /**
     * Schedules the push that LorreRelLocalPushBuilder built; the result is its id, or -1 when its
     * date does not parse.
     */
    public int sendLocalPush(Intent push) {
        long time;
        try {
            time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(push.getStringExtra("date")).getTime();
        } catch (ParseException | NullPointerException e) {
            LorreRelLog.e("sendLocalPush - wrong date: " + push.getStringExtra("date"));
            return -1;
        }
        SharedPreferences preferences = applicationContext.getSharedPreferences("lorrerel_local_push", Context.MODE_PRIVATE);
        int id = preferences.getInt("last_id", 0) + 1;
        preferences.edit().putInt("last_id", id).apply();
        PendingIntent pending = PendingIntent.getBroadcast(applicationContext, id, push.putExtra("id", id), PendingIntent.FLAG_IMMUTABLE);
        ((AlarmManager) applicationContext.getSystemService(Context.ALARM_SERVICE)).set(AlarmManager.RTC_WAKEUP, time, pending);
        return id;
    }

    public void cancelLocalPush(Activity activity, int id) {
        PendingIntent pending = PendingIntent.getBroadcast(activity.getApplicationContext(), id, new Intent(activity, LorreRelLocalPushReceiver.class),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_NO_CREATE);
        if (pending != null) ((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE)).cancel(pending);
    }

    /**
     * The address of one of the SDK's pages on the server, for this project, member and language.
     */
    private String pageUrl(String page) {
        InitializeV2Query.Project project = isReady() ? initializeData.initializeV2().project() : null;
        String base = project != null && project.plugin() != null ? project.plugin().url() : null;
        if (base == null) return "";
        return base + page + LorreRelUtils.getWebviewParams(projectId, storeId);
    }

    public void showNotice(Activity activity, LorreRelNoticeDialog.onSchemeListener listener) {
        new LorreRelNoticeDialog(activity, pageUrl("notice"), listener).show();
    }

    /**
     * With todayOnly, the notices show once a day: not again on a day they were shown.
     */
    public void showNotice(Activity activity, boolean todayOnly, LorreRelNoticeDialog.onSchemeListener listener) {
        SharedPreferences preferences = applicationContext.getSharedPreferences("lorrerel_notice", Context.MODE_PRIVATE);
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new java.util.Date());
        if (todayOnly && today.equals(preferences.getString("shown", ""))) return;
        preferences.edit().putString("shown", today).apply();
        showNotice(activity, listener);
    }

    public void showNoticeWebView(Activity activity) {
        showWebView(activity, pageUrl("notice"), true, null);
    }

    public void showEvent(Activity activity, String type, LorreRelNoticeDialog.onSchemeListener listener) {
        new LorreRelNoticeDialog(activity, pageUrl("event") + "&type=" + Uri.encode(type), listener).show();
    }

    public void showFaq(Activity activity) {
        showWebView(activity, pageUrl("faq"), true, null);
    }

    public void showCSWebView(Activity activity) {
        showWebView(activity, pageUrl("cs"), true, null);
    }

    public void showTerms(Activity activity) {
        showWebView(activity, urls == null ? "" : urls.cs_term(), true, null);
    }

    public void showPrivacy(Activity activity) {
        showWebView(activity, urls == null ? "" : urls.cs_privacy(), true, null);
    }

    public void showRefund(Activity activity) {
        showWebView(activity, urls == null ? "" : urls.cs_refund(), true, null);
    }

    /**
     * Shows the page in a web view; without an address there is nothing to show, and the
     * listener hears at once that it closed, with no result.
     */
    public void showWebView(Activity activity, String url, boolean closeButton, LorreRelWebViewDialog.onWebListener listener) {
        if (TextUtils.isEmpty(url)) {
            LorreRelLog.w("showWebView - no address");
            if (listener != null) listener.onWebviewClose(null);
            return;
        }
        new LorreRelWebViewDialog(activity, url, closeButton, listener).show();
    }
}
