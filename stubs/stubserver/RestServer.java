/*
 * Stand-in replacement of the app's REST API server (the server behind data/api/MelvolioService
 * and MelvolioCoreService), for the start command and the tests. The real server can't be had;
 * this one answers only the endpoints the app calls, keeps its data in memory (Store), and
 * computes every answer from what was sent and stored: sessions by magic link or social token,
 * profile, wallet and gold, readings that become readable after the waiting time, inbox,
 * categories, horoscopes and motivations from the data it holds (Catalog), reading texts
 * composed from the request (Readings), the chat bot's replies pushed over its socket at the same
 * port (ChatSocket). Purchases and subscriptions are never verified: they
 * answer unpaid. Built on the JDK's com.sun.net.httpserver, Gson and org.java-websocket.
 *
 * Use: new RestServer().start(0); point the app's base URL at baseUrl(); chatAuth(social::melvolioUserIdOf)
 * lets the chat socket know the social stand-in's tokens (and social.coreAuth(rest::userIdOfKey) the
 * social stand-in this server's session keys); stop() when done.
 * Run: java -cp gson.jar:classes stubserver.RestServer [port] [--wait seconds]
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

import static stubserver.Catalog.t;

/**
 * Fills the route map once, in the constructor, under keys of the form method, space, path. For
 * each call, serve strips the base path and merges the query and the body into one form. It then
 * finds the session user from the Authorization header and runs the route while holding the Store
 * lock, so routes share the user data one call at a time. A route's return value is wrapped in the
 * success envelope. An ApiError becomes the error envelope, still with HTTP 200, and an empty
 * return becomes HTTP 204. Image links are built from baseUrl, so start must run before any route
 * that builds one. Paid readings go through createWaiting or createInstant: these check the gold,
 * compose the text into a new Fortune and only then spend the cost.
 */
public final class RestServer {

    /** Path under which both services are served, as in the production base URL. */
    public static final String BASE_PATH = "/v2/";

    /*
     * Answers follow the app's protocol: a call that reaches the server gets HTTP 200 and a body
     * whose flag says "success" or "error", with a code the app acts on (CoreResponseTypes,
     * CoreMainViewModel.errorCodeCheck: 1007 signs out, 1004 maintenance, 1005 force update;
     * 1009 profile values missing; 106 a login that registered a new user).
     */
    static final int CODE_SUCCESS = 2000000;
    static final int CODE_REGISTERED = 106;
    static final int CODE_BAD_REQUEST = 1001;
    static final int CODE_NOT_FOUND = 1002;
    static final int CODE_NOT_ENOUGH_GOLD = 1003;
    static final int CODE_NOT_READY = 1006;
    static final int CODE_UNAUTHORIZED = 1007;
    static final int CODE_INVALID_TOKEN = 1008;
    static final int CODE_PROFILE_INCOMPLETE = 1009;
    static final int CODE_NOT_PAID = 1010;
    static final int CODE_LIMIT = 1011;

