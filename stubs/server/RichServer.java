// Stand-in for the app's own HTTP server, which can't be had here. A small working server on the
// JDK alone (com.sun.net.httpserver and a JSON reader/writer of its own), keeping everything in
// memory: sign-in from a WeChat code, accounts, invite codes, log-off requests, user settings, the
// sync log (ids, push, pull), settings and ads from the settings file, inventories, orders and the
// web pages the app opens. Every answer is the envelope the app parses:
// {"status":1,"message":...,"data":...}; status 1 is success.
//
// Run from the project root: java stubs/server/RichServer.java <port> [settings file]
// (default stubs/server/settings.json). It listens on 127.0.0.1 only. The app reaches it when the
// system property richman.api is http://127.0.0.1:<port> (see NetConstant.API_RELEASE).
// The settings file holds: "settings" (name to value, served by /settings/; non-string values are
// sent as their JSON text, as the app parses ADD_TALLY_REMIND and ANDROID_VERSION), "ads" (at least
// one), "betaKeys" (invite codes, each used by one user), "codes" (per sign-in code, e.g.
// {"inBeta": false}; users are in the beta otherwise; "settings" served to that user instead) and
// "inventories".
//
// Rules the app's client code relies on:
// - A token is handed out by each sign-in; requests without a known "Authorization: Bearer <token>"
//   get HTTP 401 (with an envelope, so both client stacks read it as a network error).
// - Refusals of a valid request are HTTP 200 with a status other than 1 (the app's ApiException),
//   e.g. 40005 for a user not in the beta; the sync push and pull, whose clients never read the
//   status, get HTTP 400 / 403 instead.
// - The pull never returns events that were pushed with the requesting token, so a device does not
//   get its own inserts back (a repeated insert breaks the app); its position still moves past them.
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

public class RichServer {

    static final int OK = 1;
    static final int UNAUTHORIZED = 401;
    static final int BAD_REQUEST = 40000;
    static final int BAD_INVITE_CODE = 40001;
    static final int NOT_FOUND = 40004;
    /** The status the app checks for a user who is not in the beta (UserInfoViewModel). */
    static final int NOT_IN_BETA = 40005;
    static final int CONFLICT = 40009;

    static final int DEFAULT_PULL_LIMIT = 180;
    static final int MAX_PULL_LIMIT = 1000;

    /** The web pages the app opens (AppConfig), by path, with their titles. */
    static final Map<String, String> PAGES = new LinkedHashMap<>();

