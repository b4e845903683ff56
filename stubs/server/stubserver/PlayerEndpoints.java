package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.Model.Artist;
import stubserver.Model.Collection;
import stubserver.Model.Media;
import stubserver.Model.PendingTv;
import stubserver.Model.Playlist;
import stubserver.Model.Tv;
import stubserver.Model.User;
import stubserver.StubServer.ApiError;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Req;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.stream.Collectors;

import static stubserver.Endpoints.map;
import static stubserver.StubServer.PLAIN;

/**
 * The endpoints of the TVs: linking, editing, playing, the queue and the display settings, in the stand-in's style (see Endpoints).
 * A TV is a device: the server keeps its queue, playing state and settings, and tells the app of each change on the
 * TV's events stream with the codes of the app's EventsManager (1 updated, 2 connected, 3 paused, 6 logged out).
 */
final class PlayerEndpoints {

    static final int EVENT_UPDATED = 1, EVENT_CONNECTED = 2, EVENT_PAUSED = 3, EVENT_LOGGED_OUT = 6;
    /** Free users get one premium trial of this length when they first play premium content. */
    static final int TRIAL_SECONDS = 2 * 3600;

    private final StubServer s;
    private final Model m;
    private final Random random = new Random(7);

    private PlayerEndpoints(StubServer s) { this.s = s; this.m = s.model; }

    static void register(StubServer server) { new PlayerEndpoints(server).routes(); }

    private enum Mode { PLAY, SHUFFLE, NEXT, QUEUE }

