package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * In-memory state of the stand-in backend, loaded from seed.json. Field names here are the seed's
 * JSON keys (Gson), not the app's: the app-facing JSON is built in {@link Endpoints}.
 * All access goes through the StubServer lock.
 */
final class Model {

    static final class User {
        int id;
        String email, password, firstName, lastName, publicName, avatar;
        String birthDate, country, gender;
        String plan = "MEMBER";          // v3 plan name
        int subscription = 1;            // legacy int, always derived from plan
        boolean emailConfirmed = true, onHold, suspended, isPublic = true, letMature, letNudity;
        Integer artistId;                // set for artist accounts: the account's own user id
        String firebaseUid;              // set once a social login linked the account
        Integer socialSource;            // 1 Apple, 2 Google, 3 Facebook
        String pushToken;
        boolean adPending;               // free users: an ad is due (showAdPopUp)
        long premiumTrialStartedAt;      // free users: when the one free premium trial started (ms), 0 = not yet
        int recoveryEmails, validationEmails;
        Set<Integer> likes = new LinkedHashSet<>();
        Set<Integer> followingArtists = new LinkedHashSet<>();
        Set<Integer> followingCollections = new LinkedHashSet<>();
        Set<Integer> followingPlaylists = new LinkedHashSet<>();
        Set<Integer> followingUsers = new LinkedHashSet<>();
        boolean newsletter = true, onlyFullScreen;   // mailing preferences, gallery filter (library/settings)
        List<Phone> phones = new ArrayList<>();     // personal info
    }

    static final class Phone {
        Integer prefix;
        Long phone;
    }

    static final class Artist {
        int id;
        String artistName, shortBiography, headLine, about;
        String requiredSubscription;
        Map<Integer, String> socialNetworks = new LinkedHashMap<>();   // network id -> url (artist profile)
    }

    static final class Media {
        int id, artistId, type = 1, plays;
        String title, aspectRatio = "4:3", date, description, location;
        List<String> tags = new ArrayList<>();
    }

    static final class Collection {
        int id, artistId;
        String title, description, requiredSubscription;
        List<Integer> medias = new ArrayList<>();
    }

    static final class Playlist {
        int id, userId;
        String title, requiredSubscription;
        boolean isPublic = true;
        int position;                    // order in the owner's list of playlists
        List<Integer> medias = new ArrayList<>();
    }

    static final class Compilation {
        int id;
        String name, requiredSubscription;
        List<Integer> medias = new ArrayList<>();
    }

    static final class Tv {
        int id, userId;
        String name, webPlayerId;
        boolean active, webPlayer, paused, shuffled, repeated;
        List<Integer> queue = new ArrayList<>();
        int current = -1;                // index into queue, -1 = nothing playing
        String code;                     // the user code the TV showed when it was linked
        boolean tvNewVersion;            // newer TV apps confirm the link on the events stream
        List<Integer> unshuffled;        // the queue's order before shuffle, null when not shuffled
        String lastPlayDate;
        // display settings (GET/PUT v3/app/tvs/{tv}/settings)
        Integer artworkChangeFrequency;
        long backgroundColor = 0xFF000000L;
        String backgroundColorMode = "ALL", displayArtworkInfo = "ON_CHANGE";
        boolean shuffleArtworks, showOnlyFullScreenArtworks, showNudityContent, showMatureContent;
    }

    /** A TV that shows a user code and waits to be linked to an account. */
    static final class PendingTv {
        String code, name;
        boolean tvNewVersion;
    }

    static final class Constants {
        boolean useNewApi;
    }

    Constants constants = new Constants();
    Map<String, JsonObject> firestore = new LinkedHashMap<>();
    List<User> users = new ArrayList<>();
    List<Artist> artists = new ArrayList<>();
    List<Media> medias = new ArrayList<>();
    List<Collection> collections = new ArrayList<>();
    List<Playlist> playlists = new ArrayList<>();
    List<Compilation> compilations = new ArrayList<>();
    List<Tv> tvs = new ArrayList<>();
    List<PendingTv> pendingTvs = new ArrayList<>();

