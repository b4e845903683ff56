package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.Model.Artist;
import stubserver.Model.Collection;
import stubserver.Model.Media;
import stubserver.Model.Playlist;
import stubserver.Model.Tv;
import stubserver.Model.User;
import stubserver.StubServer.ApiError;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Req;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import static stubserver.StubServer.PLAIN;
import static stubserver.StubServer.PUBLIC;
import static stubserver.StubServer.RAW;

/**
 * The /api/ endpoints of the stand-in. Paths, bodies and field names follow the app's Retrofit
 * services and DTOs; handlers run under the server lock and return the payload (v2 routes get the
 * {status, message, data} envelope added by StubServer, PLAIN v3 routes are sent as they are).
 */
final class Endpoints {

    private static final int ARTWORKS_PAGE = 10;
    private static final int CARROUSEL_ITEMS = 10;

    private final StubServer s;
    private final Model m;

    Endpoints(StubServer s) { this.s = s; this.m = s.model; }

    static void register(StubServer server) { new Endpoints(server).routes(); }

    private void routes() {
        // master
        s.route("GET", "v2/constants", PUBLIC, r -> map("useNewApi", m.constants.useNewApi));
        // authentication, v2 (legacy) and v3
        s.route("POST", "v2/login", PUBLIC, this::loginV2);
        s.route("POST", "v2/login/rrss-detailed", PUBLIC, this::socialLoginV2);
        s.route("POST", "v2/updatePushToken", 0, this::updatePushToken);
        s.route("POST", "v3/auth/login", PUBLIC | PLAIN, this::loginV3);
        s.route("POST", "v3/auth/refresh", PUBLIC | PLAIN, this::refreshV3);
        s.route("POST", "v3/auth/register", PUBLIC | PLAIN, this::registerV3);
        s.route("POST", "v3/auth/firebase-login", PUBLIC | PLAIN, this::firebaseLoginV3);
        // users
        s.route("POST", "v2/users", PUBLIC, this::signupV2);
        s.route("GET", "v3/users/me", PLAIN, r -> meV3(r, r.user));
        s.route("GET", "v2/users/me", 0, r -> meV2(r, r.user));
        s.route("GET", "v2/users/me/subscription", 0, r -> map("onHold", r.user.onHold, "subscriptionId", r.user.subscription));
        s.route("POST", "v2/users/recoverPassword", PUBLIC, this::recoverPassword);
        // public: the login screen offers it right after a 403, when the app holds no token
        s.route("POST", "v2/users/sendValidationEmail", PUBLIC, this::sendValidationEmail);
        s.route("POST", "v2/users/{u}/account/free", 0, this::switchToFree);
        // home
        s.route("GET", "v3/app/users/{u}/home/carrousels-v2", 0, this::carrousels);
        s.route("POST", "v2/app/users/{u}/home/artworks/{list}", 0, this::homeArtworks);
        // devices
        s.route("GET", "v2/app/users/{u}/tvs", 0, this::devices);
        // item page
        s.route("POST", "v2/artists/{a}/medias/{m}/like", 0, r -> like(r, true));
        s.route("POST", "v2/artists/{a}/medias/{m}/unlike", 0, r -> like(r, false));
        // server-sent events for a TV
        s.route("GET", "v2/events/app/emitter", RAW, this::events);
    }

    // ================================================================ authentication

    private Object loginV2(Req r) {
        User u = m.userByEmail(r.str("username"));
        String password = r.str("password");
        if (u == null || u.password == null || !u.password.equals(password))
            throw new ApiError(401, "INVALID_CREDENTIALS", "Incorrect e-mail or password");
        if (u.suspended) throw new ApiError(406, "USER_SUSPENDED", "Your account has been suspended");
        if (!u.emailConfirmed)
            throw new ApiError(403, "EMAIL_NOT_CONFIRMED", "Please confirm your e-mail address " + u.email + " to log in");
        rememberPushToken(u, r.str("pushToken"));
        return loggedV2(r, u);
    }

