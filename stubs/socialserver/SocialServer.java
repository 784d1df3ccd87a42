/*
 * Stand-in replacement of the app's social API server (social/data/api/SocialService over HTTP,
 * and the GraphQL subscriptions of app/chat over a web socket), for the start command and the
 * tests. The real server can't be had; this one answers only the calls the app makes, keeps its
 * data in memory (SocialStore) and computes every answer from what was sent and stored. New
 * messages, emojis, removals and typing are pushed to the subscriptions (SocialSocket, the
 * subscriptions-transport-ws protocol the app's Apollo client speaks). Premium is never granted
 * here: only a test's own call (setPremium) sets it. Built on the JDK's com.sun.net.httpserver,
 * Gson and org.java-websocket.
 *
 * Use: SocialServer s = new SocialServer(); s.start(0); point BuildConfig.SOCIAL_API_URL at
 * s.apiUrl() and SOCIAL_WS_URL at s.wsUrl() (system properties melvolio.social.apiUrl and
 * melvolio.social.wsUrl, set before the app's classes load); stop() when done.
 */
package socialserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

import socialserver.SocialStore.Filter;
import socialserver.SocialStore.Message;
import socialserver.SocialStore.Photo;
import socialserver.SocialStore.Room;
import socialserver.SocialStore.User;

/**
 * Every REST call is matched by its path to a Route, parsed into a Call, answered while holding
 * the lock on store, and wrapped in a result envelope. The subscription socket reads the same
 * store through roomConversation and roomTyping. Routes that change chat data push those changes
 * to the subscriptions from inside that lock.
 */
public final class SocialServer {

    /**
     * Route keys are the part of the path after this prefix. Any path outside it gets a plain 404,
     * and stored images are served from this prefix followed by "media/".
     */
    public static final String API_PATH = "/api/rest/";
    public static final String WS_PATH = "/v1/graphql";

    private static final DateTimeFormatter PORTRAIT_DATE = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm:ss");
    /**
     * These codes go in the envelope's result.code and never in the HTTP status. Only CODE_OK is
     * sent with status true; every other code is sent with status false.
     */
    static final int CODE_OK = 2000;
    static final int CODE_BAD_REQUEST = 1003;
    static final int CODE_NOT_REGISTERED = 1004;
    static final int CODE_BLOCKED = 1022;
    static final int CODE_NICK_TAKEN = 1024;
    static final int CODE_MESSAGE_LIMIT = 2018;
    /**
     * Sent when a call outside user/auth/ has no Bearer token, or its token maps to no user in
     * store.byToken. loginForMelvolio also uses it when the app session does not check out.
     */
    static final int CODE_LOGGED_OUT = 5000;
    /** Messages a free user may send in a room the other side has not accepted yet. */
    static final int REQUEST_MESSAGE_LIMIT = 3;
    /**
     * Default limit for paged lists. people/list, user/block/list and the group member list always
     * use it as their limit, whatever the caller sends.
     */
    static final int PAGE = 20;

    /**
     * All route answers run inside synchronized (store). setPremium, reportsAbout and the two
     * subscription queries lock it as well, so each request sees the store as one consistent
     * state.
     */
    final SocialStore store = new SocialStore();
    /**
     * serializeNulls makes absent values appear as "key": null. For example, a route that returns
     * null still produces "data": null in the envelope. disableHtmlEscaping keeps characters such
     * as < and = as they are.
     */
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    /**
     * Filled once in the constructor, before any handler thread exists. The insertion order has no
     * effect, because lookups are by exact key.
     */
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private HttpServer http;
    private ExecutorService executor;
    private SocialSocket socket;
    private String host;
    /**
     * volatile because coreAuth may set it from a different thread than the one handling requests.
     * The default answers null for every key, so loginForMelvolio always fails until coreAuth is
     * called.
     */
    private volatile java.util.function.Function<String, String> coreUserIdOfKey = key -> null;

    /**
     * May return any object that Gson can serialize. A Fail it throws becomes an error envelope
     * carrying that Fail's code.
     */
    interface Route {
        Object answer(Call c) throws Exception;
    }

    /** One request: its form fields, query, JSON body and caller. */
    static final class Call {
        /**
         * Holds the query fields and any form-encoded body fields. The body is parsed after the
         * query, so on a duplicate key the body's value replaces the query's.
         */
        final Map<String, String> form = new LinkedHashMap<>();
        JsonObject json;
        User user;
        String token;

        /**
         * Form fields take precedence over JSON fields. A JSON number or boolean comes back as its
         * text, e.g. 7 gives "7". A JSON object or array makes getAsString throw, and handle turns
         * that into CODE_BAD_REQUEST.
         */
        String s(String key) {
            String v = form.get(key);
            if (v == null && json != null && json.has(key) && !json.get(key).isJsonNull()) v = json.get(key).getAsString();
            return v;
        }

        /**
         * The value is parsed as a double and then cast, so fractions are truncated toward zero:
         * "3.9" gives 3 and "-2.5" gives -2. Absent, empty, "null" or unparsable text gives null,
         * which callers treat as "not sent".
         */
        Integer i(String key) {
            String v = s(key);
            if (v == null || v.isEmpty() || v.equals("null")) return null;
            try {
                return (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return null;
            }
        }

        int i(String key, int def) {
            Integer v = i(key);
            return v == null ? def : v;
        }

        /**
         * Only "true" and "1" count as true; "false", "0" or "yes" all give false. Null means the
         * field was not sent, and user/save/settings uses that to leave a stored setting as it is.
         */
        Boolean b(String key) {
            String v = s(key);
            if (v == null || v.isEmpty() || v.equals("null")) return null;
            return v.equals("true") || v.equals("1");
        }
    }

    /**
     * Thrown for a refusal the app should see as an API error. handle catches it separately from
     * other exceptions, so its own code is reported instead of CODE_BAD_REQUEST.
     */
    static final class Fail extends Exception {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /**
     * Routes are registered here, before start, so the map is complete and no longer changes once
     * handler threads read it.
     */
    public SocialServer() {
        registerRoutes();
    }

    public synchronized void start(int port) throws IOException {
        host = InetAddress.getLoopbackAddress().getHostAddress();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // Four worker threads serve HTTP requests in parallel. The store lock still serializes the
        // route bodies themselves.
        executor = Executors.newFixedThreadPool(4);
        http.setExecutor(executor);
        // A single context for every path; handle does its own routing and returns 404 for
        // anything it does not know.
        http.createContext("/", this::handle);
        http.start();
        // The web socket listens on its own free loopback port, separate from the HTTP port, so
        // wsUrl reports a different port from apiUrl.
        socket = new SocialSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), this);
        socket.startAndWait();
    }

    /**
     * Each part is null-checked, so calling stop before start does nothing. http.stop(0) closes at
     * once without waiting for exchanges in progress.
     */
    public synchronized void stop() {
        if (http != null) http.stop(0);
        if (executor != null) executor.shutdownNow();
        if (socket != null) socket.shutdown();
    }

    public String apiUrl() {
        return "http://" + host + ":" + http.getAddress().getPort() + API_PATH;
    }

    public String wsUrl() {
        return "ws://" + host + ":" + socket.getPort() + WS_PATH;
    }

    /** Grants or takes back social premium (for a test's own purchase). */
    public void setPremium(int userId, boolean premium) {
        synchronized (store) {
            User u = store.users.get(userId);
            if (u != null) u.premium = premium;
        }
    }

    /**
     * How loginForMelvolio knows a signed-in app user: the core user id of the app's session key,
     * or null. The REST stand-in's userIdOfKey answers it.
     */
    public void coreAuth(java.util.function.Function<String, String> userIdOfKey) {
        // Used by loginForMelvolio: the app's session key must map to the same user id that the
        // request names.
        coreUserIdOfKey = userIdOfKey;
    }

