package stubserver;

import com.google.gson.JsonElement;
import stubserver.Model.Artist;
import stubserver.Model.Collection;
import stubserver.Model.Compilation;
import stubserver.Model.Media;
import stubserver.Model.Playlist;
import stubserver.Model.User;
import stubserver.StubServer.ApiError;
import stubserver.StubServer.Req;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * The endpoints of the browse pages and of search, in the stand-in's style (see Endpoints).
 * Item, collection and playlist pages find their media/collection/playlist by its own id: the app
 * opens links with artist/user id -1.
 */
final class BrowseEndpoints {

    /** Explore tabs answer this many random entries per call (load more sends the shown ids). */
    static final int EXPLORE_PAGE = 3;
    private static final int COMPILATION_PAGE = 10;
    private static final int RELATED = 6;

    private final StubServer s;
    private final Model m;
    private final Endpoints views;

    private BrowseEndpoints(StubServer s) { this.s = s; this.m = s.model; this.views = new Endpoints(s); }

    static void register(StubServer server) { new BrowseEndpoints(server).routes(); }

    private void routes() {
        // item page
        s.route("GET", "v2/app/artists/{a}/medias/{m}", 0, this::itemPage);
        // artists: page, tabs, about, follow
        s.route("GET", "v2/app/artists/{a}", 0, r -> views.artist(r, artistOf(r), r.user));
        s.route("GET", "v2/app/artists/{a}/collections", 0, r -> map("collections",
                m.collections.stream().filter(c -> c.artistId == artistOf(r).id).map(c -> views.collection(r, c)).collect(Collectors.toList())));
        s.route("GET", "v2/app/artists/{a}/medias", 0, r -> artistMedias(r, false));
        s.route("GET", "v2/app/artists/{a}/showcase", 0, r -> artistMedias(r, true));
        s.route("GET", "v2/app/artists/{a}/playlists", 0, this::artistPlaylists);
        s.route("GET", "v2/app/artists/{a}/about", 0, r -> map("about", artistOf(r).about, "id", artistOf(r).id, "socialNetworks", List.of()));
        s.route("POST", "v2/artists/{a}/follow", 0, r -> followArtist(r, true));
        s.route("POST", "v2/artists/{a}/unfollow", 0, r -> followArtist(r, false));
        // collections
        s.route("GET", "v2/app/artists/{a}/collections/{c}", 0, this::collectionPage);
        s.route("GET", "v2/app/artists/{a}/collections/{c}/followers", 0, r -> map("followers",
                users(r, u -> u.followingCollections.contains(collectionOf(r).id))));
        s.route("POST", "v2/artists/{a}/collections/{c}/follow", 0, r -> follow(r.user.followingCollections, collectionOf(r).id, true));
        s.route("POST", "v2/artists/{a}/collections/{c}/unfollow", 0, r -> follow(r.user.followingCollections, collectionOf(r).id, false));
        // playlists
        s.route("GET", "v2/app/users/{u}/playlists/{p}", 0, this::playlistPage);
        s.route("GET", "v2/app/users/{u}/playlists/{p}/artists", 0, r -> map("artists", contentFrom(playlistOf(r)).stream()
                .map(a -> views.artist(r, a, r.user)).collect(Collectors.toList())));
        s.route("GET", "v2/app/users/{u}/playlists/{p}/followers", 0, r -> map("followers",
                users(r, u -> u.followingPlaylists.contains(playlistOf(r).id))));
        s.route("POST", "v2/users/{u}/playlists/{p}/follow", 0, r -> followPlaylist(r, true));
        s.route("POST", "v2/users/{u}/playlists/{p}/unfollow", 0, r -> followPlaylist(r, false));
        // users
        s.route("GET", "v2/app/users/{u}", 0, this::userPage);
        s.route("GET", "v2/app/users/{u}/following", 0, r -> map("following",
                users(r, u -> userOf(r).followingUsers.contains(u.id))));
        s.route("GET", "v2/app/users/{u}/followers", 0, r -> map("followers",
                users(r, u -> u.followingUsers.contains(userOf(r).id))));
        s.route("POST", "v2/users/{u}/follow", 0, r -> followUser(r, true));
        s.route("POST", "v2/users/{u}/unfollow", 0, r -> followUser(r, false));
        // compilations
        s.route("POST", "v2/app/compilations/{cmp}/medias/{order}", 0, this::compilationMedias);
        // search: explore tabs
        s.route("GET", "v2/app/compilations", 0, r -> map("compilations", explore(r, m.compilations.stream(), c -> c.id)
                .stream().map(c -> compilation(r, c)).collect(Collectors.toList())));
        s.route("GET", "v2/app/artists", 0, r -> map("artists", explore(r, m.artists.stream(), a -> a.id)
                .stream().map(a -> views.artist(r, a, r.user)).collect(Collectors.toList())));
        s.route("GET", "v2/app/collections", 0, r -> map("collections", explore(r, m.collections.stream().filter(c -> !c.medias.isEmpty()), c -> c.id)
                .stream().map(c -> views.collection(r, c)).collect(Collectors.toList())));
        s.route("GET", "v2/app/playlists", 0, r -> map("playlists", explore(r, publicPlaylists(), p -> p.id)
                .stream().map(p -> views.playlist(r, p)).collect(Collectors.toList())));
        // search: text
        s.route("GET", "v2/app/search/mostRelevant", 0, this::mostRelevant);
        s.route("GET", "v2/app/search/artists", 0, r -> map("artists", foundArtists(r).map(a -> views.artist(r, a, r.user)).collect(Collectors.toList())));
        s.route("GET", "v2/app/search/collections", 0, r -> map("collections", foundCollections(r).map(c -> views.collection(r, c)).collect(Collectors.toList())));
        s.route("GET", "v2/app/search/playlists", 0, r -> map("playlists", foundPlaylists(r).map(p -> views.playlist(r, p)).collect(Collectors.toList())));
        s.route("GET", "v2/app/search/users", 0, r -> map("users", foundUsers(r).map(u -> user(r, u, false)).collect(Collectors.toList())));
        s.route("GET", "v2/app/search/medias", 0, r -> map("medias", foundMedias(r).map(md -> views.media(r, md)).collect(Collectors.toList())));
    }