    /** Multipart social login: email, fbToken (Firebase ID token), firstName, pushToken?, sourceId, sourceUserId?, terms 1/0, avatar? */
    private Object socialLoginV2(Req r) {
        Map<String, String> f = r.form();
        String fbToken = f.get("fbToken");
        if (blank(fbToken)) throw new ApiError(400, "VALIDATION_ERROR", "fbToken is required");
        JsonObject claims = StubServer.jwtClaims(fbToken);
        String claimEmail = claim(claims, "email");
        String email = blank(f.get("email")) ? claimEmail : f.get("email").trim();
        if (blank(email)) throw new ApiError(400, "VALIDATION_ERROR", "email is required");
        if (claimEmail != null && !claimEmail.equalsIgnoreCase(email))
            throw new ApiError(401, "INVALID_ID_TOKEN", "The social token belongs to another e-mail");
        if (expired(claims)) throw new ApiError(401, "ID_TOKEN_EXPIRED", "The social token has expired");
        String uid = firstNonBlank(claim(claims, "user_id"), claim(claims, "sub"),
                blank(f.get("sourceUserId")) ? null : f.get("sourceId") + ":" + f.get("sourceUserId"));
        User u = m.userByFirebaseUid(uid);
        if (u == null) u = m.userByEmail(email);
        if (u == null) {
            String terms = f.get("terms");
            if (!"1".equals(terms) && !"true".equalsIgnoreCase(terms))
                throw new ApiError(403, "TERMS_NOT_ACCEPTED", "Please accept the terms and conditions to create your account");
            u = newUser(email, firstNonBlank(f.get("firstName"), claim(claims, "name"), email.split("@")[0]), null);
        }
        if (u.suspended) throw new ApiError(406, "USER_SUSPENDED", "Your account has been suspended");
        linkSocial(u, uid);
        try { u.socialSource = Integer.valueOf(f.get("sourceId")); } catch (NumberFormatException ignored) { }
        if (f.containsKey("avatar")) u.avatar = "u" + u.id + "-avatar";
        rememberPushToken(u, f.get("pushToken"));
        return loggedV2(r, u);
    }

    private Map<String, Object> loggedV2(Req r, User u) {
        return map("id", u.id, "token", s.issueAccessToken(u, null), "email", u.email, "urlAvatar", avatar(r, u),
                "isArtist", u.artistId != null, "isPublic", u.isPublic, "subscription", u.subscription);
    }

    private Object loginV3(Req r) {
        String email = r.str("email"), password = r.str("password");
        if (blank(email) || blank(password)) throw new ApiError(400, "VALIDATION_ERROR", "email and password are required");
        User u = m.userByEmail(email);
        // 400, not 401: ServiceCallbackV3 treats every 401 as "log out", which would hide the message
        if (u == null || u.password == null || !u.password.equals(password))
            throw new ApiError(400, "INVALID_CREDENTIALS", "Incorrect e-mail or password");
        if (u.suspended) throw new ApiError(403, "USER_SUSPENDED", "Your account has been suspended");
        rememberPushToken(u, r.str("fcmToken"));
        return tokensV3(u, null);
    }

    private Object refreshV3(Req r) {
        // An unknown/used refresh token answers 400: the app's refresh call only reports non-401
        // errors to TokenAuthenticator (a 401 there logs out without resuming the waiting thread).
        Object[] rec = s.takeRefreshToken(r.str("refreshToken"));
        User u = rec == null ? null : m.userById((int) rec[0]);
        if (u == null) throw new ApiError(400, "INVALID_REFRESH_TOKEN", "Refresh token is invalid or has already been used");
        if (u.suspended) throw new ApiError(403, "USER_SUSPENDED", "Your account has been suspended");
        Map<String, Object> t = tokensV3(u, (String) rec[1]);
        return map("accessToken", t.get("accessToken"), "refreshToken", t.get("refreshToken"));
    }

    /** RegisterRequestV3 {firstName, email, password, acceptTerms, fcmToken, mobileDeviceInfo}. */
    private Object registerV3(Req r) {
        JsonObject j = r.json();
        String name = firstNonBlank(r.str("firstName"), r.str("name"));
        String email = firstNonBlank(r.str("email"), r.str("username"));
        String password = r.str("password");
        if (j.has("acceptTerms") && !j.get("acceptTerms").getAsBoolean())
            throw new ApiError(400, "TERMS_NOT_ACCEPTED", "The terms and conditions must be accepted");
        if (blank(name)) throw new ApiError(400, "VALIDATION_ERROR", "firstName is required");
        if (!validEmail(email)) throw new ApiError(400, "INVALID_EMAIL", "Invalid e-mail address");
        if (m.userByEmail(email) != null) throw new ApiError(409, "EMAIL_ALREADY_EXISTS", "An account with this e-mail already exists");
        if (!validPassword(password)) throw new ApiError(400, "INVALID_PASSWORD", PASSWORD_RULE);
        User u = newUser(email.trim(), name.trim(), password);
        u.emailConfirmed = false;
        rememberPushToken(u, firstNonBlank(r.str("fcmToken"), r.str("firebaseToken")));
        return new Reply(201, tokensV3(u, null));
    }