    private void routes() {
        // linking, editing, unlinking
        s.route("HEAD", "v2/tvs/{code}", 0, this::checkCode);
        s.route("POST", "v2/users/{u}/tvs", 0, this::addTv);
        s.route("POST", "v3/auth/authorize-tv", PLAIN, this::authorizeTv);
        s.route("PATCH", "v3/users/{u}/tvs/{tv}", 0, this::editTv);
        s.route("DELETE", "v2/users/{u}/tvs/{tv}", 0, this::deleteTv);
        // play, shuffle, play next, add to queue
        s.route("POST", "v3/artists/{a}/medias/{m}/play", 0, r -> { List<Tv> tvs = tvs(r); return play(r, List.of(media(r).id), r.user, tvs, Mode.PLAY); });
        s.route("POST", "v3/artists/{a}/medias/{m}/addToQueue", 0, r -> play(r, List.of(media(r).id), r.user, one(r), Mode.QUEUE));
        s.route("POST", "v3/artists/{a}/medias/playNext", 0, this::playNextMedia);
        s.route("POST", "v3/artists/{a}/collections/{c}/play", 0, r -> collection(r, tvs(r), Mode.PLAY));
        s.route("POST", "v3/artists/{a}/collections/{c}/shuffle", 0, r -> collection(r, tvs(r), Mode.SHUFFLE));
        s.route("POST", "v3/artists/{a}/collections/{c}/playNext", 0, r -> collection(r, nextTvs(r), Mode.NEXT));
        s.route("POST", "v2/artists/{a}/collections/{c}/addToQueue", 0, r -> collection(r, one(r), Mode.QUEUE));
        s.route("POST", "v3/users/{u}/playlists/{p}/play", 0, r -> playlist(r, tvs(r), Mode.PLAY));
        s.route("POST", "v3/users/{u}/playlists/{p}/shuffle", 0, r -> playlist(r, tvs(r), Mode.SHUFFLE));
        s.route("POST", "v3/users/{u}/playlists/{p}/playNext", 0, r -> playlist(r, nextTvs(r), Mode.NEXT));
        s.route("POST", "v2/users/{u}/playlists/{p}/addToQueue", 0, r -> playlist(r, one(r), Mode.QUEUE));
        s.route("POST", "v3/app/artist/{a}/medias/play", 0, r -> artistMedias(r, Comparator.comparing((Media md) -> md.date == null ? "" : md.date).reversed()));
        s.route("POST", "v3/artists/{a}/showcase/play", 0, r -> artistMedias(r, Comparator.comparingInt((Media md) -> -md.plays)));
        s.route("POST", "v3/users/{u}/likes/play", 0, r -> play(r, new ArrayList<>(self(r).likes), r.user, tvs(r), Mode.PLAY));
        s.route("POST", "v3/users/{u}/likes/shuffle", 0, r -> play(r, new ArrayList<>(self(r).likes), r.user, tvs(r), Mode.SHUFFLE));
        s.route("POST", "v2/app/users/{u}/followingPage/play", 0, r -> play(r, following(self(r)), r.user, one(r), Mode.PLAY));
        s.route("POST", "v2/app/users/{u}/followingPage/shuffle", 0, r -> play(r, following(self(r)), r.user, one(r), Mode.SHUFFLE));
        s.route("POST", "v2/app/trendingPage/play", 0, r -> play(r, trending(), r.user, one(r), Mode.PLAY));
        s.route("POST", "v2/app/trendingPage/shuffle", 0, r -> play(r, trending(), r.user, one(r), Mode.SHUFFLE));
        s.route("POST", "v2/app/lastestPage/play", 0, r -> play(r, latest(), r.user, one(r), Mode.PLAY));
        s.route("POST", "v2/app/lastestPage/shuffle", 0, r -> play(r, latest(), r.user, one(r), Mode.SHUFFLE));
        s.route("POST", "v3/app/artworks/trendingPage/play", 0, r -> play(r, included(r, trending()), r.user, tvs(r), Mode.PLAY));
        s.route("POST", "v3/app/artworks/followingPage/play", 0, r -> play(r, included(r, following(r.user)), r.user, tvs(r), Mode.PLAY));
        s.route("POST", "v3/app/artworks/latestPage/play", 0, r -> play(r, included(r, latest()), r.user, tvs(r), Mode.PLAY));
        s.route("POST", "v3/compilations/{cmp}/medias/{order}/play", 0, this::compilation);
        s.route("POST", "v3/app/search/medias/play", 0, this::searchMedias);
        s.route("POST", "v2/app/users/{u}/displayed-ad", 0, this::displayedAd);
        // now playing
        s.route("GET", "v3/users/{u}/tvs/{tv}/playing", 0, r -> playing(r, owned(r, self(r), r.intParam("tv"))));
        s.route("GET", "v3/users/{u}/tvs/{tv}/playing/closed", 0, this::playingClosed);
        // the queue's remote control
        s.route("POST", "v3/users/{u}/tvs/queue/{position}/play", 0, r -> control(r, true, t -> jump(t, r.intParam("position"))));
        s.route("POST", "v3/users/{u}/tvs/queue/next", 0, r -> control(r, true, t -> step(t, 1)));
        s.route("POST", "v3/users/{u}/tvs/queue/previous", 0, r -> control(r, true, t -> step(t, -1)));
        s.route("POST", "v3/users/{u}/tvs/queue/play", 0, r -> control(r, false, t -> t.paused = false));
        s.route("POST", "v3/users/{u}/tvs/queue/pause", 0, r -> control(r, false, t -> t.paused = true));
        s.route("POST", "v3/users/{u}/tvs/queue/repeat", 0, r -> control(r, false, t -> t.repeated = true));
        s.route("POST", "v3/users/{u}/tvs/queue/unrepeat", 0, r -> control(r, false, t -> t.repeated = false));
        s.route("POST", "v3/users/{u}/tvs/queue/shuffle", 0, r -> control(r, false, this::shuffleQueue));
        s.route("POST", "v3/users/{u}/tvs/queue/unshuffle", 0, r -> control(r, false, this::unshuffleQueue));
        s.route("DELETE", "v3/users/{u}/tvs/queue/medias", 0, this::removeFromQueue);
        s.route("PATCH", "v3/users/{u}/tvs/queue/medias", 0, this::reorderQueue);
        s.route("DELETE", "v3/users/{u}/tvs/queue", 0, r -> control(r, false, t -> { t.queue.clear(); t.unshuffled = null; t.current = -1; }));
        // display settings
        s.route("GET", "v3/app/tvs/{tv}/settings", PLAIN, r -> settings(owned(r, r.user, r.intParam("tv")), r.user));
        s.route("PUT", "v3/app/tvs/{tv}/settings", PLAIN, this::putSettings);
    }

    // ================================================================ linking

    private PendingTv pending(String code) {
        for (PendingTv p : m.pendingTvs) if (p.code.equalsIgnoreCase(code)) return p;
        return null;
    }

    private Tv linked(String code) {
        for (Tv t : m.tvs) if (t.code != null && t.code.equalsIgnoreCase(code)) return t;
        return null;
    }