    // ================================================================ item page

    /** ResItemPageDataSectionModel; the media is found by its id whatever the artist segment says. */
    private Object itemPage(Req r) {
        Media md = m.media(r.intParam("m"));
        if (md == null) throw new ApiError(404, "NOT_FOUND", "Artwork not found");
        Artist a = m.artist(md.artistId);
        Collection in = m.collections.stream().filter(c -> c.medias.contains(md.id)).findFirst().orElse(null);
        Map<String, Object> featuredIn = null;
        if (in != null) {
            featuredIn = map("id", in.id, "artistName", a == null ? null : a.artistName,
                    "countFollowers", m.followersOfCollection(in.id), "countItems", (long) in.medias.size(), "title", in.title);
            Endpoints.images(r, featuredIn, m.resolve(in.medias), 3);
        }
        List<Map<String, Object>> moreLikeThis = new ArrayList<>();
        m.collections.stream().filter(c -> c != in && c.artistId != md.artistId && sharesTag(c.medias, md.tags)).limit(RELATED)
                .forEach(c -> moreLikeThis.add(map("artist", null, "collection", views.collection(r, c), "playlist", null)));
        publicPlaylists().filter(p -> p.medias.contains(md.id)).limit(RELATED)
                .forEach(p -> moreLikeThis.add(map("artist", null, "collection", null, "playlist", views.playlist(r, p))));
        return map("artist", a == null ? null : views.artist(r, a, r.user), "classification", map("id", (long) md.type, "name", md.type == 2 ? "Video" : "Image"),
                "countLikes", m.likesOf(md.id), "countPlays", (long) md.plays, "date", md.date, "description", md.description,
                "featuredIn", featuredIn, "id", (long) md.id, "image", r.img("m" + md.id), "liked", r.user.likes.contains(md.id),
                "location", md.location,
                "moreFromThisArtist", m.mediasOf(md.artistId).stream().filter(x -> x.id != md.id).limit(RELATED).map(x -> views.media(r, x)).collect(Collectors.toList()),
                "moreLikeThis", moreLikeThis, "relatedTags", tags(md.tags), "title", md.title, "type", md.type);
    }

    private boolean sharesTag(List<Integer> medias, List<String> tags) {
        for (Media x : m.resolve(medias)) for (String t : x.tags) if (tags.contains(t)) return true;
        return false;
    }

    // ================================================================ artists

    private Object artistMedias(Req r, boolean showcase) {
        Artist a = artistOf(r);
        Comparator<Media> order = showcase
                ? Comparator.comparingInt((Media md) -> -md.plays).thenComparingInt(md -> md.id)
                : Comparator.comparing((Media md) -> md.date == null ? "" : md.date).reversed().thenComparing(md -> -md.id);
        List<Map<String, Object>> medias = m.mediasOf(a.id).stream().sorted(order).limit(showcase ? 3 : Long.MAX_VALUE)
                .map(md -> views.media(r, md)).collect(Collectors.toList());
        return map("medias", medias, "requiredSubscription", a.requiredSubscription);
    }

