package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.Model.Artist;
import stubserver.Model.Collection;
import stubserver.Model.Media;
import stubserver.Model.Playlist;
import stubserver.Model.User;
import stubserver.StubServer.ApiError;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Req;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static stubserver.Endpoints.blank;
import static stubserver.Endpoints.map;
import static stubserver.StubServer.PLAIN;

/**
 * The endpoints of the library, playlists, profiles and settings, in the stand-in's style (see Endpoints).
 */
final class LibraryEndpoints {

    /** v2/countries: id, name, billingType, callingCodes, code2, code3 (reference data). */
    private static final Object[][] COUNTRIES = {
            {1, "Spain", "EU", 34, "ES", "ESP"}, {2, "France", "EU", 33, "FR", "FRA"}, {3, "Italy", "EU", 39, "IT", "ITA"},
            {4, "Portugal", "EU", 351, "PT", "PRT"}, {5, "United Kingdom", "WORLD", 44, "GB", "GBR"},
            {6, "United States", "WORLD", 1, "US", "USA"}};
    /** Social networks an artist profile can link: id -> name. */
    private static final Map<Integer, String> NETWORKS = new LinkedHashMap<>();
    static { NETWORKS.put(1, "Instagram"); NETWORKS.put(2, "Facebook"); NETWORKS.put(3, "Twitter"); NETWORKS.put(4, "Website"); }
    /** Gallery filters: the plan each one needs to be switched on (null = everyone). */
    private static final String FULLSCREEN_PLAN = "SUPPORTER";

    private final StubServer s;
    private final Model m;
    private final Endpoints views;

    private LibraryEndpoints(StubServer s) { this.s = s; this.m = s.model; this.views = new Endpoints(s); }

    static void register(StubServer server) { new LibraryEndpoints(server).routes(); }

    private void routes() {
        // library lists
        s.route("GET", "v2/app/users/{u}/playlists", 0, this::userPlaylists);
        s.route("GET", "v2/app/users/{u}/likes", 0, r -> map("medias", page(r, m.resolve(new ArrayList<>(views.self(r).likes)).stream().map(md -> views.media(r, md)))));
        s.route("GET", "v2/app/users/{u}/following/artists", 0, r -> map("artists", page(r, m.artists.stream()
                .filter(a -> views.self(r).followingArtists.contains(a.id)).map(a -> views.artist(r, a, r.user)))));
        s.route("GET", "v2/app/users/{u}/following/collections", 0, r -> map("collections", page(r, m.collections.stream()
                .filter(c -> views.self(r).followingCollections.contains(c.id)).map(c -> views.collection(r, c)))));
        s.route("GET", "v2/app/users/{u}/following/playlists", 0, r -> map("playlists", page(r, m.playlists.stream()
                .filter(p -> views.self(r).followingPlaylists.contains(p.id) && (p.isPublic || p.userId == r.user.id)).map(p -> views.playlist(r, p)))));
        s.route("GET", "v2/app/users/{u}/following/users", 0, r -> map("users", page(r, m.users.stream()
                .filter(u -> views.self(r).followingUsers.contains(u.id)).map(u -> user(r, u)))));
        // my playlists
        s.route("POST", "v2/users/{u}/playlists", 0, this::createPlaylist);
        s.route("PATCH", "v2/users/{u}/playlists", 0, this::reorderPlaylists);
        s.route("PATCH", "v2/users/{u}/playlists/{p}", 0, this::editPlaylist);
        s.route("DELETE", "v2/users/{u}/playlists/{p}", 0, this::deletePlaylist);
        s.route("GET", "v2/app/users/{u}/playlists/{p}/medias", 0, r -> map("medias", ownPlaylist(r).medias.stream()
                .map(m::media).filter(java.util.Objects::nonNull).map(md -> views.media(r, md)).collect(Collectors.toList())));
        s.route("PATCH", "v2/users/{u}/playlists/{p}/medias", 0, this::reorderMedias);
        s.route("DELETE", "v2/users/{u}/playlists/{p}/medias", 0, this::removeMedias);
        s.route("POST", "v2/artists/{a}/medias/{m}/playlists", 0, this::addToPlaylists);
        // artist profile and statistics
        s.route("GET", "v2/artists/{a}/stats", 0, this::stats);
        s.route("GET", "v2/artists/{a}/personalInfo", 0, r -> personalInfo(ownArtist(r)));
        s.route("PATCH", "v2/artists/{a}/personalInfo", 0, r -> { updatePersonalInfo(r, ownArtist(r)); return null; });
        s.route("GET", "v2/artists/{a}/profile", 0, r -> artistProfile(r, ownArtist(r)));
        s.route("PATCH", "v2/artists/{a}/profile", 0, this::updateArtistProfile);
        // user profile, personal info, settings
        s.route("GET", "v2/users/{u}/personalInfo", 0, r -> personalInfo(views.self(r)));
        s.route("PATCH", "v2/users/{u}/personalInfo", 0, r -> {
            User u = views.self(r);
            updatePersonalInfo(r, u);
            return map("gender", gender(u), "birthDate", u.birthDate);
        });
        s.route("GET", "v2/users/{u}/profile", 0, r -> profile(r, views.self(r)));
        s.route("PATCH", "v2/users/{u}/profile", 0, this::updateProfile);
        s.route("GET", "v2/countries", 0, r -> map("countries", countries()));
        s.route("GET", "v2/users/{u}/mailingPreferences", 0, r -> map("newsletter", views.self(r).newsletter));
        s.route("PATCH", "v2/users/{u}/mailingPreferences", 0, r -> {
            User u = views.self(r);
            JsonElement n = r.json().get("newsletter");
            if (n == null || !n.isJsonPrimitive()) throw new ApiError(400, "VALIDATION_ERROR", "newsletter is required");
            u.newsletter = n.getAsBoolean();
            return map("newsletter", u.newsletter);
        });
        s.route("GET", "v3/users/me/settings", PLAIN, r -> userSettings(r.user));
        s.route("PUT", "v3/users/me/settings", PLAIN, this::putUserSettings);
    }