    /** HEAD v2/tvs/{code}: 200 a TV shows this code, 423 the TV of this code is already linked, 404 no such code. */
    private Object checkCode(Req r) {
        String code = r.params.get("code");
        if (pending(code) != null) return null;
        if (linked(code) != null) throw new ApiError(423, "TV_ALREADY_LINKED", "This TV is already linked");
        throw new ApiError(404, "TV_NOT_FOUND", "No TV shows this code");
    }

    /** Links the TV showing the code to the user; a TV of the new version then confirms on its events stream. */
    private Tv link(User u, String code, String name) {
        if (Endpoints.blank(code)) throw new ApiError(400, "VALIDATION_ERROR", "The TV code is required");
        PendingTv p = pending(code);
        if (p == null) {
            if (linked(code) != null) throw new ApiError(409, "TV_ALREADY_LINKED", "This TV is already linked");
            throw new ApiError(404, "TV_NOT_FOUND", "No TV shows this code");
        }
        m.pendingTvs.remove(p);
        Tv t = new Tv();
        t.id = m.tvs.stream().mapToInt(x -> x.id).max().orElse(500) + 1;
        t.userId = u.id;
        t.name = Endpoints.blank(name) ? p.name : name.trim();
        t.code = p.code;
        t.tvNewVersion = p.tvNewVersion;
        t.active = true;
        m.tvs.add(t);
        if (t.tvNewVersion) confirmWhenListened(t.id);
        return t;
    }

    /** The TV says "connected" (2) once the app listens to its stream (at most 10 s). */
    private void confirmWhenListened(int tvId) {
        Thread th = new Thread(() -> {
            long end = System.currentTimeMillis() + 10_000;
            while (System.currentTimeMillis() < end && s.eventSubscribers(tvId) == 0) {
                try { Thread.sleep(50); } catch (InterruptedException e) { return; }
            }
            s.publishEvent(tvId, EVENT_CONNECTED);
        }, "stubserver-tv-" + tvId);
        th.setDaemon(true);
        th.start();
    }

    /** ReqDevice {name, tv: code} -> {tv, tvNewVersion}. */
    private Object addTv(Req r) {
        User u = self(r);
        if (Endpoints.blank(r.str("name"))) throw new ApiError(400, "VALIDATION_ERROR", "The TV needs a name");
        Tv t = link(u, r.str("tv"), r.str("name"));
        return map("tv", t.id, "tvNewVersion", t.tvNewVersion);
    }

    /** AuthorizeTvRequestV3 {userCode}: links at once, under the name the TV gives itself; no body. */
    private Object authorizeTv(Req r) {
        Tv t = link(r.user, r.str("userCode"), null);
        s.publishEvent(t.id, EVENT_CONNECTED);
        return null;
    }

    /** ReqEditDevice {name, webPlayer}. */
    private Object editTv(Req r) {
        Tv t = owned(r, self(r), r.intParam("tv"));
        String name = r.str("name");
        if (Endpoints.blank(name)) throw new ApiError(400, "VALIDATION_ERROR", "The TV needs a name");
        t.name = name.trim();
        JsonElement wp = r.json().get("webPlayer");
        if (wp != null && !wp.isJsonNull()) t.webPlayer = wp.getAsBoolean();
        s.publishEvent(t.id, EVENT_UPDATED);
        return null;
    }

    private Object deleteTv(Req r) {
        Tv t = owned(r, self(r), r.intParam("tv"));
        s.publishEvent(t.id, EVENT_LOGGED_OUT);
        m.tvs.remove(t);
        return null;
    }

    // ================================================================ playing

    private static int rank(String plan) { return plan == null ? 0 : Model.PLANS.indexOf(plan); }

    private static boolean allows(User u, String required) { return required == null || rank(u.plan) >= rank(required); }

    /** How many TVs may play at once. */
    private static int maxTvs(User u) {
        switch (u.plan) {
            case "SUPPORTER_PLUS": return 3;
            case "BUSINESS": return 100;
            default: return 1;
        }
    }

    /** The TV of the request: the caller's, else 404. */
    private Tv owned(Req r, User u, int tvId) {
        Tv t = m.tv(tvId);
        if (t == null || t.userId != u.id) throw new ApiError(404, "TV_NOT_FOUND", "No TV " + tvId + " in this account");
        return t;
    }

