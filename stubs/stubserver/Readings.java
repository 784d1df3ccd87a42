/*
 * Stand-in for the app's REST server: composes reading texts and astrology data from what a
 * request carries (photos, cards, topic, dream text, palm lines, birth data, date) and the data
 * in Catalog. In the real service people write the readings; here every text is put together
 * from the request, so two different requests give two different readings.
 */
package stubserver;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import javax.imageio.ImageIO;

import static stubserver.Catalog.t;

/**
 * Works out sun, moon and ascendant signs from the days since noon on 1 January 2000 with short
 * sine formulas, and builds every reading text out of Catalog tables, in English or Turkish
 * through t. Each text method starts from greet, adds the sign, relationship or topic lines, and
 * picks its variants with a Random whose seed comes from the request's values, so the same inputs
 * give the same text again. Nothing is stored here: RestServer passes in the user, the day and the
 * request values on each call.
 */
final class Readings {

    private Readings() {
    }

    static final DateTimeFormatter BIRTHDATE = DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale.ENGLISH);

    // ── Astronomy (low-precision formulas, good to a degree or two) ──────────

    static double daysSinceJ2000(LocalDateTime utc) {
        return ChronoUnit.SECONDS.between(LocalDateTime.of(2000, 1, 1, 12, 0), utc) / 86400.0;
    }

    static double norm(double deg) {
        double d = deg % 360;
        return d < 0 ? d + 360 : d;
    }

    static double sunLongitude(double d) {
        double g = Math.toRadians(357.528 + 0.9856003 * d);
        return norm(280.460 + 0.9856474 * d + 1.915 * Math.sin(g) + 0.020 * Math.sin(2 * g));
    }

    static double moonLongitude(double d) {
        double m = Math.toRadians(134.963 + 13.064993 * d);
        return norm(218.316 + 13.176396 * d + 6.289 * Math.sin(m));
    }

    static double ascendant(double d, double latitude, double longitude) {
        double ramc = Math.toRadians(norm(280.46061837 + 360.98564736629 * d + longitude));
        double eps = Math.toRadians(23.4393);
        double lat = Math.toRadians(latitude);
        return norm(Math.toDegrees(Math.atan2(Math.cos(ramc), -(Math.sin(ramc) * Math.cos(eps) + Math.tan(lat) * Math.sin(eps)))));
    }

    static Catalog.Sign signAt(double longitude) {
        return Catalog.SIGNS.get((int) (norm(longitude) / 30) % 12);
    }

    /** Moon phase 0..7 (new moon to waning crescent) for a day. */
    static int moonPhase(LocalDate day) {
        double d = daysSinceJ2000(day.atTime(12, 0));
        double age = norm(moonLongitude(d) - sunLongitude(d));
        return (int) Math.floor(age / 45.0 + 0.5) % 8;
    }

    /** Sun sign by calendar date, as the app's sign ranges give it. */
    static Catalog.Sign sunSign(LocalDate date) {
        int md = date.getMonthValue() * 100 + date.getDayOfMonth();
        for (Catalog.Sign s : Catalog.SIGNS) {
            int start = s.startMonth * 100 + s.startDay;
            int end = s.endMonth * 100 + s.endDay;
            if (start <= end ? md >= start && md <= end : md >= start || md <= end) return s;
        }
        return Catalog.SIGNS.get(0);
    }

    static LocalDate parseDate(String text) {
        if (text == null || text.isBlank()) return null;
        try {
            return LocalDate.parse(text.trim(), BIRTHDATE);
        } catch (RuntimeException e) {
            try {
                return LocalDate.parse(text.trim());
            } catch (RuntimeException e2) {
                return null;
            }
        }
    }

    static LocalTime parseTime(String text) {
        if (text == null || text.isBlank()) return null;
        try {
            return LocalTime.parse(text.trim().length() == 5 ? text.trim() : text.trim().substring(0, 5));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Sun, moon and ascendant of a birth; the ascendant needs the time and place. */
    static final class Chart {
        Catalog.Sign sun, moon, ascendant;
    }

    static Chart chart(String birthdate, String birthtime, boolean timeUnknown, String[] city) {
        LocalDate date = parseDate(birthdate);
        if (date == null) return null;
        LocalTime time = timeUnknown ? null : parseTime(birthtime);
        ZoneId zone = city != null ? ZoneId.of(city[5]) : ZoneOffset.UTC;
        LocalDateTime utc = date.atTime(time != null ? time : LocalTime.NOON).atZone(zone)
                .withZoneSameInstant(ZoneOffset.UTC).toLocalDateTime();
        double d = daysSinceJ2000(utc);
        Chart chart = new Chart();
        chart.sun = sunSign(date);
        chart.moon = signAt(moonLongitude(d));
        if (time != null && city != null) {
            chart.ascendant = signAt(ascendant(d, Double.parseDouble(city[3]), Double.parseDouble(city[4])));
        }
        return chart;
    }

    static String[] city(Integer id) {
        if (id == null) return null;
        for (String[] c : Catalog.CITIES) if (c[0].equals(String.valueOf(id))) return c;
        return null;
    }

    // ── Helpers ──────────────────────────────────────────────────────────────

    static Random random(Object... parts) {
        long seed = 1125899906842597L;
        for (Object p : parts) seed = 31 * seed + String.valueOf(p).hashCode();
        return new Random(seed);
    }

    static String topicName(String lang, Integer topicId) {
        Catalog.Item topic = Catalog.find(Catalog.READING_TOPICS, topicId);
        return topic == null ? t(lang, "your life", "hayatın") : t(lang, topic.name).toLowerCase(Locale.forLanguageTag(lang));
    }

    static String greet(String lang, Store.User u) {
        String name = u.name == null || u.name.isBlank() ? t(lang, "friend", "dostum") : u.name;
        return t(lang, "Dear " + name + ",\n", "Sevgili " + name + ",\n");
    }

    static String signLine(String lang, Store.User u) {
        Catalog.Sign sign = u.sunSign();
        if (sign == null) return "";
        return t(lang, "As a " + sign.name + ", " + Catalog.ELEMENT_NATURE.get(sign.element)[0] + ". ",
                sign.tr + " burcu olarak " + Catalog.ELEMENT_NATURE.get(sign.element)[1] + ". ");
    }

    static String topicLine(String lang, Integer topicId, Random r) {
        String topic = topicName(lang, topicId);
        String[][] lines = {
                {"About " + topic + ", a door you thought was closed opens again.", topic + " konusunda kapandı sandığın bir kapı yeniden aralanıyor."},
                {"In " + topic + ", patience brings more than haste this time.", topic + " konusunda bu kez sabır aceleden fazlasını getiriyor."},
                {"Someone close to you plays a part in your " + topic + " matters.", topic + " meselelerinde sana yakın biri rol oynuyor."},
                {"Your " + topic + " path turns brighter within three weeks.", topic + " yolun üç hafta içinde aydınlanıyor."}};
        return cap(t(lang, lines[r.nextInt(lines.length)]));
    }

    static String relationshipLine(String lang, Store.User u) {
        Catalog.Item rel = Catalog.find(Catalog.RELATIONSHIPS, u.relationshipId);
        if (rel == null) return "";
        return t(lang, "Being " + rel.name[0].toLowerCase(Locale.ENGLISH) + ", you feel this most in your heart. ",
                rel.name[1] + " olarak bunu en çok kalbinde hissediyorsun. ");
    }

    // ── Readings that wait for a reader ──────────────────────────────────────

    /** A cup photo's darkness (0 light .. 100 dark); falls back to the data length when it is no picture. */
    static int darkness(String base64) {
        try {
            byte[] bytes = Base64.getMimeDecoder().decode(base64.replaceFirst("^data:[^,]*,", ""));
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(bytes));
            if (image == null) return Math.floorMod(bytes.length, 101);
            long sum = 0;
            int n = 0;
            for (int y = 0; y < image.getHeight(); y += Math.max(1, image.getHeight() / 32)) {
                for (int x = 0; x < image.getWidth(); x += Math.max(1, image.getWidth() / 32)) {
                    int rgb = image.getRGB(x, y);
                    sum += ((rgb >> 16 & 255) * 299 + (rgb >> 8 & 255) * 587 + (rgb & 255) * 114) / 1000;
                    n++;
                }
            }
            return 100 - (int) (sum * 100 / (255L * Math.max(1, n)));
        } catch (RuntimeException | java.io.IOException e) {
            return Math.floorMod(base64.length(), 101);
        }
    }

    static String coffee(String lang, Store.User u, Integer topicId, List<String> photos, String fortuneId) {
        Random r = random(fortuneId, topicId, photos.size());
        StringBuilder b = new StringBuilder(greet(lang, u)).append(signLine(lang, u));
        String[] places = {t(lang, "on the rim", "fincanın ağzında"), t(lang, "on the side", "fincanın yanında"), t(lang, "at the bottom", "fincanın dibinde")};
        if (photos.isEmpty()) {
            b.append(t(lang, "I drank your coffee for you and turned the cup. ", "Kahveni senin için içtim ve fincanı kapattım. "));
            for (int i = 0; i < 2; i++) photos = append(photos, fortuneId + i);
        }
        for (int i = 0; i < photos.size(); i++) {
            int dark = darkness(photos.get(i));
            String[] symbol = Catalog.CUP_SYMBOLS[Math.floorMod(photos.get(i).hashCode() + dark, Catalog.CUP_SYMBOLS.length)];
            String weight = dark > 60 ? t(lang, "thick grounds", "koyu telveler") : dark > 30 ? t(lang, "soft grounds", "yumuşak telveler")
                    : t(lang, "light traces", "açık izler");
            b.append(t(lang, "I see " + symbol[0] + " in the " + weight + " " + places[Math.min(i, 2)] + ": " + symbol[2] + ". ",
                    cap(places[Math.min(i, 2)]) + ", " + weight + " arasında " + symbol[1] + " görüyorum: " + symbol[3] + ". "));
        }
        b.append(relationshipLine(lang, u)).append(topicLine(lang, topicId, r));
        return b.toString();
    }

    private static List<String> append(List<String> list, String item) {
        List<String> copy = new ArrayList<>(list);
        copy.add(item);
        return copy;
    }

    /** Three cards, none twice; a reversed card gets a negative id. */
    static int[] drawCards(Random r) {
        List<Integer> deck = new ArrayList<>();
        for (int i = 0; i < Catalog.TAROT.length; i++) deck.add(i);
        int[] cards = new int[3];
        for (int i = 0; i < 3; i++) {
            int card = deck.remove(r.nextInt(deck.size()));
            cards[i] = card > 0 && r.nextInt(4) == 0 ? -card : card;
        }
        return cards;
    }

    static String tarot(String lang, Store.User u, Integer topicId, int[] cards) {
        String[][] positions = {{"In your past", "Geçmişinde"}, {"Today", "Bugün"}, {"In your future", "Geleceğinde"}};
        StringBuilder b = new StringBuilder(greet(lang, u)).append(signLine(lang, u));
        for (int i = 0; i < 3; i++) {
            String[] card = Catalog.TAROT[Math.abs(cards[i])];
            boolean reversed = cards[i] < 0;
            b.append(t(lang, positions[i][0] + " stands " + card[0] + (reversed ? ", reversed" : "") + ": " + card[2]
                            + (reversed ? ", though it is slow to show itself" : "") + ". ",
                    positions[i][1] + " " + card[1] + (reversed ? " ters" : "") + " kartı var: " + card[3]
                            + (reversed ? ", ama kendini göstermesi zaman alıyor" : "") + ". "));
        }
        b.append(topicLine(lang, topicId, random(cards[0], cards[1], cards[2], topicId)));
        return b.toString();
    }

    static String clairvoyance(String lang, Store.User u, Integer topicId, String fortuneId) {
        Random r = random(fortuneId, topicId, u.id);
        Catalog.Sign sign = u.sunSign();
        String planet = sign != null ? sign.ruler : Catalog.WEEKDAY_RULER[LocalDate.now().getDayOfWeek().getValue() - 1];
        String[] theme = Catalog.PLANET_THEME.get(planet);
        int days = 3 + r.nextInt(25);
        return greet(lang, u) + signLine(lang, u)
                + t(lang, "I close my eyes and see " + Catalog.PLANET_NAMES.get(planet)[0] + " lighting up " + theme[0] + ". ",
                "Gözlerimi kapatıyorum ve " + Catalog.PLANET_NAMES.get(planet)[1] + " gezegeninin " + theme[1] + " alanını aydınlattığını görüyorum. ")
                + relationshipLine(lang, u) + topicLine(lang, topicId, r)
                + t(lang, " Watch for a sign within " + days + " days.", " " + days + " gün içinde bir işarete dikkat et.");
    }

    static String dream(String lang, Store.User u, String dreamText) {
        String lower = dreamText == null ? "" : dreamText.toLowerCase(Locale.ROOT);
        StringBuilder b = new StringBuilder(greet(lang, u));
        int found = 0;
        for (String[] symbol : Catalog.DREAM_SYMBOLS) {
            if (lower.contains(symbol[0]) || lower.contains(symbol[1])) {
                b.append(t(lang, "Seeing " + symbol[0] + " in your dream points to this: " + symbol[2] + ". ",
                        "Rüyanda " + symbol[1] + " görmen şuna işaret ediyor: " + symbol[3] + ". "));
                found++;
            }
        }
        if (found == 0) {
            int words = lower.isBlank() ? 0 : lower.trim().split("\\s+").length;
            b.append(t(lang, "Your dream of " + words + " words carries no classic symbol; it mirrors the thoughts of your day. ",
                    words + " kelimelik rüyan klasik bir sembol taşımıyor; gününün düşüncelerini yansıtıyor. "));
        }
        return b.append(signLine(lang, u)).toString().trim();
    }

    static String palm(String lang, Store.User u, int[] lines) {
        String[][] names = {{"life line", "hayat çizgin"}, {"head line", "akıl çizgin"}, {"heart line", "kalp çizgin"}, {"fate line", "kader çizgin"}};
        StringBuilder b = new StringBuilder(greet(lang, u));
        for (int i = 0; i < 4; i++) {
            int v = lines[i];
            String strength = v >= 70 ? t(lang, "long and deep", "uzun ve derin") : v >= 40 ? t(lang, "clear", "belirgin") : t(lang, "fine and short", "ince ve kısa");
            String meaning = switch (i) {
                case 0 -> v >= 40 ? t(lang, "you have lasting vitality", "kalıcı bir yaşam enerjin var") : t(lang, "rest well and guard your energy", "iyi dinlen ve enerjini koru");
                case 1 -> v >= 40 ? t(lang, "you think things through", "her şeyi enine boyuna düşünürsün") : t(lang, "you trust quick instincts", "hızlı sezgilerine güvenirsin");
                case 2 -> v >= 40 ? t(lang, "you love openly and deeply", "açık ve derin seversin") : t(lang, "you open your heart slowly", "kalbini yavaş açarsın");
                default -> v >= 40 ? t(lang, "your path is clearly drawn", "yolun net çizilmiş") : t(lang, "you draw your own path", "yolunu kendin çiziyorsun");
            };
            b.append(t(lang, "Your " + names[i][0] + " is " + strength + " (" + v + "): " + meaning + ". ",
                    "Avucunda " + names[i][1] + " " + strength + " (" + v + "): " + meaning + ". "));
        }
        return b.append(signLine(lang, u)).toString().trim();
    }

    /** Palm bars shown beside the reading, from the four line lengths sent. */
    static Map<String, Object> palmBars(int[] lines) {
        Map<String, Object> bars = new LinkedHashMap<>();
        bars.put("Life", lines[0]);
        bars.put("Head", lines[1]);
        bars.put("Heart", lines[2]);
        bars.put("Fate", lines[3]);
        return bars;
    }

    // ── Instant readings ─────────────────────────────────────────────────────

    static String genie(String lang, Store.User u, LocalDate day) {
        Random r = random(u.id, day, "genie");
        String planet = Catalog.WEEKDAY_RULER[day.getDayOfWeek().getValue() - 1];
        int wish = 1 + r.nextInt(7);
        return greet(lang, u) + t(lang, "The genie rises on a day of " + Catalog.PLANET_NAMES.get(planet)[0] + ": a wish about "
                        + Catalog.PLANET_THEME.get(planet)[0] + " can come true within " + wish + " weeks. ",
                "Cin, " + Catalog.PLANET_NAMES.get(planet)[1] + " gününde yükseliyor: " + Catalog.PLANET_THEME.get(planet)[1]
                        + " ile ilgili bir dileğin " + wish + " hafta içinde gerçekleşebilir. ") + signLine(lang, u).trim();
    }

    static String kursun(String lang, Store.User u, String fortuneId) {
        Random r = random(fortuneId, u.id);
        String[] a = Catalog.LEAD_SHAPES[r.nextInt(Catalog.LEAD_SHAPES.length)];
        String[] b = Catalog.LEAD_SHAPES[Math.floorMod(List.of(Catalog.LEAD_SHAPES).indexOf(a) + 1 + r.nextInt(Catalog.LEAD_SHAPES.length - 1), Catalog.LEAD_SHAPES.length)];
        return greet(lang, u) + t(lang, "The lead took the shape of " + a[0] + " and " + b[0] + ": " + a[2] + ", and " + b[2] + ".",
                "Kurşun " + a[1] + " ve " + b[1] + " şeklini aldı: " + a[3] + ", ayrıca " + b[3] + ".");
    }

    /** Daily horoscope of a sign: the day's ruler, the moon's phase and sign, and the sign's element. */
    static String[] dailyHoroscope(String lang, Catalog.Sign sign, LocalDate day) {
        String planet = Catalog.WEEKDAY_RULER[day.getDayOfWeek().getValue() - 1];
        int phase = moonPhase(day);
        Catalog.Sign moon = signAt(moonLongitude(daysSinceJ2000(day.atTime(12, 0))));
        int distance = Math.floorMod(moon.index() - sign.index(), 12);
        String[] aspect = distance == 0 ? new String[]{"the Moon is in your sign and your feelings lead", "Ay senin burcunda, duyguların yolu gösteriyor"}
                : distance == 4 || distance == 8 ? new String[]{"the Moon is in harmony with you", "Ay seninle uyum içinde"}
                : distance == 3 || distance == 9 ? new String[]{"the Moon pulls against you, so take it slow", "Ay sana ters düşüyor, yavaş ilerle"}
                : distance == 6 ? new String[]{"the Moon faces you from across the sky: others set the pace", "Ay karşında duruyor: temponu başkaları belirliyor"}
                : new String[]{"the Moon passes quietly", "Ay sessizce geçiyor"};
        String free = t(lang, sign.name + ", today " + Catalog.PLANET_NAMES.get(planet)[0] + " rules the day and turns your attention to "
                        + Catalog.PLANET_THEME.get(planet)[0] + "; " + Catalog.ELEMENT_NATURE.get(sign.element)[0] + ".",
                sign.tr + ", bugün günü " + Catalog.PLANET_NAMES.get(planet)[1] + " yönetiyor ve dikkatini " + Catalog.PLANET_THEME.get(planet)[1]
                        + " konusuna çekiyor; " + Catalog.ELEMENT_NATURE.get(sign.element)[1] + ".");
        String premium = t(lang, "The " + Catalog.MOON_PHASES[phase][0] + " in " + moon.name + ": " + aspect[0] + "; "
                        + Catalog.MOON_PHASE_ADVICE[phase][0] + ".",
                moon.tr + " burcundaki " + Catalog.MOON_PHASES[phase][1] + ": " + aspect[1] + "; " + Catalog.MOON_PHASE_ADVICE[phase][1] + ".");
        return new String[]{free, premium};
    }

    /** Biorhythm cycles on a day: physical 23, emotional 28, intellectual 33 days, in percent. */
    static int[] biorhythm(LocalDate birth, LocalDate day) {
        long days = ChronoUnit.DAYS.between(birth, day);
        int[] periods = {23, 28, 33};
        int[] values = new int[3];
        for (int i = 0; i < 3; i++) values[i] = (int) Math.round(100 * Math.sin(2 * Math.PI * days / periods[i]));
        return values;
    }

    static final String[][] BIORHYTHM_TITLES = {{"Physical", "Fiziksel"}, {"Emotional", "Duygusal"}, {"Intellectual", "Zihinsel"}};

    static String biorhythmText(String lang, int index, int value) {
        String title = t(lang, BIORHYTHM_TITLES[index]);
        if (value > 50) return t(lang, title + " energy is high today.", title + " enerjin bugün yüksek.");
        if (value > -10) return t(lang, title + " energy is balanced; a steady day.", title + " enerjin dengede; sakin bir gün.");
        return t(lang, title + " energy is low; go easy on yourself.", title + " enerjin düşük; kendine yüklenme.");
    }

    /** Love, friendship and work match of two signs, from their distance on the zodiac. */
    static int[] match(Catalog.Sign a, Catalog.Sign b) {
        int distance = Math.floorMod(a.index() - b.index(), 12);
        int base = switch (Math.min(distance, 12 - distance)) {
            case 0 -> 80;
            case 4 -> 92;
            case 2 -> 78;
            case 6 -> 70;
            case 3 -> 48;
            default -> 58;
        };
        int friendship = Math.min(99, base + (a.element.equals(b.element) ? 6 : 0));
        int work = Math.max(30, base - (a.ruler.equals(b.ruler) ? 0 : 8));
        return new int[]{base, friendship, work};
    }

    static String matchText(String lang, Catalog.Sign a, Catalog.Sign b, String otherName, int love) {
        String who = otherName == null || otherName.isBlank() ? b.name(lang) : otherName;
        if (love >= 85) return t(lang, a.name + " and " + who + " (" + b.name + ") flow together easily.", a.tr + " ve " + who + " (" + b.tr + ") kolayca uyum sağlar.");
        if (love >= 65) return t(lang, a.name + " and " + who + " (" + b.name + ") complete each other with some effort.", a.tr + " ve " + who + " (" + b.tr + ") biraz emekle birbirini tamamlar.");
        return t(lang, a.name + " and " + who + " (" + b.name + ") learn from their differences.", a.tr + " ve " + who + " (" + b.tr + ") farklılıklarından öğrenir.");
    }

    /** Answer to a question after a reading, from the reading's cards or the user's sign and the question. */
    static String answer(String lang, Store.User u, Store.Fortune f, String questionText, int asked) {
        Random r = random(f.id, questionText, asked);
        String source;
        if (f.cards != null) {
            String[] card = Catalog.TAROT[Math.abs(f.cards[asked % 3])];
            source = t(lang, "The card " + card[0] + " answers: " + card[2] + ". ", card[1] + " kartı cevap veriyor: " + card[3] + ". ");
        } else {
            String[] symbol = Catalog.CUP_SYMBOLS[r.nextInt(Catalog.CUP_SYMBOLS.length)];
            source = t(lang, "Your reading shows " + symbol[0] + ": " + symbol[2] + ". ", "Falında " + symbol[1] + " görünüyor: " + symbol[3] + ". ");
        }
        String[][] verdicts = {{"Yes, and sooner than you expect.", "Evet, hem de beklediğinden erken."},
                {"Yes, once you take the first step.", "Evet, ilk adımı attığında."},
                {"Not yet; give it one more season.", "Henüz değil; bir mevsim daha zaman tanı."}};
        return "\"" + questionText + "\" " + source + t(lang, verdicts[r.nextInt(verdicts.length)]) + " " + signLine(lang, u).trim();
    }

    static String monthlyText(String lang, Catalog.Sign sign, LocalDate month) {
        String[] theme = Catalog.PLANET_THEME.get(sign.ruler);
        LocalDate full = month.withDayOfMonth(1);
        while (full.getMonth() == month.getMonth() && moonPhase(full) != 4) full = full.plusDays(1);
        return t(lang, sign.name + ", this month your ruler " + Catalog.PLANET_NAMES.get(sign.ruler)[0] + " puts " + theme[0]
                        + " in the foreground. " + (full.getMonth() == month.getMonth() ? "The full moon on day " + full.getDayOfMonth()
                        + " brings things to a head. " : "") + "Your element says: " + Catalog.ELEMENT_NATURE.get(sign.element)[0] + ".",
                sign.tr + ", bu ay yönetici gezegenin " + Catalog.PLANET_NAMES.get(sign.ruler)[1] + " " + theme[1] + " konusunu öne çıkarıyor. "
                        + (full.getMonth() == month.getMonth() ? "Ayın " + full.getDayOfMonth() + "'indeki dolunay işleri netleştiriyor. " : "")
                        + "Elementin diyor ki: " + Catalog.ELEMENT_NATURE.get(sign.element)[1] + ".");
    }

    /** Special days of a month for a sign: days the moon passes a sign in harmony with it. */
    static List<Map<String, Object>> specialDays(Catalog.Sign sign, LocalDate month) {
        List<Map<String, Object>> days = new ArrayList<>();
        String[] types = {"love", "career", "money", "lucky"};
        for (LocalDate day = month.withDayOfMonth(1); day.getMonth() == month.getMonth(); day = day.plusDays(1)) {
            Catalog.Sign moon = signAt(moonLongitude(daysSinceJ2000(day.atTime(12, 0))));
            int distance = Math.floorMod(moon.index() - sign.index(), 12);
            if (distance == 0 || distance == 4 || distance == 8) {
                Map<String, Object> entry = new LinkedHashMap<>();
                entry.put("day", day.getDayOfMonth());
                entry.put("type", types[(day.getDayOfMonth() + sign.index()) % types.length]);
                days.add(entry);
            }
        }
        return days;
    }

    static String natalText(String lang, String planet, Catalog.Sign sign) {
        return t(lang, cap(Catalog.PLANET_NAMES.get(planet)[0]) + " in " + sign.name + ": " + Catalog.PLANET_THEME.get(planet)[0] + " shaped by the way "
                        + Catalog.ELEMENT_NATURE.get(sign.element)[0] + ".",
                sign.tr + " burcunda " + Catalog.PLANET_NAMES.get(planet)[1] + ": " + Catalog.PLANET_THEME.get(planet)[1] + ", "
                        + Catalog.ELEMENT_NATURE.get(sign.element)[1] + ".");
    }

    static String cap(String text) {
        return text.isEmpty() ? text : Character.toUpperCase(text.charAt(0)) + text.substring(1);
    }

    static String motivation(String lang, int textId, Random r) {
        String[][] lines = Catalog.MOTIVATIONS.get(textId);
        return lines == null ? null : t(lang, lines[r.nextInt(lines.length)]);
    }
}
