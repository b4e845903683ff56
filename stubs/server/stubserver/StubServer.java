/*
 * StubServer: a small stand-in for the TelnoTia app's backend API, used by the tests and by the
 * start command. It is NOT the real service: it keeps everything in memory, seeded from seed.json
 * next to this file, and answers in the JSON shapes the app's Retrofit DTOs read (see
 * shared/notes/api.md). Besides /api/ it serves placeholder images (/images/NAME.png, drawn in
 * code), a Firestore stand-in (/firestore/COLLECTION/DOCUMENT) and a server-sent-event emitter.
 * Plain JDK HttpServer + Gson, bound to 127.0.0.1 only.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class StubServer {

    static { System.setProperty("java.awt.headless", "true"); }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    // ---------------------------------------------------------------- routing

    /** Route flags. */
    static final int PUBLIC = 1;   // no Authorization needed
    static final int PLAIN = 2;    // v3 style: plain objects, errors {errorCode, errorMessage}
    static final int RAW = 4;      // handler writes the exchange itself (SSE), runs outside the lock

    interface Handler { Object handle(Req r) throws Exception; }

    private record Route(String method, String[] parts, int flags, Handler handler) {
        int literals() { int n = 0; for (String p : parts) if (!p.startsWith("{")) n++; return n; }
    }

    /** A reply with an explicit HTTP status; {@code data} is wrapped in the envelope unless PLAIN. */
    record Reply(int status, Object data) {}

    /** An error answer: v2 {status, message, data}, v3 {errorCode, errorMessage}. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status; final String code; final Object data;
        ApiError(int status, String code, String message) { this(status, code, message, null); }
        ApiError(int status, String code, String message, Object data) {
            super(message); this.status = status; this.code = code; this.data = data;
        }
    }

    /** One request as handlers see it. */
    final class Req {
        final HttpExchange ex;
        final String method, path;
        final Map<String, String> params = new HashMap<>(), query;
        final byte[] body;
        Model.User user;              // caller, null on PUBLIC routes without a token
        String token;
        private JsonObject json;
        private Map<String, String> form;

        Req(HttpExchange ex, String path, byte[] body) {
            this.ex = ex; this.method = ex.getRequestMethod(); this.path = path; this.body = body;
            this.query = parseQuery(ex.getRequestURI().getRawQuery());
        }

        String header(String name) { return ex.getRequestHeaders().getFirst(name); }

        int intParam(String name) {
            try { return Integer.parseInt(params.get(name)); }
            catch (NumberFormatException e) { throw new ApiError(404, "NOT_FOUND", "Bad id: " + params.get(name)); }
        }

        Integer intQuery(String name, Integer def) {
            String v = query.get(name);
            if (v == null || v.isEmpty()) return def;
            try { return Integer.parseInt(v); }
            catch (NumberFormatException e) { throw new ApiError(400, "BAD_REQUEST", "Bad " + name + ": " + v); }
        }

        JsonObject json() {
            if (json == null) {
                try {
                    JsonElement e = body.length == 0 ? null : JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                    json = e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
                } catch (RuntimeException e) {
                    throw new ApiError(400, "BAD_REQUEST", "Body is not JSON");
                }
            }
            return json;
        }

        String str(String key) {
            JsonElement e = json().get(key);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        /** Text parts of a multipart/form-data body (file parts give their file name). */
        Map<String, String> form() {
            if (form == null) form = parseMultipart(header("Content-Type"), body);
            return form;
        }

        /** Absolute URL of a placeholder image served by this server, reachable the way the caller reached us. */
        String img(String name) {
            String host = header("Host");
            if (host == null || !host.matches("[A-Za-z0-9.:\\-\\[\\]]+")) host = "127.0.0.1:" + port();
            return "http://" + host + "/images/" + name + ".png";
        }
    }

    private final List<Route> routes = new ArrayList<>();

    /** Registers a route; pattern is relative to /api/, e.g. "v2/app/users/{u}/tvs". */
    void route(String method, String pattern, int flags, Handler h) {
        routes.add(new Route(method, pattern.split("/"), flags, h));
    }

    // ---------------------------------------------------------------- state

    final Model model;
    final Object lock = new Object();
    private HttpServer http;
    private ExecutorService pool;
    private volatile boolean stopped;

    private final byte[] jwtSecret = new byte[32];
    private final SecureRandom random = new SecureRandom();
    private long accessTokenLifetimeSeconds = 3600;

    /** An issued access token. */
    static final class Session {
        final int userId; final long exp; final String deviceId; boolean revoked;
        Session(int userId, long exp, String deviceId) { this.userId = userId; this.exp = exp; this.deviceId = deviceId; }
    }
    private final Map<String, Session> accessTokens = new HashMap<>();
    /** refresh token -> [userId, deviceId] */
    private final Map<String, Object[]> refreshTokens = new HashMap<>();

    private final Map<Integer, List<BlockingQueue<Integer>>> subscribers = new ConcurrentHashMap<>();
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();

    private StubServer() {
        model = Model.load(GSON);
        random.nextBytes(jwtSecret);
        Endpoints.register(this);
        PopupEndpoints.register(this);
        BrowseEndpoints.register(this);
        LibraryEndpoints.register(this);
        PlayerEndpoints.register(this);
    }

    // ---------------------------------------------------------------- lifecycle

    /** Starts a server on 127.0.0.1:port (0 = any free port). */
    public static StubServer start(int port) {
        StubServer s = new StubServer();
        try {
            s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 64);
        } catch (IOException e) {
            throw new IllegalStateException("cannot bind 127.0.0.1:" + port, e);
        }
        s.pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stubserver"); t.setDaemon(true); return t; });
        s.http.setExecutor(s.pool);
        s.http.createContext("/", s::dispatch);
        s.http.start();
        return s;
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/api/"; }

    public void stop() {
        stopped = true;
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        StubServer s = start(port);
        CountDownLatch done = new CountDownLatch(1);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> { s.stop(); done.countDown(); }));
        System.out.println("StubServer (stand-in backend) listening on " + s.baseUrl());
        done.await();
    }

    // ---------------------------------------------------------------- test hooks (tests are the only callers)

    /** The only way to give a user a paid plan. */
    public void setUserPlan(String email, String plan) {
        if (!Model.PLANS.contains(plan)) throw new IllegalArgumentException("plan " + plan);
        synchronized (lock) { Model.User u = mustUser(email); u.plan = plan; u.subscription = Model.legacyValue(plan); }
    }

    public void setUserSuspended(String email, boolean suspended) { synchronized (lock) { mustUser(email).suspended = suspended; } }

    public void setEmailConfirmed(String email, boolean confirmed) { synchronized (lock) { mustUser(email).emailConfirmed = confirmed; } }

    public void setOnHold(String email, boolean onHold) { synchronized (lock) { mustUser(email).onHold = onHold; } }

    public void setAdPending(String email, boolean due) { synchronized (lock) { mustUser(email).adPending = due; } }

    public void setMinVersionCode(long code) {
        synchronized (lock) { model.firestore.computeIfAbsent("Version/Android", k -> new JsonObject()).addProperty("minVersionCode", code); }
    }

    public void setUseNewApi(boolean useNewApi) { synchronized (lock) { model.constants.useNewApi = useNewApi; } }

    /** Lifetime (exp - iat) of access tokens issued from now on. */
    public void setAccessTokenLifetimeSeconds(long seconds) { synchronized (lock) { accessTokenLifetimeSeconds = seconds; } }

    /** Every access token of the user now answers 401 (refresh tokens still work). */
    public void expireTokensOf(String email) {
        synchronized (lock) {
            int id = mustUser(email).id;
            accessTokens.values().forEach(s -> { if (s.userId == id) s.revoked = true; });
        }
    }

    /** Every refresh token of the user stops working. */
    public void revokeRefreshTokensOf(String email) {
        synchronized (lock) { int id = mustUser(email).id; refreshTokens.values().removeIf(v -> (int) v[0] == id); }
    }

    /** A snapshot of a user's state for assertions, or null. */
    public Map<String, Object> user(String email) {
        synchronized (lock) {
            Model.User u = model.userByEmail(email);
            if (u == null) return null;
            @SuppressWarnings("unchecked")
            Map<String, Object> m = (Map<String, Object>) toJava(GSON.toJsonTree(u));
            return m;
        }
    }

    /** A snapshot of a TV (device) for assertions, or null. */
    public Map<String, Object> tv(int tvId) {
        synchronized (lock) {
            Model.Tv t = model.tv(tvId);
            @SuppressWarnings("unchecked")
            Map<String, Object> m = t == null ? null : (Map<String, Object>) toJava(GSON.toJsonTree(t));
            return m;
        }
    }

    /** A TV switched on, not linked yet, showing [code] on its screen (tvNewVersion: it confirms on the events stream). */
    public void showTvCode(String code, String name, boolean tvNewVersion) {
        synchronized (lock) {
            Model.PendingTv p = new Model.PendingTv();
            p.code = code; p.name = name; p.tvNewVersion = tvNewVersion;
            model.pendingTvs.add(p);
        }
    }

    /** JSON tree -> Map/List/String/Boolean/Integer|Long|Double/null, keeping whole numbers whole. */
    static Object toJava(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonObject()) {
            Map<String, Object> m = new LinkedHashMap<>();
            e.getAsJsonObject().entrySet().forEach(en -> m.put(en.getKey(), toJava(en.getValue())));
            return m;
        }
        if (e.isJsonArray()) { List<Object> l = new ArrayList<>(); e.getAsJsonArray().forEach(x -> l.add(toJava(x))); return l; }
        var p = e.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isString()) return p.getAsString();
        double d = p.getAsDouble();
        if (d == Math.rint(d) && Math.abs(d) < 9e15) { long l = (long) d; return l == (int) l ? (Object) (int) l : (Object) l; }
        return d;
    }

    /** Number of open event streams for a TV (lets a test wait until the app is listening). */
    public int eventSubscribers(int tvId) { return subscribers.getOrDefault(tvId, List.of()).size(); }

    /** A free user's TV shows an ad: its slideshow pauses and it tells the app (event 16). */
    public void playAd(int tvId) {
        synchronized (lock) { model.tv(tvId).paused = true; }
        publishEvent(tvId, 16);
    }

    /** A TV unlinked and gone, as the tests leave the seed. */
    public void removeTv(int tvId) { synchronized (lock) { model.tvs.removeIf(t -> t.id == tvId); } }

    /** Pushes "data: code" to every open event stream of the TV. */
    public void publishEvent(int tvId, int code) {
        for (BlockingQueue<Integer> q : subscribers.getOrDefault(tvId, List.of())) q.offer(code);
    }

    private Model.User mustUser(String email) {
        Model.User u = model.userByEmail(email);
        if (u == null) throw new IllegalArgumentException("no user " + email);
        return u;
    }

    // ---------------------------------------------------------------- tokens

    /** A signed HS256 JWT with sub, email, iat, exp (seconds) and jti; remembered server-side. */
    String issueAccessToken(Model.User u, String deviceId) {
        long now = System.currentTimeMillis() / 1000;
        long exp = now + accessTokenLifetimeSeconds;
        Map<String, Object> claims = new LinkedHashMap<>();
        claims.put("sub", String.valueOf(u.id));
        claims.put("email", u.email);
        claims.put("iat", now);
        claims.put("exp", exp);
        claims.put("jti", randomId(12));
        String head = b64(GSON.toJson(Map.of("alg", "HS256", "typ", "JWT")).getBytes(StandardCharsets.UTF_8));
        String body = b64(GSON.toJson(claims).getBytes(StandardCharsets.UTF_8));
        String token = head + "." + body + "." + b64(hmac(head + "." + body));
        accessTokens.put(token, new Session(u.id, exp, deviceId));
        return token;
    }

    String issueRefreshToken(Model.User u, String deviceId) {
        String t = "rt-" + randomId(24);
        refreshTokens.put(t, new Object[]{u.id, deviceId});
        return t;
    }

    /** Removes a refresh token and returns [userId, deviceId], or null if unknown. */
    Object[] takeRefreshToken(String token) { return token == null ? null : refreshTokens.remove(token); }

    Session session(String token) { return accessTokens.get(token); }

    String randomId(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return b64(b);
    }

    private byte[] hmac(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(jwtSecret, "HmacSHA256"));
            return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    static String b64(byte[] b) { return Base64.getUrlEncoder().withoutPadding().encodeToString(b); }

    /** Payload of a JWT-shaped token (signature not checked), or null. */
    static JsonObject jwtClaims(String token) {
        if (token == null) return null;
        String[] p = token.split("\\.");
        if (p.length < 2) return null;
        try {
            JsonElement e = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(p[1]), StandardCharsets.UTF_8));
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) { return null; }
    }

    /** Checks the Bearer token of a request; sets r.user or throws 401/403. */
    private void authenticate(Req r, boolean required) {
        String h = r.header("Authorization");
        String token = h != null && h.regionMatches(true, 0, "Bearer ", 0, 7) ? h.substring(7).trim() : null;
        Session s = token == null ? null : accessTokens.get(token);
        long now = System.currentTimeMillis() / 1000;
        if (s == null || s.revoked || now >= s.exp || model.userById(s.userId) == null) {
            if (!required) return;
            throw new ApiError(401, "UNAUTHORIZED", token == null ? "Missing access token"
                    : s == null ? "Unknown access token" : "Access token expired");
        }
        Model.User u = model.userById(s.userId);
        if (u.suspended && required) throw new ApiError(403, "USER_SUSPENDED", "Your account has been suspended");
        r.user = u;
        r.token = token;
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void dispatch(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/api/")) api(ex, path.substring(5));
            else if (path.startsWith("/images/") && path.endsWith(".png")) image(ex, path.substring(8, path.length() - 4));
            else if (path.startsWith("/firestore/")) firestore(ex, path.substring(11));
            else send(ex, 404, Map.of("status", 404, "message", "Not found"));
        } catch (Exception e) {
            e.printStackTrace();
            try { send(ex, 500, Map.of("status", 500, "message", String.valueOf(e))); } catch (Exception ignored) { }
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String path) throws Exception {
        String[] parts = path.split("/");
        Route found = null;
        boolean pathMatched = false;
        for (Route rt : routes) {
            if (!matches(rt.parts, parts)) continue;
            pathMatched = true;
            if (!rt.method.equals(ex.getRequestMethod())) continue;
            if (found == null || rt.literals() > found.literals()) found = rt;
        }
        if (found == null) {
            int code = pathMatched ? 405 : 404;
            send(ex, code, envelope(code, pathMatched ? "Method not allowed" : "Not found: " + path, null, false));
            return;
        }
        boolean plain = (found.flags & PLAIN) != 0;
        Req r = new Req(ex, path, ex.getRequestBody().readAllBytes());
        for (int i = 0; i < parts.length; i++)
            if (found.parts[i].startsWith("{"))
                r.params.put(found.parts[i].substring(1, found.parts[i].length() - 1), URLDecoder.decode(parts[i], StandardCharsets.UTF_8));
        int status;
        Object out;
        try {
            if ((found.flags & RAW) != 0) {
                synchronized (lock) { authenticate(r, (found.flags & PUBLIC) == 0); }
                found.handler.handle(r);
                return;
            }
            Object res;
            synchronized (lock) {
                authenticate(r, (found.flags & PUBLIC) == 0);
                res = found.handler.handle(r);
            }
            status = res instanceof Reply rp ? rp.status : 200;
            Object data = res instanceof Reply rp ? rp.data : res;
            out = plain ? data : envelope(status, status == 201 ? "Created" : status == 202 ? "Accepted" : "OK", data, data != null);
        } catch (ApiError e) {
            status = e.status;
            out = plain ? errorV3(e.code, e.getMessage()) : envelope(e.status, e.getMessage(), e.data, e.data != null);
        }
        if ("HEAD".equals(ex.getRequestMethod())) { ex.sendResponseHeaders(status, -1); return; }
        send(ex, status, out);
    }

    private static boolean matches(String[] pattern, String[] parts) {
        if (pattern.length != parts.length) return false;
        for (int i = 0; i < parts.length; i++)
            if (!pattern[i].startsWith("{") && !pattern[i].equals(parts[i])) return false;
            else if (parts[i].isEmpty()) return false;
        return true;
    }

    static Map<String, Object> envelope(int status, String message, Object data, boolean withData) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", status);
        m.put("message", message);
        if (withData) m.put("data", data);
        return m;
    }

    static Map<String, Object> errorV3(String code, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("errorCode", code);
        m.put("errorMessage", message);
        return m;
    }

    private static void send(HttpExchange ex, int status, Object body) throws IOException {
        if (body == null) { ex.sendResponseHeaders(status, -1); return; }
        byte[] b = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(b); }
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String kv : raw.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            q.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    /** Minimal multipart/form-data reader: name -> text (file parts: name -> file name). */
    static Map<String, String> parseMultipart(String contentType, byte[] body) {
        Map<String, String> out = new LinkedHashMap<>();
        if (contentType == null || !contentType.toLowerCase(Locale.ROOT).startsWith("multipart/")) return out;
        int bi = contentType.indexOf("boundary=");
        if (bi < 0) return out;
        String boundary = contentType.substring(bi + 9).split(";")[0].trim().replace("\"", "");
        // ISO-8859-1 keeps one char per byte, so text offsets are byte offsets.
        String s = new String(body, StandardCharsets.ISO_8859_1);
        String delim = "--" + boundary;
        for (String part : s.split(java.util.regex.Pattern.quote(delim))) {
            int sep = part.indexOf("\r\n\r\n");
            if (sep < 0) continue;
            String headers = part.substring(0, sep);
            String value = part.substring(sep + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) continue;
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            out.put(name.group(1), file.find() ? file.group(1)
                    : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
        return out;
    }

    // ---------------------------------------------------------------- images, Firestore, events

    private void image(HttpExchange ex, String name) throws IOException {
        byte[] png = images.computeIfAbsent(name, n -> {
            BufferedImage img = new BufferedImage(120, 90, BufferedImage.TYPE_INT_RGB);
            Color c = Color.getHSBColor((n.hashCode() & 0x7fffffff) % 360 / 360f, 0.45f, 0.85f);
            var g = img.createGraphics();
            g.setColor(c);
            g.fillRect(0, 0, img.getWidth(), img.getHeight());
            g.dispose();
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            try { ImageIO.write(img, "png", bo); } catch (IOException e) { throw new IllegalStateException(e); }
            return bo.toByteArray();
        });
        ex.getResponseHeaders().set("Content-Type", "image/png");
        if ("HEAD".equals(ex.getRequestMethod())) { ex.sendResponseHeaders(200, -1); return; }
        ex.sendResponseHeaders(200, png.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(png); }
    }

    /**
     * Whatever the HTTP method, this handler only reads, and it answers a document as the stored
     * plain JSON object at /firestore/PATH. The Firestore REST API differs: it serves documents
     * under a projects/.../databases/.../documents/ path, wraps each field in a typed value such
     * as integerValue inside a fields object, and treats PATCH or DELETE as writes.
     */
    private void firestore(HttpExchange ex, String docPath) throws IOException {
        JsonObject doc;
        synchronized (lock) {
            JsonObject d = model.firestore.get(docPath);
            doc = d == null ? null : d.deepCopy();
        }
        // A missing document gives {"error": "No document ..."} with a plain string here, whereas
        // the Firestore REST API answers 404 with an error object that holds code, message and
        // status fields.
        if (doc == null) send(ex, 404, Map.of("error", "No document " + docPath));
        else send(ex, 200, doc);
    }

    /** Keeps an SSE stream open for a TV, writing "data: N" for each published event. */
    void streamEvents(Req r, int tvId) throws IOException {
        BlockingQueue<Integer> q = new LinkedBlockingQueue<>();
        List<BlockingQueue<Integer>> list = subscribers.computeIfAbsent(tvId, k -> new CopyOnWriteArrayList<>());
        HttpExchange ex = r.ex;
        ex.getResponseHeaders().set("Content-Type", "text/event-stream");
        ex.getResponseHeaders().set("Cache-Control", "no-cache");
        ex.sendResponseHeaders(200, 0);
        list.add(q);
        try (OutputStream os = ex.getResponseBody()) {
            os.flush();
            while (!stopped) {
                Integer code = q.poll(500, TimeUnit.MILLISECONDS);
                if (code == null) continue;
                os.write(("data: " + code + "\n\n").getBytes(StandardCharsets.UTF_8));
                os.flush();
            }
        } catch (IOException | InterruptedException e) {
            // client went away or server stopping
        } finally {
            list.remove(q);
        }
    }
}