    /** ReqListTVs / ReqIncludeMedias / ReqSeeAllSearch {tvs:[{tv, webPlayer}]}. */
    private List<Tv> tvs(Req r) {
        JsonElement e = r.json().get("tvs");
        List<Tv> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add(owned(r, r.user, x.getAsJsonObject().get("tv").getAsInt()));
        if (out.isEmpty()) throw new ApiError(400, "VALIDATION_ERROR", "No TV to play on");
        return out;
    }

    /** DeviceRequest / TVRequest {tv, webPlayer}. */
    private List<Tv> one(Req r) {
        JsonElement e = r.json().get("tv");
        if (e == null || e.isJsonNull()) throw new ApiError(400, "VALIDATION_ERROR", "No TV to play on");
        return List.of(owned(r, r.user, e.getAsInt()));
    }

    /** ReqPlayNextMultiTv {tvMedias:[{itemId, tvId, webPlayer}]}: the TVs. */
    private List<Tv> nextTvs(Req r) {
        List<Tv> out = new ArrayList<>();
        for (JsonObject o : tvMedias(r)) out.add(owned(r, r.user, o.get("tvId").getAsInt()));
        if (out.isEmpty()) throw new ApiError(400, "VALIDATION_ERROR", "No TV to play on");
        return out;
    }