    /** FirebaseLoginRequestV3 {idToken, fcmToken, mobileDeviceInfo}: signs in or creates the account. */
    private Object firebaseLoginV3(Req r) {
        JsonObject claims = StubServer.jwtClaims(r.str("idToken"));
        String email = claim(claims, "email");
        if (claims == null || blank(email)) throw new ApiError(400, "INVALID_ID_TOKEN", "idToken is not a Firebase ID token with an e-mail");
        if (expired(claims)) throw new ApiError(400, "ID_TOKEN_EXPIRED", "The Firebase ID token has expired");
        String uid = firstNonBlank(claim(claims, "user_id"), claim(claims, "sub"));
        User u = m.userByFirebaseUid(uid);
        if (u == null) u = m.userByEmail(email);
        if (u == null) {
            u = newUser(email, firstNonBlank(claim(claims, "name"), email.split("@")[0]), null);
            u.emailConfirmed = !"false".equals(claim(claims, "email_verified"));
        }
        if (u.suspended) throw new ApiError(403, "USER_SUSPENDED", "Your account has been suspended");
        linkSocial(u, uid);
        rememberPushToken(u, r.str("fcmToken"));
        return tokensV3(u, null);
    }

    private Map<String, Object> tokensV3(User u, String deviceId) {
        String dev = deviceId != null ? deviceId : "mdev-" + s.randomId(9);
        return map("accessToken", s.issueAccessToken(u, dev), "refreshToken", s.issueRefreshToken(u, dev), "deviceId", dev);
    }

    private Object updatePushToken(Req r) {
        r.user.pushToken = r.str("pushToken");
        return null; // ResBase: {status, message}
    }

    // ================================================================ users

    /** ReqSignup {email, firstName, password, pushToken} -> data {loginToken, email}. */
    private Object signupV2(Req r) {
        String email = r.str("email"), name = r.str("firstName"), password = r.str("password");
        // 422 has no reason phrase, so the app shows this message (400 means "bad password" to it)
        if (!validEmail(email)) throw new ApiError(422, "INVALID_EMAIL", "Invalid e-mail address");
        if (m.userByEmail(email) != null)
            throw new ApiError(409, "EMAIL_ALREADY_EXISTS", "An account with this e-mail already exists", map("hasTrialAvailable", true));
        if (!validPassword(password)) throw new ApiError(400, "INVALID_PASSWORD", PASSWORD_RULE);
        if (blank(name)) throw new ApiError(422, "VALIDATION_ERROR", "firstName is required");
        User u = newUser(email.trim(), name.trim(), password);
        u.emailConfirmed = false;
        rememberPushToken(u, r.str("pushToken"));
        return new Reply(201, map("loginToken", s.issueAccessToken(u, null), "email", u.email));
    }

    /** UserInfoResponseV3. */
    private Map<String, Object> meV3(Req r, User u) {
        return map("id", String.valueOf(u.id), "name", firstNonBlank(u.firstName, m.userName(u)), "email", u.email,
                "avatar", avatar(r, u), "isPublic", u.isPublic, "type", u.artistId != null ? "ARTIST" : "USER",
                "plan", u.plan, "hasConfirmedEmail", u.emailConfirmed);
    }

    /** ResCurrentUserModel. */
    private Map<String, Object> meV2(Req r, User u) {
        List<String> roles = new ArrayList<>(List.of("ROLE_USER"));
        if (u.artistId != null) roles.add("ROLE_ARTIST");
        return map("id", u.id, "avatar", avatar(r, u), "birthDate", u.birthDate, "country", u.country, "email", u.email,
                "firstName", u.firstName, "gender", u.gender, "isActive", u.emailConfirmed, "isPublic", u.isPublic,
                "lastName", u.lastName, "letMature", u.letMature, "letNudity", u.letNudity, "publicName", m.userName(u),
                "roles", roles, "subscription", u.subscription);
    }

