/*
 * Stand-in for the app's REST server: the in-memory state of the replacement server (users and
 * their sessions, wallets, readings, inbox, settings) and the rules that move it (daily free
 * gold, spending, readings becoming readable after the waiting time). Nothing is persisted; a
 * new server starts empty.
 */
package stubserver;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Store {

    static final class User {
        int id;
        String apiKey;
        String login;
        String email;
        String name = "";
        String surname = "";
        String birthdate = "";
        String birthtime = "";
        Integer genderId, jobId, relationshipId, birthLocationId, zodiacSunId, birthtimeUnknown;
        String timezone = "Europe/Istanbul";
        Integer languageId;
        String deviceId;
        final Map<String, String> device = new LinkedHashMap<>();
        String pushToken;
        Integer contactViaEmail;
        final Map<String, Integer> notificationSettings = new LinkedHashMap<>();
        final Map<String, Object> preferences = new LinkedHashMap<>();
        double dailyFreeGolds, dailyGolds, giftGolds, earnedGolds;
        long nextDailyGoldAt;
        LocalDate countersDay;
        int expressByAdToday, timeReduceToday, goldByAdToday, chatGoldToday;
        final Set<String> adUniqueIds = new HashSet<>();
        final Set<String> freeCreditsTaken = new HashSet<>();
        final Set<String> couponsUsed = new HashSet<>();
        final Set<Integer> rewardedLevels = new HashSet<>();
        final Map<Integer, Long> sharedAt = new HashMap<>();
        final List<Fortune> fortunes = new ArrayList<>();
        final List<Notice> inbox = new ArrayList<>();
        final List<Chat> chats = new ArrayList<>();
        String checkpoint;
        long createdAt;
        long lastLogin;
        long lastProfileChange;
        boolean premium;

        double totalGolds() {
            return dailyFreeGolds + dailyGolds + giftGolds + earnedGolds;
        }

        /** The sign the user picked, else the one of the birth date. */
        Catalog.Sign sunSign() {
            Catalog.Sign picked = Catalog.signById(zodiacSunId);
            if (picked != null) return picked;
            LocalDate birth = Readings.parseDate(birthdate);
            return birth == null ? null : Readings.sunSign(birth);
        }

        String lang(String requested) {
            if (requested != null) return requested;
            String byId = languageId == null ? null : Catalog.LANGUAGE_IDS.get(languageId);
            return byId != null ? byId : "en";
        }
    }

    static final class Fortune {
        String id;
        String product;
        Integer topicId;
        long createdAt;
        long readyAt;
        boolean express;
        boolean read;
        boolean favorite;
        boolean deleted;
        int point;
        String comment;
        String text;
        int[] cards;
        int[] palm;
        String imageUrl;
        String photoUrl;
        long photoAt;
        boolean notified;
        final List<String[]> qa = new ArrayList<>();
        String[] fate;
        Integer feelingId, categoryTextId, backgroundImageId;
        /** 0 while a reading sped up by an ad waits for the app to report the ad watched, else 1. */
        int adWatchingStatus = 1;
        List<Map<String, Object>> details;

        boolean ready(long now) {
            return now >= readyAt;
        }
    }

    static final class Notice {
        int id;
        int messageType;
        String subject;
        String body;
        long createdAt;
        int status;
    }

    static final class Chat {
        String threadId;
        String type;
        boolean closed;
        final List<Map<String, Object>> messages = new ArrayList<>();
    }

    final Map<String, User> byKey = new HashMap<>();
    final Map<String, User> byLogin = new HashMap<>();
    final Map<String, String> magicTokens = new HashMap<>();
    final Map<String, String> lastMagicTokenByEmail = new HashMap<>();
    final Map<String, List<String>> logs = new LinkedHashMap<>();
    final List<String[]> contactMessages = new ArrayList<>();
    final List<User> users = new ArrayList<>();
    final SecureRandom random = new SecureRandom();
    int nextUserId = 1000;
    int nextFortune = 1;
    int nextNotice = 1;
    long readingWaitSeconds;
    ZoneId zone = ZoneId.of("Europe/Istanbul");

    Store(long readingWaitSeconds) {
        this.readingWaitSeconds = readingWaitSeconds;
    }

    String token() {
        byte[] bytes = new byte[20];
        random.nextBytes(bytes);
        StringBuilder b = new StringBuilder();
        for (byte x : bytes) b.append(String.format("%02x", x));
        return b.toString();
    }

    /** Finds or registers the user of a login (an e-mail, or a provider and its token). */
    User userFor(String login, long now) {
        User u = byLogin.get(login);
        if (u == null) {
            u = new User();
            u.id = nextUserId++;
            u.login = login;
            u.createdAt = now;
            u.giftGolds = Catalog.WELCOME_GIFT_GOLD;
            u.notificationSettings.put("notification", 1);
            u.notificationSettings.put("general_notification", 1);
            u.notificationSettings.put("fortune_notification", 1);
            u.notificationSettings.put("credit_notification", 1);
            u.notificationSettings.put("notification_sound", 1);
            byLogin.put(login, u);
            users.add(u);
        }
        return u;
    }

    /** A new session key for the user; earlier keys stay valid, as on several devices. */
    String newSession(User u) {
        String key = token();
        u.apiKey = key;
        byKey.put(key, u);
        return key;
    }

    /** Daily free gold, daily counters and readings that became readable since the last call. */
    void refresh(User u, long now) {
        LocalDate today = LocalDate.ofEpochDay(Math.floorDiv(now + zone.getRules().getOffset(java.time.Instant.ofEpochSecond(now)).getTotalSeconds(), 86400));
        if (!today.equals(u.countersDay)) {
            u.countersDay = today;
            u.expressByAdToday = 0;
            u.timeReduceToday = 0;
            u.goldByAdToday = 0;
            u.chatGoldToday = 0;
        }
        if (now >= u.nextDailyGoldAt) {
            u.dailyFreeGolds = Catalog.DAILY_FREE_GOLD;
            u.nextDailyGoldAt = now + Catalog.DAILY_PERIOD_HOURS * 3600L;
        }
        for (Fortune f : u.fortunes) {
            if (!f.deleted && !f.notified && f.ready(now)) {
                f.notified = true;
                Catalog.Product p = Catalog.PRODUCTS.get(f.product);
                if (p != null && p.waits) {
                    String lang = u.lang(null);
                    notice(u, 1, Catalog.t(lang, "Your reading is ready", "Falın hazır"),
                            Catalog.t(lang, p.name) + " " + f.id, f.readyAt);
                }
            }
        }
    }

    void notice(User u, int type, String subject, String body, long at) {
        Notice n = new Notice();
        n.id = nextNotice++;
        n.messageType = type;
        n.subject = subject;
        n.body = body;
        n.createdAt = at;
        n.status = 0;
        u.inbox.add(0, n);
    }

    /** Takes gold in order: daily free, daily, gift, earned. False (and nothing taken) when short. */
    boolean spend(User u, double amount) {
        if (amount <= 0) return true;
        if (u.totalGolds() + 1e-9 < amount) return false;
        double left = amount;
        double take = Math.min(left, u.dailyFreeGolds);
        u.dailyFreeGolds -= take;
        left -= take;
        take = Math.min(left, u.dailyGolds);
        u.dailyGolds -= take;
        left -= take;
        take = Math.min(left, u.giftGolds);
        u.giftGolds -= take;
        left -= take;
        u.earnedGolds -= left;
        return true;
    }

    Fortune newFortune(User u, String product, long now, boolean waits) {
        Catalog.Product p = Catalog.PRODUCTS.get(product);
        Fortune f = new Fortune();
        f.id = p.code + String.format("%08d", nextFortune++);
        f.product = product;
        f.createdAt = now;
        f.readyAt = waits ? now + readingWaitSeconds : now;
        f.notified = !waits;
        u.fortunes.add(f);
        return f;
    }

    Fortune fortune(User u, String id) {
        if (id == null) return null;
        for (Fortune f : u.fortunes) if (f.id.equals(id) && !f.deleted) return f;
        return null;
    }

    List<User> accountsOnDevice(String deviceId) {
        List<User> list = new ArrayList<>();
        if (deviceId == null) return list;
        for (User u : users) if (deviceId.equals(u.deviceId) && u.apiKey != null) list.add(u);
        return list;
    }
}