    static final List<String> PLANS = List.of("MEMBER", "SUPPORTER", "SUPPORTER_PLUS", "BUSINESS");

    /** The app's SubscriptionPlan.legacyValue: MEMBER 1, SUPPORTER 3, SUPPORTER_PLUS 2, BUSINESS 4. */
    static int legacyValue(String plan) {
        switch (plan) {
            case "MEMBER": return 1;
            case "SUPPORTER": return 3;
            case "SUPPORTER_PLUS": return 2;
            case "BUSINESS": return 4;
            default: throw new IllegalArgumentException("unknown plan " + plan);
        }
    }

    /** Reads seed.json: the classpath resource first, then a file next to the sources. */
    static Model load(Gson gson) {
        try (InputStream in = openSeed()) {
            Model m = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Model.class);
            for (User u : m.users) {
                if (u.subscription != legacyValue(u.plan))
                    throw new IllegalStateException("seed user " + u.email + ": plan and subscription disagree");
            }
            return m;
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed.json", e);
        }
    }

    private static InputStream openSeed() throws IOException {
        String prop = System.getProperty("stubserver.seed");
        if (prop != null) return Files.newInputStream(Path.of(prop));
        InputStream in = StubServer.class.getResourceAsStream("/stubserver/seed.json");
        if (in != null) return in;
        for (String p : new String[]{"stubs/server/stubserver/seed.json", "stubserver/seed.json", "seed.json"}) {
            if (Files.isRegularFile(Path.of(p))) return Files.newInputStream(Path.of(p));
        }
        throw new IOException("seed.json not found (resource /stubserver/seed.json or stubs/server/stubserver/seed.json)");
    }

    // ----- lookups -----

    User userById(int id) { for (User u : users) if (u.id == id) return u; return null; }

    User userByEmail(String email) {
        if (email == null) return null;
        for (User u : users) if (u.email.equalsIgnoreCase(email.trim())) return u;
        return null;
    }

    User userByFirebaseUid(String uid) {
        if (uid == null) return null;
        for (User u : users) if (uid.equals(u.firebaseUid)) return u;
        return null;
    }

    Artist artist(int id) { for (Artist a : artists) if (a.id == id) return a; return null; }
    Media media(int id) { for (Media m : medias) if (m.id == id) return m; return null; }
    Collection collection(int id) { for (Collection c : collections) if (c.id == id) return c; return null; }
    Playlist playlist(int id) { for (Playlist p : playlists) if (p.id == id) return p; return null; }
    Tv tv(int id) { for (Tv t : tvs) if (t.id == id) return t; return null; }

    List<Media> mediasOf(int artistId) {
        List<Media> out = new ArrayList<>();
        for (Media m : medias) if (m.artistId == artistId) out.add(m);
        return out;
    }

    List<Media> resolve(List<Integer> ids) {
        List<Media> out = new ArrayList<>();
        for (Integer id : ids) { Media m = media(id); if (m != null) out.add(m); }
        return out;
    }

    long likesOf(int mediaId) { return users.stream().filter(u -> u.likes.contains(mediaId)).count(); }
    long followersOfArtist(int id) { return users.stream().filter(u -> u.followingArtists.contains(id)).count(); }
    long followersOfCollection(int id) { return users.stream().filter(u -> u.followingCollections.contains(id)).count(); }
    long followersOfPlaylist(int id) { return users.stream().filter(u -> u.followingPlaylists.contains(id)).count(); }

    /** An artist and the artist's account share one id: a new account takes no artist's id either. */
    int nextUserId() {
        return Math.max(users.stream().mapToInt(u -> u.id).max().orElse(0), artists.stream().mapToInt(a -> a.id).max().orElse(0)) + 1;
    }

    String userName(User u) {
        if (u.publicName != null && !u.publicName.isBlank()) return u.publicName;
        return u.firstName != null ? u.firstName : u.email;
    }
}