    private Object recoverPassword(Req r) {
        String email = r.str("email");
        if (blank(email)) throw new ApiError(400, "VALIDATION_ERROR", "email is required");
        User u = m.userByEmail(email);
        if (u == null) throw new ApiError(404, "USER_NOT_FOUND", "There is no account with this e-mail");
        u.recoveryEmails++;
        return "We have sent an e-mail to " + u.email + " to reset your password";
    }

    private Object sendValidationEmail(Req r) {
        String email = r.str("email");
        User u = blank(email) ? r.user : m.userByEmail(email);
        if (u == null) throw new ApiError(404, "USER_NOT_FOUND", "There is no account with this e-mail");
        if (u.emailConfirmed) return "The e-mail address " + u.email + " is already confirmed";
        u.validationEmails++;
        return "We have sent a confirmation e-mail to " + u.email;
    }

    /** On-hold users go back to the free plan; answers ResUserProfile {avatar, publicName}. */
    private Object switchToFree(Req r) {
        User u = self(r);
        u.onHold = false;
        u.plan = "MEMBER";
        u.subscription = Model.legacyValue("MEMBER");
        return map("avatar", avatar(r, u), "publicName", m.userName(u));
    }

    // ================================================================ home

    private Object carrousels(Req r) {
        User u = self(r);
        int page = r.intQuery("page", 0), size = r.intQuery("pageSize", 4);
        if (page < 0 || size <= 0) throw new ApiError(400, "BAD_REQUEST", "page must be >= 0 and pageSize > 0");
        Comparator<Collection> byCollFollowers = Comparator.comparingLong((Collection c) -> -m.followersOfCollection(c.id)).thenComparingInt(c -> c.id);
        Comparator<Artist> byArtistFollowers = Comparator.comparingLong((Artist a) -> -m.followersOfArtist(a.id)).thenComparingInt(a -> a.id);
        Comparator<Playlist> byPlFollowers = Comparator.comparingLong((Playlist p) -> -m.followersOfPlaylist(p.id)).thenComparingInt(p -> p.id);
        List<Collection> colls = m.collections.stream().filter(c -> !c.medias.isEmpty()).collect(Collectors.toList());
        List<Playlist> pls = m.playlists.stream().filter(p -> (p.isPublic || p.userId == u.id) && !p.medias.isEmpty()).collect(Collectors.toList());

        List<Map<String, Object>> all = new ArrayList<>();
        addCarrousel(all, 1, "Trending collections", colls.stream().sorted(byCollFollowers).map(c -> map("collection", collection(r, c))));
        addCarrousel(all, 2, "Trending artists", m.artists.stream().sorted(byArtistFollowers).map(a -> map("artist", artist(r, a, u))));
        addCarrousel(all, 3, "Trending playlists", pls.stream().sorted(byPlFollowers).map(p -> map("playlist", playlist(r, p))));
        addCarrousel(all, 4, "Latest collections", colls.stream().sorted(Comparator.comparingInt((Collection c) -> -c.id)).map(c -> map("collection", collection(r, c))));
        addCarrousel(all, 5, "Artists you follow", m.artists.stream().filter(a -> u.followingArtists.contains(a.id)).map(a -> map("artist", artist(r, a, u))));
        addCarrousel(all, 6, "Latest playlists", pls.stream().sorted(Comparator.comparingInt((Playlist p) -> -p.id)).map(p -> map("playlist", playlist(r, p))));

        List<Map<String, Object>> pageItems = all.subList(Math.min(all.size(), page * size), Math.min(all.size(), page * size + size));
        List<Map<String, Object>> hero = page != 0 ? List.of() : colls.stream().sorted(byCollFollowers).limit(3)
                .map(c -> map("collection", collection(r, c), "following", u.followingCollections.contains(c.id)))
                .collect(Collectors.toList());
        return map("hero", hero, "carrousels", new ArrayList<>(pageItems));
    }

    private void addCarrousel(List<Map<String, Object>> all, int id, String title, java.util.stream.Stream<Map<String, Object>> items) {
        List<Map<String, Object>> list = items.limit(CARROUSEL_ITEMS).collect(Collectors.toList());
        if (!list.isEmpty()) all.add(map("id", id, "title", title, "position", all.size(), "items", list));
    }

