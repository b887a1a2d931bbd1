/*
 * Stand-in for the app's backend server, which can't be had. One HTTP server on 127.0.0.1 with its
 * state in memory and its seed data from stubs/backend/data.json. It serves the paths the start
 * chain calls (SignUpApi, CoreRemoteApi / refreshtoken.Api), relative to the base URL and with the
 * JSON shapes the app's own models read:
 *
 *   POST api/ns/customer/v1/appVersion                -> VersionCheckRes (flat)
 *   POST api/ns/customer/device/token/v1/update       -> MessageData (flat), needs a bearer token
 *   POST api/ns/customer/unsec/device/token/v1/update -> MessageData (flat), guest
 *   POST api/ns/user/unsec/v2/guest/token             -> GuestTokenData (flat)
 *   GET  api/ns/store/v2/getNearByStores              -> StoreAndBrandModel (flat), needs a bearer token
 *   GET  api/unsec/store/v2/getNearByStores           -> StoreAndBrandModel (flat), guest
 *   POST api/ns/customer/v2/refreshToken              -> access_token/refresh_token/... (flat)
 *
 * The app parses each 200 body straight into its model (no status/data envelope). Errors answer
 * with {"timestamp","status","message","errorDetails":[{"code","description"}]}, which the app's
 * parseErrorDescription reads. Unknown paths answer 404 in that shape.
 *
 * Run from the repo root (prints the base URL; port 0 = any free port):
 *   javac -cp gson-2.10.1.jar -d /tmp/backend $(find stubs/backend -name '*.java')
 *   java -cp /tmp/backend:gson-2.10.1.jar stubs.backend.BackendServer 8080 stubs/backend/data.json
 * In-process (tests): new BackendServer(path).start(0) returns the base URL; stop() ends it.
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BackendServer {

    /** Default seed file, relative to the repo root; the system property backend.data overrides it. */
    public static final String DEFAULT_DATA = "stubs/backend/data.json";

    private static final String[] DAYS =
            {"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"};

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final JsonObject data;
    private final JsonObject settings;
    private HttpServer server;

    /** guest token -> expiry (epoch millis) */
    private final Map<String, Long> guestTokens = new ConcurrentHashMap<>();
    /** owner ("user:<customerId>", "guest:<token>", "device:<DEVICE_ID>") -> push device token */
    private final Map<String, String> deviceTokens = new ConcurrentHashMap<>();
    /** access token -> session; refresh token -> user */
    private final Map<String, Session> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> refreshTokens = new ConcurrentHashMap<>();

    private static final class Session {
        final JsonObject user;
        final long expiresAt;

        Session(JsonObject user, long expiresAt) {
            this.user = user;
            this.expiresAt = expiresAt;
        }
    }

    /** An answer that is not 200: the handler throws it and the dispatcher writes the error JSON. */
    private static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final String code;

        ApiError(int status, String code, String description) {
            super(description);
            this.status = status;
            this.code = code;
        }
    }

    private interface Handler {
        JsonObject handle(HttpExchange ex, JsonObject body) throws IOException;
    }

    public BackendServer(Path dataFile) throws IOException {
        data = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
        settings = data.getAsJsonObject("settings");
        for (JsonElement u : data.getAsJsonArray("users")) {
            JsonObject user = u.getAsJsonObject();
            refreshTokens.put(user.get("refreshToken").getAsString(), user);
        }
    }

    public BackendServer() throws IOException {
        this(Paths.get(System.getProperty("backend.data", DEFAULT_DATA)));
    }

    /** Starts on 127.0.0.1:port (0 = any free port) and returns the base URL, ending in '/'. */
    public synchronized String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::dispatch);
        server.start();
        return baseUrl();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The push token last saved for an owner ("user:5001", "guest:<token>", "device:<id>"), or null. */
    public String deviceToken(String owner) {
        return deviceTokens.get(owner);
    }

    /** Whether a guest token was issued here and has not expired. */
    public boolean isGuestTokenValid(String token) {
        Long expiry = token == null ? null : guestTokens.get(token);
        return expiry != null && expiry > System.currentTimeMillis();
    }

    // ---------------------------------------------------------------- dispatch

    private void dispatch(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
        String method = ex.getRequestMethod();
        Handler handler = null;
        if (method.equals("POST")) {
            switch (path) {
                case "api/ns/customer/v1/appVersion": handler = this::versionCheck; break;
                case "api/ns/customer/device/token/v1/update": handler = this::saveDeviceToken; break;
                case "api/ns/customer/unsec/device/token/v1/update": handler = this::saveDeviceTokenUnsec; break;
                case "api/ns/user/unsec/v2/guest/token": handler = this::guestToken; break;
                case "api/ns/customer/v2/refreshToken": handler = this::refreshToken; break;
                default: break;
            }
        } else if (method.equals("GET")) {
            if (path.equals("api/ns/store/v2/getNearByStores")) handler = this::nearbyStores;
            if (path.equals("api/unsec/store/v2/getNearByStores")) handler = this::nearbyStoresUnsec;
        }
        try {
            if (handler == null) {
                throw new ApiError(404, "NOT_FOUND", "No such path: " + method + " /" + path);
            }
            send(ex, 200, handler.handle(ex, readBody(ex)));
        } catch (ApiError e) {
            send(ex, e.status, error(e.status, e.code, e.getMessage()));
        } catch (RuntimeException e) {
            send(ex, 500, error(500, "SERVER_ERROR", String.valueOf(e)));
        }
    }

    private JsonObject readBody(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
            if (text.isEmpty()) return new JsonObject();
            JsonElement el = JsonParser.parseString(text);
            if (!el.isJsonObject()) throw new ApiError(400, "BAD_REQUEST", "Body must be a JSON object");
            return el.getAsJsonObject();
        } catch (com.google.gson.JsonParseException e) {
            throw new ApiError(400, "BAD_REQUEST", "Body is not JSON");
        }
    }

    private void send(HttpExchange ex, int status, JsonObject body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject error(int status, String code, String description) {
        JsonObject detail = new JsonObject();
        detail.addProperty("code", code);
        detail.addProperty("description", description);
        JsonArray details = new JsonArray();
        details.add(detail);
        JsonObject o = new JsonObject();
        o.addProperty("timestamp", now());
        o.addProperty("status", status);
        o.addProperty("message", description);
        o.add("errorDetails", details);
        return o;
    }

    // ---------------------------------------------------------------- version check

    /** Body StoreRequest {source, version}; the APP_VERSION / DEVICE_TYPE headers as fallback. */
    private JsonObject versionCheck(HttpExchange ex, JsonObject body) {
        String version = str(body, "version");
        if (version == null || version.isBlank()) version = header(ex, "APP_VERSION");
        String platform = header(ex, "DEVICE_TYPE");
        if (platform == null || platform.isBlank()) platform = "Android";
        JsonObject policy = findIgnoreCase(data.getAsJsonObject("appVersion"), platform);
        if (policy == null) throw new ApiError(400, "UNKNOWN_PLATFORM", "No version policy for " + platform);
        if (version == null || !version.trim().matches("\\d+(\\.\\d+)*")) {
            throw new ApiError(400, "INVALID_VERSION", "App version missing or not numeric: " + version);
        }
        String answer;
        if (compareVersions(version.trim(), policy.get("minimum").getAsString()) < 0) answer = "Forced Update";
        else if (compareVersions(version.trim(), policy.get("latest").getAsString()) < 0) answer = "Regular Update";
        else answer = "No Update";

        JsonObject o = new JsonObject();
        o.addProperty("timestamp", now());
        o.addProperty("marketPlace", policy.get("marketPlace").getAsString());
        o.addProperty("status", "SUCCESS");
        o.addProperty("versionAvailablity", answer);   // the app's own spelling
        o.addProperty("otaUrl", policy.get("otaUrl").getAsString());
        return o;
    }

    /** Compares dotted numeric versions part by part; missing parts count as 0 ("5.4" == "5.4.0"). */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length ? Long.parseLong(x[i]) : 0;
            long q = i < y.length ? Long.parseLong(y[i]) : 0;
            if (p != q) return Long.compare(p, q);
        }
        return 0;
    }

    // ---------------------------------------------------------------- guest and device tokens

    private JsonObject guestToken(HttpExchange ex, JsonObject body) {
        String token = newToken("gt");
        long ttl = settings.get("guestTokenTtlSeconds").getAsLong();
        guestTokens.put(token, System.currentTimeMillis() + ttl * 1000);
        JsonObject o = new JsonObject();
        o.addProperty("timestamp", now());
        o.addProperty("guestUserToken", token);
        o.addProperty("expiresIn", ttl);
        return o;
    }

    /** Logged-in twin: the owner is the user behind the bearer token. */
    private JsonObject saveDeviceToken(HttpExchange ex, JsonObject body) {
        JsonObject user = requireUser(ex);
        return storeDeviceToken("user:" + user.get("customerId").getAsString(), body);
    }

    /** Guest twin: the owner is the GUEST_USER_TOKEN header's guest, else the DEVICE_ID header. */
    private JsonObject saveDeviceTokenUnsec(HttpExchange ex, JsonObject body) {
        String guest = header(ex, "GUEST_USER_TOKEN");
        String device = header(ex, "DEVICE_ID");
        String owner;
        if (guest != null && !guest.isBlank()) {
            if (!isGuestTokenValid(guest.trim())) throw new ApiError(401, "INVALID_GUEST_TOKEN", "Guest token unknown or expired");
            owner = "guest:" + guest.trim();
        } else if (device != null && !device.isBlank()) {
            owner = "device:" + device.trim();
        } else {
            throw new ApiError(400, "NO_OWNER", "Neither GUEST_USER_TOKEN nor DEVICE_ID header given");
        }
        return storeDeviceToken(owner, body);
    }

    /** SaveDeviceTokenRequest(token): the push token under "token" ("deviceToken" also taken). */
    private JsonObject storeDeviceToken(String owner, JsonObject body) {
        String token = str(body, "token");
        if (token == null) token = str(body, "deviceToken");
        if (token == null || token.isBlank()) throw new ApiError(400, "TOKEN_REQUIRED", "Device token is required");
        String previous = deviceTokens.put(owner, token);
        JsonObject o = new JsonObject();
        o.addProperty("timestamp", now());
        o.addProperty("message", token.equals(previous) ? "Device token unchanged" : "Device token saved");
        return o;
    }

    // ---------------------------------------------------------------- nearby stores

    private JsonObject nearbyStores(HttpExchange ex, JsonObject body) {
        requireUser(ex);
        return nearbyStoresUnsec(ex, body);
    }

    /**
     * Query latitude, longitude, page, pageSize, orderType (PICKUP / DELIVERY / empty). Active stores
     * within the radius, nearest first, each with its distance in km; the nearest is defaultStore.
     */
    private JsonObject nearbyStoresUnsec(HttpExchange ex, JsonObject body) {
        Map<String, String> q = query(ex);
        double lat = number(q, "latitude"), lng = number(q, "longitude");
        String orderType = q.getOrDefault("orderType", "").trim();
        double radius = settings.get("nearbyRadiusKm").getAsDouble();

        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("stores")) {
            JsonObject seed = e.getAsJsonObject();
            if (!"ACTIVE".equalsIgnoreCase(seed.get("status").getAsString())) continue;
            if (orderType.equalsIgnoreCase("PICKUP") && !seed.get("pickupAvailable").getAsBoolean()) continue;
            if (orderType.equalsIgnoreCase("DELIVERY") && !seed.get("deliveryAvailable").getAsBoolean()) continue;
            double d = haversineKm(lat, lng, seed.get("latitude").getAsDouble(), seed.get("longitude").getAsDouble());
            if (d > radius) continue;
            found.add(storeJson(seed, d));
        }
        found.sort(Comparator.comparingDouble(s -> s.get("distance").getAsDouble()));

        // A brand is deliverable when one of its stores delivers and the point lies within that store's delivery radius.
        Map<Integer, Boolean> deliverable = new HashMap<>();
        for (JsonObject s : found) {
            boolean delivers = s.get("deliveryAvailable").getAsBoolean()
                    && s.get("distance").getAsDouble() <= s.get("deliveryRadius").getAsDouble();
            deliverable.merge(s.get("brandOid").getAsInt(), delivers, Boolean::logicalOr);
        }
        JsonArray deliverableBrands = new JsonArray(), otherBrands = new JsonArray();
        for (JsonElement b : data.getAsJsonArray("brands")) {
            JsonObject brand = b.getAsJsonObject().deepCopy();
            boolean yes = deliverable.getOrDefault(brand.get("brandOid").getAsInt(), false);
            brand.addProperty("isDeliveryBrand", yes);
            (yes ? deliverableBrands : otherBrands).add(brand);
        }

        int from = 0, to = found.size();
        if (q.containsKey("page") || q.containsKey("pageSize")) {   // paged like AllStoreReq: page from 0, pageSize 10
            int page = q.containsKey("page") ? (int) number(q, "page") : 0;
            int size = q.containsKey("pageSize") ? (int) number(q, "pageSize") : 10;
            if (page < 0 || size <= 0) throw new ApiError(400, "BAD_PAGE", "page must be >= 0 and pageSize > 0");
            from = Math.min(found.size(), page * size);
            to = Math.min(found.size(), from + size);
        }
        JsonArray stores = new JsonArray();
        for (JsonObject s : found.subList(from, to)) stores.add(s);

        JsonObject o = new JsonObject();
        o.addProperty("timeStamp", System.currentTimeMillis());
        if (found.isEmpty()) {
            o.add("defaultStore", null);
        } else {
            JsonObject def = found.get(0).deepCopy();
            def.addProperty("isDefaultStore", true);
            o.add("defaultStore", def);
        }
        o.add("stores", stores);
        o.add("deliverableBrands", deliverableBrands);
        o.add("nonDeliverableBrands", otherBrands);
        o.addProperty("isDineEnabled", settings.get("isDineEnabled").getAsBoolean());
        o.addProperty("dineMessage", settings.get("dineMessage").getAsString());
        return o;
    }

    /** A seed store in StoreModel2's shape: brand fields, storeService, weekly businessHours, distance. */
    private JsonObject storeJson(JsonObject seed, double distanceKm) {
        JsonObject s = seed.deepCopy();
        s.remove("openTime");
        s.remove("closeTime");
        s.remove("closedOn");
        for (JsonElement b : data.getAsJsonArray("brands")) {
            if (b.getAsJsonObject().get("brandOid").equals(seed.get("brandOid"))) {
                s.add("brandName", b.getAsJsonObject().get("brandName"));
                s.add("brandImageUrl", b.getAsJsonObject().get("brandImageUrl"));
            }
        }
        JsonObject service = new JsonObject();
        service.add("pickup", seed.get("pickupAvailable"));
        service.add("delivery", seed.get("deliveryAvailable"));
        service.addProperty("dropInCar", false);
        service.addProperty("siningStore", false);
        service.add("deliveryRadius", seed.get("deliveryRadius"));
        s.add("storeService", service);

        JsonArray closedOn = seed.has("closedOn") ? seed.getAsJsonArray("closedOn") : new JsonArray();
        JsonArray hours = new JsonArray();
        for (String day : DAYS) {
            boolean closed = closedOn.contains(new com.google.gson.JsonPrimitive(day));
            JsonObject slot = new JsonObject();
            slot.add("startTime", seed.get("openTime"));
            slot.add("endTime", seed.get("closeTime"));
            JsonArray slots = new JsonArray();
            if (!closed) slots.add(slot);
            JsonObject h = new JsonObject();
            h.addProperty("day", day);
            h.addProperty("isHoliday", closed);
            h.addProperty("isAvalilable247", false);   // the app's own spelling
            h.add("storeTimings", slots);
            hours.add(h);
        }
        s.add("businessHours", hours);
        s.addProperty("isDefaultStore", false);
        s.addProperty("distance", Math.round(distanceKm * 100) / 100.0);
        return s;
    }

    static double haversineKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // ---------------------------------------------------------------- token refresh

    /**
     * Body {refreshToken, referenceId}. A known refresh token is exchanged (and rotated) for a new
     * access token; an unknown one, or one whose referenceId does not match, answers 401.
     */
    private JsonObject refreshToken(HttpExchange ex, JsonObject body) {
        String refresh = str(body, "refreshToken");
        JsonObject user = refresh == null ? null : refreshTokens.get(refresh);
        if (user == null) throw new ApiError(401, "INVALID_REFRESH_TOKEN", "Refresh token unknown or already used");
        String ref = str(body, "referenceId");
        if (ref != null && !ref.isBlank() && !ref.equals(user.get("referenceId").getAsString())) {
            throw new ApiError(401, "REFERENCE_MISMATCH", "Refresh token does not belong to this referenceId");
        }
        refreshTokens.remove(refresh);
        accessTokens.values().removeIf(s -> s.user == user);   // the old access token ends with the old refresh token
        return issueTokens(user);
    }

    /** New access + refresh tokens for a user, in the shape TokenPayload / SetPinRes read. */
    private JsonObject issueTokens(JsonObject user) {
        long ttl = settings.get("accessTokenTtlSeconds").getAsLong();
        String access = newToken("at"), refresh = newToken("rt");
        accessTokens.put(access, new Session(user, System.currentTimeMillis() + ttl * 1000));
        refreshTokens.put(refresh, user);
        JsonObject o = new JsonObject();
        o.addProperty("access_token", access);
        o.addProperty("token_type", "bearer");
        o.addProperty("refresh_token", refresh);
        o.addProperty("expires_in", ttl);
        o.addProperty("scope", "customer");
        o.add("referenceId", user.get("referenceId"));
        o.add("customer_id", user.get("customerId"));
        o.add("mobileNumber", user.get("mobileNumber"));
        o.add("countryCode", user.get("countryCode"));
        o.addProperty("status", "SUCCESS");
        return o;
    }

    /** The user behind "Authorization: <type> <access token>"; 401 when missing, unknown or expired. */
    private JsonObject requireUser(HttpExchange ex) {
        String auth = header(ex, "Authorization");
        String[] parts = auth == null ? new String[0] : auth.trim().split("\\s+");
        Session s = parts.length == 0 ? null : accessTokens.get(parts[parts.length - 1]);
        if (s == null || s.expiresAt < System.currentTimeMillis()) {
            throw new ApiError(401, "UNAUTHORIZED", "Access token missing, unknown or expired");
        }
        return s.user;
    }

    // ---------------------------------------------------------------- helpers

    private String newToken(String prefix) {
        byte[] b = new byte[24];
        random.nextBytes(b);
        return prefix + "-" + Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static String header(HttpExchange ex, String name) {
        return ex.getRequestHeaders().getFirst(name);
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static JsonObject findIgnoreCase(JsonObject o, String key) {
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (e.getKey().equalsIgnoreCase(key)) return e.getValue().getAsJsonObject();
        }
        return null;
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i <= 0) continue;
            q.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private static double number(Map<String, String> q, String key) {
        try {
            return Double.parseDouble(q.get(key));
        } catch (NullPointerException | NumberFormatException e) {
            throw new ApiError(400, "BAD_PARAMETER", "Query parameter " + key + " missing or not a number");
        }
    }

    /** Usage: BackendServer [port] [data.json]; port 0 (the default) takes any free port. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Path file = Paths.get(args.length > 1 ? args[1] : System.getProperty("backend.data", DEFAULT_DATA));
        BackendServer backend = new BackendServer(file);
        System.out.println(backend.start(port));
        Runtime.getRuntime().addShutdownHook(new Thread(backend::stop));
    }
}
