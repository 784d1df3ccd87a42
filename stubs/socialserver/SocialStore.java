/*
 * Data of the social API stand-in (stubs/socialserver), kept in memory: users and their sessions,
 * profiles, settings, filters, likes, visits, blocks, reports, gallery photos, dream partners,
 * chat rooms with their messages, emojis and typing times. Every rule the answers follow is here.
 */
package socialserver;

import java.time.Instant;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.Period;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class SocialStore {

    static final String[] SIGNS = {"Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo", "Libra",
            "Scorpio", "Sagittarius", "Capricorn", "Aquarius", "Pisces"};
    /** Sign ids as the app numbers them: 57 (Aries) to 68 (Pisces). */
    static final int FIRST_SIGN = 57;
    static final String[] GENDERS = {"Male", "Female", "Prefer not to say"};
    /** The interests a profile can pick, by id (1-based). */
    static final String[] INTERESTS = {"Astrology", "Tarot", "Coffee reading", "Music", "Travel",
            "Books", "Movies", "Cooking", "Sports", "Art", "Nature", "Meditation", "Dancing",
            "Photography", "Fashion", "Gaming"};

    /**
     * Six fraction digits that count milliseconds: the app reads them with SimpleDateFormat's
     * "ss.SSSSSS" (ChatAdapter.formatDate), where S is milliseconds, so microseconds put a message
     * up to 16 minutes in the future ("-40 seconds ago").
     */
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.'000'SSSxxx");

    static final class Filter {
        Integer gender;
        Integer distance;
        List<Integer> sun = new ArrayList<>();
        List<Integer> moon = new ArrayList<>();
        List<Integer> ascendant = new ArrayList<>();
        Integer minAge;
        Integer maxAge;
        Boolean avatar;
        List<Integer> interests = new ArrayList<>();
    }

    static final class Photo {
        String id;
        String location;
        int status;
    }

    static final class User {
        int id;
        String melvolioUserId;
        String email;
        String firstName, lastName, nickName, phone, avatar, about, country, timeZone, ipAddress;
        Integer language;
        Integer gender, job, relationship, sun, moon, ascendant;
        String birthDate, birthTime, birthLocation, birthChart;
        Integer coffee, clairvoyance, tarot;
        Double latitude, longitude;
        boolean premium;
        final List<Integer> interests = new ArrayList<>();
        final List<Photo> gallery = new ArrayList<>();
        final Map<String, Boolean> settings = new LinkedHashMap<>();
        final Map<Integer, Filter> filters = new HashMap<>();
        /** Whom this user liked, with the time. */
        final Map<Integer, Instant> likes = new LinkedHashMap<>();
        final Set<Integer> blocked = new HashSet<>();
        final List<Map<String, Object>> dreamPartners = new ArrayList<>();
        Map<String, Object> device;
        Instant likesSeenAt = Instant.EPOCH;
        Instant createdAt = Instant.now();
    }

    static final class Message {
        String id;
        int roomId;
        int senderId;
        String content;
        int type;
        boolean deleted;
        Instant createdAt;
        Instant updatedAt;
        String replyTo;
        final List<String> emojis = new ArrayList<>();
    }

    static final class Room {
        int id;
        int starter;
        int recipient;
        boolean accepted;
        final List<Message> messages = new ArrayList<>();
        final Map<Integer, Instant> lastVisit = new HashMap<>();
        final Map<Integer, Instant> lastRead = new HashMap<>();
        final Map<Integer, Instant> removedAt = new HashMap<>();
        final Map<Integer, Instant> typing = new HashMap<>();

        boolean has(int userId) {
            return starter == userId || recipient == userId;
        }

        int other(int userId) {
            return starter == userId ? recipient : starter;
        }
    }

    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> sessions = new HashMap<>();
    /** Tokens of app users who have no social profile yet, to the app's user id. */
    final Map<String, String> coreSessions = new java.util.concurrent.ConcurrentHashMap<>();
    final Map<Integer, Room> rooms = new LinkedHashMap<>();
    final Map<String, byte[]> media = new HashMap<>();
    final List<Map<String, Object>> reports = new ArrayList<>();
    private int nextUserId = 1;
    private int nextRoomId = 1;
    private int nextMessage = 1;
    private int nextPhoto = 1;
    private Instant lastStamp = Instant.EPOCH;

    /** A strictly increasing clock, so that messages sent in one millisecond still sort. */
    synchronized Instant now() {
        Instant t = Instant.now().truncatedTo(ChronoUnit.MILLIS);
        if (!t.isAfter(lastStamp)) t = lastStamp.plusMillis(1);
        lastStamp = t;
        return t;
    }

    static String time(Instant t) {
        return t == null ? null : TIME.format(t.atOffset(ZoneOffset.UTC));
    }

    /** Reads the timestamps the app sends: full ISO date-times or plain dates. */
    static Instant parseTime(String s) {
        if (s == null || s.isEmpty()) return Instant.EPOCH;
        try {
            return OffsetDateTime.parse(s, TIME).toInstant();
        } catch (Exception ignored) {
        }
        try {
            return OffsetDateTime.parse(s).toInstant();
        } catch (Exception ignored) {
        }
        try {
            return LocalDate.parse(s.length() > 10 ? s.substring(0, 10) : s).atStartOfDay().toInstant(ZoneOffset.UTC);
        } catch (Exception ignored) {
            return Instant.EPOCH;
        }
    }

    synchronized User create() {
        User u = new User();
        u.id = nextUserId++;
        users.put(u.id, u);
        return u;
    }

    synchronized String newSession(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, u.id);
        return token;
    }

    String newCoreSession(String melvolioUserId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        coreSessions.put(token, melvolioUserId);
        return token;
    }

    synchronized User byToken(String token) {
        Integer id = token == null ? null : sessions.get(token);
        return id == null ? null : users.get(id);
    }

    synchronized User byNick(String nick) {
        for (User u : users.values()) if (u.nickName != null && u.nickName.equalsIgnoreCase(nick)) return u;
        return null;
    }

    synchronized User byMelvolio(String melvolioUserId, String email) {
        for (User u : users.values()) {
            if (melvolioUserId != null && !melvolioUserId.isEmpty() && melvolioUserId.equals(u.melvolioUserId)) return u;
        }
        for (User u : users.values()) {
            if (email != null && !email.isEmpty() && email.equalsIgnoreCase(u.email)) return u;
        }
        return null;
    }

    synchronized void logout(String token) {
        sessions.remove(token);
    }

    synchronized void delete(User u) {
        users.remove(u.id);
        sessions.values().removeIf(id -> id == u.id);
        rooms.values().removeIf(r -> r.has(u.id));
        for (User o : users.values()) {
            o.likes.remove(u.id);
            o.blocked.remove(u.id);
        }
    }

    /** Either of the two blocked the other. */
    boolean blockedEither(User a, User b) {
        return a.blocked.contains(b.id) || b.blocked.contains(a.id);
    }

    static Integer age(User u) {
        if (u.birthDate == null || u.birthDate.isEmpty()) return null;
        try {
            return Period.between(LocalDate.parse(u.birthDate.substring(0, 10)), LocalDate.now()).getYears();
        } catch (Exception e) {
            return null;
        }
    }

    static String signName(Integer id) {
        if (id == null || id < FIRST_SIGN || id >= FIRST_SIGN + SIGNS.length) return null;
        return SIGNS[id - FIRST_SIGN];
    }

    static String genderName(Integer id) {
        if (id == null || id < 1) return null;
        return GENDERS[(id - 1) % 3];
    }

    /** Genders 4 to 6 are 1 to 3 with the same meaning. */
    static int genderKind(Integer id) {
        return id == null || id < 1 ? 0 : (id - 1) % 3 + 1;
    }

    /** Distance in whole kilometres when both have a position, else null. */
    static Integer distance(User a, User b) {
        if (a.latitude == null || a.longitude == null || b.latitude == null || b.longitude == null) return null;
        double r = 6371.0;
        double dLat = Math.toRadians(b.latitude - a.latitude), dLon = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(a.latitude))
                * Math.cos(Math.toRadians(b.latitude)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return (int) Math.round(2 * r * Math.asin(Math.sqrt(h)));
    }

    static boolean setting(User u, String key) {
        return Boolean.TRUE.equals(u.settings.get(key));
    }

    /** Whether other passes viewer's filter of the given type. */
    boolean passes(User viewer, User other, Filter f) {
        if (f == null) return true;
        if (f.gender != null && f.gender > 0 && f.gender < 3 && genderKind(other.gender) != f.gender) return false;
        if (!f.sun.isEmpty() && !f.sun.contains(other.sun)) return false;
        if (!f.moon.isEmpty() && !f.moon.contains(other.moon)) return false;
        if (!f.ascendant.isEmpty() && !f.ascendant.contains(other.ascendant)) return false;
        Integer age = age(other);
        if (f.minAge != null && (age == null || age < f.minAge)) return false;
        if (f.maxAge != null && f.maxAge < 100 && (age == null || age > f.maxAge)) return false;
        if (Boolean.TRUE.equals(f.avatar) && (other.avatar == null || other.avatar.isEmpty())) return false;
        if (!f.interests.isEmpty() && other.interests.stream().noneMatch(f.interests::contains)) return false;
        if (f.distance != null && f.distance > 0) {
            Integer d = distance(viewer, other);
            if (d != null && d > f.distance) return false;
        }
        return true;
    }

    /** Others the viewer may see: not self, no block either way, not hidden from everyone. */
    synchronized List<User> visibleTo(User viewer) {
        List<User> out = new ArrayList<>();
        for (User u : users.values()) {
            if (u.id == viewer.id || blockedEither(viewer, u) || setting(u, "hide_social_everyone")) continue;
            out.add(u);
        }
        return out;
    }

    synchronized Room room(int id) {
        return rooms.get(id);
    }

    synchronized Room roomBetween(int a, int b) {
        for (Room r : rooms.values()) if (r.has(a) && r.has(b)) return r;
        return null;
    }

    synchronized Room openRoom(User from, User to) {
        Room r = roomBetween(from.id, to.id);
        if (r != null) return r;
        r = new Room();
        r.id = nextRoomId++;
        r.starter = from.id;
        r.recipient = to.id;
        // Two users who like each other skip the message request.
        r.accepted = from.likes.containsKey(to.id) && to.likes.containsKey(from.id);
        rooms.put(r.id, r);
        return r;
    }

    synchronized Message post(Room r, User from, String content, int type) {
        Message m = new Message();
        m.id = String.valueOf(nextMessage++);
        m.roomId = r.id;
        m.senderId = from.id;
        m.content = content;
        m.type = type;
        m.createdAt = now();
        m.updatedAt = m.createdAt;
        r.messages.add(m);
        r.typing.remove(from.id);
        r.lastRead.put(from.id, m.createdAt);
        return m;
    }

    synchronized Message message(String id) {
        for (Room r : rooms.values()) for (Message m : r.messages) if (m.id.equals(id)) return m;
        return null;
    }

    /** Messages of a room the user may see: after the time they removed the room. */
    synchronized List<Message> visible(Room r, int userId, Instant after) {
        Instant from = r.removedAt.getOrDefault(userId, Instant.EPOCH);
        if (after != null && after.isAfter(from)) from = after;
        List<Message> out = new ArrayList<>();
        for (Message m : r.messages) if (m.createdAt.isAfter(from)) out.add(m);
        return out;
    }

    synchronized int unread(Room r, int userId) {
        Instant read = r.lastRead.getOrDefault(userId, Instant.EPOCH);
        int n = 0;
        for (Message m : visible(r, userId, null)) if (m.senderId != userId && !m.deleted && m.createdAt.isAfter(read)) n++;
        return n;
    }

    /** A room is in the user's inbox once accepted or when the user started it; else it is a request. */
    static boolean acceptedFor(Room r, int userId) {
        return r.accepted || r.starter == userId;
    }

    synchronized Photo addPhoto(User u, byte[] bytes, String baseUrl, int status) {
        Photo p = new Photo();
        p.id = "img" + nextPhoto++;
        media.put(p.id, bytes);
        p.location = baseUrl + "media/" + p.id;
        p.status = status;
        u.gallery.add(p);
        return p;
    }

    synchronized String storeMedia(byte[] bytes, String baseUrl) {
        String id = "img" + nextPhoto++;
        media.put(id, bytes);
        return baseUrl + "media/" + id;
    }

    static List<Integer> ids(String s) {
        List<Integer> out = new ArrayList<>();
        if (s == null) return out;
        for (String part : s.replace("[", "").replace("]", "").split(",")) {
            part = part.trim();
            if (part.isEmpty()) continue;
            try {
                out.add(Integer.parseInt(part));
            } catch (NumberFormatException ignored) {
            }
        }
        return out;
    }

    static List<String> signNames() {
        return Arrays.asList(SIGNS);
    }
}