    // ================================================================ library lists

    /** The user's playlists in their order (others see only the public ones); page/pageSize optional. */
    private Object userPlaylists(Req r) {
        int id = r.intParam("u");
        if (m.userById(id) == null) throw new ApiError(404, "USER_NOT_FOUND", "No user " + id);
        return map("playlists", page(r, playlistsOf(id).stream().filter(p -> p.isPublic || id == r.user.id).map(p -> views.playlist(r, p))));
    }

    private List<Playlist> playlistsOf(int userId) {
        return m.playlists.stream().filter(p -> p.userId == userId)
                .sorted(Comparator.comparingInt((Playlist p) -> p.position).thenComparingInt(p -> p.id)).collect(Collectors.toList());
    }

    /** ?page&pageSize when both are given, else the whole list. */
    private static List<Map<String, Object>> page(Req r, java.util.stream.Stream<Map<String, Object>> items) {
        List<Map<String, Object>> all = items.collect(Collectors.toList());
        Integer page = r.intQuery("page", null), size = r.intQuery("pageSize", null);
        if (page == null || size == null) return all;
        if (page < 0 || size <= 0) throw new ApiError(400, "BAD_REQUEST", "page must be >= 0 and pageSize > 0");
        long from = (long) page * size;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList((int) from, (int) Math.min(all.size(), from + size)));
    }

    // ================================================================ my playlists

    /** ReqPlaylist {isPublic, title} -> data: the new playlist's id. */
    private Object createPlaylist(Req r) {
        User u = views.self(r);
        String title = r.str("title");
        if (blank(title)) throw new ApiError(400, "VALIDATION_ERROR", "title is required");
        title = title.trim();
        for (Playlist p : playlistsOf(u.id))
            if (p.title.equalsIgnoreCase(title)) throw new ApiError(409, "PLAYLIST_EXISTS", "You already have a playlist called " + title);
        Playlist p = new Playlist();
        p.id = m.playlists.stream().mapToInt(x -> x.id).max().orElse(300) + 1;
        p.userId = u.id;
        p.title = title;
        JsonElement pub = r.json().get("isPublic");
        p.isPublic = pub == null || pub.isJsonNull() || pub.getAsBoolean();
        p.position = playlistsOf(u.id).stream().mapToInt(x -> x.position).max().orElse(-1) + 1;
        m.playlists.add(p);
        return new Reply(201, p.id);
    }

    /** ReqEditPlaylists {playlists:[{id, position}]}: the new order of the user's playlists. */
    private Object reorderPlaylists(Req r) {
        User u = views.self(r);
        for (JsonElement e : array(r, "playlists")) {
            JsonObject o = e.getAsJsonObject();
            Playlist p = m.playlist(o.get("id").getAsInt());
            if (p == null || p.userId != u.id) throw new ApiError(404, "PLAYLIST_NOT_FOUND", "No playlist " + o.get("id") + " of yours");
            p.position = o.get("position").getAsInt();
        }
        return null;
    }

    /** ReqPlaylist {isPublic?, title?}: rename and/or change visibility. */
    private Object editPlaylist(Req r) {
        Playlist p = ownPlaylist(r);
        String title = r.str("title");
        if (title != null) {
            if (blank(title)) throw new ApiError(400, "VALIDATION_ERROR", "title must not be empty");
            for (Playlist o : playlistsOf(p.userId))
                if (o.id != p.id && o.title.equalsIgnoreCase(title.trim()))
                    throw new ApiError(409, "PLAYLIST_EXISTS", "You already have a playlist called " + title.trim());
            p.title = title.trim();
        }
        JsonElement pub = r.json().get("isPublic");
        if (pub != null && !pub.isJsonNull()) p.isPublic = pub.getAsBoolean();
        return null;
    }

    private Object deletePlaylist(Req r) {
        Playlist p = ownPlaylist(r);
        m.playlists.remove(p);
        for (User u : m.users) u.followingPlaylists.remove(p.id);
        return p.id;
    }

    /** ReqEditMedias {medias:[{id, position}]}: the playlist's artworks in the new positions. */
    private Object reorderMedias(Req r) {
        Playlist p = ownPlaylist(r);
        List<int[]> moves = new ArrayList<>();
        for (JsonElement e : array(r, "medias")) {
            JsonObject o = e.getAsJsonObject();
            int id = o.get("id").getAsInt();
            if (!p.medias.contains(id)) throw new ApiError(404, "MEDIA_NOT_FOUND", "Artwork " + id + " is not in this playlist");
            moves.add(new int[]{id, o.get("position").getAsInt()});
        }
        moves.sort(Comparator.comparingInt(x -> x[1]));
        for (int[] mv : moves) p.medias.remove(Integer.valueOf(mv[0]));
        for (int[] mv : moves) p.medias.add(Math.max(0, Math.min(p.medias.size(), mv[1])), mv[0]);
        return null;
    }

    /** ReqDeleteMedias {mediaIds} (a DELETE with a body). */
    private Object removeMedias(Req r) {
        Playlist p = ownPlaylist(r);
        for (JsonElement e : array(r, "mediaIds")) p.medias.remove(Integer.valueOf(e.getAsInt()));
        return null;
    }

    /** ReqAddToPlaylists {playlistIds} -> {playlists:[{id, message, status}]}, one result per playlist. */
    private Object addToPlaylists(Req r) {
        Artist a = m.artist(r.intParam("a"));
        Media md = m.media(r.intParam("m"));
        if (a == null || md == null || md.artistId != a.id) throw new ApiError(404, "NOT_FOUND", "Artwork not found");
        List<Map<String, Object>> results = new ArrayList<>();
        for (JsonElement e : array(r, "playlistIds")) {
            int id = e.getAsInt();
            Playlist p = m.playlist(id);
            String status, message;
            if (p == null || p.userId != r.user.id) { status = "ERROR"; message = "Playlist not found"; }
            else if (p.medias.contains(md.id)) { status = "ERROR"; message = md.title + " is already in " + p.title; }
            else { p.medias.add(md.id); status = "OK"; message = md.title + " added to " + p.title; }
            results.add(map("id", id, "message", message, "status", status));
        }
        if (results.isEmpty()) throw new ApiError(400, "VALIDATION_ERROR", "playlistIds is required");
        return map("playlists", results);
    }

    private Playlist ownPlaylist(Req r) {
        User u = views.self(r);
        Playlist p = m.playlist(r.intParam("p"));
        if (p == null) throw new ApiError(404, "PLAYLIST_NOT_FOUND", "No playlist " + r.params.get("p"));
        if (p.userId != u.id) throw new ApiError(403, "FORBIDDEN", "This playlist belongs to another user");
        return p;
    }

    // ================================================================ artist

    /** Statistics from the server's state: published artworks, followers, likes and plays. */
    private Object stats(Req r) {
        Artist a = m.artist(ownArtist(r).artistId);
        List<Media> ms = m.mediasOf(a.id);
        long likes = ms.stream().mapToLong(md -> m.likesOf(md.id)).sum();
        long plays = ms.stream().mapToLong(md -> md.plays).sum();
        Map<String, Object> content = map("declined", header(0), "inQueue", header(0), "published", header(ms.size()), "sentBack", header(0));
        Map<String, Object> social = map("currentBalance", plays * 0.01f, "followers", header(m.followersOfArtist(a.id)),
                "displayedSeconds", header(plays * 60), "likes", header(likes), "views", header(plays));
        return map("contentStatistics", content, "socialStatistics", social);
    }

    private static Map<String, Object> header(long total) { return map("last24Hours", total, "last7Days", total, "last30Days", total); }

    private Map<String, Object> artistProfile(Req r, User owner) {
        Artist a = m.artist(owner.artistId);
        List<Map<String, Object>> nets = new ArrayList<>();
        NETWORKS.forEach((id, name) -> nets.add(map("iconUrl", r.img("net" + id), "id", id, "name", name, "url", a.socialNetworks.get(id))));
        return map("publicName", a.artistName, "shortBiography", a.shortBiography, "about", a.about,
                "avatar", owner.avatar == null ? r.img("a" + a.id) : r.img(owner.avatar), "socialNetworks", nets);
    }

    /** Multipart: publicName, shortBiography, about, socialNetworks[i].id/url, image. */
    private Object updateArtistProfile(Req r) {
        User owner = ownArtist(r);
        Artist a = m.artist(owner.artistId);
        Map<String, String> f = r.form();
        if (f.containsKey("publicName")) {
            if (blank(f.get("publicName"))) throw new ApiError(400, "VALIDATION_ERROR", "publicName must not be empty");
            a.artistName = f.get("publicName").trim();
        }
        if (f.containsKey("shortBiography")) a.shortBiography = f.get("shortBiography");
        if (f.containsKey("about")) a.about = f.get("about");
        for (int i = 0; f.containsKey("socialNetworks[" + i + "].id") || f.containsKey("socialNetworks[" + i + "].url"); i++) {
            String id = f.get("socialNetworks[" + i + "].id"), url = f.get("socialNetworks[" + i + "].url");
            if (id == null) continue;
            int nid = Integer.parseInt(id.trim());
            if (!NETWORKS.containsKey(nid)) throw new ApiError(400, "VALIDATION_ERROR", "Unknown social network " + nid);
            if (blank(url)) a.socialNetworks.remove(nid); else a.socialNetworks.put(nid, url.trim());
        }
        if (f.containsKey("image")) owner.avatar = "a" + a.id + "-" + s.randomId(3);
        return artistProfile(r, owner);
    }

    /** The {a} of the path must be the caller's artist: answers the owning user. */
    private User ownArtist(Req r) {
        int id = r.intParam("a");
        if (m.artist(id) == null) throw new ApiError(404, "ARTIST_NOT_FOUND", "No artist " + id);
        if (r.user.artistId == null || r.user.artistId != id) throw new ApiError(403, "FORBIDDEN", "This artist is another account");
        return r.user;
    }

    // ================================================================ user profile, personal info, settings

    private Map<String, Object> personalInfo(User u) {
        List<Map<String, Object>> phones = u.phones.stream().map(p -> map("phone", p.phone, "prefix", p.prefix)).collect(Collectors.toList());
        // the app reads yyyy-MM-dd'T'HH:mm:ss.SSSZ (PersonalInfoFragment)
        return map("firstName", u.firstName, "lastName", u.lastName, "address", null, "email", u.email,
                "birthDate", u.birthDate == null ? null : u.birthDate + "T00:00:00.000+0000",
                "gender", gender(u), "country", countryId(u.country), "phones", phones);
    }

    /** ReqPersonalInfo {firstName?, lastName?, birthDate?, gender?, phones?[{code, number}]}: only the fields sent. */
    private void updatePersonalInfo(Req r, User u) {
        JsonObject j = r.json();
        if (j.has("firstName") && !j.get("firstName").isJsonNull()) {
            if (blank(r.str("firstName"))) throw new ApiError(400, "VALIDATION_ERROR", "firstName must not be empty");
            u.firstName = r.str("firstName").trim();
        }
        if (j.has("lastName") && !j.get("lastName").isJsonNull()) u.lastName = r.str("lastName").trim();
        if (j.has("birthDate") && !j.get("birthDate").isJsonNull()) {
            String d = r.str("birthDate");
            if (!d.matches("\\d{4}-\\d{2}-\\d{2}.*")) throw new ApiError(400, "VALIDATION_ERROR", "birthDate must be yyyy-MM-dd");
            u.birthDate = d.substring(0, 10);
        }
        if (j.has("gender") && !j.get("gender").isJsonNull()) u.gender = String.valueOf(j.get("gender").getAsInt());
        if (j.has("phones") && j.get("phones").isJsonArray()) {
            List<Model.Phone> phones = new ArrayList<>();
            for (JsonElement e : j.getAsJsonArray("phones")) {
                JsonObject o = e.getAsJsonObject();
                Model.Phone p = new Model.Phone();
                p.prefix = o.has("code") && !o.get("code").isJsonNull() ? o.get("code").getAsInt() : null;
                p.phone = o.has("number") && !o.get("number").isJsonNull() ? o.get("number").getAsLong() : null;
                if (p.phone != null) phones.add(p);
            }
            u.phones = phones;
        }
    }

    private static Integer gender(User u) {
        try { return u.gender == null ? null : Integer.valueOf(u.gender); } catch (NumberFormatException e) { return null; }
    }

    private static Integer countryId(String code2) {
        for (Object[] c : COUNTRIES) if (c[4].equals(code2)) return (Integer) c[0];
        return null;
    }

    private static List<Map<String, Object>> countries() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object[] c : COUNTRIES)
            out.add(map("id", c[0], "name", c[1], "billingType", c[2], "callingCodes", List.of(c[3]), "code2", c[4], "code3", c[5]));
        return out;
    }

    private Map<String, Object> profile(Req r, User u) {
        return map("avatar", u.avatar == null ? null : r.img(u.avatar), "publicName", m.userName(u));
    }

    /** Multipart: publicName?, image? -> {avatar, publicName}. */
    private Object updateProfile(Req r) {
        User u = views.self(r);
        Map<String, String> f = r.form();
        if (f.containsKey("publicName")) {
            if (blank(f.get("publicName"))) throw new ApiError(400, "VALIDATION_ERROR", "publicName must not be empty");
            u.publicName = f.get("publicName").trim();
        }
        if (f.containsKey("image")) u.avatar = "u" + u.id + "-" + s.randomId(3);
        return profile(r, u);
    }

    /** GetUserSettingsResponseV3: each switch with the plan it needs to be switched on. */
    private Map<String, Object> userSettings(User u) {
        return map("showOnlyFullScreenArtworks", map("enabled", u.onlyFullScreen, "requiredSubscription", FULLSCREEN_PLAN),
                "showNudityContent", map("enabled", u.letNudity, "requiredSubscription", null),
                "showMatureContent", map("enabled", u.letMature, "requiredSubscription", null));
    }

    /** PutUserSettingsRequestV3 {showOnlyFullScreenArtworks, showNudityContent, showMatureContent}. */
    private Object putUserSettings(Req r) {
        User u = r.user;
        boolean full = bool(r, "showOnlyFullScreenArtworks"), nudity = bool(r, "showNudityContent"), mature = bool(r, "showMatureContent");
        if (full && !u.onlyFullScreen && Model.PLANS.indexOf(u.plan) < Model.PLANS.indexOf(FULLSCREEN_PLAN))
            throw new ApiError(403, "SUBSCRIPTION_REQUIRED", "Showing only full-screen artworks needs the " + FULLSCREEN_PLAN + " plan");
        u.onlyFullScreen = full;
        u.letNudity = nudity;
        u.letMature = mature;
        return userSettings(u);
    }

    private static boolean bool(Req r, String key) {
        JsonElement e = r.json().get(key);
        if (e == null || e.isJsonNull()) throw new ApiError(400, "VALIDATION_ERROR", key + " is required");
        return e.getAsBoolean();
    }

    // ================================================================ JSON views (app DTO field names)

    /** ResUserModel. */
    private Map<String, Object> user(Req r, User u) {
        return map("id", u.id, "userName", m.userName(u), "countFollowers", m.users.stream().filter(x -> x.followingUsers.contains(u.id)).count(),
                "avatar", u.avatar == null ? null : r.img(u.avatar), "following", r.user.followingUsers.contains(u.id),
                "countFollowing", (long) (u.followingUsers.size() + u.followingArtists.size()), "isMyProfile", u.id == r.user.id,
                "playlists", null, "isArtist", u.artistId != null, "isActive", u.emailConfirmed, "subscriptionId", u.subscription,
                "isConsumedFreeStreamingAsPremiumTrial", false, "headLine", null);
    }

    // ================================================================ helpers

    private static Iterable<JsonElement> array(Req r, String key) {
        JsonElement e = r.json().get(key);
        if (e == null || !e.isJsonArray()) throw new ApiError(400, "VALIDATION_ERROR", key + " must be a list");
        return e.getAsJsonArray();
    }
}