    private List<JsonObject> tvMedias(Req r) {
        JsonElement e = r.json().get("tvMedias");
        List<JsonObject> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsJsonObject());
        return out;
    }

    private Media media(Req r) {
        Artist a = m.artist(r.intParam("a"));
        Media md = m.media(r.intParam("m"));
        if (a == null || md == null || md.artistId != a.id) throw new ApiError(404, "NOT_FOUND", "Artwork not found");
        return md;
    }

    /** Videos need SUPPORTER; an artist's own lock too. */
    private String mediaLock(Media md) {
        Artist a = m.artist(md.artistId);
        return a != null && a.requiredSubscription != null ? a.requiredSubscription : md.type == 2 ? "SUPPORTER" : null;
    }

    /** The plan the content of the play request being handled needs (set by the handler, read by play). */
    private String pendingLock;

    private Object playNextMedia(Req r) {
        Artist a = m.artist(r.intParam("a"));
        if (a == null) throw new ApiError(404, "NOT_FOUND", "Artist not found");
        List<JsonObject> items = tvMedias(r);
        if (items.isEmpty()) throw new ApiError(400, "VALIDATION_ERROR", "No TV to play on");
        Object out = null;
        for (JsonObject o : items) {
            Media md = m.media(o.get("itemId").getAsInt());
            if (md == null || md.artistId != a.id) throw new ApiError(404, "NOT_FOUND", "Artwork not found");
            out = play(r, List.of(md.id), r.user, List.of(owned(r, r.user, o.get("tvId").getAsInt())), Mode.NEXT);
        }
        return out;
    }

    private Object collection(Req r, List<Tv> tvs, Mode mode) {
        Collection c = m.collection(r.intParam("c"));
        if (c == null || c.artistId != r.intParam("a")) throw new ApiError(404, "NOT_FOUND", "Collection not found");
        pendingLock = c.requiredSubscription;
        return play(r, c.medias, r.user, tvs, mode);
    }

    private Object playlist(Req r, List<Tv> tvs, Mode mode) {
        Playlist p = m.playlist(r.intParam("p"));
        if (p == null || p.userId != r.intParam("u") || (!p.isPublic && p.userId != r.user.id))
            throw new ApiError(404, "NOT_FOUND", "Playlist not found");
        pendingLock = p.requiredSubscription;
        return play(r, p.medias, r.user, tvs, mode);
    }

    private Object artistMedias(Req r, Comparator<Media> order) {
        Artist a = m.artist(r.intParam("a"));
        if (a == null) throw new ApiError(404, "NOT_FOUND", "Artist not found");
        List<Tv> tvs = tvs(r);
        pendingLock = a.requiredSubscription;
        return play(r, m.mediasOf(a.id).stream().sorted(order).map(md -> md.id).collect(Collectors.toList()), r.user, tvs, Mode.PLAY);
    }

    private Object compilation(Req r) {
        int id = r.intParam("cmp");
        Model.Compilation c = m.compilations.stream().filter(x -> x.id == id).findFirst().orElse(null);
        if (c == null) throw new ApiError(404, "NOT_FOUND", "Compilation not found");
        List<Integer> ids = new ArrayList<>(c.medias);
        if ("lastest".equals(r.params.get("order")) || "latest".equals(r.params.get("order")))
            ids.sort(Comparator.comparing((Integer i) -> m.media(i) == null || m.media(i).date == null ? "" : m.media(i).date).reversed());
        else ids.sort(Comparator.comparingInt((Integer i) -> m.media(i) == null ? 0 : -m.media(i).plays));
        return play(r, included(r, ids), r.user, tvs(r), Mode.PLAY);
    }

    private Object searchMedias(Req r) {
        String q = r.str("search") == null ? "" : r.str("search").trim().toLowerCase(Locale.ROOT);
        List<Integer> ids = m.medias.stream().filter(md -> {
            Artist a = m.artist(md.artistId);
            return md.title.toLowerCase(Locale.ROOT).contains(q) || md.tags.stream().anyMatch(t -> t.toLowerCase(Locale.ROOT).contains(q))
                    || (a != null && a.artistName.toLowerCase(Locale.ROOT).contains(q));
        }).map(md -> md.id).collect(Collectors.toList());
        if (ids.isEmpty()) throw new ApiError(404, "NOT_FOUND", "No artworks match " + q);
        return play(r, ids, r.user, tvs(r), Mode.PLAY);
    }

    /** The artworks shown on the page (includeMedias) first, then the rest of the list. */
    private List<Integer> included(Req r, List<Integer> rest) {
        List<Integer> out = new ArrayList<>();
        JsonElement e = r.json().get("includeMedias");
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) if (m.media(x.getAsInt()) != null) out.add(x.getAsInt());
        for (Integer id : rest) if (!out.contains(id)) out.add(id);
        return out;
    }

    private List<Integer> following(User u) {
        Set<Integer> fromCollections = new HashSet<>();
        for (Collection c : m.collections) if (u.followingCollections.contains(c.id)) fromCollections.addAll(c.medias);
        return m.medias.stream().filter(md -> u.followingArtists.contains(md.artistId) || fromCollections.contains(md.id))
                .map(md -> md.id).collect(Collectors.toList());
    }

    private List<Integer> trending() {
        return m.medias.stream().sorted(Comparator.comparingLong((Media md) -> -(m.likesOf(md.id) * 10 + md.plays)))
                .map(md -> md.id).collect(Collectors.toList());
    }

    private List<Integer> latest() {
        return m.medias.stream().sorted(Comparator.comparing((Media md) -> md.date == null ? "" : md.date).reversed())
                .map(md -> md.id).collect(Collectors.toList());
    }

    /**
     * Puts the artworks on each TV as the mode says and answers ResPlayModel: status 200; for a free user playing
     * locked content or an artwork above their plan, 201 the first time (the one premium trial starts) and 202 once the trial is over.
     */
    private Object play(Req r, List<Integer> ids, User u, List<Tv> tvs, Mode mode) {
        String lock = pendingLock;
        pendingLock = null;
        List<Integer> medias = ids.stream().filter(i -> m.media(i) != null).collect(Collectors.toList());
        if (medias.isEmpty()) throw new ApiError(404, "NOT_FOUND", "Nothing to play");
        if (tvs.size() > maxTvs(u)) throw new ApiError(406, "MAX_TVS", "Your plan plays on " + maxTvs(u) + " TV at a time");
        for (Tv t : tvs) if (!t.active) throw new ApiError(404, "TV_NOT_ACTIVE", "The TV " + t.name + " is not switched on");
        int status = 200;
        if (!allows(u, lock) || medias.stream().anyMatch(i -> !allows(u, mediaLock(m.media(i))))) {
            long now = System.currentTimeMillis();
            if (u.premiumTrialStartedAt == 0) { u.premiumTrialStartedAt = now; status = 201; }
            else if (now > u.premiumTrialStartedAt + TRIAL_SECONDS * 1000L) status = 202;
        }
        int secondsLeft = u.premiumTrialStartedAt == 0 ? TRIAL_SECONDS
                : (int) Math.max(0, TRIAL_SECONDS - (System.currentTimeMillis() - u.premiumTrialStartedAt) / 1000);
        if (status != 202) for (Tv t : tvs) apply(t, medias, mode);
        if ("MEMBER".equals(u.plan) && status == 200) u.adPending = true;
        return new Reply(status, map("hasTrialAvailable", "MEMBER".equals(u.plan) && u.premiumTrialStartedAt == 0,
                "secondsFreeAsPremium", secondsLeft));
    }

    private void apply(Tv t, List<Integer> medias, Mode mode) {
        switch (mode) {
            case PLAY:
            case SHUFFLE:
                t.queue = new ArrayList<>(medias);
                t.unshuffled = null;
                t.shuffled = false;
                if (mode == Mode.SHUFFLE) shuffleQueue(t);
                t.current = 0;
                t.paused = false;
                t.lastPlayDate = LocalDateTime.now().withNano(0).toString();
                break;
            case NEXT:
                t.queue.addAll(Math.max(0, t.current + 1), medias);
                if (t.unshuffled != null) t.unshuffled.addAll(medias);
                if (t.current < 0) t.current = 0;
                break;
            case QUEUE:
                t.queue.addAll(medias);
                if (t.unshuffled != null) t.unshuffled.addAll(medias);
                if (t.current < 0) t.current = 0;
                break;
        }
        s.publishEvent(t.id, EVENT_UPDATED);
    }

    private Object displayedAd(Req r) {
        User u = self(r);
        u.adPending = false;
        return map("hasTrialAvailable", "MEMBER".equals(u.plan) && u.premiumTrialStartedAt == 0, "secondsFreeAsPremium", 0);
    }

    // ================================================================ now playing

    /** ResPlayingOpenedModel. */
    private Map<String, Object> playing(Req r, Tv t) {
        Media cur = t.current >= 0 && t.current < t.queue.size() ? m.media(t.queue.get(t.current)) : null;
        Map<String, Object> current = null;
        if (cur != null) {
            Artist a = m.artist(cur.artistId);
            Collection c = m.collections.stream().filter(x -> x.medias.contains(cur.id)).findFirst().orElse(null);
            current = map("artist", cur.artistId, "artistFollowing", r.user.followingArtists.contains(cur.artistId),
                    "artistName", a == null ? "" : a.artistName, "collection", c == null ? null : c.id,
                    "collectionTitle", c == null ? null : c.title, "id", cur.id, "image", r.img("m" + cur.id),
                    "liked", r.user.likes.contains(cur.id), "title", cur.title, "type", cur.type, "urlPreview", r.img("m" + cur.id + "-wide"));
        }
        List<Map<String, Object>> queue = new ArrayList<>();
        for (int i = 0; i < t.queue.size(); i++) {
            Media md = m.media(t.queue.get(i));
            if (md == null) continue;
            Artist a = m.artist(md.artistId);
            queue.add(map("artistName", a == null ? "" : a.artistName, "id", md.id, "image", r.img("m" + md.id),
                    "position", i, "title", md.title, "artistId", md.artistId));
        }
        return map("active", t.active, "itemPlayback", t.current, "lastPlayDate", t.lastPlayDate, "paused", t.paused,
                "currentMedia", current, "queue", queue, "repeated", t.repeated, "shuffled", t.shuffled,
                "secondsPlayedBeforeLastPause", 0, "artworkChangeFrequency", t.artworkChangeFrequency);
    }

    /** ResPlayingClosedModel; 404 when the TV plays nothing. */
    private Object playingClosed(Req r) {
        Tv t = owned(r, self(r), r.intParam("tv"));
        Media cur = t.current >= 0 && t.current < t.queue.size() ? m.media(t.queue.get(t.current)) : null;
        if (cur == null) throw new ApiError(404, "NOTHING_PLAYING", "The TV plays nothing");
        Artist a = m.artist(cur.artistId);
        return map("artist", cur.artistId, "artistName", a == null ? "" : a.artistName, "id", cur.id,
                "image", r.img("m" + cur.id), "title", cur.title);
    }

    // ================================================================ queue

    private interface Change { void apply(Tv t); }

    /** Applies a change to each TV of the request (ReqListTVs); skips need a paid plan (409); answers the first TV's state. */
    private Object control(Req r, boolean skip, Change change) {
        User u = self(r);
        List<Tv> tvs = tvs(r);
        if (skip && "MEMBER".equals(u.plan))
            throw new ApiError(409, "SKIP_NOT_ALLOWED", "Skipping artworks needs a premium plan", map("hasTrialAvailable", u.premiumTrialStartedAt == 0));
        for (Tv t : tvs) {
            boolean wasPaused = t.paused;
            change.apply(t);
            s.publishEvent(t.id, !wasPaused && t.paused ? EVENT_PAUSED : EVENT_UPDATED);
        }
        return playing(r, tvs.get(0));
    }

    private void jump(Tv t, int position) {
        if (position < 0 || position >= t.queue.size()) throw new ApiError(404, "NOT_FOUND", "No artwork at position " + position);
        t.current = position;
        t.paused = false;
    }

    private void step(Tv t, int by) {
        if (t.queue.isEmpty()) throw new ApiError(404, "NOT_FOUND", "The queue is empty");
        int next = t.current + by;
        if (t.repeated) next = Math.floorMod(next, t.queue.size());
        t.current = Math.max(0, Math.min(t.queue.size() - 1, next));
        t.paused = false;
    }

    /** Shuffles what comes after the current artwork; unshuffle restores the order. */
    private void shuffleQueue(Tv t) {
        if (t.unshuffled == null) t.unshuffled = new ArrayList<>(t.queue);
        int from = Math.max(0, t.current + 1);
        if (from < t.queue.size()) Collections.shuffle(t.queue.subList(from, t.queue.size()), random);
        t.shuffled = true;
    }

    private void unshuffleQueue(Tv t) {
        if (t.unshuffled != null) {
            Integer cur = t.current >= 0 && t.current < t.queue.size() ? t.queue.get(t.current) : null;
            t.queue = new ArrayList<>(t.unshuffled);
            t.current = cur == null ? -1 : t.queue.indexOf(cur);
        }
        t.unshuffled = null;
        t.shuffled = false;
    }

    /** ReqListMediasToDelete {medias:[{id, position}], tvs}. */
    private Object removeFromQueue(Req r) {
        JsonArray medias = r.json().has("medias") ? r.json().getAsJsonArray("medias") : new JsonArray();
        return control(r, false, t -> {
            List<Integer> positions = new ArrayList<>();
            for (JsonElement e : medias) {
                int pos = e.getAsJsonObject().get("position").getAsInt(), id = e.getAsJsonObject().get("id").getAsInt();
                if (pos < 0 || pos >= t.queue.size() || t.queue.get(pos) != id) throw new ApiError(409, "QUEUE_CHANGED", "The queue has changed");
                positions.add(pos);
            }
            positions.sort(Comparator.reverseOrder());
            for (int pos : positions) {
                Integer id = t.queue.remove(pos);
                if (t.unshuffled != null) t.unshuffled.remove(id);
                if (pos < t.current) t.current--;
                else if (pos == t.current && t.current >= t.queue.size()) t.current = t.queue.size() - 1;
            }
        });
    }

    /** ReqMediasQueuePosition {medias:[{id, newPosition, oldPosition}], tvs}. */
    private Object reorderQueue(Req r) {
        JsonArray medias = r.json().has("medias") ? r.json().getAsJsonArray("medias") : new JsonArray();
        return control(r, false, t -> {
            for (JsonElement e : medias) {
                JsonObject o = e.getAsJsonObject();
                int from = o.get("oldPosition").getAsInt(), to = o.get("newPosition").getAsInt(), id = o.get("id").getAsInt();
                if (from < 0 || from >= t.queue.size() || t.queue.get(from) != id || to < 0 || to >= t.queue.size())
                    throw new ApiError(409, "QUEUE_CHANGED", "The queue has changed");
                Integer cur = t.current >= 0 ? t.queue.get(t.current) : null;
                t.queue.add(to, t.queue.remove(from));
                if (cur != null) t.current = t.queue.indexOf(cur);
            }
        });
    }

    // ================================================================ display settings

    static final List<Integer> STEPS = List.of(10, 30, 60, 300, 900, 1800, 3600, 21600, 86400);
    static final int BURN_IN_MAX = 21600, VIDEO_MIN = 30;
    /** Background colours and the plan each needs. */
    static final long[][] COLORS = {{0xFF000000L, 0}, {0xFFFFFFFFL, 0}, {0xFF1E1E1EL, 1}, {0xFF7A1F1FL, 1}, {0xFF1F3A7AL, 2}};

    private static int userMin(User u) { return rank(u.plan) >= 2 ? 10 : rank(u.plan) == 1 ? 60 : 300; }
    private static Integer userMax(User u) { return rank(u.plan) >= 2 ? null : rank(u.plan) == 1 ? 21600 : 3600; }

    /** GetTvSettingsResponseV3; each option carries the plan it needs. */
    private Map<String, Object> settings(Tv t, User u) {
        List<Map<String, Object>> colors = new ArrayList<>();
        for (long[] c : COLORS) colors.add(map("value", c[0], "requiredSubscription", Model.PLANS.get((int) c[1])));
        return map(
                "artworkChangeFrequency", map("steps", STEPS, "userMin", userMin(u), "selected", t.artworkChangeFrequency,
                        "userMax", userMax(u), "videoMin", VIDEO_MIN, "burnInMax", BURN_IN_MAX),
                "backgroundColor", map("selected", t.backgroundColor, "available", colors, "mode", t.backgroundColorMode),
                "shuffleArtworks", map("enabled", t.shuffleArtworks, "requiredSubscription", null),
                "displayArtworkInfo", t.displayArtworkInfo,
                "showOnlyFullScreenArtworks", map("enabled", t.showOnlyFullScreenArtworks, "requiredSubscription", "SUPPORTER"),
                "showNudityContent", map("enabled", t.showNudityContent, "requiredSubscription", null),
                "showMatureContent", map("enabled", t.showMatureContent, "requiredSubscription", null));
    }

    /** PutTvSettingsRequestV3; a locked choice answers 400 with the plan it needs. */
    private Object putSettings(Req r) {
        Tv t = owned(r, r.user, r.intParam("tv"));
        User u = r.user;
        JsonObject j = r.json();
        Integer freq = j.has("artworkChangeFrequency") && !j.get("artworkChangeFrequency").isJsonNull() ? j.get("artworkChangeFrequency").getAsInt() : null;
        if (freq != null && (freq < userMin(u) || (userMax(u) != null && freq > userMax(u))))
            throw new ApiError(400, "FREQUENCY_NOT_ALLOWED", "Your plan changes artworks every " + userMin(u) + " to " + userMax(u) + " seconds");
        long color = j.has("backgroundColor") ? j.get("backgroundColor").getAsLong() : t.backgroundColor;
        String colorPlan = null;
        for (long[] c : COLORS) if (c[0] == color) colorPlan = Model.PLANS.get((int) c[1]);
        if (colorPlan == null) throw new ApiError(400, "VALIDATION_ERROR", "Unknown background colour");
        if (!allows(u, colorPlan)) throw new ApiError(400, "REQUIRES_" + colorPlan, "This colour needs " + colorPlan);
        String mode = j.has("backgroundColorMode") ? j.get("backgroundColorMode").getAsString() : t.backgroundColorMode;
        String info = j.has("displayArtworkInfo") ? j.get("displayArtworkInfo").getAsString() : t.displayArtworkInfo;
        if (!List.of("ALL", "FULLSCREEN", "SMART").contains(mode) || !List.of("ON_CHANGE", "ALWAYS", "NEVER").contains(info))
            throw new ApiError(400, "VALIDATION_ERROR", "Unknown mode");
        if ("NEVER".equals(info) && !allows(u, "SUPPORTER")) throw new ApiError(400, "REQUIRES_SUPPORTER", "Hiding the title needs SUPPORTER");
        boolean fullScreen = bool(j, "showOnlyFullScreenArtworks", t.showOnlyFullScreenArtworks);
        if (fullScreen && !t.showOnlyFullScreenArtworks && !allows(u, "SUPPORTER"))
            throw new ApiError(400, "REQUIRES_SUPPORTER", "Full-screen artworks only needs SUPPORTER");
        t.artworkChangeFrequency = freq;
        t.backgroundColor = color;
        t.backgroundColorMode = mode;
        t.displayArtworkInfo = info;
        t.shuffleArtworks = bool(j, "shuffleArtworks", t.shuffleArtworks);
        t.showOnlyFullScreenArtworks = fullScreen;
        t.showNudityContent = bool(j, "showNudityContent", t.showNudityContent);
        t.showMatureContent = bool(j, "showMatureContent", t.showMatureContent);
        s.publishEvent(t.id, EVENT_UPDATED);
        return settings(t, u);
    }

    private static boolean bool(JsonObject j, String key, boolean def) {
        return j.has(key) && !j.get(key).isJsonNull() ? j.get(key).getAsBoolean() : def;
    }

    // ================================================================ helpers

    /** The {u} of the path must be the caller: 404 if no such user, 403 if someone else. */
    private User self(Req r) {
        int id = r.intParam("u");
        if (m.userById(id) == null) throw new ApiError(404, "USER_NOT_FOUND", "No user " + id);
        if (id != r.user.id) throw new ApiError(403, "FORBIDDEN", "This belongs to another account");
        return r.user;
    }
}
