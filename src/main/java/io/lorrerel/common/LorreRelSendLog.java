/*
 * Sends log records to the SDK's server. Each record is signed first: getNcpSignature gives a
 * signature of "POST /log", a timestamp and an access key, which go with the record as headers.
 */
package io.lorrerel.common;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class LorreRelSendLog {
    private static final OkHttpClient client = new OkHttpClient();

    /**
     * Sends a record of the SDK's own parts, such as a billing module's errors.
     */
    public static void custom(String tag, String message) {
        JSONObject record = new JSONObject();
        try {
            record.put("tag", tag).put("message", message);
        } catch (JSONException e) {
            LorreRelLog.e("custom", e);
        }
        send("custom", record);
    }

    /**
     * Sends the character's fields; false when there are none or the SDK is not ready.
     */
    public static boolean characterInfo(LorreRelSendLogCharacter character) {
        if (character == null || character.isEmpty()) return false;
        JSONObject record = new JSONObject();
        try {
            for (Map.Entry<String, String> entry : character.entrySet()) record.put(entry.getKey(), entry.getValue());
        } catch (JSONException e) {
            return false;
        }
        return send("character", record);
    }

    public static boolean send(final String type, final JSONObject record) {
        final LorreRel lorreRel = LorreRel.getInstance();
        if (!lorreRel.isReady()) {
            LorreRelLog.w("LorreRel is not ready. log is not sent - " + record);
            return false;
        }
        try {
            record.put("type", type).put("memberId", lorreRel.getMemberId());
        } catch (JSONException e) {
            return false;
        }
        lorreRel.getRequest().request(new GetNcpSignatureQuery(lorreRel.getProjectId(), "POST", "/log"), new LorreRelListener<GetNcpSignatureQuery.Data>() {
            @Override
            public void onSuccess(GetNcpSignatureQuery.Data data) {
                GetNcpSignatureQuery.GetNcpSignature signature = data.getNcpSignature();
                Request request = new Request.Builder().url(LorreRelGraphQLRequest.getServerUrl() + "/log")
                        .header("x-lorrerel-project", lorreRel.getProjectId())
                        .header("x-ncp-apigw-timestamp", signature.timestamp())
                        .header("x-ncp-iam-access-key", signature.accesskey())
                        .header("x-ncp-apigw-signature-v2", signature.signature())
                        .post(RequestBody.create(MediaType.parse("application/json"), record.toString())).build();
                client.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        LorreRelLog.e("log is not sent - " + e);
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        response.close();
                    }
                });
            }

            @Override
            public void onFailure(LorreRelError error) {
                LorreRelLog.e("log is not signed - " + error.toJSONString());
            }
        });
        return true;
    }
}