    /** Public playlists holding the artist's works. */
    private Object artistPlaylists(Req r) {
        Artist a = artistOf(r);
        return map("playlists", publicPlaylists().filter(p -> m.resolve(p.medias).stream().anyMatch(md -> md.artistId == a.id))
                .map(p -> views.playlist(r, p)).collect(Collectors.toList()));
    }

    // ================================================================ collections

    /** ResCollectionDetails; the collection is found by its id whatever the artist segment says. */
    private Object collectionPage(Req r) {
        Collection c = collectionOf(r);
        Artist a = m.artist(c.artistId);
        List<Media> ms = m.resolve(c.medias);
        Set<String> tagNames = new TreeSet<>();
        ms.forEach(md -> tagNames.addAll(md.tags));
        return map("artist", a == null ? null : views.artist(r, a, r.user), "countFollowers", m.followersOfCollection(c.id),
                "countItems", (long) ms.size(), "countPlays", ms.stream().mapToLong(md -> md.plays).sum(),
                "description", c.description == null ? "" : c.description, "following", r.user.followingCollections.contains(c.id),
                "id", (long) c.id, "imageBackground", ms.isEmpty() ? null : r.img("m" + ms.get(0).id + "-wide"),
                "medias", ms.stream().map(md -> views.media(r, md)).collect(Collectors.toList()),
                "relatedCollections", m.collections.stream().filter(o -> o.id != c.id && (o.artistId == c.artistId || sharesTag(o.medias, new ArrayList<>(tagNames))))
                        .limit(RELATED).map(o -> views.collection(r, o)).collect(Collectors.toList()),
                "relatedTags", tags(new ArrayList<>(tagNames)), "title", c.title, "requiredSubscription", c.requiredSubscription);
    }

    // ================================================================ playlists

    /** ResDetails, medias paged when page/pageSize are given. Another user's private playlist is 404. */
    private Object playlistPage(Req r) {
        Playlist p = playlistOf(r);
        User owner = m.userById(p.userId);
        List<Media> ms = m.resolve(p.medias);
        Integer page = r.intQuery("page", null), size = r.intQuery("pageSize", null);
        List<Media> shown = ms;
        if (page != null && size != null) {
            if (page < 0 || size <= 0) throw new ApiError(400, "BAD_REQUEST", "page must be >= 0 and pageSize > 0");
            shown = ms.subList(Math.min(ms.size(), page * size), Math.min(ms.size(), page * size + size));
        }
        List<Artist> from = contentFrom(p);
        Set<String> tagNames = new TreeSet<>();
        ms.forEach(md -> tagNames.addAll(md.tags));
        return map("contentFrom", from.stream().map(a -> map("id", a.id, "publicName", a.artistName)).collect(Collectors.toList()),
                "countFollowers", m.followersOfPlaylist(p.id), "countItems", (long) ms.size(),
                "countPlays", ms.stream().mapToLong(md -> md.plays).sum(), "following", r.user.followingPlaylists.contains(p.id),
                "id", (long) p.id, "imageBackground", ms.isEmpty() ? null : r.img("m" + ms.get(0).id + "-wide"),
                "isOwn", p.userId == r.user.id, "isPrivate", !p.isPublic,
                "medias", shown.stream().map(md -> views.media(r, md)).collect(Collectors.toList()),
                "relatedPlaylists", publicPlaylists().filter(o -> o.id != p.id).limit(RELATED).map(o -> views.playlist(r, o)).collect(Collectors.toList()),
                "relatedTags", tags(new ArrayList<>(tagNames)), "title", p.title,
                "user", owner == null ? map("id", p.userId) : user(r, owner, false),
                "countArtist", String.valueOf(from.size()),
                "firsts5Artists", from.stream().limit(5).map(a -> map("id", a.id, "publicName", a.artistName)).collect(Collectors.toList()),
                "requiredSubscription", p.requiredSubscription);
    }

    private List<Artist> contentFrom(Playlist p) {
        List<Artist> out = new ArrayList<>();
        for (Media md : m.resolve(p.medias)) { Artist a = m.artist(md.artistId); if (a != null && !out.contains(a)) out.add(a); }
        return out;
    }

    private Object followPlaylist(Req r, boolean follow) {
        Playlist p = playlistOf(r);
        if (p.userId == r.user.id) throw new ApiError(400, "OWN_PLAYLIST", "You cannot follow your own playlist");
        return follow(r.user.followingPlaylists, p.id, follow);
    }

