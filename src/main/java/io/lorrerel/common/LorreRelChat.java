/*
 * Keeps one socket.io connection to a chat server and lets the app join and leave channels, send
 * messages, and receive them through a single listener. setup() has to run first. It closes any
 * earlier socket and builds a websocket-only socket whose query carries the LorreRel
 * token, project id, platform and store. It then registers logging handlers for connection events
 * and a handler that turns "message" events into LorreRelChatMessage objects, and finally connects.
 * start() and stop() connect and disconnect that same socket. join, leave and send return false
 * when the network is down, the argument is empty or invalid, or the socket is not connected.
 */
package io.lorrerel.common;

import android.text.TextUtils;

import com.google.gson.Gson;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LorreRelChat {
    /**
     * Eagerly created shared instance returned by getInstance; the socket and listener live on
     * this object.
     */
    private static final LorreRelChat ourInstance = new LorreRelChat();
    public static LorreRelChat getInstance() {
        return ourInstance;
    }

    /**
     * Replaced by each setup() call and null until the first one, so every public operation checks
     * it before use.
     */
    private Socket socket;

    /**
     * Server URL chosen in setup(); an empty url argument selects the built-in default host.
     */
    private String BASE_URL = "";
    /**
     * Event names emitted by join and leave, each carrying a {"channel": name} object.
     */
    private final String EVENT_JOIN = "subscribe";
    private final String EVENT_LEAVE = "unsubscribe";

    /**
     * One Gson instance both parses incoming message payloads and serializes outgoing messages.
     */
    private Gson gson = new Gson();

    private LorreRelChatListener listener;

    public LorreRelChat() {
    }

    void setup(String projectId, String store, String url){
        LorreRelLog.d("setup - " + projectId + ", " + store + ", " + url);
        if(TextUtils.isEmpty(url)){
            BASE_URL = "https://soc.lorrerel.ntruss.com";
        }else{
            BASE_URL = url;
        }

        LorreRelLog.d("LorreRelChat init - " + BASE_URL);
        try {
            // An earlier socket, connected or still connecting, is closed before it is replaced,
            // so repeated setup() calls do not leave an old connection open.
            doDisconnect();

            IO.Options opt = new IO.Options();
            // forceNew makes the client open a new connection instead of reusing a cached one for
            // the same URL, which matters when setup() runs again.
            opt.forceNew = true;
            // With these values reconnect attempts start 30 seconds apart, and the growing delay
            // never exceeds 2 minutes.
            opt.reconnectionDelay = 30000;       //재연결이 발생하는 간격에 대해서 입니다. ms 단위스 입니다.
            opt.reconnectionDelayMax = 120000;   //재연결 간격의 최대값입니다. ms 단위 입니다.
            // Only the websocket transport is allowed, so the client does not fall back to HTTP
            // long-polling.
            opt.transports =  new String[]{"websocket"};

            // The token is read once here, so a later token change reaches the server only through
            // another setup() call.
            opt.query = "auth_token=" + LorreRel.getInstance().getToken() + "&projectId=" + projectId + "&platform=android&store=" + store;
            LorreRelLog.d("LorreRelChat query - " + opt.query);

            // One OkHttp client serves as both the HTTP call factory and the websocket factory,
            // set as library defaults and on these options.
            OkHttpClient client = new OkHttpClient.Builder()
                    .build();

            IO.setDefaultOkHttpWebSocketFactory(client);
            IO.setDefaultOkHttpCallFactory(client);
            opt.callFactory = client;
            opt.webSocketFactory = client;
            socket = IO.socket(BASE_URL,opt);

            // The connection-state handlers below only log; none of them notify the listener or
            // change state.
            socket.on(Socket.EVENT_CONNECT, new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    LorreRelLog.d("connect - " + socket.id());
                }
            }).on(Socket.EVENT_CONNECTING, new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    LorreRelLog.d("connecting");
                }
            }).on(Socket.EVENT_DISCONNECT, new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    try {
                        // Reading args[0] sits inside try so that an event fired with no arguments
                        // is ignored instead of throwing out of the handler.
                        if( null != args[0]){
                            LorreRelLog.i("disconnect - " + (args[0]));
                        }
                    }catch(Exception e){
                    }
                }
            }).on(Socket.EVENT_CONNECT_ERROR, new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    try {
                        if (null != args[0]) {
                            LorreRelLog.i("connect_error - " + (args[0]));
                        }
                    }catch (Exception e){
                    }
                }
            }).on(Socket.EVENT_CONNECT_TIMEOUT, new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    LorreRelLog.d("connect_timeout");
                }
            }).on(Socket.EVENT_RECONNECT, new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    LorreRelLog.d("reconnect");
                }
            }).on(Socket.EVENT_RECONNECT_ERROR, new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    try{
                        if( null != args[0] ){
                            LorreRelLog.i("reconnect_error - " + (args[0]));
                        }
                    }catch (Exception e){
                    }
                }
            }).on(Socket.EVENT_RECONNECT_FAILED, new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    LorreRelLog.d("reconnect_failed");
                }
            }).on(Socket.EVENT_RECONNECT_ATTEMPT, new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    LorreRelLog.d("reconnect_attempt");
                }
            }).on(Socket.EVENT_RECONNECTING, new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    LorreRelLog.d("reconnecting");
                }
            }).on(Socket.EVENT_PING, new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    LorreRelLog.d("ping");
                }
            }).on(Socket.EVENT_PONG, new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    LorreRelLog.d("pong");
                }
            }).on(Socket.EVENT_ERROR, new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    try {
                        if( null != args[0] ){
                            LorreRelLog.i("socket error - " + args[0]);
                        }
                    }catch (Exception e){
                    }
                }
            }).on("message", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    try {
                        if( null != args[0] ){
                            // The payload has to be a JSONObject whose "message" field holds the
                            // chat message. A failed cast or parse is logged and that message is
                            // dropped; with no listener set, the message is only logged.
                            JSONObject resultJson = (JSONObject) args[0];

                            LorreRelLog.d("message - " + resultJson.toString());

                            if(null != listener) {
                                listener.onMessage(gson.fromJson(resultJson.opt("message").toString(), LorreRelChatMessage.class));
                            }
                        }
                    }catch(Exception e){
                        LorreRelLog.e("receive message convert failed", e);
                    }
                }
            });

            // Connects straight away at the end of setup(), so start() is needed only after a
            // stop().
            doConnect();
        }catch(Exception e){
            LorreRelLog.e("socket init failed", e);
        }

    }

    private void doConnect(){
        LorreRelLog.d("doConnect");
        // Skips when there is no socket or it is already connected; both cases log the same text.
        if(null == socket || socket.connected() ){
            LorreRelLog.i("socket was not initiailized. ignored");
            return;
        }
        socket.connect();
    }

    private void doDisconnect(){
        LorreRelLog.d("doDisconnect");
        if(null == socket){
            LorreRelLog.i("socket was not initiailized. ignored");

            return;
        }else{
            // A socket still connecting or reconnecting is closed too, so it stops retrying.
            if(!socket.connected()) LorreRelLog.i("socket was not connected. closed");
            socket.disconnect();
        }
    }

    public void start(){
        this.doConnect();
    }



    public void stop(){
        this.doDisconnect();
    }

    public boolean join(String channel){
        LorreRelLog.d("join");
        if( !LorreRelUtils.isConnectivity(LorreRel.getInstance().getApplicationContext()) ){
            LorreRelLog.w("Your network connection is poor");
            return false;
        }

        if(TextUtils.isEmpty(channel)){
            LorreRelLog.d("channel is empty");
            return false;
        }

        // Channel names must match this pattern, which allows 4 to 256 characters. For example,
        // "room_01" matches, while "abc" is too short and "room 1" fails on the space.
        Pattern pattern = Pattern.compile("(^[a-zA-Z0-9-_]{4,256}$)");
        Matcher matcher = pattern.matcher(channel);
        if(!matcher.matches()){
            LorreRelLog.d("invalid format. " + "(^[a-zA-Z0-9-_]{4,256}$)");
            return false;
        }

        // Emits only on a connected socket and does not wait for any server reply, so true means
        // the subscribe event was sent.
        if(null == socket || !socket.connected()){
            LorreRelLog.w("socket is wrong");
            return false;
        }else{
            try {
                JSONObject joinMessageData = new JSONObject();
                joinMessageData.put("channel", channel);

                socket.emit(EVENT_JOIN, joinMessageData);
                return true;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return true;
    }

    public boolean leave(String channel){
        LorreRelLog.d("leave");
        if( !LorreRelUtils.isConnectivity(LorreRel.getInstance().getApplicationContext()) ){
            LorreRelLog.w("Your network connection is poor");
            return false;
        }

        if(TextUtils.isEmpty(channel)){
            LorreRelLog.d("channel is empty");
            return false;
        }

        // Unlike join, leave does no channel-format check beyond emptiness.
        if(null == socket || !socket.connected()){
            LorreRelLog.w("socket is wrong");
            return false;
        }

        try {
            JSONObject leaveMessageData = new JSONObject();
            leaveMessageData.put("channel", channel);
            socket.emit(EVENT_LEAVE, leaveMessageData);

            return true;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return true;
    }

    public boolean send(LorreRelChatMessage lorreRelChatMessage){
        LorreRelLog.d("send");

        if( !LorreRelUtils.isConnectivity(LorreRel.getInstance().getApplicationContext()) ){
            LorreRelLog.w("Your network connection is poor");
            return false;
        }

        if(lorreRelChatMessage == null){
            LorreRelLog.d("message is null");
            return false;
        }

        if(null == socket || !socket.connected()){
            LorreRelLog.w("socket is wrong");
            return false;
        }else{
            try {
                // The message is serialized with Gson and re-parsed into a JSONObject so the
                // socket sends a JSON object rather than a plain string.
                socket.emit("message", new JSONObject(gson.toJson(lorreRelChatMessage)));
                return true;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return true;
    }


    /*
    * [Setter]
    * */
    public void setListener(LorreRelChatListener listener){
        LorreRelLog.d("setListener");
        // Replaces any earlier listener; only one listener receives incoming messages.
        this.listener = LorreRelUtils.checkNotNull(listener);
    }

    /**
     * Holder for a banned-word list and a converted message. It is a non-static inner class, so
     * each instance needs an enclosing LorreRelChat.
     */
    public class BannedWord{
        JSONArray bannedWordList = new JSONArray();
        String convertMessage = "";

        /**
         * Produces an object with bannedWordList and convertMessage keys; with the defaults that
         * is an empty array and an empty string.
         */
        public String buildJSONString(){
            JSONObject json = new JSONObject();
            try {
                json.put("bannedWordList", bannedWordList);
                json.put("convertMessage", convertMessage);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return json.toString();
        }

        public JSONArray getBannedWordList() {
            return bannedWordList;
        }

        public String getConvertMessage() {
            return convertMessage;
        }
    }

}
