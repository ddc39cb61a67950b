/*
 * The app's status on the server: under maintenance (message, address, start and end times in
 * milliseconds) or needing an update (message, current and new versions, whether the update is
 * forced). resultPayload carries what the interrupted flow had, such as the user who logged in.
 */
package io.lorrerel.common;

import org.json.JSONException;
import org.json.JSONObject;

public class LorreRelAppStatus {
    private final String type;
    private final String message;
    private String url;
    private String startedAt;
    private String endedAt;
    private String currentAppVersion;
    private String updateAppVersion;
    private int currentAppVersionCode;
    private int updateAppVersionCode;
    private boolean isForce;
    private Object resultPayload;

    public LorreRelAppStatus(String message, String url) {
        this.type = "maintenance";
        this.message = message;
        this.url = url;
    }

    public LorreRelAppStatus(String message, String url, String startedAt, String endedAt) {
        this(message, url);
        this.startedAt = startedAt;
        this.endedAt = endedAt;
    }

    public LorreRelAppStatus(String message, String currentAppVersion, String updateAppVersion, int currentAppVersionCode, int updateAppVersionCode, boolean isForce) {
        this.type = "needupdate";
        this.message = message;
        this.currentAppVersion = currentAppVersion;
        this.updateAppVersion = updateAppVersion;
        this.currentAppVersionCode = currentAppVersionCode;
        this.updateAppVersionCode = updateAppVersionCode;
        this.isForce = isForce;
    }

    public boolean isMaintenance() {
        return type.equals("maintenance");
    }

    public String getMessage() {
        return message;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isForce() {
        return isForce;
    }

    public Object getResultPayload() {
        return resultPayload;
    }

    public void setResultPayload(Object resultPayload) {
        this.resultPayload = resultPayload;
    }

    public String toJSONString() {
        JSONObject json = new JSONObject();
        try {
            json.put("type", type);
            json.put("message", message);
            json.put("url", url);
            if (isMaintenance()) {
                // Times go out as numbers, which is how showAppStatusPopup reads them back.
                if (startedAt != null) json.put("startedAt", Long.parseLong(startedAt));
                if (endedAt != null) json.put("endedAt", Long.parseLong(endedAt));
            } else {
                json.put("currentAppVersion", currentAppVersion);
                json.put("updateAppVersion", updateAppVersion);
                json.put("currentAppVersionCode", currentAppVersionCode);
                json.put("updateAppVersionCode", updateAppVersionCode);
                json.put("isForce", isForce);
            }
            json.put("resultPayload", resultPayload);
        } catch (JSONException | NumberFormatException e) {
            LorreRelLog.e("LorreRelAppStatus toJSONString", e);
        }
        return json.toString();
    }
}
