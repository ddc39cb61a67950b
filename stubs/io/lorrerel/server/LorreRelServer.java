/*
 * Stand-in for the SDK's GraphQL server (game and sign-in server), for running the SDK on this
 * machine. It answers each operation by its operationName with data computed from the variables,
 * the request and its own memory (members it signed in, their tokens, push/night/ad, agreement,
 * GDPR and user data, linked accounts, coupons used, purchases delivered), and project settings
 * from data/project.json, read again on every request. It also serves the SDK's pages under /page/
 * and takes signed log lines at /log. Port: server.properties, the setting that the SDK reads.
 *
 *   mvn -q compile exec:java -Dexec.mainClass=io.lorrerel.server.LorreRelServer [-Dexec.args=<data dir>]
 */
package io.lorrerel.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LorreRelServer {
    private final Path dataDir;
    private final Map<String, JSONObject> members = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> usernames = new HashMap<>();
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, String> couponsUsed = new HashMap<>();
    private final Map<String, String> purchases = new HashMap<>();
    private HttpServer server;

    public LorreRelServer(Path dataDir) {
        this.dataDir = dataDir;
    }

    public static void main(String[] args) throws IOException {
        LorreRelServer server = new LorreRelServer(Paths.get(args.length > 0 ? args[0] : "stubs/data"));
        server.start();
        System.out.println("LorreRel server stand-in on port " + port());
    }

    public static int port() throws IOException {
        Properties properties = new Properties();
        try (InputStream in = LorreRelServer.class.getResourceAsStream("/io/lorrerel/common/server.properties")) {
            properties.load(in);
        }
        return Integer.parseInt(properties.getProperty("port"));
    }

    public synchronized void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(port()), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String answer;
        String type = "application/json";
        try {
            if (path.startsWith("/page/")) {
                type = "text/html";
                answer = "<html><body><h1>" + path.substring(6) + "</h1><p>" + exchange.getRequestURI().getQuery() + "</p></body></html>";
            } else if (path.equals("/log")) {
                answer = log(exchange, body);
            } else {
                answer = graphql(exchange, new JSONObject(body)).toString();
            }
        } catch (GraphQLError e) {
            answer = error(e.code, e.getMessage());
        } catch (JSONException e) {
            answer = error(400, "Bad request: " + e.getMessage());
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String error(int code, String message) {
        try {
            return new JSONObject().put("errors", new JSONArray().put(new JSONObject().put("message", message)
                    .put("extensions", new JSONObject().put("code", code)))).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private JSONObject graphql(HttpExchange exchange, JSONObject request) throws JSONException, IOException {
        String name = request.optString("operationName");
        JSONObject vars = request.optJSONObject("variables");
        if (vars == null) vars = new JSONObject();
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        JSONObject member = auth == null ? null : members.get(tokens.get(auth.replace("Bearer ", "")));
        String host = "http://" + exchange.getRequestHeaders().getFirst("Host");
        String field;
        Object value;
        switch (name) {
            case "Initialize":
            case "InitializeV2":
                field = name.equals("Initialize") ? "initialize" : "initializeV2";
                value = initialize(project(vars.optString("projectId")), vars.optString("storeId"), exchange, host);
                break;
            case "InitializeUrls":
                project(vars.optString("projectId"));
                field = "initializeUrls";
                value = obj("InitializeUrls", "cs_term", host + "/page/terms", "cs_privacy", host + "/page/privacy", "cs_refund", host + "/page/refund");
                break;
            case "ProjectInfo": {
                JSONObject project = project(vars.optString("id"));
                field = "project";
                value = obj("Project", "ncp_project_id", project.getJSONObject("ncp").optString("project_id"), "extra_permission", project.optString("extra_permission"));
                break;
            }
            case "getNcpSignature": {
                JSONObject ncp = project(vars.optString("projectId")).getJSONObject("ncp");
                String timestamp = String.valueOf(System.currentTimeMillis());
                field = "getNcpSignature";
                value = obj("NcpSignature", "signature", sign(ncp.getString("secret_key"), vars.optString("method") + " " + vars.optString("url") + "\n" + timestamp + "\n" + ncp.getString("access_key")),
                        "accesskey", ncp.getString("access_key"), "timestamp", timestamp);
                break;
            }
            case "RequestGDPRMail": {
                project(vars.optString("projectId"));
                String key = String.valueOf(100000 + (int) (Math.random() * 900000));
                System.out.println("[mail] to " + vars.optString("email") + ": your agreement key is " + key);
                field = "requestGDPRMail";
                value = obj("GDPRMail", "key", key, "expiredAt", String.valueOf(System.currentTimeMillis() + 10 * 60 * 1000));
                break;
            }
            case "setMember":
                if (member == null) {
                    project(vars.optString("projectId"));
                    member = newMember();
                }
                for (String key : new String[]{"adid", "device", "network", "version", "model", "token", "push", "night", "ad"}) {
                    if (vars.has(key) && !vars.isNull(key)) member.put(key, vars.get(key));
                }
                JSONObject agree = member.getJSONObject("agree");
                for (String key : new String[]{"termsofuse", "privacypolicy"}) {
                    if (vars.has("agree_" + key) && !vars.isNull("agree_" + key)) {
                        agree.put(key, vars.getBoolean("agree_" + key));
                        agree.put(key + "At", (int) (System.currentTimeMillis() / 1000));
                    }
                }
                if (vars.optJSONObject("gdpr") != null) member.put("gdpr", vars.getJSONObject("gdpr").optJSONArray("checked_story_category_ids"));
                field = "setMember";
                value = obj("SetMemberPayload", "member", obj("Member", "id", member.getString("id"), "push", member.get("push"), "night", member.get("night"), "ad", member.get("ad"),
                        "agree", obj("Agree", "termsofuse", agree.get("termsofuse"), "privacypolicy", agree.get("privacypolicy"), "termsofuseAt", agree.opt("termsofuseAt"), "privacypolicyAt", agree.opt("privacypolicyAt"))));
                break;
            case "signIn":
            case "signInV2": {
                project(vars.optString("projectId"));
                String memberId = vars.optString("memberId");
                if (name.equals("signInV2") && !vars.optString("username").isEmpty()) {
                    // A username names an account of a sign-in channel: it signs in to the member it
                    // is linked to, or is linked to the given member (a new one if none is given).
                    String username = vars.getString("username");
                    if (usernames.containsKey(username)) {
                        if (!passwords.get(username).equals(vars.optString("password"))) throw new GraphQLError(401, "Wrong password");
                        memberId = usernames.get(username);
                    } else {
                        if (!members.containsKey(memberId)) memberId = newMember().getString("id");
                        usernames.put(username, memberId);
                        passwords.put(username, vars.optString("password"));
                    }
                }
                member = members.get(memberId);
                if (member == null) throw new GraphQLError(404, "Member not found");
                String token = UUID.randomUUID().toString();
                tokens.put(token, memberId);
                JSONObject result = obj("Member", "push", member.get("push"), "night", member.get("night"), "ad", member.get("ad"));
                if (name.equals("signInV2")) result.put("gdpr", obj("GDPR", "checked_story_category_ids", member.getJSONArray("gdpr")));
                field = name;
                value = obj("SignInPayload", "token", token, "member", result);
                break;
            }
            case "useCoupon": {
                project(vars.optString("projectId"));
                String number = vars.optString("number");
                if (!readData().getJSONArray("coupons").toString().contains("\"" + number + "\"")) throw new GraphQLError(404, "Unknown coupon: " + number);
                if (couponsUsed.containsKey(number)) throw new GraphQLError(409, "Coupon already used: " + number);
                couponsUsed.put(number, vars.optString("userData"));
                field = "useCoupon";
                value = obj("UseCouponPayload", "couponlog", obj("CouponLog", "id", Base64.getEncoder().encodeToString(("CouponLog:" + couponsUsed.size()).getBytes(StandardCharsets.UTF_8))));
                break;
            }
            case "UserData":
                field = "member";
                value = obj("Member", "userdata", signedIn(member).optString("userdata", "{}"));
                break;
            case "setUserData":
                signedIn(member).put("userdata", vars.getString("userdata"));
                field = "setUserData";
                value = obj("Member", "userdata", member.getString("userdata"));
                break;
            case "deleteLinking": {
                String username = vars.optString("username");
                if (!signedIn(member).getString("id").equals(usernames.get(username))) throw new GraphQLError(404, "Not linked: " + username);
                usernames.remove(username);
                field = "deleteLinking";
                value = obj("Member", "id", member.getString("id"));
                break;
            }
            case "deleteMember":
                String deleted = signedIn(member).getString("id");
                members.remove(deleted);
                usernames.values().removeIf(id -> id.equals(deleted));
                field = "deleteMember";
                value = obj("Member", "id", member.getString("id"));
                break;
            case "purchase": {
                signedIn(member);
                String receipt = vars.optString("type") + ":" + vars.optString("receipt");
                // A purchase is delivered once; the same receipt again is refused with 405.
                if (purchases.containsKey(receipt)) throw new GraphQLError(405, "Purchase already delivered");
                purchases.put(receipt, member.getString("id"));
                System.out.println("[purchase] " + vars);
                field = "purchase";
                value = obj("Purchase", "id", Base64.getEncoder().encodeToString(("Purchase:" + purchases.size()).getBytes(StandardCharsets.UTF_8)));
                break;
            }
            default:
                throw new GraphQLError(400, "Unknown operation: " + name);
        }
        System.out.println("[graphql] " + name + " " + vars);
        return new JSONObject().put("data", new JSONObject().put(field, value));
    }

    private JSONObject initialize(JSONObject project, String storeId, HttpExchange exchange, String host) throws JSONException {
        String language = exchange.getRequestHeaders().getFirst("Accept-Language");
        if (language == null) language = "en-US";
        String[] parts = language.split("-");
        JSONObject appId = project.getJSONObject("app_id");
        JSONObject maintenance = project.optJSONObject("maintenance");
        JSONObject update = project.optJSONObject("update");
        JSONObject items = project.getJSONObject("items");
        JSONArray config = new JSONArray();
        JSONObject configs = project.getJSONObject("config");
        for (java.util.Iterator<String> it = configs.keys(); it.hasNext(); ) {
            String key = it.next();
            config.put(obj("Config", "key", key, "value", configs.getString(key)));
        }
        JSONObject result = obj("Initialize", "platform", "android", "country", parts.length > 1 ? parts[parts.length - 1] : "US", "language", parts[0],
                "remote_ip", exchange.getRemoteAddress().getAddress().getHostAddress(), "sendbox", project.optBoolean("sandbox"),
                "project", obj("Project", "app_id", obj("AppId", "google", appId.opt("google"), "one", appId.opt("one"), "galaxy", appId.opt("galaxy")),
                        "public_key", obj("PublicKey", "google", project.getJSONObject("public_key").opt("google"), "one", project.getJSONObject("public_key").opt("one")),
                        "ncp", obj("Ncp", "objectstorage_access_key", project.getJSONObject("ncp").opt("access_key"), "sens_push_service_id", project.getJSONObject("ncp").opt("sens_push_service_id")),
                        "hash_key", project.opt("hash_key"), "plugin", obj("Plugin", "url", host + "/page/", "member_migration", false)),
                "itemlist", obj("Itemlist", "google", itemList(items.getJSONArray("google")), "one", itemList(items.getJSONArray("one")), "galaxy", itemList(items.getJSONArray("galaxy"))),
                "config", config);
        // Maintenance and update are given only to the store that they name.
        if (maintenance != null && "on".equals(maintenance.getJSONObject("store").optString(storeId))) {
            JSONArray messages = new JSONArray();
            for (int i = 0; i < maintenance.getJSONArray("message").length(); i++) {
                JSONObject message = maintenance.getJSONArray("message").getJSONObject(i);
                messages.put(obj("Message", "default", message.optBoolean("default"), "lang", message.opt("lang"), "value", message.opt("value")));
            }
            JSONObject store = maintenance.getJSONObject("store");
            result.put("maintenance", obj("Maintenance", "store", obj("Store", "google", store.opt("google"), "one", store.opt("one"), "galaxy", store.opt("galaxy")),
                    "store_id", storeId, "message", messages, "url", maintenance.opt("url"), "startedAt", maintenance.opt("startedAt"), "endedAt", maintenance.opt("endedAt")));
        }
        if (update != null && storeId.equals(update.optString("store_id"))) {
            result.put("update", obj("Update", "store_id", storeId, "version", update.opt("version"), "version_code", update.opt("version_code"), "is_force", update.optBoolean("is_force"),
                    "project_id", obj("ProjectId", "app_id", obj("AppId", "google", appId.opt("google"), "one", appId.opt("one"), "galaxy", appId.opt("galaxy")))));
        }
        return result;
    }

    private static JSONArray itemList(JSONArray ids) throws JSONException {
        JSONArray list = new JSONArray();
        for (int i = 0; i < ids.length(); i++) list.put(obj("Item", "store_item_id", ids.getString(i)));
        return list;
    }

    private String log(HttpExchange exchange, String body) throws JSONException, IOException {
        JSONObject ncp = project(exchange.getRequestHeaders().getFirst("x-lorrerel-project")).getJSONObject("ncp");
        String expected = sign(ncp.getString("secret_key"), "POST /log\n" + exchange.getRequestHeaders().getFirst("x-ncp-apigw-timestamp") + "\n" + ncp.getString("access_key"));
        if (!expected.equals(exchange.getRequestHeaders().getFirst("x-ncp-apigw-signature-v2"))) throw new GraphQLError(401, "Wrong signature");
        System.out.println("[log] " + body);
        return "{\"ok\":true}";
    }

    private JSONObject newMember() throws JSONException {
        String id = Base64.getEncoder().encodeToString(("Member:" + (members.size() + 1) + "-" + UUID.randomUUID()).getBytes(StandardCharsets.UTF_8));
        JSONObject member = obj("Member", "id", id, "push", true, "night", false, "ad", false, "gdpr", new JSONArray(), "userdata", "{}",
                "agree", obj("Agree", "termsofuse", false, "privacypolicy", false));
        members.put(id, member);
        return member;
    }

    private static JSONObject signedIn(JSONObject member) {
        if (member == null) throw new GraphQLError(401, "Not signed in");
        return member;
    }

    private JSONObject readData() throws IOException, JSONException {
        return new JSONObject(new String(Files.readAllBytes(dataDir.resolve("project.json")), StandardCharsets.UTF_8));
    }

    private JSONObject project(String projectId) throws IOException, JSONException {
        JSONObject project = readData().getJSONObject("projects").optJSONObject(projectId);
        if (project == null) throw new GraphQLError(404, "Unknown project: " + projectId);
        return project;
    }

    private static String sign(String secret, String message) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return Base64.getEncoder().encodeToString(mac.doFinal(message.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONObject obj(String type, Object... keyValues) throws JSONException {
        JSONObject json = new JSONObject().put("__typename", type);
        for (int i = 0; i < keyValues.length; i += 2) json.put((String) keyValues[i], keyValues[i + 1] == null ? JSONObject.NULL : keyValues[i + 1]);
        return json;
    }

    private static class GraphQLError extends RuntimeException {
        final int code;

        GraphQLError(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