    /** following / trending / latest artworks, minus the ids the app already shows. */
    private Object homeArtworks(Req r) {
        User u = self(r);
        String list = r.params.get("list");
        String key;
        Comparator<Media> latest = Comparator.comparing((Media md) -> md.date == null ? "" : md.date).reversed().thenComparing(md -> -md.id);
        Comparator<Media> order;
        java.util.function.Predicate<Media> filter = md -> true;
        switch (list) {
            case "following":
                key = "followingExcludedMedias";
                order = latest;
                Set<Integer> fromCollections = new HashSet<>();
                for (Collection c : m.collections) if (u.followingCollections.contains(c.id)) fromCollections.addAll(c.medias);
                filter = md -> u.followingArtists.contains(md.artistId) || fromCollections.contains(md.id);
                break;
            case "trending":
                key = "trendingExcludedMedias";
                order = Comparator.comparingLong((Media md) -> -(m.likesOf(md.id) * 10 + md.plays)).thenComparingInt(md -> md.id);
                break;
            case "latest":
                key = "latestExcludedMedias";
                order = latest;
                break;
            default:
                throw new ApiError(404, "NOT_FOUND", "Unknown artworks list " + list);
        }
        Set<Integer> exclude = ints(r.json().get(key));
        List<Map<String, Object>> medias = m.medias.stream().filter(filter).filter(md -> !exclude.contains(md.id))
                .sorted(order).limit(ARTWORKS_PAGE).map(md -> media(r, md)).collect(Collectors.toList());
        return map("medias", medias, "requiredSubscription", null);
    }

    // ================================================================ devices, likes, events

    private Object devices(Req r) {
        User u = self(r);
        List<Map<String, Object>> tvs = m.tvs.stream().filter(t -> t.userId == u.id).map(this::device).collect(Collectors.toList());
        return map("showAdPopUp", "MEMBER".equals(u.plan) && u.adPending, "tvs", tvs);
    }

    private Map<String, Object> device(Tv t) {
        return map("id", t.id, "active", t.active, "name", t.name, "playing", t.active && !t.paused && t.current >= 0,
                "hasQueue", !t.queue.isEmpty(), "webPlayer", t.webPlayer, "webPlayerId", t.webPlayerId);
    }

    private Object like(Req r, boolean liked) {
        // by the media's own id: an artwork opened from a link has artist id -1 (BrowseEndpoints)
        Media md = m.media(r.intParam("m"));
        if (md == null) throw new ApiError(404, "NOT_FOUND", "Artwork not found");
        if (liked) r.user.likes.add(md.id); else r.user.likes.remove(md.id);
        return liked;
    }

    /** GET v2/events/app/emitter?tvId&userId (text/event-stream), held open until the client leaves. */
    private Object events(Req r) throws IOException {
        Integer tvId = r.intQuery("tvId", null), userId = r.intQuery("userId", null);
        if (tvId == null) throw new ApiError(400, "BAD_REQUEST", "tvId is required");
        synchronized (s.lock) {
            Tv t = m.tv(tvId);
            if (t == null) throw new ApiError(404, "TV_NOT_FOUND", "No TV " + tvId);
            if (t.userId != r.user.id || (userId != null && userId != r.user.id))
                throw new ApiError(403, "FORBIDDEN", "This TV belongs to another account");
        }
        s.streamEvents(r, tvId);
        return null;
    }

    // ================================================================ JSON views (app DTO field names)

    Map<String, Object> media(Req r, Media md) {
        Artist a = m.artist(md.artistId);
        String n = "m" + md.id;
        return map("id", md.id, "image", r.img(n), "imageMasonry", r.img(n + "-masonry"), "imageWide", r.img(n + "-wide"),
                "imageHistory", r.img(n + "-history"), "type", md.type, "artistId", md.artistId,
                "artistName", a == null ? null : a.artistName, "title", md.title, "position", null, "aspectRatio", md.aspectRatio);
    }

    /** ResArtistModel / ArtistModel. */
    Map<String, Object> artist(Req r, Artist a, User viewer) {
        List<Media> ms = m.mediasOf(a.id);
        User owner = m.users.stream().filter(u -> Integer.valueOf(a.id).equals(u.artistId)).findFirst().orElse(null);
        Map<String, Object> out = map("id", a.id, "artistName", a.artistName, "avatar", r.img("a" + a.id),
                "following", viewer != null && viewer.followingArtists.contains(a.id),
                "countFollowers", m.followersOfArtist(a.id), "countItems", (long) ms.size());
        images(r, out, ms, 4);
        out.put("countFollowing", owner == null ? 0L : (long) (owner.followingArtists.size() + owner.followingUsers.size()));
        out.put("shortBiography", a.shortBiography);
        out.put("headLine", a.headLine);
        out.put("requiredSubscription", a.requiredSubscription);
        return out;
    }