    static {
        PAGES.put("agreement/user", "User agreement");
        PAGES.put("agreement/privacy", "Privacy policy");
        PAGES.put("help", "Help");
        PAGES.put("invite", "Invite code");
        PAGES.put("tendency", "Tendency");
        PAGES.put("purchase/vip", "VIP membership");
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 1 || args.length > 2) {
            System.err.println("usage: java stubs/server/RichServer.java <port> [settings file]");
            System.exit(2);
        }
        int port = Integer.parseInt(args[0]);
        Path settingsFile = Path.of(args.length > 1 ? args[1] : "stubs/server/settings.json");
        if (!Files.isRegularFile(settingsFile)) {
            System.err.println("no settings file " + settingsFile.toAbsolutePath() + " (run from the project root or pass its path)");
            System.exit(2);
        }
        RichServer server = new RichServer(Json.parse(Files.readString(settingsFile, StandardCharsets.UTF_8)));
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", server::handle);
        http.setExecutor(Executors.newFixedThreadPool(8));
        http.start();
        System.out.println("RichServer listening on http://127.0.0.1:" + port + " (settings " + settingsFile + ")");
    }

    // ---- state; every request runs under the server's lock ----

    /** Setting name to value; every value is a string (non-string values in the file as JSON text). */
    final Map<String, Object> settings = new LinkedHashMap<>();
    final List<Object> ads;
    /** Invite code to the id of the user who used it (0 while unused). */
    final Map<String, Long> betaKeys = new LinkedHashMap<>();
    /** Per sign-in code overrides from the settings file ("inBeta", "nickname", "settings"). */
    final Map<String, Object> codeRules;
    final Map<Long, Map<String, Object>> inventories = new LinkedHashMap<>();

    final Map<String, User> usersByCode = new HashMap<>();
    final Map<String, User> usersByToken = new HashMap<>();
    final Map<String, Order> orders = new HashMap<>();
    final SecureRandom random = new SecureRandom();
    long lastUserId = 0;
    /** Log ids: handed out by /syncer/ids/ and given to each stored event, from one counter. */
    long lastLogId = 0;
    long lastOrderSeq = 0;

    static class User {
        long id;
        String code;
        String createAt;
        boolean inBeta;
        boolean vip;
        String vipEndAt = "";
        /** The fields PUT /account/ may change, in UserInfo's names. */
        final Map<String, Object> fields = new LinkedHashMap<>();
        String logoffAppliedAt;
        final Map<String, Object> userSettings = new LinkedHashMap<>();
        final List<StoredEvent> events = new ArrayList<>();
        /** Event ids already stored, so a batch sent twice is stored once. */
        final Set<String> eventKeys = new HashSet<>();
        /** Order ids handed out by /orders/id/ and not yet used. */
        final Set<String> orderIds = new HashSet<>();
    }

    static class StoredEvent {
        long logId;
        String token;
        Object event;
    }

    static class Order {
        String id;
        long userId;
        long inventoryId;
        long salePrice;
        String createAt;
        boolean paid;
    }

    /** A refusal: the HTTP code and the envelope's status and message. */
    static class ApiError extends RuntimeException {
        final int http;
        final int status;

        ApiError(int http, int status, String message) {
            super(message);
            this.http = http;
            this.status = status;
        }
    }

    static ApiError fail(int status, String message) {
        return new ApiError(200, status, message);
    }

    static class Reply {
        final int http;
        final String contentType;
        final byte[] body;

        Reply(int http, String contentType, String body) {
            this.http = http;
            this.contentType = contentType;
            this.body = body.getBytes(StandardCharsets.UTF_8);
        }
    }

    @SuppressWarnings("unchecked")
    RichServer(Object settingsJson) {
        Map<String, Object> root = (Map<String, Object>) settingsJson;
        Map<String, Object> values = (Map<String, Object>) root.getOrDefault("settings", Map.of());
        for (Map.Entry<String, Object> e : values.entrySet()) {
            settings.put(e.getKey(), e.getValue() instanceof String ? e.getValue() : Json.write(e.getValue()));
        }
        ads = (List<Object>) root.getOrDefault("ads", List.of());
        if (ads.isEmpty()) {
            throw new IllegalArgumentException("settings: \"ads\" needs at least one entry (the app takes the first)");
        }
        for (Object key : (List<Object>) root.getOrDefault("betaKeys", List.of())) {
            betaKeys.put((String) key, 0L);
        }
        codeRules = (Map<String, Object>) root.getOrDefault("codes", Map.of());
        for (Object inv : (List<Object>) root.getOrDefault("inventories", List.of())) {
            Map<String, Object> m = (Map<String, Object>) inv;
            inventories.put(((Number) m.get("id")).longValue(), m);
        }
    }

    // ---- HTTP ----

    void handle(HttpExchange ex) {
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            URI uri = ex.getRequestURI();
            String path = uri.getPath();
            boolean sync = path.startsWith("/syncer/push") || path.startsWith("/syncer/pull");
            Reply reply;
            try {
                synchronized (this) {
                    reply = route(ex.getRequestMethod(), path, query(uri.getRawQuery()), ex.getRequestHeaders(),
                            new String(body, StandardCharsets.UTF_8));
                }
            } catch (ApiError e) {
                int http = e.http;
                if (http == 200 && sync) {
                    http = e.status == NOT_IN_BETA ? 403 : 400;
                }
                reply = envelope(http, e.status, e.getMessage(), null);
            }
            send(ex, reply);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                send(ex, envelope(500, 500, "server error: " + e, null));
            } catch (IOException ignored) {
            }
        } finally {
            ex.close();
        }
    }

    static void send(HttpExchange ex, Reply reply) throws IOException {
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        ex.sendResponseHeaders(reply.http, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    static Reply envelope(int http, int status, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", status);
        m.put("message", message);
        m.put("data", data);
        return new Reply(http, "application/json; charset=utf-8", Json.write(m));
    }

    static Reply ok(Object data) {
        return envelope(200, OK, "success", data);
    }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String part : raw.split("&")) {
            if (part.isEmpty()) continue;
            int eq = part.indexOf('=');
            String k = eq < 0 ? part : part.substring(0, eq);
            String v = eq < 0 ? "" : part.substring(eq + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    Reply route(String method, String path, Map<String, String> q, Headers headers, String body) {
        String page = path.replaceAll("^/+|/+$", "");
        if (PAGES.containsKey(page)) {
            allow(method, "GET");
            return new Reply(200, "text/html; charset=utf-8", page(page));
        }
        String p = path.endsWith("/") ? path : path + "/";
        if (p.equals("/oauth/wechat/mobile/login/")) {
            allow(method, "POST");
            return ok(login(object(body)));
        }
        if (p.equals("/account/me/")) {
            allow(method, "GET");
            return ok(userInfo(user(headers, true)));
        }
        if (p.equals("/account/")) {
            allow(method, "PUT");
            return ok(updateAccount(user(headers, true), object(body)));
        }
        if (p.equals("/betakey/")) {
            allow(method, "POST");
            return ok(betaKey(user(headers, false), object(body)));
        }
        if (p.equals("/oauth/logoff/apply/")) {
            allow(method, "POST");
            User u = user(headers, false);
            if (u.logoffAppliedAt == null) u.logoffAppliedAt = now();
            return ok(true);
        }
        if (p.equals("/user_settings/")) {
            allow(method, "GET", "PUT");
            User u = user(headers, true);
            return ok(method.equals("GET") ? getUserSettings(u, q.get("names")) : putUserSetting(u, object(body)));
        }
        if (p.equals("/syncer/ids/")) {
            allow(method, "POST");
            user(headers, true);
            return ok(logIds(Json.parse(body)));
        }
        if (p.equals("/syncer/push/")) {
            allow(method, "PUT");
            return ok(push(user(headers, true), token(headers), body));
        }
        if (p.equals("/syncer/pull/")) {
            allow(method, "GET");
            return ok(pull(user(headers, true), token(headers), q.get("logId"), q.get("limit")));
        }
        if (p.equals("/settings/")) {
            allow(method, "GET");
            user(headers, true);
            return ok(settings);
        }
        if (p.startsWith("/settings/") && p.indexOf('/', "/settings/".length()) == p.length() - 1) {
            allow(method, "GET");
            User u = user(headers, true);
            String name = p.substring("/settings/".length(), p.length() - 1);
            Map<String, Object> own = (Map<String, Object>) ((Map<String, Object>) codeRules.getOrDefault(u.code, Map.of())).getOrDefault("settings", Map.of());
            Object value = !own.containsKey(name) ? settings.get(name)
                    : own.get(name) instanceof String ? own.get(name) : Json.write(own.get(name));
            if (value == null) throw fail(NOT_FOUND, "no setting " + name);
            return ok(value);
        }
        if (p.equals("/ads/")) {
            allow(method, "GET");
            user(headers, true);
            return ok(ads(q.get("adPlaces")));
        }
        if (p.startsWith("/inventories/") && p.indexOf('/', "/inventories/".length()) == p.length() - 1) {
            allow(method, "GET");
            user(headers, true);
            return ok(inventory(p.substring("/inventories/".length(), p.length() - 1)));
        }
        if (p.equals("/orders/id/")) {
            allow(method, "GET");
            User u = user(headers, true);
            String id = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(new Date())
                    + String.format(Locale.ROOT, "%06d", ++lastOrderSeq);
            u.orderIds.add(id);
            return ok(id);
        }
        if (p.equals("/orders/")) {
            allow(method, "POST");
            return ok(createOrder(user(headers, true), object(body)));
        }
        if (p.startsWith("/pay/order/ali/") && p.indexOf('/', "/pay/order/ali/".length()) == p.length() - 1) {
            allow(method, "GET");
            return ok(payOrder(user(headers, true), p.substring("/pay/order/ali/".length(), p.length() - 1)));
        }
        throw new ApiError(404, 404, "no such path: " + path);
    }

    static void allow(String method, String... methods) {
        for (String m : methods) {
            if (m.equals(method)) return;
        }
        throw new ApiError(405, 405, "method " + method + " not allowed here");
    }

    static String token(Headers headers) {
        String auth = headers.getFirst("Authorization");
        if (auth == null || !auth.regionMatches(true, 0, "Bearer ", 0, 7)) return null;
        return auth.substring(7).trim();
    }

    /** The signed-in user of this request; needBeta refuses users not (yet) in the beta. */
    User user(Headers headers, boolean needBeta) {
        String token = token(headers);
        User u = token == null ? null : usersByToken.get(token);
        if (u == null) throw new ApiError(401, UNAUTHORIZED, "not signed in");
        if (needBeta && !u.inBeta) throw fail(NOT_IN_BETA, "not a beta user");
        return u;
    }

    // ---- sign-in and account ----

    @SuppressWarnings("unchecked")
    Map<String, Object> login(Map<String, Object> body) {
        if (!"wechat_android".equals(body.get("type"))) throw fail(BAD_REQUEST, "unsupported login type");
        String code = body.get("code") instanceof String ? (String) body.get("code") : "";
        if (code.isBlank()) throw fail(BAD_REQUEST, "code is required");
        User u = usersByCode.get(code);
        if (u == null) {
            Map<String, Object> rule = (Map<String, Object>) codeRules.getOrDefault(code, Map.of());
            u = new User();
            u.id = ++lastUserId;
            u.code = code;
            u.createAt = now();
            u.inBeta = !Boolean.FALSE.equals(rule.get("inBeta"));
            u.fields.put("nickname", rule.getOrDefault("nickname", "user" + u.id));
            u.fields.put("avatar", "");
            u.fields.put("logId", "");
            u.fields.put("target", 0L);
            u.fields.put("clientInfo", "");
            u.fields.put("clientVersion", "");
            u.fields.put("os", "");
            u.fields.put("osVersion", "");
            usersByCode.put(code, u);
        }
        byte[] bytes = new byte[20];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) token.append(String.format("%02x", b));
        usersByToken.put(token.toString(), u);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("resultCode", 0);
        info.put("openId", "openid-" + u.id);
        info.put("uid", String.valueOf(u.id));
        info.put("token", token.toString());
        info.put("inBeta", u.inBeta);
        return info;
    }

    static Map<String, Object> userInfo(User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("createAt", u.createAt);
        m.put("id", u.id);
        m.put("nickname", u.fields.get("nickname"));
        m.put("origin", 1);
        m.put("status", 0);
        m.put("vipEndAt", u.vipEndAt);
        m.put("isSelf", true);
        m.put("avatar", u.fields.get("avatar"));
        m.put("logId", u.fields.get("logId"));
        m.put("target", u.fields.get("target"));
        m.put("clientInfo", u.fields.get("clientInfo"));
        m.put("clientVersion", u.fields.get("clientVersion"));
        m.put("os", u.fields.get("os"));
        m.put("osVersion", u.fields.get("osVersion"));
        m.put("vip", u.vip);
        return m;
    }

    /**
     * Keeps the sent values of the fields a user may change; the server's own fields (id, createAt,
     * origin, status, vip, vipEndAt, isSelf) are not taken from the client, and an id of another
     * user is refused.
     */
    static Map<String, Object> updateAccount(User u, Map<String, Object> body) {
        Object id = body.get("id");
        if (id != null && !String.valueOf(id).equals(String.valueOf(u.id))) {
            throw fail(BAD_REQUEST, "id " + id + " is not the signed-in user");
        }
        Map<String, Object> changed = new LinkedHashMap<>();
        for (String key : u.fields.keySet()) {
            if (!body.containsKey(key)) continue;
            Object v = body.get(key);
            if (key.equals("target")) {
                try {
                    changed.put(key, Long.parseLong(String.valueOf(v)));
                } catch (NumberFormatException e) {
                    throw fail(BAD_REQUEST, "target must be a whole number");
                }
            } else if (v == null && (key.equals("nickname") || key.equals("avatar") || key.equals("logId"))) {
                throw fail(BAD_REQUEST, key + " must not be null");
            } else {
                changed.put(key, v == null ? null : String.valueOf(v));
            }
        }
        u.fields.putAll(changed);
        return userInfo(u);
    }

    Object betaKey(User u, Map<String, Object> body) {
        String key = body.get("key") instanceof String ? ((String) body.get("key")).trim() : "";
        Long usedBy = betaKeys.get(key);
        if (usedBy == null) throw fail(BAD_INVITE_CODE, "invalid invite code");
        if (usedBy != 0 && usedBy != u.id) throw fail(BAD_INVITE_CODE, "invite code already used");
        betaKeys.put(key, u.id);
        u.inBeta = true;
        return true;
    }

    // ---- user settings ----

    static List<Object> getUserSettings(User u, String names) {
        List<String> wanted = new ArrayList<>();
        if (names == null || names.isBlank()) {
            wanted.addAll(u.userSettings.keySet());
        } else {
            for (String n : names.split(",")) {
                if (!n.isBlank() && !wanted.contains(n.trim())) wanted.add(n.trim());
            }
        }
        List<Object> list = new ArrayList<>();
        for (String n : wanted) {
            if (!u.userSettings.containsKey(n)) continue;
            Map<String, Object> s = new LinkedHashMap<>();
            s.put("name", n);
            s.put("value", u.userSettings.get(n));
            list.add(s);
        }
        return list;
    }

    static Object putUserSetting(User u, Map<String, Object> body) {
        Object name = body.get("name");
        if (!(name instanceof String) || ((String) name).isBlank()) throw fail(BAD_REQUEST, "name is required");
        Object value = body.get("value");
        checkItems(value);
        u.userSettings.put((String) name, value);
        return true;
    }

    /** A category tree: a list of {name, iconName, subItems: [..] or null}. */
    @SuppressWarnings("unchecked")
    static void checkItems(Object value) {
        if (!(value instanceof List)) throw fail(BAD_REQUEST, "value must be a list of items");
        for (Object o : (List<Object>) value) {
            if (!(o instanceof Map)) throw fail(BAD_REQUEST, "each item must be an object");
            Map<String, Object> item = (Map<String, Object>) o;
            if (!(item.get("name") instanceof String) || !(item.get("iconName") instanceof String)) {
                throw fail(BAD_REQUEST, "each item needs a name and an iconName");
            }
            if (item.get("subItems") != null) checkItems(item.get("subItems"));
        }
    }

    // ---- sync ----

    List<Object> logIds(Object body) {
        if (!(body instanceof List)) throw fail(BAD_REQUEST, "expected a list of {\"timestamp\":...}");
        List<Object> out = new ArrayList<>();
        for (Object o : (List<?>) body) {
            Object ts = o instanceof Map ? ((Map<?, ?>) o).get("timestamp") : null;
            long timestamp;
            try {
                timestamp = ts instanceof Number ? ((Number) ts).longValue() : Long.parseLong(String.valueOf(ts));
            } catch (NumberFormatException e) {
                throw fail(BAD_REQUEST, "each entry needs a numeric timestamp");
            }
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("logId", ++lastLogId);
            info.put("timestamp", timestamp);
            out.add(info);
        }
        return out;
    }

    /**
     * Stores a batch of events in order, each under a new log id, tagged with the pushing token.
     * The whole batch is refused if an event lacks what every pulling device reads (event,
     * properties.value, properties.$app_version). An event whose id (or properties.logId) was
     * stored before is skipped, so a batch sent twice is stored once.
     */
    @SuppressWarnings("unchecked")
    Map<String, Object> push(User u, String token, String body) {
        Object parsed = Json.parse(body);
        if (!(parsed instanceof List)) throw fail(BAD_REQUEST, "expected a JSON array of events");
        List<Object> events = (List<Object>) parsed;
        for (Object o : events) {
            Map<String, Object> e = o instanceof Map ? (Map<String, Object>) o : null;
            Object name = e == null ? null : e.get("event");
            if (!(name instanceof String) || !Set.of("insert", "update", "delete").contains(((String) name).toLowerCase(Locale.ROOT))) {
                throw fail(BAD_REQUEST, "each event needs event INSERT, UPDATE or DELETE");
            }
            Object props = e.get("properties");
            if (!(props instanceof Map) || !(((Map<?, ?>) props).get("$app_version") instanceof String)) {
                throw fail(BAD_REQUEST, "each event needs properties with $app_version");
            }
            Object value = ((Map<?, ?>) props).get("value");
            if (!(value instanceof List)) throw fail(BAD_REQUEST, "each event needs properties.value as a list");
            for (Object row : (List<?>) value) {
                if (!(row instanceof Map)) throw fail(BAD_REQUEST, "properties.value holds objects");
            }
        }
        int stored = 0;
        for (Object o : events) {
            Map<String, Object> e = (Map<String, Object>) o;
            String key = eventKey(e);
            if (key != null && !u.eventKeys.add(key)) continue;
            StoredEvent s = new StoredEvent();
            s.logId = ++lastLogId;
            s.token = token;
            s.event = e;
            u.events.add(s);
            stored++;
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("stored", stored);
        result.put("skipped", events.size() - stored);
        return result;
    }

    static String eventKey(Map<String, Object> e) {
        Object id = e.get("id");
        if (id instanceof Number && ((Number) id).longValue() > 0) return String.valueOf(((Number) id).longValue());
        Object logId = ((Map<?, ?>) e.get("properties")).get("logId");
        if (logId instanceof Number && ((Number) logId).longValue() > 0) return String.valueOf(((Number) logId).longValue());
        return null;
    }

    /**
     * Pages the user's events stored after logId: at most limit events, leaving out those pushed
     * with this token. next is the log id the page ends at (past any left-out events), or the given
     * logId ("0" at the start) when nothing is newer; more tells whether events follow it.
     */
    static Map<String, Object> pull(User u, String token, String logIdParam, String limitParam) {
        long after;
        int limit;
        try {
            after = logIdParam == null || logIdParam.isEmpty() ? 0 : Long.parseLong(logIdParam);
            limit = limitParam == null || limitParam.isEmpty() ? DEFAULT_PULL_LIMIT : Integer.parseInt(limitParam);
        } catch (NumberFormatException e) {
            throw fail(BAD_REQUEST, "logId and limit must be numbers");
        }
        if (limit < 1) throw fail(BAD_REQUEST, "limit must be at least 1");
        limit = Math.min(limit, MAX_PULL_LIMIT);
        List<Object> results = new ArrayList<>();
        long next = after;
        boolean more = false;
        for (StoredEvent s : u.events) {
            if (s.logId <= after) continue;
            boolean own = token.equals(s.token);
            if (results.size() == limit && !own) {
                more = true;
                break;
            }
            next = s.logId;
            if (!own) results.add(s.event);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("next", String.valueOf(next));
        data.put("more", more);
        data.put("results", results);
        return data;
    }

    // ---- settings, ads, inventories, orders ----

    @SuppressWarnings("unchecked")
    List<Object> ads(String adPlaces) {
        List<Object> list = new ArrayList<>();
        for (Object ad : ads) {
            if (adPlaces == null || adPlaces.equals(((Map<String, Object>) ad).get("ad_place"))) list.add(ad);
        }
        if (list.isEmpty()) throw fail(NOT_FOUND, "no ads for ad place " + adPlaces);
        return list;
    }

    Map<String, Object> inventory(String id) {
        Map<String, Object> inv = null;
        try {
            inv = inventories.get(Long.parseLong(id));
        } catch (NumberFormatException ignored) {
        }
        if (inv == null) throw fail(NOT_FOUND, "no inventory " + id);
        return inv;
    }

    /**
     * Records an unpaid order under an id from /orders/id/ (each used once), for an inventory at
     * its sale price, for the signed-in user. Answers the order id.
     */
    String createOrder(User u, Map<String, Object> body) {
        String id = body.get("finalOrderId") instanceof String ? (String) body.get("finalOrderId") : "";
        if (!u.orderIds.contains(id)) throw fail(BAD_REQUEST, "unknown or used order id " + id);
        Map<String, Object> inv = inventory(String.valueOf(body.get("inventoryId")));
        String price = String.valueOf(body.get("salePrice"));
        if (!price.equals(String.valueOf(inv.get("salePrice")))) throw fail(BAD_REQUEST, "sale price " + price + " does not match");
        if (!String.valueOf(u.id).equals(String.valueOf(body.get("userId")))) {
            throw fail(BAD_REQUEST, "userId is not the signed-in user");
        }
        u.orderIds.remove(id);
        Order o = new Order();
        o.id = id;
        o.userId = u.id;
        o.inventoryId = ((Number) inv.get("id")).longValue();
        o.salePrice = ((Number) inv.get("salePrice")).longValue();
        o.createAt = now();
        orders.put(id, o);
        return id;
    }

    /** The order string the payment SDK is started with, for an unpaid order of this user. */
    String payOrder(User u, String id) {
        Order o = orders.get(id);
        if (o == null || o.userId != u.id) throw fail(NOT_FOUND, "no order " + id);
        if (o.paid) throw fail(CONFLICT, "order " + id + " is already paid");
        Map<String, Object> inv = inventories.get(o.inventoryId);
        return "out_trade_no=" + enc(o.id)
                + "&subject=" + enc(String.valueOf(inv.get("name")))
                + "&inventory_id=" + o.inventoryId
                + "&total_amount=" + o.salePrice
                + "&user_id=" + o.userId
                + "&timestamp=" + enc(o.createAt);
    }

    // ---- web pages ----

    String page(String page) {
        StringBuilder html = new StringBuilder("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><title>")
                .append(PAGES.get(page)).append("</title></head>\n<body><h1>").append(PAGES.get(page)).append("</h1>\n");
        switch (page) {
            case "agreement/user":
                html.append("<p>Terms of use of the app and its sync service.</p>\n");
                break;
            case "agreement/privacy":
                html.append("<p>Your records are kept on your device and synced to your account.</p>\n");
                break;
            case "help":
                html.append("<p>Records, budgets, plans and accounts are synced to every device you sign in on.</p>\n");
                break;
            case "invite":
                html.append("<p>Enter an invite code in the app to join the beta.</p>\n");
                break;
            case "tendency":
                html.append("<p>Trends of your spending and income.</p>\n");
                break;
            case "purchase/vip":
                html.append("<ul>\n");
                for (Map<String, Object> inv : inventories.values()) {
                    html.append("<li>").append(escape(String.valueOf(inv.get("name")))).append(": ")
                            .append(inv.get("salePrice")).append("</li>\n");
                }
                html.append("</ul>\n");
                break;
            default:
                break;
        }
        return html.append("</body></html>\n").toString();
    }

    static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> object(String body) {
        Object o = body.isBlank() ? new LinkedHashMap<String, Object>() : Json.parse(body);
        if (!(o instanceof Map)) throw fail(BAD_REQUEST, "expected a JSON object");
        return (Map<String, Object>) o;
    }

    // ---- JSON: objects are LinkedHashMap, arrays ArrayList, numbers Long or Double, null is null ----

    static final class Json {
        private final String s;
        private int i;

        private Json(String s) {
            this.s = s;
        }

        /** Parses one JSON value; malformed text is refused as a bad request. */
        static Object parse(String text) {
            Json p = new Json(text);
            try {
                Object v = p.value();
                p.space();
                if (p.i != text.length()) throw p.error("trailing text");
                return v;
            } catch (IndexOutOfBoundsException e) {
                throw p.error("unexpected end");
            }
        }

        private ApiError error(String what) {
            return fail(BAD_REQUEST, "malformed JSON: " + what + " at " + i);
        }

        private void space() {
            while (i < s.length() && " \t\r\n".indexOf(s.charAt(i)) >= 0) i++;
        }

        private Object value() {
            space();
            char c = s.charAt(i);
            switch (c) {
                case '{': {
                    Map<String, Object> m = new LinkedHashMap<>();
                    i++;
                    space();
                    if (s.charAt(i) == '}') {
                        i++;
                        return m;
                    }
                    while (true) {
                        space();
                        if (s.charAt(i) != '"') throw error("expected a key");
                        String k = string();
                        space();
                        if (s.charAt(i++) != ':') throw error("expected ':'");
                        m.put(k, value());
                        space();
                        char d = s.charAt(i++);
                        if (d == '}') return m;
                        if (d != ',') throw error("expected ',' or '}'");
                    }
                }
                case '[': {
                    List<Object> l = new ArrayList<>();
                    i++;
                    space();
                    if (s.charAt(i) == ']') {
                        i++;
                        return l;
                    }
                    while (true) {
                        l.add(value());
                        space();
                        char d = s.charAt(i++);
                        if (d == ']') return l;
                        if (d != ',') throw error("expected ',' or ']'");
                    }
                }
                case '"':
                    return string();
                case 't':
                    return word("true", Boolean.TRUE);
                case 'f':
                    return word("false", Boolean.FALSE);
                case 'n':
                    return word("null", null);
                default:
                    return number();
            }
        }

        private Object word(String w, Object v) {
            if (!s.startsWith(w, i)) throw error("unexpected character");
            i += w.length();
            return v;
        }

        private String string() {
            StringBuilder b = new StringBuilder();
            i++;
            while (true) {
                char c = s.charAt(i++);
                if (c == '"') return b.toString();
                if (c < 0x20) throw error("control character in string");
                if (c != '\\') {
                    b.append(c);
                    continue;
                }
                char e = s.charAt(i++);
                switch (e) {
                    case '"': b.append('"'); break;
                    case '\\': b.append('\\'); break;
                    case '/': b.append('/'); break;
                    case 'b': b.append('\b'); break;
                    case 'f': b.append('\f'); break;
                    case 'n': b.append('\n'); break;
                    case 'r': b.append('\r'); break;
                    case 't': b.append('\t'); break;
                    case 'u':
                        try {
                            b.append((char) Integer.parseInt(s.substring(i, i + 4), 16));
                        } catch (NumberFormatException ex) {
                            throw error("bad \\u escape");
                        }
                        i += 4;
                        break;
                    default:
                        throw error("bad escape");
                }
            }
        }

        private Object number() {
            int start = i;
            if (i < s.length() && s.charAt(i) == '-') i++;
            while (i < s.length() && "0123456789".indexOf(s.charAt(i)) >= 0) i++;
            boolean integral = true;
            if (i < s.length() && s.charAt(i) == '.') {
                integral = false;
                i++;
                while (i < s.length() && "0123456789".indexOf(s.charAt(i)) >= 0) i++;
            }
            if (i < s.length() && (s.charAt(i) == 'e' || s.charAt(i) == 'E')) {
                integral = false;
                i++;
                if (i < s.length() && (s.charAt(i) == '+' || s.charAt(i) == '-')) i++;
                while (i < s.length() && "0123456789".indexOf(s.charAt(i)) >= 0) i++;
            }
            String t = s.substring(start, i);
            if (!t.matches("-?(0|[1-9][0-9]*)(\\.[0-9]+)?([eE][+-]?[0-9]+)?")) throw error("bad number");
            if (integral) {
                try {
                    return Long.parseLong(t);
                } catch (NumberFormatException ignored) {
                    // too large for a long: kept as a double
                }
            }
            return Double.parseDouble(t);
        }

        static String write(Object v) {
            StringBuilder b = new StringBuilder();
            write(b, v);
            return b.toString();
        }

        private static void write(StringBuilder b, Object v) {
            if (v == null) {
                b.append("null");
            } else if (v instanceof String) {
                quote(b, (String) v);
            } else if (v instanceof Boolean || v instanceof Integer || v instanceof Long) {
                b.append(v);
            } else if (v instanceof Number) {
                double d = ((Number) v).doubleValue();
                b.append(Double.isFinite(d) ? String.valueOf(d) : "null");
            } else if (v instanceof Map) {
                b.append('{');
                boolean first = true;
                for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                    if (!first) b.append(',');
                    first = false;
                    quote(b, String.valueOf(e.getKey()));
                    b.append(':');
                    write(b, e.getValue());
                }
                b.append('}');
            } else if (v instanceof List) {
                b.append('[');
                boolean first = true;
                for (Object o : (List<?>) v) {
                    if (!first) b.append(',');
                    first = false;
                    write(b, o);
                }
                b.append(']');
            } else {
                quote(b, String.valueOf(v));
            }
        }

        private static void quote(StringBuilder b, String s) {
            b.append('"');
            for (int k = 0; k < s.length(); k++) {
                char c = s.charAt(k);
                switch (c) {
                    case '"': b.append("\\\""); break;
                    case '\\': b.append("\\\\"); break;
                    case '\n': b.append("\\n"); break;
                    case '\r': b.append("\\r"); break;
                    case '\t': b.append("\\t"); break;
                    default:
                        if (c < 0x20 || c == '\u2028' || c == '\u2029') {
                            b.append(String.format("\\u%04x", (int) c));
                        } else {
                            b.append(c);
                        }
                }
            }
            b.append('"');
        }
    }
}