    /** The user a token belongs to, or 0. */
    public int userIdOf(String token) {
        // Looks up the token without locking the store.
        User u = store.byToken(token);
        return u == null ? 0 : u.id;
    }

    /** The core app's user id a token's user signed in with (loginForMelvolio), or null: the REST stand-in's chat socket asks it. */
    public String melvolioUserIdOf(String token) {
        // A social profile's stored app user id comes first. Otherwise the token is looked up
        // among core-only sessions made by newCoreSession. A null token gives null without any
        // lookup.
        User u = store.byToken(token);
        return u != null ? u.melvolioUserId : token == null ? null : store.coreSessions.get(token);
    }

    /** Reports received about a user (what was sent by user/save/report). */
    public int reportsAbout(int userId) {
        // Report maps store the reported id as the Integer from Call.i, so Integer.valueOf
        // equality matches them. For example, two reports naming user 5 give 2 for
        // reportsAbout(5).
        synchronized (store) {
            int n = 0;
            for (Map<String, Object> r : store.reports) if (Integer.valueOf(userId).equals(r.get("reported_user_id"))) n++;
            return n;
        }
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        // Any exception other than Fail, such as malformed JSON or a missing field causing a null
        // dereference, falls through to the outer catch and is reported as CODE_BAD_REQUEST.
        try {
            String path = ex.getRequestURI().getPath();
            if (!path.startsWith(API_PATH)) {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String name = path.substring(API_PATH.length());
            // Media is served before the sign-in check, so image locations load without a token.
            // Six characters are skipped for "media/", leaving the key that storeMedia registered.
            // The content type is always image/png.
            if (name.startsWith("media/")) {
                byte[] bytes;
                synchronized (store) {
                    bytes = store.media.get(name.substring(6));
                }
                // A missing key gives a 404 with no body. A stored empty array still gives 200,
                // also with no body.
                if (bytes == null) send(ex, 404, "text/plain", new byte[0]);
                else send(ex, 200, "image/png", bytes);
                return;
            }
            // An unknown route gets a bare JSON message with HTTP 404, not the result envelope
            // used by known routes.
            Route route = routes.get(name);
            if (route == null) {
                send(ex, 404, "application/json", "{\"message\":\"unknown call\"}".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Call c = new Call();
            parseForm(ex.getRequestURI().getRawQuery(), c.form);
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // String.valueOf turns a missing header into the text "null". That fails the json
            // test, so such a body is read as form fields.
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            // A JSON body that is not an object, such as an array, leaves json null, so every
            // JSON-based lookup on this Call finds nothing.
            if (type.contains("json") && !body.isEmpty()) {
                JsonElement e = JsonParser.parseString(body);
                if (e.isJsonObject()) c.json = e.getAsJsonObject();
            } else {
                parseForm(body, c.form);
            }
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            // Seven characters are skipped for "Bearer ". An unknown token leaves user null, which
            // counts as not signed in below.
            if (auth != null && auth.startsWith("Bearer ")) {
                c.token = auth.substring(7).trim();
                c.user = store.byToken(c.token);
            }
            Object data;
            try {
                // Only the user/auth/ routes work without a profile session. A core-only token
                // from loginForMelvolio has no user, so it is refused here with CODE_LOGGED_OUT.
                if (!name.startsWith("user/auth/") && c.user == null) throw new Fail(CODE_LOGGED_OUT, "Not signed in");
                // Route bodies run one at a time under the store lock, and the socket pushes they
                // trigger also happen while it is held.
                synchronized (store) {
                    data = route.answer(c);
                }
            } catch (Fail f) {
                reply(ex, f.code, f.getMessage(), false, null);
                return;
            }
            reply(ex, CODE_OK, "OK", true, data);
        } catch (Exception e) {
            reply(ex, CODE_BAD_REQUEST, String.valueOf(e), false, null);
        } finally {
            // Always closing the exchange releases the connection, even when the reply itself
            // failed to write.
            ex.close();
        }
    }

    /**
     * Produces {"result":{"code":...,"message":...,"status":...,"data":...}} in that key order,
     * always with HTTP 200, whether the call succeeded or failed.
     */
    private void reply(HttpExchange ex, int code, String message, boolean status, Object data) throws IOException {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("code", code);
        result.put("message", message);
        result.put("status", status);
        result.put("data", data);
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("result", result);
        send(ex, 200, "application/json; charset=utf-8", gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * A length of -1 tells HttpExchange that no body follows. The output stream is opened and
     * written only when there are bytes to send.
     */
    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * "a=1&b" gives a="1" and b="". URLDecoder turns + into a space. A repeated key keeps its last
     * value.
     */
    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.put(k, v);
        }
    }

    private void route(String path, Route r) {
        routes.put(path, r);
    }

    // ---------------------------------------------------------------- routes

    private void registerRoutes() {
        // Each key is compared exactly with the path after API_PATH. The HTTP method is never
        // checked, so GET and POST reach the same route.
        route("user/auth/registerWithMelvolio", this::register);
        route("user/auth/loginWithMelvolio", c -> login(c, c.s("social_email")));
        route("user/auth/loginForMelvolio", this::loginForMelvolio);
        // Ends the session only for the token sent with this call; the reply data is null.
        route("user/logout", c -> {
            store.logout(c.token);
            return null;
        });
        route("user/delete/account", c -> {
            // The room subscriptions are told that rooms changed once the account is gone.
            store.delete(c.user);
            socket.roomsChanged();
            return null;
        });
        route("user/get/profile", this::profile);
        route("user/update/profile", this::update);
        // The avatar field is decoded by image(). The stored location becomes the user's avatar,
        // which also makes is_verified true wherever the profile is shown.
        route("user/upload/profile/photo", c -> {
            String location = store.storeMedia(image(c.s("avatar"), c.user.id), apiUrl());
            c.user.avatar = location;
            return map("location", location);
        });
        route("get/interests/list", c -> interestList());
        // Replaces the whole list. A call without an interests array leaves the user with no
        // interests.
        route("user/save/interests", c -> {
            c.user.interests.clear();
            if (c.json != null && c.json.has("interests"))
                for (JsonElement e : c.json.getAsJsonArray("interests")) c.user.interests.add(e.getAsInt());
            return null;
        });
        route("user/save/gallery", c -> {
            // The new photo leads the reply, followed by the rest of the gallery in stored order.
            // Its status defaults to 1 when none is sent.
            Photo p = store.addPhoto(c.user, image(c.s("image"), c.user.gallery.size()), apiUrl(), c.i("status", 1));
            List<Object> out = new ArrayList<>();
            out.add(photo(p));
            for (Photo o : c.user.gallery) if (o != p) out.add(photo(o));
            return out;
        });
        route("user/delete/gallery/image", c -> {
            String id = c.s("image_id");
            Photo gone = c.user.gallery.stream().filter(p -> p.id.equals(id)).findFirst().orElse(null);
            if (gone == null) throw new Fail(CODE_BAD_REQUEST, "No such image");
            c.user.gallery.remove(gone);
            // When the removed photo was the avatar, the first remaining photo takes its place, or
            // null when the gallery is now empty, which also makes is_verified false.
            if (gone.location.equals(c.user.avatar)) c.user.avatar = c.user.gallery.isEmpty() ? null : c.user.gallery.get(0).location;
            return gallery(c.user);
        });
        // Listed ids come first in the order given, and ids that match no photo are skipped.
        // Unlisted photos follow in their old order. For example, gallery [a,b,c] with images
        // [c,x] becomes [c,a,b].
        route("user/sort/gallery", c -> {
            List<Photo> sorted = new ArrayList<>();
            if (c.json != null && c.json.has("images")) for (JsonElement e : c.json.getAsJsonArray("images")) {
                String id = e.getAsJsonObject().get("id").getAsString();
                c.user.gallery.stream().filter(p -> p.id.equals(id)).findFirst().ifPresent(sorted::add);
            }
            for (Photo p : c.user.gallery) if (!sorted.contains(p)) sorted.add(p);
            c.user.gallery.clear();
            c.user.gallery.addAll(sorted);
            return gallery(c.user);
        });
        route("user/select/gallery/avatar", c -> {
            String id = c.s("image_id");
            Photo p = c.user.gallery.stream().filter(g -> g.id.equals(id)).findFirst().orElse(null);
            if (p == null) throw new Fail(CODE_BAD_REQUEST, "No such image");
            c.user.avatar = p.location;
            return map("avatar", p.location);
        });
        route("user/get/settings", c -> settings(c.user));
        route("user/save/settings", c -> {
            // Only these seven keys are taken. A key that is absent, empty or "null" keeps its
            // stored value, so a call may change just one setting.
            for (String k : new String[]{"hide_age_everyone", "hide_gender_everyone", "hide_social_friend",
                    "hide_social_everyone", "show_reading_stats", "hide_push_notification",
                    "hide_message_request_push_notification"}) {
                Boolean v = c.b(k);
                if (v != null) c.user.settings.put(k, v);
            }
            return settings(c.user);
        });
        route("user/get/subscription/features", c -> features(c.user));
        route("user/save/filter", this::saveFilter);
        // Filter type 1 is what people/list uses and type 2 is what the group cards use. A type
        // never saved gives the open filter built by filterJson.
        route("user/get/filter", c -> filterJson(c.user.filters.get(c.i("filter_type", 1))));
        route("people/list", c -> peopleList(c));
        route("people/like/list", c -> likedMe(c.user, c.i("limit", PAGE), c.i("offset", 0)));
        route("people/like/match/list", c -> page(matches(c.user), c.i("limit", PAGE), c.i("offset", 0)));
        // Counts visible users whose like of the caller is later than likesSeenAt.
        // people/set/like/list/news moves that mark to now, so the count is 0 until a new like
        // arrives.
        route("people/like/list/size", c -> {
            int size = 0;
            for (User o : store.visibleTo(c.user)) {
                Instant t = o.likes.get(c.user.id);
                if (t != null && t.isAfter(c.user.likesSeenAt)) size++;
            }
            return map("size", size);
        });
        route("people/set/like/list/news", c -> {
            c.user.likesSeenAt = store.now();
            return null;
        });
        route("user/save/like/status", c -> {
            User other = other(c, c.i("user_id"));
            // putIfAbsent keeps the time of the first like when the same like is sent again, and
            // "status" other than true removes the like.
            if (Boolean.TRUE.equals(c.b("status"))) c.user.likes.putIfAbsent(other.id, store.now());
            else c.user.likes.remove(other.id);
            Room r = store.roomBetween(c.user.id, other.id);
            // A mutual like accepts an existing room between the two. Removing a like later never
            // sets accepted back to false.
            if (r != null && c.user.likes.containsKey(other.id) && other.likes.containsKey(c.user.id)) r.accepted = true;
            return map("is_liked", c.user.likes.containsKey(other.id));
        });
        route("user/get/friend/list", c -> {
            List<Object> out = new ArrayList<>();
            // Friends are the mutual likes, paged with limit and offset like the other lists.
            for (User o : page(matchedUsers(c.user), c.i("limit", PAGE), c.i("offset", 0))) out.add(friend(o));
            return out;
        });
        route("user/get/contact/list", this::contacts);
        route("people/get/group/cards/list", c -> cards(c.user));
        route("people/get/group/member/list", c -> members(c.user, c.i("group_id", 0), c.i("offset", 0)));
        route("user/block", c -> {
            Integer id = c.i("blocked_user_id");
            // A missing id, an unknown user or the caller's own id is refused. id is known to be
            // non-null before it is unboxed for the comparison.
            if (id == null || !store.users.containsKey(id) || id == c.user.id) throw new Fail(CODE_BAD_REQUEST, "No such user");
            if (Boolean.TRUE.equals(c.b("status"))) {
                // Blocking also drops the caller's like of that user. The subscriptions are told
                // rooms changed so the blocked room's state is sent again.
                c.user.blocked.add(id);
                c.user.likes.remove(id);
            } else c.user.blocked.remove(id);
            socket.roomsChanged();
            return null;
        });
        route("user/block/list", c -> {
            List<Object> out = new ArrayList<>();
            List<Integer> ids = new ArrayList<>(c.user.blocked);
            // The page size is fixed at PAGE, and ids of users no longer in the store are skipped,
            // so a page may hold fewer items than the limit.
            for (Integer id : page(ids, PAGE, c.i("offset", 0))) {
                User b = store.users.get(id);
                if (b == null) continue;
                out.add(map("profile", map("avatar", b.avatar, "first_name", b.firstName, "id", b.id,
                        "last_name", b.lastName, "nick_name", b.nickName)));
            }
            return out;
        });
        route("user/save/report", c -> {
            // Each report is kept as a map. reportsAbout counts these maps by their
            // reported_user_id.
            Integer id = c.i("reported_user_id");
            if (id == null || !store.users.containsKey(id)) throw new Fail(CODE_BAD_REQUEST, "No such user");
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("reporter", c.user.id);
            r.put("reported_user_id", id);
            r.put("report_type", c.i("report_type", 0));
            r.put("report_message", c.s("report_message"));
            r.put("extras", c.s("extras"));
            store.reports.add(r);
            return null;
        });
        route("device/save", c -> {
            // Without a JSON body, the stored device becomes null.
            c.user.device = c.json == null ? null : gson.fromJson(c.json.get("device_data"), Map.class);
            return null;
        });
        // Newest first, because generate inserts each new portrait at index 0.
        route("user/get/dream/partner/list", c -> c.user.dreamPartners);
        route("user/generate/dream/partner", this::generate);
        // Chat
        route("chat/get/room/info", c -> {
            // other() refuses unknown or blocked users. room_id is null when the two have no room
            // yet, and show_after_date is the time the caller removed the room, if they did.
            User other = other(c, c.i("recipient_user_id"));
            Room r = store.roomBetween(c.user.id, other.id);
            Instant removed = r == null ? null : r.removedAt.get(c.user.id);
            return map("room_id", r == null ? null : r.id, "show_after_date", removed == null ? null : SocialStore.time(removed));
        });
        route("chat/send/message", this::sendMessage);
        route("chat/get/room/conversation/history", c -> {
            Room r = myRoom(c, c.i("room_id"));
            List<Message> list = new ArrayList<>(store.visible(r, c.user.id, null));
            // Newest created message first, so offset 0 is the latest page.
            list.sort(Comparator.comparing((Message m) -> m.createdAt).reversed());
            List<Object> out = new ArrayList<>();
            for (Message m : page(list, c.i("limit", PAGE), c.i("offset", 0))) out.add(conversation(m));
            return out;
        });
        route("chat/get/message/inbox", c -> {
            boolean accepted = Boolean.TRUE.equals(c.b("is_accepted"));
            List<Object> out = new ArrayList<>();
            for (Room r : page(inbox(c.user, accepted), c.i("limit", PAGE), c.i("offset", 0))) out.add(inboxItem(c.user, r));
            return out;
        });
        route("chat/get/message/inbox/count", c -> map("count", inbox(c.user, Boolean.TRUE.equals(c.b("is_accepted"))).size()));
        // Adds up unread counts over both the accepted inbox and the request inbox.
        route("chat/get/inbox/unread/count", c -> {
            int n = 0;
            for (Room r : inbox(c.user, true)) n += store.unread(r, c.user.id);
            for (Room r : inbox(c.user, false)) n += store.unread(r, c.user.id);
            return map("count", n);
        });
        route("chat/set/room/visit", c -> {
            Room r = myRoom(c, c.i("room_id"));
            // status true records the visit time; any other value clears it.
            if (Boolean.TRUE.equals(c.b("status"))) r.lastVisit.put(c.user.id, store.now());
            else r.lastVisit.remove(c.user.id);
            return null;
        });
        route("chat/set/message/read", c -> {
            Room r = myRoom(c, c.i("room_id"));
            r.lastRead.put(c.user.id, store.now());
            return null;
        });
        route("chat/set/room/typing/time", c -> {
            Room r = myRoom(c, c.i("room_id"));
            r.typing.put(c.user.id, store.now());
            socket.typingChanged(r.id);
            return null;
        });
        route("chat/accept/conversation/drawer", c -> {
            Room r = myRoom(c, c.i("room_id"));
            // Only the room's recipient may accept. The sender's own request stays unaccepted
            // until the recipient answers or accepts it.
            if (r.recipient != c.user.id) throw new Fail(CODE_BAD_REQUEST, "Only the recipient accepts");
            r.accepted = true;
            return null;
        });
        route("chat/remove/room", c -> {
            Room r = myRoom(c, c.i("room_id"));
            // Stored per user, so the room stays for the other member. chat/get/room/info and the
            // inbox report this time as show_after_date.
            r.removedAt.put(c.user.id, store.now());
            return null;
        });
        route("chat/remove/message", c -> {
            Message m = store.message(c.s("message_id"));
            // A message is found only when the caller is a member of its room, and only its sender
            // may remove it.
            if (m == null || !store.room(m.roomId).has(c.user.id)) throw new Fail(CODE_BAD_REQUEST, "No such message");
            if (m.senderId != c.user.id) throw new Fail(CODE_BAD_REQUEST, "Only the sender removes a message");
            // Removal is soft: the message keeps its place, its content shows as "" in history and
            // the inbox, and the new updatedAt moves it to the top of the subscription's
            // latest-update-first order.
            m.deleted = true;
            m.updatedAt = store.now();
            socket.messagesChanged(m.roomId);
            return map("message_id", m.id);
        });
        route("chat/set/conversation/emoji", c -> {
            Message m = store.message(c.s("conversation_id"));
            if (m == null || !store.room(m.roomId).has(c.user.id)) throw new Fail(CODE_BAD_REQUEST, "No such message");
            String e = c.s("emoji_unicode");
            // Any room member may react. An empty emoji_unicode clears every emoji on the message
            // instead of removing just one.
            if (e == null || e.isEmpty()) m.emojis.clear();
            else m.emojis.add(e);
            m.updatedAt = store.now();
            socket.messagesChanged(m.roomId);
            return null;
        });
    }

    // ---------------------------------------------------------------- users

    private Object register(Call c) throws Fail {
        // getAsJsonObject throws when the value is not an object, and handle reports that as
        // CODE_BAD_REQUEST.
        JsonObject info = c.json == null ? null : c.json.getAsJsonObject("user_info");
        JsonObject attrs = c.json == null ? null : c.json.getAsJsonObject("user_attributes");
        if (info == null || attrs == null) throw new Fail(CODE_BAD_REQUEST, "user_info and user_attributes are required");
        String nick = str(info, "nick_name");
        if (nick == null || nick.isBlank()) throw new Fail(CODE_BAD_REQUEST, "nick_name is required");
        // Nicknames are checked before the e-mail, so a call where both are taken gets
        // CODE_NICK_TAKEN.
        if (store.byNick(nick) != null) throw new Fail(CODE_NICK_TAKEN, "This nickname is taken");
        String email = str(info, "email");
        if (email != null && !email.isEmpty() && store.byMelvolio(null, email) != null)
            throw new Fail(CODE_BAD_REQUEST, "This e-mail is already registered");
        // The profile is created only after every check has passed, so a refused registration
        // leaves nothing in the store.
        User u = store.create();
        applyInfo(u, info);
        applyAttributes(u, attrs);
        return map("token", store.newSession(u));
    }

    private Object login(Call c, String email) throws Fail {
        String melvolioId = c.s("melvolio_user_id");
        // A profile may be found by app user id or by e-mail. When an id is sent, it is stored on
        // the profile so later lookups by id also find it.
        User u = store.byMelvolio(melvolioId, email);
        if (u == null) throw new Fail(CODE_NOT_REGISTERED, "No social profile for this user");
        if (melvolioId != null && !melvolioId.isEmpty()) u.melvolioUserId = melvolioId;
        return map("token", store.newSession(u));
    }

    /**
     * The token of a signed-in app user (its session key and user id checked with the REST
     * stand-in): its social profile's session, or, with no profile yet, a token that names only the
     * app user (for the chat socket; the social calls refuse it).
     */
    private Object loginForMelvolio(Call c) throws Fail {
        String melvolioId = c.s("melvolio_user_id");
        // The session key must resolve, through coreUserIdOfKey, to exactly the user id sent. A
        // null from that function never equals a non-null id.
        if (melvolioId == null || !melvolioId.equals(coreUserIdOfKey.apply(c.s("melvolio_auth_token"))))
            throw new Fail(CODE_LOGGED_OUT, "Unknown app session");
        User u = store.byMelvolio(melvolioId, null);
        return map("token", u != null ? store.newSession(u) : store.newCoreSession(melvolioId));
    }

    private Object update(Call c) throws Fail {
        JsonObject info = c.json == null ? null : c.json.getAsJsonObject("user_set_input");
        JsonObject attrs = c.json == null ? null : c.json.getAsJsonObject("user_attributes_set_input");
        if (info != null) {
            String nick = str(info, "nick_name");
            // A nickname held by the caller already passes, so re-sending the current nick is
            // allowed. A blank nick is refused even though applyInfo would otherwise store it.
            if (nick != null) {
                if (nick.isBlank()) throw new Fail(CODE_BAD_REQUEST, "nick_name can't be empty");
                User holder = store.byNick(nick);
                if (holder != null && holder != c.user) throw new Fail(CODE_NICK_TAKEN, "This nickname is taken");
            }
            applyInfo(c.user, info);
            // about is read only here, never in applyInfo, so a register call ignores it.
            if (info.has("about") && !info.get("about").isJsonNull()) c.user.about = info.get("about").getAsString();
        }
        if (attrs != null) applyAttributes(c.user, attrs);
        return self(c.user);
    }

    /**
     * or() keeps the old value for each absent or JSON null field, so partial updates work. An
     * empty string still replaces a field, except avatar, where an empty value is ignored.
     */
    private static void applyInfo(User u, JsonObject o) {
        u.email = or(str(o, "email"), u.email);
        u.firstName = or(str(o, "first_name"), u.firstName);
        u.lastName = or(str(o, "last_name"), u.lastName);
        u.nickName = or(str(o, "nick_name"), u.nickName);
        u.phone = or(str(o, "phone"), u.phone);
        String avatar = str(o, "avatar");
        if (avatar != null && !avatar.isEmpty()) u.avatar = avatar;
        u.country = or(str(o, "country"), u.country);
        u.timeZone = or(str(o, "time_zone"), u.timeZone);
        u.ipAddress = or(str(o, "ip_address"), u.ipAddress);
        if (o.has("language") && !o.get("language").isJsonNull()) u.language = o.get("language").getAsInt();
    }

    /**
     * num() gives null for a value that is not an integer, so such a value keeps the old one.
     * fortune_stats is applied only when it is a JSON object.
     */
    private static void applyAttributes(User u, JsonObject o) {
        u.gender = or(num(o, "gender"), u.gender);
        u.job = or(num(o, "job"), u.job);
        u.relationship = or(num(o, "relationship"), u.relationship);
        u.sun = or(num(o, "horoscope_sun"), u.sun);
        u.moon = or(num(o, "horoscope_moon"), u.moon);
        u.ascendant = or(num(o, "horoscope_ascendant"), u.ascendant);
        u.birthDate = or(str(o, "birth_date"), u.birthDate);
        u.birthTime = or(str(o, "birth_time"), u.birthTime);
        u.birthLocation = or(str(o, "birth_location"), u.birthLocation);
        u.birthChart = or(str(o, "birth_chart"), u.birthChart);
        if (o.has("latitude") && !o.get("latitude").isJsonNull()) u.latitude = o.get("latitude").getAsDouble();
        if (o.has("longitude") && !o.get("longitude").isJsonNull()) u.longitude = o.get("longitude").getAsDouble();
        if (o.has("fortune_stats") && o.get("fortune_stats").isJsonObject()) {
            JsonObject s = o.getAsJsonObject("fortune_stats");
            u.coffee = or(num(s, "coffee"), u.coffee);
            u.clairvoyance = or(num(s, "clairvoyance"), u.clairvoyance);
            u.tarot = or(num(s, "tarot"), u.tarot);
        }
    }

    /** user/get/profile: without user_id the caller's own profile, with it another's (a visit). */
    private Object profile(Call c) throws Fail {
        Integer id = c.i("user_id");
        // The caller's own id is shown the way others would see it: with the hide settings
        // applied, distance to itself, and can_be_liked false. id is checked for null before the
        // unboxed comparison.
        if (id == null || id == c.user.id) return id == null ? self(c.user) : other(c.user, c.user);
        User o = other(c, id);
        return other(c.user, o);
    }

    /**
     * The owner's view always includes birth data, age and gender, whatever the hide settings are.
     */
    private Map<String, Object> self(User u) {
        Map<String, Object> m = base(u);
        m.put("birth_date", u.birthDate);
        m.put("birth_time", u.birthTime);
        m.put("birth_location", u.birthLocation);
        m.put("age", SocialStore.age(u));
        m.put("gender", idValue(u.gender, SocialStore.genderName(u.gender)));
        return m;
    }

    /**
     * The hide settings null out age and gender, and fortune stats become null unless the profile
     * owner chose show_reading_stats.
     */
    private Map<String, Object> other(User viewer, User u) {
        Map<String, Object> m = base(u);
        boolean hideAge = SocialStore.setting(u, "hide_age_everyone");
        boolean hideGender = SocialStore.setting(u, "hide_gender_everyone");
        m.put("age", hideAge ? null : SocialStore.age(u));
        m.put("gender", hideGender ? null : idValue(u.gender, SocialStore.genderName(u.gender)));
        m.put("distance", SocialStore.distance(viewer, u));
        m.put("city", u.birthLocation == null ? null : map("id", u.id, "location", u.birthLocation, "name", u.birthLocation));
        m.put("is_liked", viewer.likes.containsKey(u.id));
        m.put("can_be_liked", viewer.id != u.id);
        int score = profileScore(u);
        m.put("overall_profile_score", score);
        m.put("overall_profile_score_text", score + "%");
        if (!SocialStore.setting(u, "show_reading_stats")) m.put("fortune_stats", null);
        return m;
    }

    /**
     * is_verified simply means the profile has an avatar.
     */
    private Map<String, Object> base(User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", u.id);
        m.put("about", u.about);
        m.put("avatar", u.avatar);
        m.put("birth_chart", u.birthChart);
        m.put("email", u.email);
        m.put("first_name", u.firstName);
        m.put("last_name", u.lastName);
        m.put("nick_name", u.nickName);
        m.put("phone", u.phone);
        m.put("language", u.language);
        m.put("fortune_stats", map("clairvoyance", u.clairvoyance, "coffee", u.coffee, "tarot", u.tarot));
        m.put("horoscope_sun", idValue(u.sun, SocialStore.signName(u.sun)));
        m.put("horoscope_moon", idValue(u.moon, SocialStore.signName(u.moon)));
        m.put("horoscope_ascendant", idValue(u.ascendant, SocialStore.signName(u.ascendant)));
        List<Object> interests = new ArrayList<>();
        for (Integer i : u.interests) interests.add(interest(i));
        m.put("interests", interests);
        m.put("gallery", gallery(u));
        m.put("is_verified", u.avatar != null);
        m.put("is_premium", u.premium);
        return m;
    }

    /** Share of the profile that is filled in. */
    private static int profileScore(User u) {
        Object[] parts = {u.avatar, u.about, u.gender, u.sun, u.moon, u.ascendant, u.birthDate,
                u.interests.isEmpty() ? null : u.interests, u.gallery.isEmpty() ? null : u.gallery, u.nickName};
        int filled = 0;
        for (Object p : parts) if (p != null) filled++;
        return filled * 100 / parts.length;
    }

    /**
     * Refuses an unknown user with CODE_BAD_REQUEST, and a block in either direction with
     * CODE_BLOCKED, before any route acts on the user.
     */
    private User other(Call c, Integer id) throws Fail {
        User o = id == null ? null : store.users.get(id);
        if (o == null) throw new Fail(CODE_BAD_REQUEST, "No such user");
        if (store.blockedEither(c.user, o)) throw new Fail(CODE_BLOCKED, "This profile is not available");
        return o;
    }

    private static Object idValue(Integer id, String value) {
        // A null id gives null for the whole value, not an object with null fields.
        return id == null ? null : map("id", id, "value", value);
    }

    private static Object interest(int id) {
        // Ids are 1-based positions in INTERESTS. An id out of range, e.g. 0, gives
        // {"id":0,"value":null}.
        return map("id", id, "value", id >= 1 && id <= SocialStore.INTERESTS.length ? SocialStore.INTERESTS[id - 1] : null);
    }

    private static List<Object> interestList() {
        List<Object> out = new ArrayList<>();
        for (int i = 1; i <= SocialStore.INTERESTS.length; i++) out.add(interest(i));
        return out;
    }

    private static Object photo(Photo p) {
        return map("image_id", p.id, "image_location", p.location, "status", p.status);
    }

    private static List<Object> gallery(User u) {
        List<Object> out = new ArrayList<>();
        for (Photo p : u.gallery) out.add(photo(p));
        return out;
    }

    /**
     * The eight keys are each read through SocialStore.setting, so the reply always lists all of
     * them.
     */
    private static Object settings(User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : new String[]{"hide_age_everyone", "hide_gender_everyone", "hide_social_everyone",
                "hide_social_friend", "hide_push_notification", "hide_message_request_push_notification",
                "message_sound", "show_reading_stats"}) m.put(k, SocialStore.setting(u, k));
        return m;
    }

    /** Free users get the basic filters; premium opens the rest. */
    private static Object features(User u) {
        // Age, gender, only-photos and sun-sign filters stay open to everyone; every other entry
        // follows the premium flag.
        boolean p = u.premium;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("age_hiding_feature", p);
        m.put("city_hiding_feature", p);
        m.put("gender_hiding_feature", p);
        m.put("age_filter", true);
        m.put("gender_filter", true);
        m.put("distance_filter", p);
        m.put("interests_filter", p);
        m.put("looking_for_filter", p);
        m.put("only_photos_filter", true);
        m.put("sun_horoscope_filter", true);
        m.put("moon_horoscope_filter", p);
        m.put("ascendant_horoscope_filter", p);
        m.put("match_score_feature", p);
        return m;
    }

    // ---------------------------------------------------------------- people

    private Object saveFilter(Call c) {
        int type = c.i("filter_type", 1);
        Filter f = new Filter();
        f.gender = c.i("gender");
        f.distance = c.i("distance");
        f.sun = SocialStore.ids(c.s("sun_sign"));
        f.moon = SocialStore.ids(c.s("moon_sign"));
        f.ascendant = SocialStore.ids(c.s("ascendant_sign"));
        f.minAge = c.i("min_age_value");
        f.maxAge = c.i("max_age_value");
        f.avatar = c.b("avatar");
        if (c.json != null && c.json.has("interests"))
            for (JsonElement e : c.json.getAsJsonArray("interests")) f.interests.add(e.getAsInt());
        c.user.filters.put(type, f);
        return filterJson(f);
    }

    /** No sign chosen is null: the filter screen reads a list's first sign without a size check. */
    private static List<Integer> orNull(List<Integer> signs) {
        return signs.isEmpty() ? null : signs;
    }

    /** A filter as the filter screen reads it; none saved yet is the open one, ages 18 to 100 (FilterViewModel's defaults). */
    private static Object filterJson(Filter f) {
        // The 18 and 100 defaults appear only in the reply; the stored filter keeps null for ages
        // that were not sent.
        if (f == null) f = new Filter();
        return map("conditions", map("gender", f.gender, "horoscope_ascendant", orNull(f.ascendant), "horoscope_moon", orNull(f.moon),
                        "horoscope_sun", orNull(f.sun)),
                "location", map("distance", f.distance),
                "range", map("age", map("max", f.maxAge == null ? 100 : f.maxAge, "min", f.minAge == null ? 18 : f.minAge)),
                "wildcard", map("avatar", f.avatar),
                "interests", f.interests);
    }

    private Object peopleList(Call c) {
        // people/list always uses filter type 1 and a fixed page size of PAGE.
        Filter f = c.user.filters.get(1);
        List<User> list = new ArrayList<>();
        for (User o : store.visibleTo(c.user)) if (store.passes(c.user, o, f)) list.add(o);
        // Newest profiles first.
        list.sort(Comparator.comparing((User o) -> o.createdAt).reversed());
        List<Object> out = new ArrayList<>();
        for (User o : page(list, PAGE, c.i("offset", 0))) out.add(person(c.user, o, null, false));
        return out;
    }

    private Object likedMe(User me, int limit, int offset) {
        List<User> list = new ArrayList<>();
        // Sorted by when each user liked the caller, newest first. is_new marks likes made after
        // the caller's likesSeenAt.
        for (User o : store.visibleTo(me)) if (o.likes.containsKey(me.id)) list.add(o);
        list.sort(Comparator.comparing((User o) -> o.likes.get(me.id)).reversed());
        List<Object> out = new ArrayList<>();
        for (User o : page(list, limit, offset)) {
            Instant at = o.likes.get(me.id);
            out.add(person(me, o, at, at.isAfter(me.likesSeenAt)));
        }
        return out;
    }

    private List<User> matchedUsers(User me) {
        List<User> list = new ArrayList<>();
        // A match needs likes in both directions between two visible users.
        for (User o : store.visibleTo(me)) if (o.likes.containsKey(me.id) && me.likes.containsKey(o.id)) list.add(o);
        return list;
    }

    private List<Object> matches(User me) {
        List<Object> out = new ArrayList<>();
        for (User o : matchedUsers(me)) {
            // liked_at is the later of the two likes, i.e. when the match formed. For example, a
            // like of mine at 10:00 and theirs at 10:05 gives 10:05.
            Instant mine = me.likes.get(o.id), theirs = o.likes.get(me.id);
            out.add(person(me, o, mine.isAfter(theirs) ? mine : theirs, false));
        }
        return out;
    }

    private Map<String, Object> person(User viewer, User u, Instant likedAt, boolean isNew) {
        Map<String, Object> m = new LinkedHashMap<>();
        // first_name is "" rather than null when it is unset. The distance is sent as a double,
        // e.g. 12 becomes 12.0.
        m.put("first_name", u.firstName == null ? "" : u.firstName);
        m.put("last_name", u.lastName);
        m.put("user_id", u.id);
        m.put("id", u.id);
        m.put("age", SocialStore.setting(u, "hide_age_everyone") ? null : SocialStore.age(u));
        m.put("sign", SocialStore.signName(u.sun));
        m.put("avatar", u.avatar);
        m.put("city", u.birthLocation);
        Integer d = SocialStore.distance(viewer, u);
        m.put("distance", d == null ? null : d.doubleValue());
        m.put("horoscope", SocialStore.signName(u.sun));
        m.put("nick_name", u.nickName);
        m.put("is_verified", u.avatar != null);
        m.put("is_premium", u.premium);
        m.put("liked_at", SocialStore.time(likedAt));
        m.put("is_new", isNew);
        return m;
    }

    private Object friend(User u) {
        // referance_name repeats the nickname.
        return map("age", SocialStore.age(u), "ascendant", SocialStore.signName(u.ascendant), "avatar", u.avatar,
                "first_name", u.firstName, "id", u.id, "language", u.language, "last_name", u.lastName,
                "moon", SocialStore.signName(u.moon), "nick_name", u.nickName, "referance_name", u.nickName,
                "sun", SocialStore.signName(u.sun), "is_verified", u.avatar != null);
    }

    private Object contacts(Call c) {
        List<Object> out = new ArrayList<>();
        if (c.json == null || !c.json.has("contact_data")) return out;
        for (JsonElement e : c.json.getAsJsonArray("contact_data")) {
            JsonObject o = e.getAsJsonObject();
            // Phones are compared by digits only, using at most the last 10 of the contact's. For
            // example, "+90 532 111 22 33" gives "5321112233", which matches a user whose phone is
            // "0532 111 22 33". The last matching visible user wins, and an empty phone matches
            // nobody.
            String phone = digits(str(o, "phone"));
            User match = null;
            for (User u : store.visibleTo(c.user))
                if (!phone.isEmpty() && u.phone != null && digits(u.phone).endsWith(phone.length() > 10 ? phone.substring(phone.length() - 10) : phone)) match = u;
            out.add(map("email", match == null ? str(o, "email") : match.email, "is_exist", match != null,
                    "name", str(o, "name"), "phone", str(o, "phone"), "user_id", match == null ? null : match.id));
        }
        return out;
    }

    /** Groups of people sharing a sun sign with the caller's other signs, one card each. */
    private Object cards(User me) {
        List<Object> out = new ArrayList<>();
        // group_id is the sign id itself (FIRST_SIGN plus its index). Signs with no members under
        // filter type 2 give no card.
        for (int i = 0; i < SocialStore.SIGNS.length; i++) {
            int sign = SocialStore.FIRST_SIGN + i;
            int count = groupMembers(me, sign).size();
            if (count == 0) continue;
            out.add(map("description", count + " people", "group_id", sign, "image", null,
                    "label", SocialStore.SIGNS[i], "title", SocialStore.SIGNS[i] + " suns", "event_name", "group_" + sign));
        }
        return out;
    }

    private List<User> groupMembers(User me, int sign) {
        List<User> list = new ArrayList<>();
        Filter f = me.filters.get(2);
        // o.sun is checked for null before it is unboxed for the comparison.
        for (User o : store.visibleTo(me)) if (o.sun != null && o.sun == sign && store.passes(me, o, f)) list.add(o);
        return list;
    }

    private Object members(User me, int groupId, int offset) {
        // count is the full group size, while members holds only the requested page of PAGE users.
        List<User> all = groupMembers(me, groupId);
        List<Object> members = new ArrayList<>();
        for (User o : page(all, PAGE, offset)) members.add(person(me, o, null, false));
        String name = SocialStore.signName(groupId);
        return map("count", all.size(), "slogan", name == null ? null : "Suns in " + name, "members", members);
    }

    /**
     * Draws a portrait from the words of the prompt (the colours in its skin, hair and eye clauses, as the
     * app writes them: "((honey skin color))", "((black wavy hair))", "((blue round eyes))") and the seed.
     */
    private Object generate(Call c) throws Fail, IOException {
        String prompt = c.s("prompt");
        if (prompt == null || prompt.isBlank()) throw new Fail(CODE_BAD_REQUEST, "prompt is required");
        int seed = c.i("seed", 0);
        // The same prompt and seed always give the same colours, signs and match point, but each
        // call stores a new image under a new location.
        Random random = new Random(seed);
        String p = prompt.toLowerCase();
        // The first listed word found in the clause wins. Without a skin clause the whole prompt
        // is searched, so "((brown round eyes))" would also make the skin brown.
        Color skin = pick(clause(p, "skin color"), new String[]{"porcelain", "ivory", "natural", "honey", "brown", "ebony"},
                new Color[]{new Color(0xF6E0D3), new Color(0xF1D7B8), new Color(0xE0B48F), new Color(0xC68A58), new Color(0x8D5A3B), new Color(0x4B2E20)},
                new Color(0xE0B48F));
        Color hair = pick(clause(p, "hair"), new String[]{"black", "blonde", "brown", "copper"},
                new Color[]{new Color(0x1B1B1B), new Color(0xE8C872), new Color(0x5C3A21), new Color(0xB5562B)}, new Color(0x5C3A21));
        Color eye = pick(clause(p, "eyes"), new String[]{"blue", "green", "brown", "hazel", "gray", "black"},
                new Color[]{new Color(0x3B7DD8), new Color(0x3F9B4F), new Color(0x6B4226), new Color(0x8E7618), new Color(0x8A8F96), new Color(0x111111)},
                new Color(0x6B4226));
        // A 256 by 256 picture: background, hair oval, face oval drawn over it, then two eyes.
        BufferedImage img = new BufferedImage(256, 256, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0x2A1B4D));
        g.fillRect(0, 0, 256, 256);
        g.setColor(hair);
        g.fillOval(58, 30, 140, 130);
        g.setColor(skin);
        g.fillOval(73, 55, 110, 140);
        g.setColor(eye);
        g.fillOval(100, 105, 16, 12);
        g.fillOval(140, 105, 16, 12);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        String location = store.storeMedia(png.toByteArray(), apiUrl());
        // nextInt(12) spreads each sign over the twelve sign ids that start at FIRST_SIGN, drawn
        // in the order sun, moon, ascendant from the seeded generator.
        int sun = SocialStore.FIRST_SIGN + random.nextInt(12);
        int moon = SocialStore.FIRST_SIGN + random.nextInt(12);
        int asc = SocialStore.FIRST_SIGN + random.nextInt(12);
        // The match grows with each sign shared with the caller.
        int point = 40 + random.nextInt(30) + (eq(sun, c.user.sun) + eq(moon, c.user.moon) + eq(asc, c.user.ascendant)) * 10;
        Map<String, Object> k = new LinkedHashMap<>();
        // The image id is the last path segment of the stored location.
        k.put("image_id", location.substring(location.lastIndexOf('/') + 1));
        k.put("image_location", location);
        k.put("sun_sign", SocialStore.signName(sun));
        k.put("moon_sign", SocialStore.signName(moon));
        k.put("asc_sign", SocialStore.signName(asc));
        k.put("match_point", Math.min(point, 100));
        k.put("match_text", "Sun in " + SocialStore.signName(sun) + ", moon in " + SocialStore.signName(moon));
        // The app shows a portrait's date from the form "dd.MM.yyyy HH:mm:ss" (ViewBindingAdapters.setDate).
        k.put("created_at", PORTRAIT_DATE.format(store.now().atOffset(ZoneOffset.UTC)));
        c.user.dreamPartners.add(0, k);
        return c.user.dreamPartners;
    }

    private static int eq(int a, Integer b) {
        // An unset sign of the caller never counts as shared.
        return b != null && a == b ? 1 : 0;
    }

    /** The words of the prompt's "((... end))" clause, or the whole prompt when it has none. */
    private static String clause(String prompt, String end) {
        // The words may be only lowercase letters and spaces, which works because the prompt was
        // lowercased first. For example, "((blue round eyes))" gives "blue round".
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\(\\(([a-z ]*) " + end + "\\)\\)").matcher(prompt);
        return m.find() ? m.group(1) : prompt;
    }

    private static Color pick(String text, String[] words, Color[] colors, Color def) {
        for (int i = 0; i < words.length; i++) if (text.contains(words[i])) return colors[i];
        return def;
    }

    // ---------------------------------------------------------------- chat

    private Room myRoom(Call c, Integer id) throws Fail {
        // An unknown room and a room the caller is not in give the same error.
        Room r = id == null ? null : store.room(id);
        if (r == null || !r.has(c.user.id)) throw new Fail(CODE_BAD_REQUEST, "No such room");
        return r;
    }

    private Object sendMessage(Call c) throws Fail {
        String content = c.s("content");
        if (content == null || content.trim().isEmpty()) throw new Fail(CODE_BAD_REQUEST, "content is required");
        Integer roomId = c.i("room_id");
        Room r;
        // A room_id of 0 or no room_id opens a room with recipient_user_id through openRoom. An
        // existing room still gets the recipient and block checks below.
        if (roomId != null && roomId != 0) {
            r = myRoom(c, roomId);
        } else {
            User to = other(c, c.i("recipient_user_id"));
            r = store.openRoom(c.user, to);
        }
        User to = store.users.get(r.other(c.user.id));
        if (to == null) throw new Fail(CODE_BAD_REQUEST, "No such user");
        if (store.blockedEither(c.user, to)) throw new Fail(CODE_BLOCKED, "This profile is not available");
        // A free starter of an unaccepted room may send REQUEST_MESSAGE_LIMIT messages. With 3
        // already sent, the fourth fails with CODE_MESSAGE_LIMIT.
        if (!r.accepted && r.starter == c.user.id && !c.user.premium) {
            long sent = r.messages.stream().filter(m -> m.senderId == c.user.id).count();
            if (sent >= REQUEST_MESSAGE_LIMIT) throw new Fail(CODE_MESSAGE_LIMIT, "Wait for an answer before sending more");
        }
        // An answer from the recipient accepts the request.
        if (r.recipient == c.user.id) r.accepted = true;
        Message m = store.post(r, c.user, content, 0);
        // Both the message and the typing subscriptions of the room are pushed after the post.
        socket.messagesChanged(r.id);
        socket.typingChanged(r.id);
        return map("content", m.content, "conversation_id", m.id, "created_at", SocialStore.time(m.createdAt),
                "room_id", r.id, "sender_id", m.senderId, "type", m.type);
    }

    private List<Room> inbox(User me, boolean accepted) {
        List<Room> list = new ArrayList<>();
        for (Room r : store.rooms.values()) {
            // acceptedFor decides which side of the inbox a room falls on for this user. Rooms
            // with a missing or blocked other member, or with no message visible to this user, are
            // left out.
            if (!r.has(me.id) || SocialStore.acceptedFor(r, me.id) != accepted) continue;
            User o = store.users.get(r.other(me.id));
            if (o == null || store.blockedEither(me, o) || store.visible(r, me.id, null).isEmpty()) continue;
            list.add(r);
        }
        // Newest last message first. The room's last message is used even when this user cannot
        // see it.
        list.sort(Comparator.comparing((Room r) -> last(r).createdAt).reversed());
        return list;
    }

    private static Message last(Room r) {
        // Assumes at least one message; inbox passes only rooms with a visible message.
        return r.messages.get(r.messages.size() - 1);
    }

    private Object inboxItem(User me, Room r) {
        List<Message> visible = store.visible(r, me.id, null);
        // The row shows the last message this user can see, blanked when it was removed.
        // message_id turns the text id into a number.
        Message m = visible.get(visible.size() - 1);
        User o = store.users.get(r.other(me.id));
        Instant removed = r.removedAt.get(me.id);
        // is_accepted is the per-user view from acceptedFor; is_drawer_accepted is the room's own
        // accepted flag.
        return map("message_id", Integer.valueOf(m.id), "room_id", r.id, "message", m.deleted ? "" : m.content,
                "show_after_date", removed == null ? null : SocialStore.time(removed),
                "unread_count", store.unread(r, me.id), "sender_id", m.senderId,
                "user", map("avatar", o.avatar, "first_name", o.firstName, "id", o.id, "last_name", o.lastName,
                        "nick_name", o.nickName, "is_premium", o.premium, "is_verified", o.avatar != null),
                "is_accepted", SocialStore.acceptedFor(r, me.id), "is_drawer_accepted", r.accepted);
    }

    /** A message as chat history lists it (Conversation of the app). */
    private Map<String, Object> conversation(Message m) {
        User s = store.users.get(m.senderId);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("content", m.deleted ? "" : m.content);
        out.put("conversation_id", m.id);
        out.put("is_deleted", m.deleted);
        // The key is updated_t, as written here, unlike updated_at in the subscription rows.
        out.put("updated_t", SocialStore.time(m.updatedAt));
        out.put("created_at", SocialStore.time(m.createdAt));
        out.put("type", m.type);
        out.put("user", s == null ? null : map("id", s.id, "first_name", s.firstName, "last_name", s.lastName));
        List<Object> emojis = new ArrayList<>();
        for (String e : m.emojis) emojis.add(map("unicode", e));
        out.put("emojis", map("list", emojis));
        Message reply = m.replyTo == null ? null : store.message(m.replyTo);
        List<Object> replies = new ArrayList<>();
        if (reply != null) replies.add(map("conversation_id", reply.id, "content", reply.content, "type", reply.type));
        out.put("reply", reply == null ? null : map("conversation", replies));
        return out;
    }

    // ---------------------------------------------------------------- subscriptions (SocialSocket)

    /** GetRoomConversation: the room's rows created after deleted_at, latest update first. */
    Object roomConversation(String token, JsonObject vars) {
        // An unknown token, a missing room or a non-member gets an empty result list instead of an
        // error.
        List<Object> rows = new ArrayList<>();
        synchronized (store) {
            User me = store.byToken(token);
            Integer roomId = intVar(vars, "room_id");
            Room r = roomId == null ? null : store.room(roomId);
            if (me != null && r != null && r.has(me.id)) {
                List<Message> list = store.visible(r, me.id, SocialStore.parseTime(strVar(vars, "deleted_at")));
                // Ordered by updatedAt, newest first, so messages that were edited or removed move
                // to the top. Without a limit, every message is returned.
                list.sort(Comparator.comparing((Message m) -> m.updatedAt).reversed());
                Integer limit = intVar(vars, "limit");
                Integer offset = intVar(vars, "offset");
                for (Message m : page(list, limit == null ? list.size() : limit, offset == null ? 0 : offset)) {
                    User s = store.users.get(m.senderId);
                    Map<String, Object> row = new LinkedHashMap<>();
                    // Ids are numbers here, parsed from the stored text, while the REST history
                    // sends them as text.
                    row.put("conversation_id", Long.parseLong(m.id));
                    row.put("content", m.content);
                    row.put("type", m.type);
                    row.put("is_deleted", m.deleted);
                    row.put("updated_at", SocialStore.time(m.updatedAt));
                    row.put("created_at", SocialStore.time(m.createdAt));
                    row.put("user_info", s == null ? null : map("id", s.id, "first_name", s.firstName, "last_name", s.lastName));
                    List<Object> emojis = new ArrayList<>();
                    for (String e : m.emojis) emojis.add(map("unicode", e));
                    row.put("emojis", map("list", emojis));
                    Message reply = m.replyTo == null ? null : store.message(m.replyTo);
                    List<Object> replies = new ArrayList<>();
                    if (reply != null) replies.add(map("conversation_id", Long.parseLong(reply.id), "content", reply.content, "type", reply.type));
                    // reply is an object relation: null when the message answers none.
                    row.put("reply", reply == null ? null : map("conversation", replies));
                    rows.add(row);
                }
            }
        }
        return map("result", rows);
    }

    /** Seconds a typing mark stays shown. */
    static final long TYPING_SECONDS = 5;

    /** GetRoomTyping: the latest fresh typing mark of someone other than user_id in the room. */
    Object roomTyping(String token, JsonObject vars) {
        List<Object> rows = new ArrayList<>();
        synchronized (store) {
            User me = store.byToken(token);
            Integer roomId = intVar(vars, "room_id");
            Integer userId = intVar(vars, "user_id");
            Room r = roomId == null ? null : store.room(roomId);
            if (me != null && r != null && r.has(me.id)) {
                // Marks older than TYPING_SECONDS are skipped, and so is the user_id of the asker,
                // so at most one row, the latest other typist, is returned.
                Instant fresh = Instant.now().minusSeconds(TYPING_SECONDS);
                Map.Entry<Integer, Instant> latest = null;
                for (Map.Entry<Integer, Instant> e : r.typing.entrySet()) {
                    if (userId != null && e.getKey().equals(userId)) continue;
                    if (e.getValue().isBefore(fresh)) continue;
                    if (latest == null || e.getValue().isAfter(latest.getValue())) latest = e;
                }
                if (latest != null) rows.add(map("__typename", "chat_user_typing", "user_id", latest.getKey(),
                        "room_id", r.id, "last_typing", SocialStore.time(latest.getValue())));
            }
        }
        return map("chat_user_typing", rows);
    }

    // ---------------------------------------------------------------- helpers

    private byte[] image(String data, int seed) {
        // A data URL such as "data:image/png;base64,..." loses everything up to its comma. The
        // MIME decoder accepts line breaks inside the base64, and null or empty input gives an
        // empty array.
        if (data != null && !data.isEmpty()) {
            try {
                String b64 = data.contains(",") ? data.substring(data.indexOf(',') + 1) : data;
                return Base64.getMimeDecoder().decode(b64);
            } catch (IllegalArgumentException ignored) {
                // Not base64: the text itself is kept.
            }
            return data.getBytes(StandardCharsets.UTF_8);
        }
        return new byte[0];
    }

    static <T> List<T> page(List<T> list, int limit, int offset) {
        // Returns a copy. For example, with 45 items, limit 20 and offset 40 it gives 5 items; an
        // offset of 45 or a limit of 0 gives none; a negative offset counts as 0.
        if (offset < 0) offset = 0;
        if (offset >= list.size() || limit <= 0) return new ArrayList<>();
        return new ArrayList<>(list.subList(offset, Math.min(list.size(), offset + limit)));
    }

    /**
     * Takes alternating keys and values and keeps their order. A repeated key keeps its last
     * value.
     */
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static String str(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
    }

    private static Integer num(JsonObject o, String k) {
        // A numeric string such as "12" parses as 12. A value that cannot be read as an integer
        // gives null instead of failing the call.
        if (o == null || !o.has(k) || o.get(k).isJsonNull()) return null;
        try {
            return o.get(k).getAsInt();
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Package-level access to num for subscription variables.
     */
    static Integer intVar(JsonObject vars, String k) {
        return num(vars, k);
    }

    /**
     * Package-level access to str for subscription variables.
     */
    static String strVar(JsonObject vars, String k) {
        return str(vars, k);
    }

    /**
     * Returns the fallback only when the value is null, so an empty string still counts as a
     * value.
     */
    private static <T> T or(T v, T def) {
        return v == null ? def : v;
    }

    private static String digits(String s) {
        // Strips every non-digit; null becomes "".
        return s == null ? "" : s.replaceAll("\\D", "");
    }

    String toJson(Object o) {
        // Uses the same Gson settings as the REST replies, so null fields are written out here as
        // well.
        return gson.toJson(o);
    }

    /** Runs the stand-in alone: java socialserver.SocialServer [port]. */
    public static void main(String[] args) throws Exception {
        SocialServer s = new SocialServer();
        // The optional port argument defaults to 0, which picks a free port.
        s.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("social API " + s.apiUrl() + " web socket " + s.wsUrl());
        // Joining the current thread blocks forever, so the process keeps serving until it is
        // stopped from outside.
        Thread.currentThread().join();
    }
}
