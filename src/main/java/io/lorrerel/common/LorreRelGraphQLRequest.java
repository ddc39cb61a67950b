/*
 * Sends GraphQL operations to the SDK's server with okhttp: the operation's name, query document
 * and variables go out as JSON, with the session token when there is one, and the answer's data is
 * read by the operation's own response mapper. Results come back on the main thread; a network
 * error, an HTTP error, a GraphQL error (its extensions.code, or -1) or an answer that does not
 * map becomes a LorreRelError. The server's address comes from server.properties.
 */
package io.lorrerel.common;

import android.os.Handler;
import android.os.Looper;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ScalarType;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LorreRelGraphQLRequest {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final OkHttpClient client = new OkHttpClient();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String token;

    /**
     * The server's base address, "http://host:port", from server.properties.
     */
    public static String getServerUrl() {
        Properties properties = new Properties();
        try (InputStream in = LorreRelGraphQLRequest.class.getResourceAsStream("server.properties")) {
            properties.load(in);
        } catch (IOException | NullPointerException e) {
            LorreRelLog.e("server.properties not found", e);
        }
        return "http://" + properties.getProperty("host", "localhost") + ":" + properties.getProperty("port", "18080");
    }

    public void setToken(String token) {
        this.token = token;
    }

    public <D extends Operation.Data> void request(final Operation<D, ?, ?> operation, final LorreRelListener<D> listener) {
        JSONObject variables = new JSONObject();
        try {
            operation.variables().marshaller().marshal(new Writer(variables));
        } catch (IOException e) {
            listener.onFailure(new LorreRelError(-2, e.getMessage()));
            return;
        }
        send(operation.name().name(), operation.queryDocument(), variables, new LorreRelListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                D result;
                try {
                    result = operation.responseFieldMapper().map(new Reader(data));
                } catch (RuntimeException e) {
                    LorreRelLog.e("response of " + operation.name().name() + " does not map", e);
                    listener.onFailure(new LorreRelError(-3, "Wrong response: " + e));
                    return;
                }
                listener.onSuccess(result);
            }

            @Override
            public void onFailure(LorreRelError error) {
                listener.onFailure(error);
            }
        });
    }

    /**
     * Sends a document and its variables; the listener gets the answer's "data" object.
     */
    public void send(String operationName, String document, JSONObject variables, final LorreRelListener<JSONObject> listener) {
        JSONObject body = new JSONObject();
        try {
            body.put("operationName", operationName);
            body.put("query", document);
            body.put("variables", variables);
        } catch (JSONException e) {
            listener.onFailure(new LorreRelError(-2, e.getMessage()));
            return;
        }
        Request.Builder builder = new Request.Builder().url(getServerUrl() + "/graphql").post(RequestBody.create(JSON, body.toString()));
        if (token != null) builder.header("Authorization", "Bearer " + token);
        LorreRelLog.d("request " + operationName + " " + variables);
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                post(listener, null, new LorreRelError(-1, "Network error: " + e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    JSONObject json = new JSONObject(response.body().string());
                    JSONArray errors = json.optJSONArray("errors");
                    if (errors != null && errors.length() > 0) {
                        JSONObject error = errors.getJSONObject(0);
                        JSONObject extensions = error.optJSONObject("extensions");
                        post(listener, null, new LorreRelError(extensions == null ? -1 : extensions.optInt("code", -1), error.optString("message")));
                    } else {
                        post(listener, json.getJSONObject("data"), null);
                    }
                } catch (IOException | JSONException e) {
                    post(listener, null, new LorreRelError(response.code(), "Wrong response: " + e.getMessage()));
                } finally {
                    response.close();
                }
            }
        });
    }

    private void post(final LorreRelListener<JSONObject> listener, final JSONObject data, final LorreRelError error) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    LorreRelLog.e("request failed - " + error.toJSONString());
                    listener.onFailure(error);
                } else {
                    listener.onSuccess(data);
                }
            }
        });
    }

    /**
     * Reads a response object for the operation's mapper.
     */
    private static class Reader implements ResponseReader {
        private final JSONObject json;

        Reader(JSONObject json) {
            this.json = json;
        }

        private Object value(ResponseField field) {
            return json.isNull(field.responseName()) ? null : json.opt(field.responseName());
        }

        @Override
        public String readString(ResponseField field) {
            Object value = value(field);
            return value == null ? null : value.toString();
        }

        @Override
        public Integer readInt(ResponseField field) {
            return value(field) == null ? null : json.optInt(field.responseName());
        }

        @Override
        public Long readLong(ResponseField field) {
            return value(field) == null ? null : json.optLong(field.responseName());
        }

        @Override
        public Double readDouble(ResponseField field) {
            return value(field) == null ? null : json.optDouble(field.responseName());
        }

        @Override
        public Boolean readBoolean(ResponseField field) {
            return value(field) == null ? null : json.optBoolean(field.responseName());
        }

        @Override
        public <T> T readObject(ResponseField field, ObjectReader<T> objectReader) {
            Object value = value(field);
            return value == null ? null : objectReader.read(new Reader((JSONObject) value));
        }

        @Override
        public <T> List<T> readList(ResponseField field, ListReader<T> listReader) {
            return readArray((JSONArray) value(field), listReader);
        }

        @SuppressWarnings("unchecked")
        @Override
        public <T> T readCustomType(ResponseField.CustomTypeField field) {
            return (T) readString(field);
        }

        @Override
        public <T> T readConditional(ResponseField field, ConditionalTypeReader<T> conditionalTypeReader) {
            return conditionalTypeReader.read(json.optString("__typename"), this);
        }
    }

    private static <T> List<T> readArray(JSONArray array, ResponseReader.ListReader<T> listReader) {
        if (array == null) return null;
        List<T> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(listReader.read(new Item(array.opt(i))));
        }
        return list;
    }

    private static class Item implements ResponseReader.ListItemReader {
        private final Object value;

        Item(Object value) {
            this.value = value;
        }

        @Override
        public String readString() {
            return value.toString();
        }

        @Override
        public Integer readInt() {
            return ((Number) value).intValue();
        }

        @Override
        public Long readLong() {
            return ((Number) value).longValue();
        }

        @Override
        public Double readDouble() {
            return ((Number) value).doubleValue();
        }

        @Override
        public Boolean readBoolean() {
            return (Boolean) value;
        }

        @SuppressWarnings("unchecked")
        @Override
        public <T> T readCustomType(ScalarType scalarType) {
            return (T) value.toString();
        }

        @Override
        public <T> T readObject(ResponseReader.ObjectReader<T> objectReader) {
            return objectReader.read(new Reader((JSONObject) value));
        }

        @Override
        public <T> List<T> readList(ResponseReader.ListReader<T> listReader) {
            return readArray((JSONArray) value, listReader);
        }
    }

    /**
     * Writes an operation's variables as JSON.
     */
    private static class Writer implements InputFieldWriter, InputFieldWriter.ListItemWriter {
        private final JSONObject json;
        private final JSONArray array;

        Writer(JSONObject json) {
            this.json = json;
            this.array = null;
        }

        Writer(JSONArray array) {
            this.json = null;
            this.array = array;
        }

        private void put(String name, Object value) throws IOException {
            try {
                if (array != null) array.put(value == null ? JSONObject.NULL : value);
                else json.put(name, value == null ? JSONObject.NULL : value);
            } catch (JSONException e) {
                throw new IOException(e);
            }
        }

        private Object object(InputFieldMarshaller marshaller) throws IOException {
            if (marshaller == null) return null;
            JSONObject object = new JSONObject();
            marshaller.marshal(new Writer(object));
            return object;
        }

        private Object list(ListWriter listWriter) throws IOException {
            if (listWriter == null) return null;
            JSONArray list = new JSONArray();
            listWriter.write(new Writer(list));
            return list;
        }

        @Override public void writeString(String name, String value) throws IOException { put(name, value); }
        @Override public void writeInt(String name, Integer value) throws IOException { put(name, value); }
        @Override public void writeLong(String name, Long value) throws IOException { put(name, value); }
        @Override public void writeDouble(String name, Double value) throws IOException { put(name, value); }
        @Override public void writeNumber(String name, Number value) throws IOException { put(name, value); }
        @Override public void writeBoolean(String name, Boolean value) throws IOException { put(name, value); }
        @Override public void writeCustom(String name, ScalarType scalarType, Object value) throws IOException { put(name, value); }
        @Override public void writeObject(String name, InputFieldMarshaller marshaller) throws IOException { put(name, object(marshaller)); }
        @Override public void writeList(String name, ListWriter listWriter) throws IOException { put(name, list(listWriter)); }
        @Override public void writeString(String value) throws IOException { put(null, value); }
        @Override public void writeInt(Integer value) throws IOException { put(null, value); }
        @Override public void writeLong(Long value) throws IOException { put(null, value); }
        @Override public void writeDouble(Double value) throws IOException { put(null, value); }
        @Override public void writeNumber(Number value) throws IOException { put(null, value); }
        @Override public void writeBoolean(Boolean value) throws IOException { put(null, value); }
        @Override public void writeCustom(ScalarType scalarType, Object value) throws IOException { put(null, value); }
        @Override public void writeObject(InputFieldMarshaller marshaller) throws IOException { put(null, object(marshaller)); }
        @Override public void writeList(ListWriter listWriter) throws IOException { put(null, list(listWriter)); }
    }
}