    /** ResCollectionModel / CollectionModel (isCollection included for carrousels and hero). */
    Map<String, Object> collection(Req r, Collection c) {
        Artist a = m.artist(c.artistId);
        List<Media> ms = m.resolve(c.medias);
        Map<String, Object> out = map("id", c.id, "title", c.title, "image", ms.isEmpty() ? null : r.img("m" + ms.get(0).id + "-wide"),
                "type", ms.isEmpty() ? 1 : ms.get(0).type, "artistId", c.artistId, "artistName", a == null ? null : a.artistName,
                "countItems", (long) ms.size());
        images(r, out, ms, 3);
        out.put("countFollowers", m.followersOfCollection(c.id));
        out.put("isCollection", true);
        out.put("requiredSubscription", c.requiredSubscription);
        return out;
    }

    /** ResPlaylistModel / PlaylistModel. */
    Map<String, Object> playlist(Req r, Playlist p) {
        User owner = m.userById(p.userId);
        List<Media> ms = m.resolve(p.medias);
        Map<String, Object> out = map("id", p.id, "title", p.title, "userId", p.userId, "userName", owner == null ? null : m.userName(owner));
        images(r, out, ms, 4);
        out.put("countFollowers", m.followersOfPlaylist(p.id));
        out.put("countItems", (long) ms.size());
        out.put("position", null);
        out.put("requiredSubscription", p.requiredSubscription);
        return out;
    }

    /** image1..imageN plus image1Type..imageNType from the first medias (type 0 when absent). */
    static void images(Req r, Map<String, Object> out, List<Media> ms, int n) {
        for (int i = 0; i < n; i++) {
            Media md = i < ms.size() ? ms.get(i) : null;
            out.put("image" + (i + 1), md == null ? null : r.img("m" + md.id));
            out.put("image" + (i + 1) + "Type", md == null ? 0 : md.type);
        }
    }

    static String avatar(Req r, User u) { return u.avatar == null ? null : r.img(u.avatar); }

    // ================================================================ helpers

    /** The {u} of the path must be the caller: 404 if no such user, 403 if someone else. */
    User self(Req r) {
        int id = r.intParam("u");
        if (m.userById(id) == null) throw new ApiError(404, "USER_NOT_FOUND", "No user " + id);
        if (id != r.user.id) throw new ApiError(403, "FORBIDDEN", "This belongs to another account");
        return r.user;
    }

    private User newUser(String email, String firstName, String password) {
        User u = new User();
        u.id = m.nextUserId();
        u.email = email;
        u.firstName = firstName;
        u.password = password;
        m.users.add(u);
        return u;
    }

    private static void linkSocial(User u, String uid) {
        if (u.firebaseUid == null) u.firebaseUid = uid;
        u.emailConfirmed = true; // the provider has verified the address
    }

    private static void rememberPushToken(User u, String token) { if (!blank(token)) u.pushToken = token; }

    static final String PASSWORD_RULE = "The password needs at least 8 characters, with letters and digits";

    static boolean validPassword(String p) {
        return p != null && p.length() >= 8 && p.chars().anyMatch(Character::isLetter) && p.chars().anyMatch(Character::isDigit);
    }

    static boolean validEmail(String e) { return e != null && e.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"); }

    static boolean blank(String v) { return v == null || v.isBlank(); }

    static String firstNonBlank(String... v) { for (String x : v) if (!blank(x)) return x; return null; }

    private static String claim(JsonObject claims, String key) {
        if (claims == null || !claims.has(key) || claims.get(key).isJsonNull()) return null;
        return claims.get(key).getAsString();
    }

    private static boolean expired(JsonObject claims) {
        if (claims == null || !claims.has("exp")) return false;
        try { return claims.get("exp").getAsLong() <= System.currentTimeMillis() / 1000; }
        catch (RuntimeException e) { return true; }
    }

    private static Set<Integer> ints(JsonElement e) {
        Set<Integer> out = new HashSet<>();
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) { try { out.add(x.getAsInt()); } catch (RuntimeException ignored) { } }
        return out;
    }

    /** LinkedHashMap from key, value pairs (values may be null). */
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) out.put((String) kv[i], kv[i + 1]);
        return out;
    }
}
