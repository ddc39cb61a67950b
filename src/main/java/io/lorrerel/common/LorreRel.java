/*
 * The SDK's core, one per app. init keeps the game's activity and project id, then loads the
 * project's data (InitializeV2) and page addresses (InitializeUrls) from the server; the SDK is
 * ready once that data is in. checkAppStatus loads the data again and tells maintenance, a needed
 * update or a normal start apart; the info getters read the loaded data.
 */
package io.lorrerel.common;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.List;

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
    private String memberId;
    private final String storeId = "one";
    private final LorreRelGraphQLRequest request = new LorreRelGraphQLRequest();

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
        return memberId;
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
}