    // ================================================================ users

    /** ResUserModel with the user's playlists (public ones for others), paged when asked. */
    private Object userPage(Req r) {
        User u = userOf(r);
        boolean mine = u.id == r.user.id;
        if (!mine && !u.isPublic) throw new ApiError(404, "USER_NOT_FOUND", "No user " + u.id);
        Map<String, Object> out = user(r, u, true);
        List<Playlist> pls = m.playlists.stream().filter(p -> p.userId == u.id && (mine || p.isPublic)).collect(Collectors.toList());
        Integer page = r.intQuery("page", null), size = r.intQuery("pageSize", null);
        if (page != null && size != null) {
            if (page < 0 || size <= 0) throw new ApiError(400, "BAD_REQUEST", "page must be >= 0 and pageSize > 0");
            pls = pls.subList(Math.min(pls.size(), page * size), Math.min(pls.size(), page * size + size));
        }
        out.put("playlists", pls.stream().map(p -> views.playlist(r, p)).collect(Collectors.toList()));
        return out;
    }

    /** A playlist page follows its owner here too: an id that is a user and no artist follows that user. */
    private Object followArtist(Req r, boolean follow) {
        User u = m.artist(r.intParam("a")) == null ? m.userById(r.intParam("a")) : null;
        return u != null ? follow(r.user.followingUsers, u.id, follow) : follow(r.user.followingArtists, artistOf(r).id, follow);
    }

    private Object followUser(Req r, boolean follow) {
        User u = userOf(r);
        if (u.id == r.user.id) throw new ApiError(400, "FOLLOW_SELF", "You cannot follow yourself");
        return follow(r.user.followingUsers, u.id, follow);
    }

    // ================================================================ compilations