    private static final DateTimeFormatter LIST_TIME = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss", Locale.ENGLISH);
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.ENGLISH);
    /** The daily readings' times (fortuneMotivationalReadingDate reads them in this form). */
    private static final DateTimeFormatter DAILY_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
    /** A daily reading's datetime (the reading screen reads it with fortuneReadingDateLine in this form). */
    private static final DateTimeFormatter READING_LINE_TIME = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH);

    /** A route's answer when the call is taken with no body to give back (HTTP 204). */
    private static final Object NO_CONTENT = new Object();

    private final Store store;
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private HttpServer http;
    private ExecutorService executor;
    private ChatSocket chatSocket;
    private ChatSocket.Front front;
    private volatile java.util.function.Function<String, String> chatAuth = token -> null;

    /** Waiting time of a reading, from the system property stubserver.readingWaitSeconds (default 60). */
    public RestServer() {
        this(Long.getLong("stubserver.readingWaitSeconds", 60));
    }

    public RestServer(long readingWaitSeconds) {
        store = new Store(readingWaitSeconds);
        registerRoutes();
    }

    public synchronized RestServer start(int port) throws IOException {
        if (http != null) return this;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        executor = Executors.newFixedThreadPool(4);
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        http.start();
        chatSocket = new ChatSocket(store, this);
        chatSocket.startAndWait();
        front = new ChatSocket.Front(port, http.getAddress().getPort(), chatSocket.getPort());
        return this;
    }

    /** Base URL of both services, ending in a slash, for Retrofit's baseUrl. */
    public synchronized String baseUrl() {
        if (http == null) throw new IllegalStateException("not started");
        return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + front.port() + BASE_PATH;
    }

    public synchronized void stop() {
        if (http == null) return;
        front.stop();
        chatSocket.shutdown();
        http.stop(0);
        executor.shutdownNow();
        http = null;
    }

    /** The token of the last magic link "mailed" to this address, as the app's deep link carries it. */
    public String magicToken(String email) {
        synchronized (store) {
            return store.lastMagicTokenByEmail.get(email == null ? null : email.trim().toLowerCase(Locale.ROOT));
        }
    }

    /** Grants or takes back premium (for a test's own purchase): premium-only products are enabled for it. */
    public void setPremium(String email, boolean premium) {
        synchronized (store) {
            Store.User u = store.byLogin.get("email:" + email.trim().toLowerCase(Locale.ROOT));
            if (u != null) u.premium = premium;
        }
    }

    /**
     * How the chat socket knows its caller: the core user id (as the social API stores it) of a
     * chat token, or null. The social stand-in's melvolioUserIdOf answers it.
     */
    public void chatAuth(java.util.function.Function<String, String> melvolioUserIdOfToken) {
        chatAuth = melvolioUserIdOfToken;
    }

    /** The user id of a session key, or null: the social stand-in's loginForMelvolio asks it (SocialServer.coreAuth). */
    public String userIdOfKey(String key) {
        synchronized (store) {
            Store.User u = key == null ? null : store.byKey.get(key);
            return u == null ? null : String.valueOf(u.id);
        }
    }

    String melvolioUserIdOf(String token) {
        return token == null || token.isEmpty() ? null : chatAuth.apply(token);
    }

    /** Changes how long new readings wait before they can be read. */
    public void setReadingWaitSeconds(long seconds) {
        synchronized (store) {
            store.readingWaitSeconds = seconds;
        }
    }

    public static void main(String[] args) throws Exception {
        int port = 8080;
        long wait = Long.getLong("stubserver.readingWaitSeconds", 60);
        for (int i = 0; i < args.length; i++) {
            if ("--wait".equals(args[i]) && i + 1 < args.length) wait = Long.parseLong(args[++i]);
            else port = Integer.parseInt(args[i]);
        }
        RestServer server = new RestServer(wait).start(port);
        System.out.println("REST stand-in listening at " + server.baseUrl());
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        Thread.currentThread().join();
    }

    // ── Plumbing ─────────────────────────────────────────────────────────────

    static final class ApiError extends Exception {
        private static final long serialVersionUID = 1L;
        final int code;
        final String type;

        ApiError(int code, String type, String message) {
            super(message);
            this.code = code;
            this.type = type;
        }
    }

    /** A success whose code or type says more than "success" (a new registration, an old reading). */
    static final class Answer {
        final Object data;
        final int code;
        final String type;

        Answer(Object data, int code, String type) {
            this.data = data;
            this.code = code;
            this.type = type;
        }
    }

    final class Req {
        String method;
        String path;
        final Map<String, String> form = new LinkedHashMap<>();
        String lang;
        String deviceId;
        Store.User user;
        long now;

        String get(String name) {
            String v = form.get(name);
            return v == null || v.isEmpty() ? null : v;
        }

        String need(String name) throws ApiError {
            String v = get(name);
            if (v == null) throw new ApiError(CODE_BAD_REQUEST, "missing_parameter", name + " is required");
            return v;
        }

        Integer integer(String name) throws ApiError {
            String v = get(name);
            if (v == null) return null;
            try {
                return (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw new ApiError(CODE_BAD_REQUEST, "invalid_parameter", name + " must be a number");
            }
        }

        Store.User user() throws ApiError {
            if (user == null) throw new ApiError(CODE_UNAUTHORIZED, "unauthorized", "Session expired, please log in again");
            return user;
        }

        String lang() {
            return user != null ? user.lang(lang) : lang != null ? lang : "en";
        }
    }

    interface Route {
        Object handle(Req r) throws ApiError;
    }

    private void route(String method, String path, Route route) {
        routes.put(method + " " + path, route);
    }

    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            if (!path.startsWith(BASE_PATH)) {
                send(ex, 404, error(CODE_NOT_FOUND, "not_found", "Unknown path"), null);
                return;
            }
            Req r = new Req();
            r.method = ex.getRequestMethod();
            r.path = path.substring(BASE_PATH.length());
            r.now = Instant.now().getEpochSecond();
            parseForm(ex.getRequestURI().getRawQuery(), r.form);
            if (!"GET".equals(r.method)) {
                parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), r.form);
            }
            String language = ex.getRequestHeaders().getFirst("Accept-Language");
            r.lang = language == null || language.length() < 2 ? null : language.substring(0, 2).toLowerCase(Locale.ROOT);
            r.deviceId = ex.getRequestHeaders().getFirst("deviceID");
            if (r.path.startsWith("img/") && "GET".equals(r.method)) {
                sendImage(ex, r.path.substring(4));
                return;
            }
            Route route = routes.get(r.method + " " + r.path);
            if (route == null) {
                send(ex, 404, error(CODE_NOT_FOUND, "not_found", r.method + " " + r.path + " is not served"), null);
                return;
            }
            Object data;
            synchronized (store) {
                String auth = ex.getRequestHeaders().getFirst("Authorization");
                if (auth != null) {
                    r.user = store.byKey.get(auth.startsWith("Bearer ") ? auth.substring(7).trim() : auth.trim());
                    if (r.user != null) store.refresh(r.user, r.now);
                }
                try {
                    data = route.handle(r);
                } catch (ApiError e) {
                    send(ex, 200, error(e.code, e.type, e.getMessage()), r.user);
                    return;
                }
            }
            if (data == NO_CONTENT) {
                ex.sendResponseHeaders(204, -1);
                return;
            }
            Answer answer = data instanceof Answer ? (Answer) data : new Answer(data, CODE_SUCCESS, "success");
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("flag", "success");
            body.put("type", answer.type);
            body.put("code", answer.code);
            body.put("message", "OK");
            body.put("success", true);
            body.put("error", false);
            body.put("data", answer.data);
            send(ex, 200, body, r.user);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, error(CODE_BAD_REQUEST, "server_error", String.valueOf(e)), null);
        }
    }

    private static Map<String, Object> error(int code, String type, String message) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("flag", "error");
        body.put("type", type);
        body.put("code", code);
        body.put("message", message);
        body.put("success", false);
        body.put("error", true);
        return body;
    }

    private void send(HttpExchange ex, int status, Object body, Store.User user) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        // The app asks for the device details again while this header is present.
        if (user != null && user.device.isEmpty()) ex.getResponseHeaders().set("missing_device_info", "1");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Product art: one solid colour per name, so screens show a placeholder the app can load. */
    private void sendImage(HttpExchange ex, String name) throws IOException {
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor(Math.floorMod(name.replace("_light", "").hashCode(), 360) / 360f, 0.55f,
                name.contains("_light") ? 0.95f : 0.6f);
        for (int y = 0; y < 96; y++) for (int x = 0; x < 96; x++) image.setRGB(x, y, color.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, out.size());
        try (OutputStream body = ex.getResponseBody()) {
            out.writeTo(body);
        }
    }

    static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private String image(String name, boolean light) {
        return baseUrl() + "img/" + name + (light ? "_light" : "") + ".png";
    }

    private String time(long epochSecond) {
        return LocalDateTime.ofInstant(Instant.ofEpochSecond(epochSecond), store.zone).format(LIST_TIME);
    }

    private String dailyTime(long epochSecond) {
        return LocalDateTime.ofInstant(Instant.ofEpochSecond(epochSecond), store.zone).format(DAILY_TIME);
    }

    private LocalDate today(long now) {
        return LocalDateTime.ofInstant(Instant.ofEpochSecond(now), store.zone).toLocalDate();
    }

    private static ApiError notFound(String what) {
        return new ApiError(CODE_NOT_FOUND, "not_found", what + " not found");
    }

    private static ApiError notEnoughGold(double cost) {
        return new ApiError(CODE_NOT_ENOUGH_GOLD, "not_enough_gold", "This needs " + cost + " gold");
    }

    private static ApiError notPaid() {
        return new ApiError(CODE_NOT_PAID, "payment_not_verified", "The purchase could not be verified");
    }

    private Catalog.Sign needSign(Store.User u) throws ApiError {
        Catalog.Sign sign = u.sunSign();
        if (sign == null) throw new ApiError(CODE_PROFILE_INCOMPLETE, "profile_incomplete", "Birth date or sign is missing");
        return sign;
    }

    // ── Shapes the app's models parse ────────────────────────────────────────

    private Map<String, Object> wallet(Store.User u) {
        return map("total_golds", u.totalGolds(), "daily_free_golds", u.dailyFreeGolds, "daily_golds", u.dailyGolds,
                "gift_golds", u.giftGolds, "earned_golds", u.earnedGolds);
    }

    private Map<String, Object> walletData(Store.User u, long now) {
        Map<String, Object> settings = map(
                "remainingTime", Math.max(0, u.nextDailyGoldAt - now),
                "periodLength", Catalog.DAILY_PERIOD_HOURS,
                "maxDailyFortuneSpeedCount", Catalog.MAX_EXPRESS_BY_AD_PER_DAY,
                "maxTimeReduceRewardCount", Catalog.MAX_TIME_REDUCE_BY_AD_PER_DAY,
                "userCurrentFortuneSpeedCountLeft", Catalog.MAX_EXPRESS_BY_AD_PER_DAY - u.expressByAdToday,
                "userTimeReduceRewardCountLeft", Catalog.MAX_TIME_REDUCE_BY_AD_PER_DAY - u.timeReduceToday,
                "rewardDailyCreditReduceTimeInMinute", Catalog.TIME_REDUCE_MINUTES_PER_AD,
                "adTimeReduceTimer", 60, "adFortuneSpeedTimer", 60, "adWatchInterval", 60);
        return map("wallet", wallet(u),
                "currency_exchange", map("reading", (int) Catalog.PRODUCTS.get("coffee").cost,
                        "express", Catalog.SUB_PRODUCT_COST.get("express"), "questions_answer", Catalog.SUB_PRODUCT_COST.get("qa")),
                "settings", settings);
    }

    /** A product's availability; the reasons are the app's (ProductUnavailReason), "available" when it may be used. */
    private Map<String, Object> info(Store.User u, double cost, boolean canUseByAd, String adLocation, Integer remainingLimit) {
        boolean shortOfGold = u.totalGolds() + 1e-9 < cost;
        boolean limitReached = remainingLimit != null && remainingLimit <= 0;
        return map("unavailable", shortOfGold || limitReached,
                "reason", limitReached ? "max_daily_limit" : shortOfGold ? "not_enough_gold" : "available", "creditCost", cost,
                "canUseByAd", canUseByAd, "adLocation", adLocation, "remainingLimit", remainingLimit);
    }

    private List<Object> availability(Store.User u) {
        List<Object> list = new ArrayList<>();
        for (Catalog.Product p : Catalog.PRODUCTS.values()) {
            List<Object> subs = new ArrayList<>();
            for (String sub : p.subProducts) {
                boolean byAd = sub.equals("express") && u.expressByAdToday < Catalog.MAX_EXPRESS_BY_AD_PER_DAY;
                subs.add(map("deeplink", sub, "isEnabled", true, "info", info(u, Catalog.SUB_PRODUCT_COST.get(sub), byAd, byAd ? sub : "", null)));
            }
            // The chats share a daily gold limit (the chat screens cap the user's gold by it).
            Integer limit = p.deeplink.startsWith("chat") ? Catalog.MAX_CHAT_GOLD_PER_DAY - u.chatGoldToday : null;
            list.add(map("deeplink", p.deeplink, "info", info(u, p.cost, false, "", limit), "subProducts", subs));
        }
        return list;
    }

    private static boolean expressOffered(Store.Fortune f) {
        return List.of(Catalog.PRODUCTS.get(f.product).subProducts).contains("express");
    }

    private boolean canExpressByAd(Store.User u, Store.Fortune f, long now) {
        return expressOffered(f) && !f.ready(now) && u.expressByAdToday < Catalog.MAX_EXPRESS_BY_AD_PER_DAY;
    }

    private boolean canExpressByCredit(Store.User u, Store.Fortune f, long now) {
        return expressOffered(f) && !f.ready(now) && u.totalGolds() + 1e-9 >= Catalog.SUB_PRODUCT_COST.get("express");
    }

    private Map<String, Object> userFortune(Store.User u, Store.Fortune f, long now, String lang) {
        boolean ready = f.ready(now);
        return map("isExpress", f.express ? 1 : 0, "isFavorite", f.favorite ? 1 : 0, "isRead", f.read ? 1 : 0,
                "timestamp", f.createdAt, "datetime", time(f.createdAt), "fortuneId", f.id,
                "subject", f.topicId == null ? null : Readings.topicName(lang, f.topicId),
                "canExpressByAd", canExpressByAd(u, f, now), "canExpressByCredit", canExpressByCredit(u, f, now),
                "status", ready ? 1 : 0, "fate_card", f.fate != null,
                "adWatchingStatus", f.adWatchingStatus, "text", ready ? f.text : null,
                "bars", f.palm == null || !ready ? null : Readings.palmBars(f.palm), "point", f.point, "comment", f.comment,
                "createdAt", time(f.createdAt));
    }

    private Map<String, Object> fortuneCreateData(Store.User u, Store.Fortune f, long now, String lang) {
        return map("wallet", walletData(u, now), "availability", availability(u), "fortune", userFortune(u, f, now, lang));
    }

    private Map<String, Object> horoscopeInfo(Catalog.Sign s, String lang) {
        return map("id", s.id, "signIcon", s.name.toLowerCase(Locale.ROOT), "signName", s.name(lang),
                "signDate", String.format("%02d.%02d - %02d.%02d", s.startDay, s.startMonth, s.endDay, s.endMonth),
                "signDateStart", String.format("%02d.%02d", s.startDay, s.startMonth), "signDateEnd", String.format("%02d.%02d", s.endDay, s.endMonth));
    }

    private Map<String, Object> zodiacInfo(Store.User u, String lang) {
        Catalog.Sign sun = u.sunSign();
        if (sun == null) return null;
        Readings.Chart chart = Readings.chart(u.birthdate, u.birthtime, u.birthtimeUnknown != null && u.birthtimeUnknown == 1,
                Readings.city(u.birthLocationId));
        Catalog.Sign moon = chart == null ? null : chart.moon;
        Catalog.Sign asc = chart == null ? null : chart.ascendant;
        return map("sun", sun.name, "ascendant", asc == null ? null : asc.name, "moon", moon == null ? null : moon.name,
                "translation", map("sun", sun.name(lang), "ascendant", asc == null ? null : asc.name(lang), "moon", moon == null ? null : moon.name(lang)),
                "description", map("sun", Readings.natalText(lang, "Sun", sun), "moon", moon == null ? null : Readings.natalText(lang, "Moon", moon),
                        "ascendant", asc == null ? null : Readings.natalText(lang, "Ascendant", asc)));
    }

    private Map<String, Object> fortuneStats(Store.User u) {
        int coffee = 0, clairvoyance = 0, tarot = 0;
        for (Store.Fortune f : u.fortunes) {
            if (f.product.equals("coffee") || f.product.equals("drink_for_me")) coffee++;
            else if (f.product.equals("clairvoyance")) clairvoyance++;
            else if (f.product.equals("tarot")) tarot++;
        }
        return map("coffee", coffee, "clairvoyance", clairvoyance, "tarot", tarot);
    }

    private Map<String, Object> preferences(Store.User u) {
        Map<String, Object> prefs = new LinkedHashMap<>();
        prefs.put("use_my_gold_dont_show_again", u.preferences.getOrDefault("use_my_gold_dont_show_again", false));
        for (String key : new String[]{"premium_home_interstitial_question", "premium_genie_question", "premium_favorite_question", "dream_approve"}) {
            prefs.put(key, u.preferences.getOrDefault(key, map("answer", -1, "count", 0)));
        }
        return prefs;
    }

    private Integer age(Store.User u, long now) {
        LocalDate birth = Readings.parseDate(u.birthdate);
        return birth == null ? null : Period.between(birth, today(now)).getYears();
    }

    private int unreadInbox(Store.User u) {
        int n = 0;
        for (Store.Notice notice : u.inbox) if (notice.status == 0) n++;
        return n;
    }

    private Map<String, Object> profile(Store.User u, Req r) {
        String lang = r.lang();
        Catalog.Sign sign = u.sunSign();
        String[] city = Readings.city(u.birthLocationId);
        int adsLeft = Catalog.MAX_GOLD_BY_AD_PER_DAY - u.goldByAdToday;
        return map("id", u.id, "deviceId", u.deviceId, "deviceToken", u.pushToken,
                "deviceInfo", u.device.isEmpty() ? null : map("os", 1, "osVersion", u.device.get("os_version"), "appVersion", null),
                "name", u.name, "surname", u.surname, "email", u.email, "birthdate", u.birthdate, "birthtime", u.birthtime,
                "fortune", (int) u.fortunes.stream().filter(f -> !f.deleted).count(), "age", age(u, r.now),
                "genderId", u.genderId, "jobId", u.jobId, "zodiac_sun_id", sign == null ? null : sign.id,
                "relationshipId", u.relationshipId, "birthLocationId", u.birthLocationId, "birthLocationName", city == null ? null : city[2],
                "userAstrologyInformationLastChangedTime", (int) u.lastProfileChange,
                "horoscopeInfo", sign == null ? null : horoscopeInfo(sign, lang), "userType", "freemium", "userLevel", u.premium ? 1 : 0,
                "timezone", u.timezone, "isSocialUser", u.login.startsWith("google:") || u.login.startsWith("facebook:"),
                "watchAdAndWin", String.valueOf(adsLeft), "canUserEarnWithAds", adsLeft > 0,
                "zodiacInfo", zodiacInfo(u, lang), "fortuneStats", fortuneStats(u), "preferences", preferences(u),
                "premiumType", 0, "subsExpireDate", null);
    }

    private Map<String, Object> categories(String lang) {
        return map("relationships", items(Catalog.RELATIONSHIPS, lang), "genders", items(Catalog.GENDERS, lang),
                "jobs", items(Catalog.JOBS, lang), "readingTopics", items(Catalog.READING_TOPICS, lang), "age", items(Catalog.AGES, lang));
    }

    private static List<Object> items(List<Catalog.Item> items, String lang) {
        List<Object> list = new ArrayList<>();
        for (Catalog.Item i : items) list.add(map("id", i.id, "name", t(lang, i.name), "isSelected", false));
        return list;
    }

    private Map<String, Object> readingModel(Store.User u, Store.Fortune f, Req r) {
        List<Object> qa = null;
        if (f.qa.size() >= 2) {
            qa = new ArrayList<>();
            for (String[] entry : f.qa) {
                qa.add(map("Question", question(entry[0], entry[1], 1), "Answer", entry[2] == null ? null : question(entry[0] + "a", entry[2], 2)));
            }
        }
        boolean tarot = f.cards != null;
        return map("fortuneId", f.id, "text", f.ready(r.now) ? f.text : null, "point", f.point, "comment", f.comment, "createdAt", time(f.createdAt),
                "adWatchingStatus", f.adWatchingStatus, "pastCardId", tarot ? String.valueOf(f.cards[0]) : null, "nowCardId", tarot ? String.valueOf(f.cards[1]) : null,
                "futureCardId", tarot ? String.valueOf(f.cards[2]) : null,
                "isQAEnabled", List.of(Catalog.PRODUCTS.get(f.product).subProducts).contains("qa") ? 1 : 0,
                "isNewUser", r.now - u.createdAt < 86400, "canExpressByAd", false, "canExpressByCredit", false,
                "creditAvailable", u.totalGolds() > 0, "showInterstitial", false, "qa", qa,
                "birthChart", null, "isRead", f.read ? 1 : 0, "fateFortune", f.fate != null,
                "fateFortuneId", f.fate == null ? null : f.id + "F", "fateFortuneText", f.fate == null ? null : f.fate[1],
                "fateFortuneCardId", f.fate == null ? null : f.fate[0], "fateFortuneCardName", f.fate == null ? null : f.fate[2],
                "fateFortunePoint", f.fate == null ? null : 0, "fateFortuneComment", null, "fateFortuneIsFavorite", f.fate == null ? null : 0,
                "fateFortuneDate", f.fate == null ? null : f.fate[3], "bars", f.palm == null ? null : Readings.palmBars(f.palm),
                "dream_photo_id", f.product.equals("dream_fortune") && f.photoUrl != null ? f.id + "P" : null,
                "photo_id", !f.product.equals("dream_fortune") && f.photoUrl != null ? f.id + "P" : null,
                "url", f.photoUrl, "dream_photo_datetime", f.photoUrl == null ? null : time(f.photoAt), "imageUrl", f.imageUrl);
    }

    private static Map<String, Object> question(String textId, String text, int type) {
        return map("id", textId, "textId", textId, "text", text, "type", type, "status", 1, "state", 1);
    }

    // ── Endpoints ────────────────────────────────────────────────────────────

    private void registerRoutes() {
        // Sign-in: magic link, its token, social tokens, accounts of this device, logout.
        route("POST", "login/magic", r -> {
            String email = r.need("email").trim().toLowerCase(Locale.ROOT);
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw new ApiError(CODE_BAD_REQUEST, "invalid_email", "E-mail address is not valid");
            }
            boolean newRegister = !store.byLogin.containsKey("email:" + email);
            String token = store.token();
            store.magicTokens.put(token, email);
            store.lastMagicTokenByEmail.put(email, token);
            System.out.println("[stubserver] magic link mailed to " + email + ": deepLinkAction=login tokenData=" + token);
            return map("email", email, "newRegister", newRegister);
        });
        route("POST", "login/token", r -> {
            String email = store.magicTokens.remove(r.need("token"));
            if (email == null) throw new ApiError(CODE_INVALID_TOKEN, "invalid_token", "The link is no longer valid");
            Store.User u = store.userFor("email:" + email, r.now);
            u.email = email;
            return login(u, r);
        });
        route("POST", "login/social/google", r -> login(store.userFor("google:" + r.need("token"), r.now), r));
        route("POST", "login/social/facebook", r -> login(store.userFor("facebook:" + r.need("token"), r.now), r));
        route("GET", "authentication/accounts", r -> {
            String device = r.user != null && r.user.deviceId != null ? r.user.deviceId : r.deviceId;
            List<Object> list = new ArrayList<>();
            for (Store.User u : store.accountsOnDevice(device)) {
                list.add(map("id", u.id, "email", u.email, "name", u.name, "last_login", dailyTime(u.lastLogin), "isPremium", false,
                        "free_gold", u.dailyFreeGolds, "daily_gold", u.dailyGolds,
                        "login_type", u.login.substring(0, u.login.indexOf(':')), "isSelected", u == r.user));
            }
            return list;
        });
        route("GET", "user/logout", r -> {
            Store.User u = r.user();
            store.byKey.values().removeIf(x -> x == u);
            return null;
        });
        route("POST", "user/delete", r -> {
            Store.User u = r.user();
            store.byKey.values().removeIf(x -> x == u);
            store.byLogin.remove(u.login);
            store.users.remove(u);
            return map("isDelete", true);
        });

        // Profile, device, settings, preferences.
        route("GET", "user/profile", r -> profile(r.user(), r));
        route("POST", "user/profile", r -> {
            Store.User u = r.user();
            updateProfile(u, r);
            Integer sun = r.integer("zodiac_sun_id");
            if (sun != null) {
                if (Catalog.signById(sun) == null) throw new ApiError(CODE_BAD_REQUEST, "invalid_parameter", "zodiac_sun_id is unknown");
                u.zodiacSunId = sun;
            }
            Catalog.Sign sign = u.sunSign();
            String[] city = Readings.city(u.birthLocationId);
            return map("id", u.id, "name", u.name, "surname", u.surname, "email", u.email, "birthdate", u.birthdate,
                    "birthtime", u.birthtime, "age", age(u, r.now), "genderId", u.genderId, "jobId", u.jobId,
                    "zodiac_sun_id", sign == null ? null : sign.id, "relationshipId", u.relationshipId,
                    "birthLocationId", u.birthLocationId, "birthLocationName", city == null ? null : city[2]);
        });
        route("POST", "user/update/device", r -> {
            Store.User u = r.user();
            u.device.put("device_brand", r.need("device_brand"));
            u.device.put("device_model", r.need("device_model"));
            u.device.put("os_version", r.need("os_version"));
            u.device.put("ad_id", r.get("ad_id"));
            u.deviceId = r.deviceId != null ? r.deviceId : r.get("ad_id");
            long dailyFortunes = u.fortunes.stream().filter(f -> today(f.createdAt).equals(today(r.now))).count();
            return map("deviceInfo", map("id", u.id, "device_id", u.deviceId, "active_user_id", u.id,
                    "daily_fortune_reset_at", time(u.nextDailyGoldAt), "os", 1, "os_version", u.device.get("os_version"),
                    "device_brand", u.device.get("device_brand"), "device_model", u.device.get("device_model"),
                    "ad_id", u.device.get("ad_id"), "push_token", u.pushToken, "created_on", time(u.createdAt),
                    "updated_on", time(r.now), "fortune_count", (int) dailyFortunes));
        });
        route("POST", "user/settings/token", r -> {
            r.user().pushToken = r.need("token");
            return null;
        });
        route("GET", "user/settings", r -> map("notification", notificationList(r.user())));
        route("POST", "user/settings", r -> {
            Store.User u = r.user();
            int changed = 0;
            for (String key : u.notificationSettings.keySet()) {
                Integer v = r.integer(key);
                if (v != null) {
                    u.notificationSettings.put(key, key.equals("notification_sound") ? v : v == 0 ? 0 : 1);
                    changed++;
                }
            }
            if (changed == 0) throw new ApiError(CODE_BAD_REQUEST, "missing_parameter", "No setting was sent");
            return map("status", u.notificationSettings.get("notification"), "token", u.pushToken);
        });
        route("POST", "user/settings/contact", r -> {
            Integer via = r.integer("contact_via_email");
            if (via == null) throw new ApiError(CODE_BAD_REQUEST, "missing_parameter", "contact_via_email is required");
            r.user().contactViaEmail = via;
            return null;
        });
        route("POST", "user/language", r -> {
            Integer id = r.integer("language_code_id");
            if (id == null || !Catalog.LANGUAGE_IDS.containsKey(id)) throw new ApiError(CODE_BAD_REQUEST, "invalid_parameter", "Unknown language");
            r.user().languageId = id;
            return true;
        });
        route("GET", "user/preferences", r -> map("preferences", preferences(r.user())));
        route("POST", "user/preferences", r -> {
            Store.User u = r.user();
            String key = r.need("key");
            String value = r.need("value");
            if (key.equals("use_my_gold_dont_show_again")) {
                u.preferences.put(key, value.equals("1") || value.equalsIgnoreCase("true"));
            } else if (preferences(u).containsKey(key)) {
                Object old = u.preferences.get(key);
                int count = old == null ? 0 : (Integer) ((Map<?, ?>) old).get("count");
                u.preferences.put(key, map("answer", Integer.parseInt(value), "count", count + 1));
            } else {
                throw new ApiError(CODE_BAD_REQUEST, "invalid_parameter", "Unknown preference " + key);
            }
            return map("preferences", preferences(u));
        });
        route("GET", "user/config", r -> {
            Store.User u = r.user();
            return map("ads", map("banner", true, "interstitial", true, "rewarded", true),
                    "replaceableProperties", List.of(map("key", "name", "value", u.name), map("key", "gold", "value", String.valueOf((int) u.totalGolds()))),
                    "isNewUser", r.now - u.createdAt < 86400, "fortuneStats", fortuneStats(u),
                    "inbox", map("unreadCount", unreadInbox(u)), "notification", notificationList(u));
        });
        route("POST", "user/slider", r -> {
            Store.User u = r.user();
            List<Object> elements = new ArrayList<>();
            for (Store.Fortune f : u.fortunes) {
                if (!f.deleted && f.ready(r.now) && !f.read && Catalog.PRODUCTS.get(f.product).waits) {
                    elements.add(map("name", f.id, "type", "fortune", "url", image(f.product, false), "link", f.product,
                            "event_name", "slider_ready_" + f.product, "created_at", time(f.readyAt)));
                }
            }
            for (String[] s : Catalog.SLIDER) {
                elements.add(map("name", s[0], "type", s[1], "url", image(s[0], false), "link", s[2], "event_name", s[3],
                        "created_at", time(u.createdAt)));
            }
            return map("config", map("duration", 5), "elements", elements);
        });
        route("GET", "user/inbox", r -> {
            Store.User u = r.user();
            List<Object> list = new ArrayList<>();
            for (Store.Notice n : u.inbox) {
                list.add(map("id", n.id, "messageType", n.messageType, "subject", n.subject, "body", n.body,
                        "createdAt", time(n.createdAt), "status", n.status));
                n.status = 1;
            }
            return list;
        });
        route("POST", "mobile/log", r -> {
            store.logs.computeIfAbsent(r.need("tag"), k -> new ArrayList<>()).add(r.need("log"));
            return NO_CONTENT;
        });
        route("POST", "system/support/contact", r -> {
            String message = r.need("message");
            String email = r.need("email");
            store.contactMessages.add(new String[]{r.get("name"), email, r.get("subject"), message, r.get("fortune_id")});
            if (r.user != null) {
                store.notice(r.user, 2, t(r.lang(), "We received your message", "Mesajını aldık"),
                        t(r.lang(), "We will answer " + email + " soon.", email + " adresine yakında cevap vereceğiz."), r.now);
            }
            return null;
        });

        // Wallet and gold.
        route("GET", "user/wallet", r -> walletData(r.user(), r.now));
        route("GET", "user/availability", r -> availability(r.user()));
        route("POST", "user/credit/free", r -> {
            Store.User u = r.user();
            String type = r.need("type");
            Double gold = Catalog.FREE_CREDIT_TYPES.get(type);
            if (gold == null) throw new ApiError(CODE_BAD_REQUEST, "invalid_parameter", "Unknown type " + type);
            if (!u.freeCreditsTaken.add(type)) throw new ApiError(CODE_LIMIT, "already_rewarded", "This reward was already given");
            u.giftGolds += gold;
            int adsLeft = Catalog.MAX_GOLD_BY_AD_PER_DAY - u.goldByAdToday;
            return map("watchAdAndWin", String.valueOf(adsLeft), "canUserEarnWithAds", adsLeft > 0);
        });
        route("GET", "user/gold/convert", r -> {
            Store.User u = r.user();
            if (u.goldByAdToday >= Catalog.MAX_GOLD_BY_AD_PER_DAY) throw new ApiError(CODE_LIMIT, "daily_limit", "Daily ad reward limit reached");
            u.goldByAdToday++;
            u.earnedGolds += 1;
            return map("wallet", wallet(u));
        });
        route("POST", "ads/rewards", r -> {
            Store.User u = r.user();
            String uniqueId = r.need("unique_id");
            Integer type = r.integer("type");
            if (!u.adUniqueIds.add(uniqueId)) throw new ApiError(CODE_LIMIT, "already_rewarded", "This ad was already rewarded");
            if (type == null || type == 1) {
                if (u.timeReduceToday >= Catalog.MAX_TIME_REDUCE_BY_AD_PER_DAY) {
                    return map("status", false, "description", t(r.lang(), "Daily limit reached", "Günlük sınıra ulaşıldı"), "rewardInfo", null);
                }
                u.timeReduceToday++;
                u.nextDailyGoldAt -= Catalog.TIME_REDUCE_MINUTES_PER_AD * 60L;
                store.refresh(u, r.now);
                return map("status", true, "description", t(r.lang(), "Waiting time shortened", "Bekleme süresi kısaldı"),
                        "rewardInfo", map("rewardType", 1, "rewardAmount", Catalog.TIME_REDUCE_MINUTES_PER_AD, "rewardUnitType", "minute",
                                "remainingTime", Math.max(0, u.nextDailyGoldAt - r.now)));
            }
            if (u.goldByAdToday >= Catalog.MAX_GOLD_BY_AD_PER_DAY) {
                return map("status", false, "description", t(r.lang(), "Daily limit reached", "Günlük sınıra ulaşıldı"), "rewardInfo", null);
            }
            u.goldByAdToday++;
            u.earnedGolds += 1;
            return map("status", true, "description", t(r.lang(), "You earned 1 gold", "1 altın kazandın"),
                    "rewardInfo", map("rewardType", type, "rewardAmount", 1, "rewardUnitType", "gold", "remainingTime", 0));
        });
        route("POST", "web/coupon", r -> {
            Store.User u = r.user();
            String code = r.need("code").trim().toUpperCase(Locale.ROOT);
            Double gold = Catalog.COUPONS.get(code);
            if (gold == null) throw new ApiError(CODE_NOT_FOUND, "invalid_coupon", "Coupon code is not valid");
            if (!u.couponsUsed.add(code)) throw new ApiError(CODE_LIMIT, "coupon_used", "Coupon code was already used");
            u.giftGolds += gold;
            return null;
        });
        route("POST", "user/purchase/gold", r -> {
            r.user();
            r.need("transaction_id");
            throw notPaid();
        });

        // Subscriptions: nothing is ever paid here.
        route("GET", "subscription/packages", r -> {
            r.user();
            return map("activeOfferingId", "default");
        });
        route("POST", "subscription/paywall", r -> {
            r.user();
            Integer product = r.integer("product_id");
            return map("product_id", product, "offering_id", "default");
        });
        route("POST", "subscription/addLimit", r -> {
            r.user();
            r.need("product");
            throw new ApiError(CODE_NOT_PAID, "subscription_required", "This needs an active subscription");
        });
        route("POST", "subscription/mobile/report-success", r -> {
            r.user();
            r.need("transactionId");
            throw notPaid();
        });

        // Home: landing, defaults, FAQ, places, custom ads.
        route("POST", "user/landing", r -> landing(r));
        route("POST", "system/app/defaults", r -> {
            String lang = r.lang();
            List<Object> motivations = new ArrayList<>();
            for (Object[] c : Catalog.MOTIVATION_CATEGORIES) {
                int textId = (Integer) c[1];
                motivations.add(map("feelingId", c[0], "textId", textId, "text", t(lang, (String) c[2], (String) c[3]),
                        "imageId", textId * 10 + 1, "imageUrl", image("motivation_" + textId, false),
                        "darkImageUrl", image("motivation_" + textId, false), "lightImageUrl", image("motivation_" + textId, true)));
            }
            List<Object> signs = new ArrayList<>();
            for (Catalog.Sign s : Catalog.SIGNS) {
                Map<String, Object> info = horoscopeInfo(s, lang);
                signs.add(map("id", s.id, "signName", info.get("signName"), "signDateStart", info.get("signDateStart"),
                        "signDateEnd", info.get("signDateEnd"), "signIcon", info.get("signIcon"), "isSelected", false));
            }
            Map<String, Object> lgbt = map("title", "LGBTQ+", "text", t(lang, "Readings are written for everyone.", "Fallar herkes için yazılır."),
                    "aggrementText", t(lang, "I agree to share my gender identity for my readings.", "Fallarım için cinsiyet kimliğimi paylaşmayı kabul ediyorum."),
                    "url", "https://www.fortune-app.example/social-policy/" + lang);
            Map<String, Object> kvkk = map("isIYSEnabled", "tr".equals(lang), "isIYSInformationText", null, "isEnabled", "tr".equals(lang),
                    "lgbt", lgbt, "clarificationText", null, "subscriptionTerms", map("ios", null, "android", "https://fortune-app.example/terms-and-conditions"),
                    "informationText", t(lang, "Your data is used only to write your readings.", "Verilerin yalnızca fallarını yazmak için kullanılır."),
                    "termsConditionUrl", "https://fortune-app.example/terms-and-conditions");
            return map("kvkk", kvkk, "fortuneCategories", categories(lang), "motivationalCategories", motivations, "horoscopeSigns", signs);
        });
        route("POST", "system/application/faq", r -> {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < Catalog.FAQ.length; i++) {
                String[] q = Catalog.FAQ[i];
                list.add(map("id", i + 1, "question", t(r.lang(), q[0], q[1]), "answer", t(r.lang(), q[2], q[3])));
            }
            return list;
        });
        route("POST", "location/search", r -> {
            String keyword = r.need("keyword").toLowerCase(Locale.ROOT);
            List<Object> list = new ArrayList<>();
            for (String[] c : Catalog.CITIES) {
                if (c[1].toLowerCase(Locale.ROOT).contains(keyword) || c[2].toLowerCase(Locale.ROOT).contains(keyword)) {
                    list.add(map("location", c[1], "id", c[0], "path", c[2], "point", c[3] + "," + c[4], "timezone", c[5]));
                }
            }
            return list;
        });
        route("GET", "ads/custom-reklam", r -> new ArrayList<>());
        route("POST", "horoscope/info", r -> {
            Readings.Chart chart = Readings.chart(r.need("birthdate"), r.get("birthtime"),
                    Integer.valueOf(1).equals(r.integer("birthtime_unknown")), Readings.city(r.integer("birth_location_id")));
            if (chart == null) throw new ApiError(CODE_BAD_REQUEST, "invalid_parameter", "birthdate must be dd/MM/yyyy");
            String lang = r.lang();
            return map("signs", map("Sun", signRef(chart.sun, lang), "Moon", signRef(chart.moon, lang), "Ascendant", signRef(chart.ascendant, lang)),
                    "birth_chart", Readings.natalText(lang, "Sun", chart.sun) + " " + Readings.natalText(lang, "Moon", chart.moon));
        });

        // Readings that wait for a reader.
        route("POST", "fortune/coffee", r -> {
            List<String> photos = new ArrayList<>();
            for (String key : new String[]{"photo_file_1", "photo_file_2", "photo_file_3"}) if (r.get(key) != null) photos.add(r.get(key));
            if (photos.isEmpty() && r.get("client_ml") == null) throw new ApiError(CODE_BAD_REQUEST, "missing_parameter", "A cup photo is required");
            return createWaiting(r, "coffee", (u, f) -> f.text = Readings.coffee(r.lang(), u, f.topicId, photos, f.id));
        });
        route("POST", "fortune/drinkforme", r -> createWaiting(r, "drink_for_me",
                (u, f) -> f.text = Readings.coffee(r.lang(), u, f.topicId, List.of(), f.id)));
        route("POST", "fortune/tarot", r -> createWaiting(r, "tarot", (u, f) -> {
            f.cards = Readings.drawCards(Readings.random(f.id, u.id, f.topicId));
            f.text = Readings.tarot(r.lang(), u, f.topicId, f.cards);
        }));
        route("POST", "fortune/clairvoyance", r -> createWaiting(r, "clairvoyance",
                (u, f) -> f.text = Readings.clairvoyance(r.lang(), u, f.topicId, f.id)));
        route("POST", "fortune/dream_fortune", r -> {
            String dream = r.need("text");
            return createWaiting(r, "dream_fortune", (u, f) -> f.text = Readings.dream(r.lang(), u, dream));
        });
        route("POST", "fortune/handreading", r -> {
            int[] lines = {r.integer("life") == null ? -1 : r.integer("life"), r.integer("head") == null ? -1 : r.integer("head"),
                    r.integer("heart") == null ? -1 : r.integer("heart"), r.integer("fate") == null ? -1 : r.integer("fate")};
            for (int v : lines) if (v < 0 || v > 100) throw new ApiError(CODE_BAD_REQUEST, "invalid_parameter", "Palm lines must be 0-100");
            return createWaiting(r, "handreading", (u, f) -> {
                f.palm = lines;
                f.text = Readings.palm(r.lang(), u, lines);
            });
        });
        route("POST", "fortune/coffee/create/clientml", r -> {
            List<String> photos = new ArrayList<>();
            for (String key : new String[]{"photo_file_1", "photo_file_2", "photo_file_3"}) if (r.get(key) != null) photos.add(r.get(key));
            if (photos.isEmpty()) throw new ApiError(CODE_BAD_REQUEST, "missing_parameter", "A cup photo is required");
            Map<String, Object> created = createWaiting(r, "coffee", (u, f) -> f.text = Readings.coffee(r.lang(), u, f.topicId, photos, f.id));
            Store.Fortune f = store.fortune(r.user(), (String) ((Map<?, ?>) created.get("fortune")).get("fortuneId"));
            return readingModel(r.user(), f, r);
        });

        // The user's readings.
        route("GET", "fortune/user/fortunes", r -> {
            Store.User u = r.user();
            Long next = null;
            List<Object> list = new ArrayList<>();
            for (int i = u.fortunes.size() - 1; i >= 0; i--) {
                Store.Fortune f = u.fortunes.get(i);
                if (f.deleted || !Catalog.PRODUCTS.get(f.product).waits && !List.of("genie", "kursun").contains(f.product)) continue;
                if (!f.ready(r.now)) next = next == null ? f.readyAt : Math.min(next, f.readyAt);
                list.add(userFortune(u, f, r.now, r.lang()));
            }
            return map("nextArrivalTime", next, "fortunes", list);
        });
        route("POST", "fortune/reading", r -> {
            Store.User u = r.user();
            Store.Fortune f = store.fortune(u, r.need("fortune_id"));
            if (f == null) throw notFound("Reading");
            if (!f.ready(r.now)) {
                throw new ApiError(CODE_NOT_READY, "fortune_not_ready", "Your reading is not ready yet, " + (f.readyAt - r.now) + " seconds left");
            }
            f.read = true;
            return readingModel(u, f, r);
        });
        route("POST", "fortune/inbox/delete", r -> {
            Store.Fortune f = store.fortune(r.user(), r.need("fortune_id"));
            if (f == null) throw notFound("Reading");
            f.deleted = true;
            return List.of(f.id);
        });
        route("POST", "fortune/update/point_or_comment", r -> {
            Store.Fortune f = store.fortune(r.user(), r.need("fortune_id"));
            if (f == null) throw notFound("Reading");
            Integer point = r.integer("point");
            if (point == null || point < 1 || point > 5) throw new ApiError(CODE_BAD_REQUEST, "invalid_parameter", "point must be 1-5");
            f.point = point;
            if (r.get("comment") != null) f.comment = r.get("comment");
            return List.of(f.id);
        });
        route("POST", "fortune/update/favorite", r -> {
            Store.User u = r.user();
            Store.Fortune f = store.fortune(u, r.need("fortune_id"));
            if (f == null) throw notFound("Reading");
            long favorites = u.fortunes.stream().filter(x -> x.favorite && !x.deleted).count();
            if (!f.favorite && favorites >= Catalog.MAX_FAVORITES) throw new ApiError(CODE_LIMIT, "favorite_limit", "Favourite limit reached");
            f.favorite = !f.favorite;
            return null;
        });
        route("GET", "fortune/favorites", r -> {
            Store.User u = r.user();
            List<Object> list = new ArrayList<>();
            for (Store.Fortune f : u.fortunes) if (f.favorite && !f.deleted) list.add(userFortune(u, f, r.now, r.lang()));
            return map("maxFavoriteLimit", Catalog.MAX_FAVORITES, "isFavoriteAvailable", list.size() < Catalog.MAX_FAVORITES, "favorites", list);
        });
        route("POST", "fortune/express/tarot", r -> express(r, "tarot"));
        route("POST", "fortune/express/coffee", r -> express(r, "coffee"));
        route("POST", "fortune/express/durugoru", r -> express(r, "clairvoyance"));
        route("POST", "fortune/coffee2img", r -> picture(r, "coffee"));
        route("POST", "fortune/dream_photo", r -> picture(r, "dream_fortune"));
        route("POST", "fortune/fate/create", r -> {
            Store.User u = r.user();
            Store.Fortune f = store.fortune(u, r.need("fortune_id"));
            if (f == null || !f.ready(r.now)) throw notFound("Reading");
            if (f.fate == null) {
                double cost = Catalog.SUB_PRODUCT_COST.get("fatecard");
                if (!store.spend(u, cost)) throw notEnoughGold(cost);
                int card = Readings.random(f.id, "fate").nextInt(Catalog.TAROT.length);
                String[] c = Catalog.TAROT[card];
                f.fate = new String[]{String.valueOf(card), t(r.lang(), "Your fate card " + c[0] + " speaks of " + c[2] + ".",
                        "Kader kartın " + c[1] + " şunu söylüyor: " + c[3] + "."), t(r.lang(), c[0], c[1]), time(r.now)};
            }
            return map("fateFortuneId", f.id + "F", "adWatchingStatus", f.adWatchingStatus, "fateFortuneText", f.fate[1], "fateFortuneCardId", f.fate[0],
                    "fateFortuneCardName", f.fate[2], "fateFortunePoint", 0, "fateFortuneComment", null, "fateFortuneDate", f.fate[3]);
        });
        route("POST", "fortune/question_answer", this::questionAnswer);
        // The app reports an ad watched for a reading (ad_watching_status 1).
        for (String product : new String[]{"coffee", "tarot", "clairvoyance", "genie", "horoscope", "biorhythm"}) {
            route("POST", "fortune/" + product + "/reading_with_ad", r -> {
                Store.Fortune f = store.fortune(r.user(), r.need("fortune_id"));
                if (f == null || !f.product.equals(product) && !(product.equals("coffee") && f.product.equals("drink_for_me"))) {
                    throw notFound("Reading");
                }
                Integer status = r.integer("ad_watching_status");
                if (status != null) f.adWatchingStatus = status == 0 ? 0 : 1;
                f.read = true;
                return null;
            });
        }

        // Instant readings.
        route("POST", "fortune/genie", r -> createInstant(r, "genie", (u, f) -> f.text = Readings.genie(r.lang(), u, today(r.now))));
        route("POST", "fortune/kursun", r -> createInstant(r, "kursun", (u, f) -> {
            f.text = Readings.kursun(r.lang(), u, f.id);
            f.imageUrl = image("kursun_" + f.id, false);
        }));
        route("POST", "fortune/daily/horoscope", r -> {
            Store.User u = r.user();
            Catalog.Sign sign = needSign(u);
            LocalDate day = today(r.now);
            for (Store.Fortune f : u.fortunes) {
                if (f.product.equals("horoscope") && today(f.createdAt).equals(day) && !f.deleted) {
                    return new Answer(dailyData(u, f, r), CODE_SUCCESS, "old_daily_fortune");
                }
            }
            return createInstant(r, "horoscope", (x, f) -> {
                String[] texts = Readings.dailyHoroscope(r.lang(), sign, day);
                f.text = texts[0];
                f.details = List.of(map("free", texts[0], "premium", texts[1]));
                f.imageUrl = image("chart_" + sign.name.toLowerCase(Locale.ROOT), false);
            });
        });
        route("POST", "fortune/daily/biorhythm", r -> {
            Store.User u = r.user();
            LocalDate birth = Readings.parseDate(u.birthdate);
            if (birth == null) throw new ApiError(CODE_PROFILE_INCOMPLETE, "profile_incomplete", "Birth date is missing");
            int[] values = Readings.biorhythm(birth, today(r.now));
            return createInstant(r, "biorhythm", (x, f) -> {
                List<Map<String, Object>> details = new ArrayList<>();
                for (int i = 0; i < 3; i++) {
                    details.add(map("title", t(r.lang(), Readings.BIORHYTHM_TITLES[i]), "text", Readings.biorhythmText(r.lang(), i, values[i]), "value", values[i]));
                }
                f.details = details;
                f.text = details.get(0).get("text") + " " + details.get(1).get("text") + " " + details.get(2).get("text");
            });
        });
        route("POST", "fortune/daily/love_match", r -> {
            Store.User u = r.user();
            Catalog.Sign mine = needSign(u);
            Catalog.Sign theirs = Catalog.signById(r.integer("its_horoscope_id"));
            if (theirs == null) throw new ApiError(CODE_BAD_REQUEST, "invalid_parameter", "its_horoscope_id is unknown");
            String name = r.get("its_name");
            int[] match = Readings.match(mine, theirs);
            return createInstant(r, "compatibility", (x, f) -> {
                String lang = r.lang();
                String text = Readings.matchText(lang, mine, theirs, name, match[0]);
                f.text = text;
                f.details = List.of(
                        map("title", t(lang, "Love", "Aşk"), "percentage", match[0], "friendship", String.valueOf(match[1]), "text", text, "label", "love"),
                        map("title", t(lang, "Friendship", "Arkadaşlık"), "percentage", match[1], "friendship", String.valueOf(match[1]), "text", text, "label", "friendship"),
                        map("title", t(lang, "Work", "İş"), "percentage", match[2], "friendship", String.valueOf(match[1]), "text", text, "label", "work"));
            });
        });
        route("POST", "fortune/daily/motivational", r -> {
            Integer feeling = r.integer("user_feeling");
            Integer textId = r.integer("category_text_id");
            if (textId == null || !Catalog.MOTIVATIONS.containsKey(textId)) throw new ApiError(CODE_BAD_REQUEST, "invalid_parameter", "category_text_id is unknown");
            Integer background = r.integer("background_image_id");
            return createInstant(r, "motivational", (u, f) -> {
                f.feelingId = feeling;
                f.categoryTextId = textId;
                f.backgroundImageId = background;
                f.text = Readings.motivation(r.lang(), textId, Readings.random(u.id, textId, today(r.now), u.fortunes.size()));
                f.imageUrl = image("motivation_" + textId, false);
            });
        });
        route("GET", "fortune/motivational/reading/list", r -> {
            Store.User u = r.user();
            List<Object> list = new ArrayList<>();
            for (int i = u.fortunes.size() - 1; i >= 0; i--) {
                Store.Fortune f = u.fortunes.get(i);
                if (f.deleted || !f.product.equals("motivational")) continue;
                list.add(map("fortuneId", f.id, "text", f.text, "createdAt", dailyTime(f.createdAt), "image", f.imageUrl, "adWatchingStatus", f.adWatchingStatus,
                        "darkImageUrl", f.imageUrl, "lightImageUrl", image("motivation_" + f.categoryTextId, true), "feelingId", f.feelingId));
            }
            return list;
        });

        // Astrology pages and the moon.
        route("GET", "fortune/astrology/daily", r -> {
            Store.User u = r.user();
            Catalog.Sign sign = needSign(u);
            String[] texts = Readings.dailyHoroscope(r.lang(), sign, today(r.now));
            String tomorrow = Readings.dailyHoroscope(r.lang(), sign, today(r.now).plusDays(1))[0];
            return map("sliderText", List.of(map("slider_text", texts[0]), map("slider_text", texts[1]), map("slider_text", tomorrow)),
                    "zodiacInfo", zodiacInfo(u, r.lang()));
        });
        route("GET", "fortune/astrology/monthly", r -> {
            Store.User u = r.user();
            Catalog.Sign sign = needSign(u);
            LocalDate month = today(r.now);
            // The month's text is premium (the app shows its subscription prompt without it); the special days are for all.
            return map("monthlyText", u.premium ? Readings.monthlyText(r.lang(), sign, month) : null, "specialDays", Readings.specialDays(sign, month));
        });
        route("GET", "fortune/astrology/natalchart", r -> {
            Store.User u = r.user();
            Readings.Chart chart = Readings.chart(u.birthdate, u.birthtime, u.birthtimeUnknown != null && u.birthtimeUnknown == 1, Readings.city(u.birthLocationId));
            if (chart == null) throw new ApiError(CODE_PROFILE_INCOMPLETE, "profile_incomplete", "Birth date is missing");
            String lang = r.lang();
            List<Object> items = new ArrayList<>();
            items.add(natalItem(lang, "Sun", chart.sun, false));
            items.add(natalItem(lang, "Moon", chart.moon, true));
            if (chart.ascendant != null) items.add(natalItem(lang, "Ascendant", chart.ascendant, true));
            return map("natalChart", items, "birthChart", image("natal_" + chart.sun.name.toLowerCase(Locale.ROOT), false));
        });
        route("GET", "fortune/daily-moon/weekly-data", r -> {
            // The app shows seven days with today fifth: four days before it and two after.
            List<Object> week = new ArrayList<>();
            LocalDate start = today(r.now).minusDays(4);
            String lang = r.lang();
            for (int i = 0; i < 7; i++) {
                LocalDate day = start.plusDays(i);
                int phase = Readings.moonPhase(day);
                Catalog.Sign moon = Readings.signAt(Readings.moonLongitude(Readings.daysSinceJ2000(day.atTime(12, 0))));
                week.add(map("date", day.format(DAY), "moon_data", map("title", t(lang, Catalog.MOON_PHASES[phase]), "image", image("moon_" + phase, false)),
                        "text", t(lang, "The Moon is in " + moon.name + ": " + Catalog.MOON_PHASE_ADVICE[phase][0] + ".",
                                "Ay " + moon.tr + " burcunda: " + Catalog.MOON_PHASE_ADVICE[phase][1] + ".")));
            }
            return week;
        });

        // Chat with a reader.
        route("POST", "fortune/chatThread", r -> {
            Store.User u = r.user();
            Store.Chat chat = new Store.Chat();
            chat.threadId = "T" + u.id + "-" + (u.chats.size() + 1);
            chat.type = r.need("chat_type");
            u.chats.add(chat);
            return map("fortune", map("user_id", u.id, "premium", 0, "ip", null, "country", null, "client", "android",
                    "created_at", time(r.now), "kid", chat.threadId), "availabilityResponse", availability(u));
        });
        route("POST", "fortune/chatMessage", r -> {
            Store.User u = r.user();
            Store.Chat chat = chat(u, r.need("thread_id"));
            String message = r.need("message");
            chat.messages.add(chatMessage(chat, u.id, "melvolio_user", message, r.now));
            // The bot's persona is the one of the chat type the conversation was opened with.
            String reply = ChatSocket.persona(r.lang(), chat.type) + t(r.lang(), " hears you" + (u.name.isBlank() ? "" : ", " + u.name) + ". ",
                    " seni duyuyor" + (u.name.isBlank() ? "" : ", " + u.name) + ". ") + Readings.answer(r.lang(), u, lastReading(u), message, chat.messages.size());
            chat.messages.add(chatMessage(chat, 0, "ai_system", reply, r.now));
            // The reply itself reaches the chat screen through the chat socket.
            chatSocket.send(u.id, reply);
            return chat.messages.subList(chat.messages.size() - 2, chat.messages.size());
        });
        route("POST", "fortune/closeChat", r -> {
            Store.Chat chat = chat(r.user(), r.need("thread_id"));
            chat.closed = true;
            return new ArrayList<>(chat.messages);
        });
        route("POST", "fortune/chatConnectionProblem", r -> {
            // Kept with the app's logs: the user whose chat socket could not be reached.
            store.logs.computeIfAbsent("chat_connection_problem", k -> new ArrayList<>()).add(String.valueOf(r.user().id));
            return null;
        });
        route("POST", "consume/chat", r -> {
            // A chat minute: one gold (the chat screen counts its limit down by one a call).
            Store.User u = r.user();
            if (u.chatGoldToday >= Catalog.MAX_CHAT_GOLD_PER_DAY) throw new ApiError(CODE_LIMIT, "max_daily_limit", "Daily chat limit reached");
            if (!store.spend(u, 1)) throw notEnoughGold(1);
            u.chatGoldToday++;
            return map("daily_golds", u.dailyGolds, "daily_free_golds", u.dailyFreeGolds, "gift_golds", u.giftGolds,
                    "earned_golds", u.earnedGolds, "total_golds", u.totalGolds(), "limits", Catalog.MAX_CHAT_GOLD_PER_DAY - u.chatGoldToday);
        });

        // Game and share-and-win.
        route("GET", "game/tier/rewards", r -> {
            Store.User u = r.user();
            List<Object> rewards = new ArrayList<>();
            for (Object[] tier : Catalog.TIER_REWARDS) rewards.add(map("rewardType", tier[1], "value", tier[2], "levels", tier[0]));
            return map("rewards", rewards, "checkpoint", u.checkpoint == null ? null : JsonParser.parseString(u.checkpoint));
        });
        route("POST", "game/checkpoint", r -> {
            String checkpoint = r.need("checkpoint");
            try {
                if (!JsonParser.parseString(checkpoint).isJsonObject()) throw new IllegalArgumentException();
            } catch (RuntimeException e) {
                throw new ApiError(CODE_BAD_REQUEST, "invalid_parameter", "checkpoint must be a JSON object");
            }
            r.user().checkpoint = checkpoint;
            return null;
        });
        route("POST", "game/tier/reward", this::levelReward);
        route("POST", "game/levelReward", this::levelReward);
        route("POST", "user/saw/resource/list", r -> {
            Store.User u = r.user();
            Integer provider = r.integer("provider_id");
            List<Object> list = new ArrayList<>();
            for (Object[] res : Catalog.SHARE_RESOURCES) {
                if (provider != null && !provider.equals(res[1])) continue;
                list.add(map("id", res[0], "type", res[2], "title", res[3], "url", image("share_" + res[4], false),
                        "permalink", "https://video.example/watch?v=" + res[4] + "&u=" + u.id, "providerId", res[1], "resourceId", res[4], "isSelected", false));
            }
            return list;
        });
        route("POST", "user/saw/resource/share", r -> {
            Store.User u = r.user();
            Integer id = r.integer("id");
            boolean known = false;
            for (Object[] res : Catalog.SHARE_RESOURCES) known |= res[0].equals(id);
            if (!known) throw notFound("Resource");
            Long last = u.sharedAt.get(id);
            long cooldown = Catalog.SHARE_COOLDOWN_HOURS * 3600L;
            if (last == null || r.now - last >= cooldown) {
                u.sharedAt.put(id, r.now);
                u.earnedGolds += Catalog.SHARE_REWARD_GOLD;
                last = r.now;
            }
            long left = Math.max(0, last + cooldown - r.now);
            return map("remaining", map("days", left / 86400, "hours", left % 86400 / 3600, "minutes", left % 3600 / 60, "seconds", left % 60));
        });

        // Endpoints of the older service interface (MelvolioService).
        route("GET", "user/membership", r -> {
            r.user();
            List<Object> list = new ArrayList<>();
            for (int level = 0; level < 2; level++) {
                List<Object> items = new ArrayList<>();
                for (int i = 0; i < Catalog.MEMBERSHIP.length; i++) {
                    Object[] m = Catalog.MEMBERSHIP[i];
                    int value = (Integer) m[level + 1];
                    items.add(map("id", i + 1, "title", t(r.lang(), (String[]) m[0]), "value", value, "checked", value > 0 && level == 0 ? 1 : 0));
                }
                list.add(map("title", level == 0 ? t(r.lang(), "Classic", "Klasik") : "Premium", "items", items));
            }
            return list;
        });
        route("GET", "user/me", r -> {
            Store.User u = r.user();
            Map<String, Object> p = profile(u, r);
            Catalog.Sign sign = u.sunSign();
            return map("profile", map("id", u.id, "name", u.name, "surname", u.surname, "email", u.email, "birthdate", u.birthdate,
                            "birthtime", u.birthtime, "birthLocationId", u.birthLocationId == null ? null : String.valueOf(u.birthLocationId),
                            "birthLocationName", p.get("birthLocationName"), "timezone", u.timezone, "genderId", u.genderId, "jobId", u.jobId,
                            "relationshipId", u.relationshipId, "age", p.get("age"), "fortune", map("count", p.get("fortune"))),
                    "credits", map("settings", walletData(u, r.now).get("settings"), "wallet", wallet(u)),
                    "replaceableProperties", List.of(), "fortuneStats", fortuneStats(u),
                    "horoscopeInfo", sign == null ? null : horoscopeInfo(sign, r.lang()), "userLevel", u.premium ? 1 : 0,
                    "newUserStatus", map("justExpired", false, "remaining", Math.max(0, 86400 - (r.now - u.createdAt))),
                    "zodiacInfo", p.get("zodiacInfo"));
        });
        route("POST", "user/me", r -> {
            updateProfile(r.user(), r);
            return null;
        });
        route("GET", "user/fortunes", r -> {
            Store.User u = r.user();
            List<Object> list = new ArrayList<>();
            for (Store.Fortune f : u.fortunes) {
                if (f.deleted || !Catalog.PRODUCTS.get(f.product).waits) continue;
                list.add(map("isExpress", f.express ? 1 : 0, "isRead", f.read ? 1 : 0, "timestamp", f.createdAt, "datetime", time(f.createdAt),
                        "fortuneId", f.id, "canExpressByAd", canExpressByAd(u, f, r.now), "canExpressByCredit", canExpressByCredit(u, f, r.now),
                        "status", f.ready(r.now) ? 1 : 0, "customAd", null));
            }
            return map("fortunes", list);
        });
        route("POST", "fortune/categories", r -> categories(r.lang()));

        // The social part's view of a user's core profile.
        route("GET", "fld-social/user/info", r -> {
            r.user();
            Integer id = r.integer("userId");
            Store.User u = null;
            for (Store.User x : store.users) if (id != null && x.id == id) u = x;
            if (u == null) throw notFound("User");
            Readings.Chart chart = Readings.chart(u.birthdate, u.birthtime, u.birthtimeUnknown != null && u.birthtimeUnknown == 1,
                    Readings.city(u.birthLocationId));
            Catalog.Sign sun = u.sunSign();
            String[] city = Readings.city(u.birthLocationId);
            return map("birthLocationId", u.birthLocationId, "birthLocationName", city == null ? null : city[2], "birthdate", u.birthdate,
                    "birthtime", u.birthtime, "email", u.email, "fortuneStats", fortuneStats(u), "genderId", u.genderId, "jobId", u.jobId,
                    "name", u.name, "relationshipId", u.relationshipId, "surname", u.surname,
                    "zodiacAscendantId", chart == null || chart.ascendant == null ? null : chart.ascendant.id,
                    "zodiacMoonId", chart == null ? null : chart.moon.id, "zodiacSunId", sun == null ? null : sun.id);
        });
    }

    // ── Endpoint helpers ─────────────────────────────────────────────────────

    private Answer login(Store.User u, Req r) {
        if (r.deviceId != null) u.deviceId = r.deviceId;
        boolean registered = u.lastLogin == 0;
        u.lastLogin = r.now;
        store.refresh(u, r.now);
        String key = store.newSession(u);
        return new Answer(map("apiKey", key, "showIYSPopup", "tr".equals(r.lang) && registered),
                registered ? CODE_REGISTERED : CODE_SUCCESS, registered ? "register" : "login");
    }

    private void updateProfile(Store.User u, Req r) throws ApiError {
        String birthdate = r.get("birthdate");
        if (birthdate != null && Readings.parseDate(birthdate) == null) {
            throw new ApiError(CODE_BAD_REQUEST, "invalid_parameter", "birthdate must be dd/MM/yyyy");
        }
        Integer location = r.integer("birth_location_id");
        if (location != null && Readings.city(location) == null) throw new ApiError(CODE_BAD_REQUEST, "invalid_parameter", "Unknown birth location");
        Integer gender = r.integer("gender_id");
        if (gender != null && Catalog.find(Catalog.GENDERS, gender) == null) throw new ApiError(CODE_BAD_REQUEST, "invalid_parameter", "Unknown gender");
        boolean astrology = birthdate != null && !birthdate.equals(u.birthdate) || location != null && !location.equals(u.birthLocationId)
                || r.get("birthtime") != null && !r.get("birthtime").equals(u.birthtime);
        if (r.form.containsKey("name")) u.name = r.form.get("name");
        if (r.form.containsKey("surname")) u.surname = r.form.get("surname");
        if (r.get("email") != null) u.email = r.get("email");
        if (birthdate != null) u.birthdate = birthdate;
        if (r.form.containsKey("birthtime")) u.birthtime = r.form.get("birthtime");
        if (gender != null) u.genderId = gender;
        if (r.integer("job_id") != null) u.jobId = r.integer("job_id");
        if (r.integer("relationship_id") != null) u.relationshipId = r.integer("relationship_id");
        if (location != null) {
            u.birthLocationId = location;
            u.timezone = Readings.city(location)[5];
        }
        if (r.integer("birthtime_unknown") != null) u.birthtimeUnknown = r.integer("birthtime_unknown");
        // A birth time not known is kept as noon, the time the charts read it at.
        if (Integer.valueOf(1).equals(r.integer("birthtime_unknown")) && r.get("birthtime") == null) u.birthtime = LocalTime.NOON.toString();
        if (astrology) {
            u.lastProfileChange = r.now;
            u.zodiacSunId = null;
        }
    }

    private Map<String, Object> notificationList(Store.User u) {
        Map<String, Integer> s = u.notificationSettings;
        return map("notification", s.get("notification") == 1, "generalNotification", s.get("general_notification") == 1,
                "fortuneNotification", s.get("fortune_notification") == 1, "creditNotification", s.get("credit_notification") == 1,
                "notificationSound", s.get("notification_sound"));
    }

    private Map<String, Object> signRef(Catalog.Sign sign, String lang) {
        return sign == null ? null : map("id", sign.id, "name", sign.name);
    }

    private Map<String, Object> natalItem(String lang, String planet, Catalog.Sign sign, boolean locked) {
        // Planet and sign are keys the app names itself by (astrologyV2Natal<Planet>, the sign's string and pictures).
        return map("planet", planet, "sign", sign.name, "sign_id", sign.id, "text", Readings.natalText(lang, planet, sign), "isLocked", locked);
    }

    interface Compose {
        void into(Store.User u, Store.Fortune f) throws ApiError;
    }

    private Map<String, Object> createWaiting(Req r, String product, Compose compose) throws ApiError {
        Store.User u = r.user();
        double cost = Catalog.PRODUCTS.get(product).cost;
        if (u.totalGolds() + 1e-9 < cost) throw notEnoughGold(cost);
        Integer topic = r.integer("reading_topic_id");
        if (topic != null && Catalog.find(Catalog.READING_TOPICS, topic) == null) {
            throw new ApiError(CODE_BAD_REQUEST, "invalid_parameter", "reading_topic_id is unknown");
        }
        Store.Fortune f = store.newFortune(u, product, r.now, true);
        f.topicId = topic;
        compose.into(u, f);
        store.spend(u, cost);
        return fortuneCreateData(u, f, r.now, r.lang());
    }

    private Map<String, Object> createInstant(Req r, String product, Compose compose) throws ApiError {
        Store.User u = r.user();
        double cost = Catalog.PRODUCTS.get(product).cost;
        if (u.totalGolds() + 1e-9 < cost) throw notEnoughGold(cost);
        Store.Fortune f = store.newFortune(u, product, r.now, false);
        compose.into(u, f);
        store.spend(u, cost);
        return dailyData(u, f, r);
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> dailyData(Store.User u, Store.Fortune f, Req r) {
        boolean biorhythm = f.product.equals("biorhythm");
        boolean match = f.product.equals("compatibility");
        boolean horoscope = f.product.equals("horoscope");
        Map<String, Object> fortune = map("fortuneId", f.id, "point", f.point, "comment", f.comment, "createdAt", dailyTime(f.createdAt),
                "adWatchingStatus", f.adWatchingStatus, "text", f.text,
                "datetime", LocalDateTime.ofInstant(Instant.ofEpochSecond(f.createdAt), store.zone).format(READING_LINE_TIME),
                "biorhythmData", biorhythm ? f.details : null,
                "Freetext", horoscope ? f.details.get(0).get("free") : null, "Premiumtext", horoscope ? f.details.get(0).get("premium") : null,
                "dailyChart", horoscope ? f.imageUrl : null, "isRead", 1, "signMatches", match ? f.details : null,
                "categoryTextId", f.categoryTextId, "imageUrl", f.imageUrl, "darkImageUrl", f.imageUrl,
                "lightImageUrl", f.imageUrl == null ? null : f.imageUrl.replace(".png", "_light.png"));
        return map("wallet", walletData(u, r.now), "availability", availability(u), "fortune", fortune);
    }

    private Object express(Req r, String product) throws ApiError {
        Store.User u = r.user();
        Store.Fortune f = store.fortune(u, r.need("fortune_id"));
        if (f == null) throw notFound("Reading");
        String code = Catalog.PRODUCTS.get(product).code;
        if (!f.id.startsWith(code)) throw new ApiError(CODE_BAD_REQUEST, "invalid_parameter", "Reading is not a " + product + " reading");
        if (f.ready(r.now)) throw new ApiError(CODE_LIMIT, "already_ready", "The reading is already ready");
        // ad_reward_type 2: earned by a rewarded ad (1: paid with gold). Sent with the client's ad id,
        // the reading is to be read after that ad: 0 until the app reports it watched (reading_with_ad).
        if (Integer.valueOf(2).equals(r.integer("ad_reward_type"))) {
            if (u.expressByAdToday >= Catalog.MAX_EXPRESS_BY_AD_PER_DAY) throw new ApiError(CODE_LIMIT, "daily_limit", "Daily express limit reached");
            u.expressByAdToday++;
            if (r.get("ad_watch_client_unique_id") != null) f.adWatchingStatus = 0;
        } else {
            double cost = Catalog.SUB_PRODUCT_COST.get("express");
            if (!store.spend(u, cost)) throw notEnoughGold(cost);
        }
        f.express = true;
        f.readyAt = r.now;
        store.refresh(u, r.now);
        return null;
    }

    private Map<String, Object> picture(Req r, String product) throws ApiError {
        Store.User u = r.user();
        Store.Fortune f = store.fortune(u, r.need("fortune_id"));
        if (f == null || !f.ready(r.now)) throw notFound("Reading");
        if (product.equals("dream_fortune") != f.product.equals("dream_fortune")) {
            throw new ApiError(CODE_BAD_REQUEST, "invalid_parameter", "Reading does not match this picture");
        }
        if (f.photoUrl == null) {
            double cost = Catalog.SUB_PRODUCT_COST.get("dream_photo");
            if (!store.spend(u, cost)) throw notEnoughGold(cost);
            f.photoUrl = image("picture_" + f.id, false);
            f.photoAt = r.now;
        }
        return map("wallet", wallet(u), "availabilityResponse", map("data", availability(u)), "fortune", userFortune(u, f, r.now, r.lang()));
    }

    private Object questionAnswer(Req r) throws ApiError {
        Store.User u = r.user();
        Store.Fortune f = store.fortune(u, r.need("fortune_id"));
        if (f == null || !f.ready(r.now)) throw notFound("Reading");
        if (!List.of(Catalog.PRODUCTS.get(f.product).subProducts).contains("qa")) {
            throw new ApiError(CODE_BAD_REQUEST, "invalid_parameter", "Questions are not offered for this reading");
        }
        Integer type = r.integer("text_type");
        String selected = r.get("selected_text_id");
        String lang = r.lang();
        int answered = (int) f.qa.stream().filter(e -> e[2] != null).count();
        boolean completed = answered >= Catalog.QA_QUESTIONS_PER_READING;
        List<Object> questions = new ArrayList<>();
        List<Object> answers = new ArrayList<>();
        if (type != null && type == 2) {
            Object[] q = questionById(selected);
            if (q == null) throw notFound("Question");
            if (completed) throw new ApiError(CODE_LIMIT, "questions_completed", "All questions of this reading are answered");
            if (answered > 0) {
                double cost = Catalog.SUB_PRODUCT_COST.get("qa");
                if (!store.spend(u, cost)) throw notEnoughGold(cost);
            }
            String text = t(lang, (String) q[2], (String) q[3]);
            String answer = Readings.answer(lang, u, f, text, answered);
            f.qa.add(new String[]{(String) q[0], text, answer});
            answers.add(question(q[0] + "a", answer, 2));
            completed = answered + 1 >= Catalog.QA_QUESTIONS_PER_READING;
        } else if (!completed) {
            Random random = Readings.random(f.id, selected, answered);
            List<Object[]> open = new ArrayList<>();
            for (Object[] q : Catalog.QUESTIONS) {
                boolean asked = f.qa.stream().anyMatch(e -> e[0].equals(q[0]));
                int topic = (Integer) q[1];
                if (!asked && (topic == 0 || f.topicId == null || f.topicId == -36 || f.topicId == topic)) open.add(q);
            }
            while (questions.size() < 3 && !open.isEmpty()) {
                Object[] q = open.remove(random.nextInt(open.size()));
                questions.add(question((String) q[0], t(lang, (String) q[2], (String) q[3]), 1));
            }
        }
        return map("questionOrAnswer", map("isEnabled", true, "isAdWatch", answered == 0, "isSelectionCompleted", completed,
                "questions", questions, "answer", answers));
    }

    private static Object[] questionById(String textId) {
        for (Object[] q : Catalog.QUESTIONS) if (q[0].equals(textId)) return q;
        return null;
    }

    private Store.Chat chat(Store.User u, String threadId) throws ApiError {
        for (Store.Chat c : u.chats) {
            if (c.threadId.equals(threadId)) {
                if (c.closed) throw new ApiError(CODE_LIMIT, "chat_closed", "This chat is closed");
                return c;
            }
        }
        throw notFound("Chat");
    }

    private Map<String, Object> chatMessage(Store.Chat chat, int senderId, String senderType, String content, long now) {
        return map("content", content, "conversation_id", chat.threadId, "created_at", time(now), "sender_id", senderId,
                "sender_type", senderType, "content_type", 1, "updated_at", time(now));
    }

    private Store.Fortune lastReading(Store.User u) {
        for (int i = u.fortunes.size() - 1; i >= 0; i--) {
            Store.Fortune f = u.fortunes.get(i);
            if (!f.deleted && f.text != null) return f;
        }
        Store.Fortune none = new Store.Fortune();
        none.id = "chat" + u.id;
        return none;
    }

    private Object levelReward(Req r) throws ApiError {
        Store.User u = r.user();
        Integer level = r.integer("level");
        if (level == null || level < 1) throw new ApiError(CODE_BAD_REQUEST, "invalid_parameter", "level must be a positive number");
        int gold = Catalog.tierGold(level);
        if (gold == 0) throw notFound("Reward of level " + level);
        boolean fresh = u.rewardedLevels.add(level);
        if (fresh) u.earnedGolds += gold;
        return map("reload_landing", fresh, "wallet", wallet(u));
    }

    /** The home's products; asked for every user, a guest too (no session: a new user's gold, the language sent). */
    private List<Object> landing(Req r) throws ApiError {
        Store.User u = r.user;
        double gold = u != null ? u.totalGolds() : Catalog.WELCOME_GIFT_GOLD + Catalog.DAILY_FREE_GOLD;
        String tag = r.need("tag");
        if (!tag.startsWith("LND_")) throw notFound("Landing " + tag);
        boolean light = tag.endsWith("_LIGHT");
        String lang = r.lang();
        String[][] sections = {
                {"DOUBLE_ITEM", "Readings|Fallar", "coffee", "tarot"},
                {"SCROLL_ITEMS", "More readings|Diğer fallar", "clairvoyance", "drink_for_me", "dream_fortune", "handreading", "genie", "kursun"},
                // The horoscope box opens the horoscope whichever of its items is tapped: the others go in a row of their own.
                {"HOROSCOPE_BOX", "Astrology|Astroloji", "horoscope"},
                {"DOUBLE_ITEM", "Love and rhythm|Aşk ve ritim", "compatibility", "biorhythm"},
                {"SINGLE_ITEM", "For today|Bugün için", "motivational"},
                {"DOUBLE_ITEM", "Chat|Sohbet", "chat", "chat_genie"},
                {"DOUBLE_ITEM", "Play|Oyna", "wheel", "tilematch"}};
        List<Object> list = new ArrayList<>();
        for (String[] s : sections) {
            List<Object> items = new ArrayList<>();
            for (int i = 2; i < s.length; i++) {
                Catalog.Product p = Catalog.PRODUCTS.get(s[i]);
                boolean affordable = gold + 1e-9 >= p.cost;
                String price = p.cost == 0 ? t(lang, "Free", "Ücretsiz") : (int) p.cost + " " + t(lang, "gold", "altın");
                items.add(map("deeplink", p.deeplink, "options", map("isNew", u == null || u.fortunes.stream().noneMatch(f -> f.product.equals(p.deeplink)),
                        "isEnabled", u != null && u.premium || !Catalog.PREMIUM_ONLY.contains(p.deeplink), "hasTag", p.cost == 0, "tagText", p.cost == 0 ? price : null,
                        "title", t(lang, p.name), "description", price, "productImage", image(p.deeplink, light), "labelPosition", "left",
                        // The rows of two and of one show the text as the name of a string of the app's; the scrolling row shows it as it is.
                        "text", s[0].equals("SCROLL_ITEMS") ? t(lang, p.name) : Catalog.TITLE_KEYS.get(p.deeplink), "image", image(p.deeplink, light), "backgroundImage", image(p.deeplink + "_bg", light),
                        "subtitle", price, "border", map("border_text", affordable ? null : t(lang, "Not enough gold", "Altın yetersiz"),
                                "border_color", affordable ? "#00000000" : "#FFB300", "text_color", light ? "#212121" : "#FFFFFF"),
                        "chart", null, "showNoUse", false)));
            }
            String[] title = s[1].split("\\|");
            list.add(map("layout", s[0], "title", t(lang, title[0], title[1]), "items", items, "dailyMoonInfo", null));
        }
        List<Object> moon = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            LocalDate day = today(r.now).plusDays(i);
            moon.add(map("date", day.format(DAY), "info", map("image", image("moon_" + Readings.moonPhase(day), light))));
        }
        list.add(map("layout", "MOON_BOX", "title", t(lang, "Moon calendar", "Ay takvimi"),
                "items", List.of(map("deeplink", "dailymoon", "options", map("isNew", false, "isEnabled", true, "hasTag", false,
                        "tagText", null, "title", t(lang, "Moon calendar", "Ay takvimi"), "description", null, "productImage", null,
                        "labelPosition", "left", "text", t(lang, Catalog.MOON_PHASES[Readings.moonPhase(today(r.now))]),
                        "image", image("moon_" + Readings.moonPhase(today(r.now)), light), "backgroundImage", image("moon_bg", light),
                        "subtitle", null, "border", map("border_text", null, "border_color", "#00000000", "text_color", light ? "#212121" : "#FFFFFF"),
                        "chart", null, "showNoUse", false))), "dailyMoonInfo", moon));
        return list;
    }
}