    /** ReqExcludeMedias {excludedMedias}; order trending or lastest. */
    private Object compilationMedias(Req r) {
        int id = r.intParam("cmp");
        Compilation c = m.compilations.stream().filter(x -> x.id == id).findFirst().orElse(null);
        if (c == null) throw new ApiError(404, "NOT_FOUND", "Compilation not found");
        Comparator<Media> order;
        switch (r.params.get("order")) {
            case "trending": order = Comparator.comparingLong((Media md) -> -(m.likesOf(md.id) * 10 + md.plays)).thenComparingInt(md -> md.id); break;
            case "lastest": order = Comparator.comparing((Media md) -> md.date == null ? "" : md.date).reversed().thenComparing(md -> -md.id); break;
            default: throw new ApiError(404, "NOT_FOUND", "Unknown order " + r.params.get("order"));
        }
        Set<Integer> exclude = new HashSet<>();
        JsonElement e = r.json().get("excludedMedias");
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) exclude.add(x.getAsInt());
        return map("medias", m.resolve(c.medias).stream().filter(md -> !exclude.contains(md.id)).sorted(order).limit(COMPILATION_PAGE)
                .map(md -> views.media(r, md)).collect(Collectors.toList()), "requiredSubscription", c.requiredSubscription);
    }

    // ================================================================ search

    /** Random entries not in ?excludedIds (comma-separated). */
    private <T> List<T> explore(Req r, Stream<T> all, java.util.function.ToIntFunction<T> id) {
        Set<Integer> exclude = new HashSet<>();
        String raw = r.query.get("excludedIds");
        if (raw != null) for (String x : raw.split(",")) if (!x.isBlank()) {
            try { exclude.add(Integer.parseInt(x.trim())); } catch (NumberFormatException ex) { throw new ApiError(400, "BAD_REQUEST", "Bad excludedIds: " + raw); }
        }
        List<T> left = all.filter(x -> !exclude.contains(id.applyAsInt(x))).collect(Collectors.toList());
        Collections.shuffle(left);
        return left.subList(0, Math.min(EXPLORE_PAGE, left.size()));
    }

    private Object mostRelevant(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        foundArtists(r).forEach(a -> out.add(relevant("artist", views.artist(r, a, r.user))));
        foundCollections(r).forEach(c -> out.add(relevant("collection", views.collection(r, c))));
        foundMedias(r).forEach(md -> out.add(relevant("media", views.media(r, md))));
        foundPlaylists(r).forEach(p -> out.add(relevant("playlist", views.playlist(r, p))));
        foundUsers(r).forEach(u -> out.add(relevant("user", user(r, u, false))));
        return map("mostRelevant", out);
    }

    private static Map<String, Object> relevant(String key, Object value) {
        Map<String, Object> out = map("artist", null, "collection", null, "media", null, "playlist", null, "user", null);
        out.put(key, value);
        return out;
    }

    private String search(Req r) {
        String q = r.query.get("search");
        return q == null ? "" : q.trim().toLowerCase(Locale.ROOT);
    }

    private boolean hit(String q, String... texts) {
        if (q.isEmpty()) return false;
        for (String t : texts) if (t != null && t.toLowerCase(Locale.ROOT).contains(q)) return true;
        return false;
    }

    private Stream<Artist> foundArtists(Req r) { String q = search(r); return m.artists.stream().filter(a -> hit(q, a.artistName)); }

    private Stream<Collection> foundCollections(Req r) { String q = search(r); return m.collections.stream().filter(c -> hit(q, c.title)); }

    private Stream<Playlist> foundPlaylists(Req r) { String q = search(r); return publicPlaylists().filter(p -> hit(q, p.title)); }

    private Stream<User> foundUsers(Req r) {
        String q = search(r);
        return m.users.stream().filter(u -> u.isPublic && !u.suspended && u.artistId == null && hit(q, m.userName(u)));
    }

    /** By title or by one of the tags (a tag opens search with its name). */
    private Stream<Media> foundMedias(Req r) {
        String q = search(r);
        return m.medias.stream().filter(md -> hit(q, md.title) || md.tags.stream().anyMatch(t -> t.equalsIgnoreCase(q)));
    }

    // ================================================================ lookups

    private Artist artistOf(Req r) {
        Artist a = m.artist(r.intParam("a"));
        if (a == null) throw new ApiError(404, "NOT_FOUND", "Artist not found");
        return a;
    }

    private Collection collectionOf(Req r) {
        Collection c = m.collection(r.intParam("c"));
        if (c == null) throw new ApiError(404, "NOT_FOUND", "Collection not found");
        return c;
    }

    /** The playlist {p}, whatever the owner segment says (links open it with -1); another user's private playlist is not found. */
    private Playlist playlistOf(Req r) {
        Playlist p = m.playlist(r.intParam("p"));
        if (p == null || (!p.isPublic && p.userId != r.user.id))
            throw new ApiError(404, "NOT_FOUND", "Playlist not found");
        return p;
    }

    private User userOf(Req r) {
        User u = m.userById(r.intParam("u"));
        if (u == null) throw new ApiError(404, "USER_NOT_FOUND", "No user " + r.params.get("u"));
        return u;
    }

    private Stream<Playlist> publicPlaylists() { return m.playlists.stream().filter(p -> p.isPublic && !p.medias.isEmpty()); }

    private List<Map<String, Object>> users(Req r, Predicate<User> filter) {
        return m.users.stream().filter(filter).map(u -> user(r, u, false)).collect(Collectors.toList());
    }

    private static Boolean follow(Set<Integer> set, int id, boolean follow) {
        if (follow) set.add(id); else set.remove(id);
        return follow;
    }

    /** Tags with stable ids: the position of the name among all tags of the catalogue. */
    private List<Map<String, Object>> tags(List<String> names) {
        List<String> all = m.medias.stream().flatMap(md -> md.tags.stream()).distinct().sorted().collect(Collectors.toList());
        return names.stream().map(n -> map("id", (long) all.indexOf(n) + 1, "name", n)).collect(Collectors.toList());
    }

    // ================================================================ JSON views (app DTO field names)

    private Map<String, Object> compilation(Req r, Compilation c) {
        return map("id", c.id, "image", c.medias.isEmpty() ? r.img("cmp" + c.id) : r.img("m" + c.medias.get(0)), "name", c.name);
    }

    /** ResUserModel as the caller sees it. */
    private Map<String, Object> user(Req r, User u, boolean page) {
        Artist a = u.artistId == null ? null : m.artist(u.artistId);
        return map("id", u.id, "userName", m.userName(u),
                "countFollowers", m.users.stream().filter(o -> o.followingUsers.contains(u.id)).count(),
                "avatar", u.avatar == null ? null : r.img(u.avatar), "following", r.user.followingUsers.contains(u.id),
                "countFollowing", (long) u.followingUsers.size(), "isMyProfile", u.id == r.user.id, "playlists", page ? List.of() : null,
                "isArtist", u.artistId != null, "isActive", u.emailConfirmed, "subscriptionId", u.subscription,
                "isConsumedFreeStreamingAsPremiumTrial", false, "headLine", a == null ? null : a.headLine);
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) out.put((String) kv[i], kv[i + 1]);
        return out;
    }
}
