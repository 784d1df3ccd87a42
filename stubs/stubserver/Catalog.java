/*
 * Stand-in for the app's REST server: the data the replacement server holds (products and their
 * prices, categories, signs, tarot cards, cities, motivations, question texts, FAQ, promotions),
 * in English and Turkish. RestServer serves it by the request's language, sign and date, and
 * Readings composes reading texts from it. Nothing here is a fixed answer to a call.
 */
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Catalog {

    private Catalog() {
    }

    /** Language code by the app's language_code_id (util/enums/Language). */
    static final Map<Integer, String> LANGUAGE_IDS = Map.of(1, "tr", 2, "en", 3, "ar", 4, "es", 5, "id", 7, "hi", 8, "pt");

    /** Picks the Turkish or the English text; every other language reads English. */
    static String t(String lang, String en, String tr) {
        return "tr".equals(lang) ? tr : en;
    }

    static String t(String lang, String[] enTr) {
        return t(lang, enTr[0], enTr[1]);
    }

    // ── Products ─────────────────────────────────────────────────────────────

    static final class Product {
        final String deeplink;
        final String code;
        final double cost;
        final boolean waits;
        final String[] name;
        final String[] subProducts;

        Product(String deeplink, String code, double cost, boolean waits, String[] name, String... subProducts) {
            this.deeplink = deeplink;
            this.code = code;
            this.cost = cost;
            this.waits = waits;
            this.name = name;
            this.subProducts = subProducts;
        }
    }

    /** Product codes are the first two digits of a fortune id (ProductTypeManager.FortuneTypeForID). */
    static final Map<String, Product> PRODUCTS = new LinkedHashMap<>();

    static void product(Product p) {
        PRODUCTS.put(p.deeplink, p);
    }

    static {
        product(new Product("coffee", "01", 2, true, new String[]{"Coffee reading", "Kahve falı"}, "express", "qa", "kahve_fatecard"));
        product(new Product("drink_for_me", "01", 1, true, new String[]{"Drink for me", "Benim için iç"}, "express", "kahve_fatecard"));
        product(new Product("clairvoyance", "02", 2, true, new String[]{"Clairvoyance", "Durugörü"}, "express", "qa", "kahve_fatecard"));
        product(new Product("tarot", "03", 2, true, new String[]{"Tarot", "Tarot"}, "express", "qa", "fatecard"));
        product(new Product("genie", "04", 1, false, new String[]{"Genie", "Cin falı"}));
        product(new Product("dream_fortune", "14", 1, true, new String[]{"Dream interpretation", "Rüya tabiri"}, "dream_photo"));
        product(new Product("handreading", "15", 2, true, new String[]{"Palm reading", "El falı"}, "express"));
        product(new Product("kursun", "23", 1, false, new String[]{"Lead pouring", "Kurşun dökme"}));
        product(new Product("horoscope", "30", 0, false, new String[]{"Daily horoscope", "Günlük burç"}, "birth_chart"));
        product(new Product("biorhythm", "31", 1, false, new String[]{"Biorhythm", "Biyoritim"}));
        product(new Product("compatibility", "32", 1, false, new String[]{"Love match", "Burç uyumu"}));
        product(new Product("motivational", "33", 0, false, new String[]{"Daily motivation", "Günlük motivasyon"}));
        product(new Product("chat", "34", 2, false, new String[]{"Chat with a reader", "Falcıyla sohbet"}));
        product(new Product("chat_genie", "35", 2, false, new String[]{"Chat with the genie", "Cinle sohbet"}));
        product(new Product("wheel", "36", 0, false, new String[]{"Wheel of fortune", "Çarkıfelek"}));
        product(new Product("dailymoon", "37", 1, false, new String[]{"Moon calendar", "Ay takvimi"}));
        product(new Product("tilematch", "38", 0, false, new String[]{"Cosmic match", "Kozmik eşleşme"}));
    }

    /** The string each product's home tile shows (the landing's text, which the home reads as a string name). */
    static final Map<String, String> TITLE_KEYS = Map.ofEntries(
            Map.entry("coffee", "homeCoffeeProductTitle"), Map.entry("drink_for_me", "homeDrinkForMeProductTitle"),
            Map.entry("clairvoyance", "homeClairvoyanceProductTitle"), Map.entry("tarot", "homeTarotProductTitle"),
            Map.entry("genie", "homeGenieProductTitle"), Map.entry("dream_fortune", "homepageProductNameDream"),
            Map.entry("handreading", "homepageProductNameHandReading"), Map.entry("kursun", "homepageProductNameKursun"),
            Map.entry("horoscope", "homeDailyAstrologyTitle"), Map.entry("biorhythm", "homeBiorhythmProductTitle"),
            Map.entry("compatibility", "homeCompatibilityProductTitle"), Map.entry("motivational", "homeMotivationProductTitle"),
            Map.entry("chat", "homeChatProductTitle"), Map.entry("chat_genie", "homeGenieChatProductTitle"),
            Map.entry("wheel", "homeWheelProductTitle"), Map.entry("dailymoon", "homeMoonCalendarProductTitle"),
            Map.entry("tilematch", "homeCosmicMatchProductTitle"));

    /**
     * Products only premium users may open (the landing's isEnabled): the love match, whose reading
     * screen shows the compatibility paywall otherwise.
     */
    static final Set<String> PREMIUM_ONLY = Set.of("compatibility");

    /** Prices of the sub products (express, questions, fate card, birth chart, pictures). */
    static final Map<String, Double> SUB_PRODUCT_COST = Map.of(
            "express", 1.0, "qa", 1.0, "fatecard", 1.0, "kahve_fatecard", 1.0, "birth_chart", 2.0, "dream_photo", 1.0);

    static final double WELCOME_GIFT_GOLD = 3;
    static final double DAILY_FREE_GOLD = 1;
    static final int DAILY_PERIOD_HOURS = 24;
    static final int MAX_EXPRESS_BY_AD_PER_DAY = 3;
    static final int MAX_TIME_REDUCE_BY_AD_PER_DAY = 5;
    static final int TIME_REDUCE_MINUTES_PER_AD = 30;
    static final int MAX_GOLD_BY_AD_PER_DAY = 5;
    static final int MAX_FAVORITES = 20;
    static final int QA_QUESTIONS_PER_READING = 3;
    /** Gold a day that may go to the chats (availability's remainingLimit); the chat takes one a minute (consume/chat). */
    static final int MAX_CHAT_GOLD_PER_DAY = 10;

    /** One-time gold for following the app's accounts (user/credit/free type). */
    static final Map<String, Double> FREE_CREDIT_TYPES = Map.of(
            "youtube_share", 1.0, "instagram_follow", 1.0, "facebook", 1.0, "twitter_share", 1.0, "tiktok_follow", 1.0, "rate", 2.0, "share", 1.0);

    /** Coupon codes the server honours once per user (web/coupon). */
    static final Map<String, Double> COUPONS = Map.of("WELCOME5", 5.0, "HOSGELDIN", 5.0, "MOON2", 2.0);

    // ── Categories ───────────────────────────────────────────────────────────

    static final class Item {
        final int id;
        final String[] name;

        Item(int id, String en, String tr) {
            this.id = id;
            this.name = new String[]{en, tr};
        }
    }

    static final List<Item> GENDERS = List.of(new Item(9, "Man", "Erkek"), new Item(10, "Woman", "Kadın"), new Item(51, "LGBTQ+", "LGBTİ+"));
    static final List<Item> RELATIONSHIPS = List.of(
            new Item(11, "Single", "Bekar"), new Item(12, "In a relationship", "İlişkisi var"), new Item(13, "Engaged", "Nişanlı"),
            new Item(14, "Married", "Evli"), new Item(15, "Divorced", "Boşanmış"), new Item(16, "It's complicated", "Karışık"));
    static final List<Item> JOBS = List.of(
            new Item(20, "Student", "Öğrenci"), new Item(21, "Employee", "Çalışan"), new Item(22, "Self-employed", "Serbest meslek"),
            new Item(23, "Job seeker", "İş arıyor"), new Item(24, "Homemaker", "Ev hanımı"), new Item(25, "Retired", "Emekli"));
    static final List<Item> READING_TOPICS = List.of(
            new Item(-36, "General", "Genel"), new Item(37, "Love", "Aşk"), new Item(38, "Career", "Kariyer"),
            new Item(33, "Money", "Para"), new Item(39, "Health", "Sağlık"), new Item(35, "Family", "Aile"),
            new Item(30, "Education", "Eğitim"));
    static final List<Item> AGES = List.of(
            new Item(40, "Under 18", "18 altı"), new Item(41, "18-24", "18-24"), new Item(42, "25-34", "25-34"),
            new Item(43, "35-44", "35-44"), new Item(44, "45+", "45+"));

    static Item find(List<Item> items, Integer id) {
        if (id == null) return null;
        for (Item item : items) if (item.id == id) return item;
        return null;
    }

    // ── Signs ────────────────────────────────────────────────────────────────

    static final class Sign {
        final int id;
        final String name;
        final String tr;
        final int startMonth, startDay, endMonth, endDay;
        final String element;
        final String ruler;

        Sign(int id, String name, String tr, int sm, int sd, int em, int ed, String element, String ruler) {
            this.id = id;
            this.name = name;
            this.tr = tr;
            this.startMonth = sm;
            this.startDay = sd;
            this.endMonth = em;
            this.endDay = ed;
            this.element = element;
            this.ruler = ruler;
        }

        String name(String lang) {
            return t(lang, name, tr);
        }

        int index() {
            return id - 57;
        }
    }

    /** Ids are the app's (util/enums/ZodiacSigns): 57 Aries to 68 Pisces, in zodiac order. */
    static final List<Sign> SIGNS = List.of(
            new Sign(57, "Aries", "Koç", 3, 21, 4, 19, "fire", "Mars"),
            new Sign(58, "Taurus", "Boğa", 4, 20, 5, 20, "earth", "Venus"),
            new Sign(59, "Gemini", "İkizler", 5, 21, 6, 20, "air", "Mercury"),
            new Sign(60, "Cancer", "Yengeç", 6, 21, 7, 22, "water", "Moon"),
            new Sign(61, "Leo", "Aslan", 7, 23, 8, 22, "fire", "Sun"),
            new Sign(62, "Virgo", "Başak", 8, 23, 9, 22, "earth", "Mercury"),
            new Sign(63, "Libra", "Terazi", 9, 23, 10, 22, "air", "Venus"),
            new Sign(64, "Scorpio", "Akrep", 10, 23, 11, 21, "water", "Pluto"),
            new Sign(65, "Sagittarius", "Yay", 11, 22, 12, 21, "fire", "Jupiter"),
            new Sign(66, "Capricorn", "Oğlak", 12, 22, 1, 19, "earth", "Saturn"),
            new Sign(67, "Aquarius", "Kova", 1, 20, 2, 18, "air", "Uranus"),
            new Sign(68, "Pisces", "Balık", 2, 19, 3, 20, "water", "Neptune"));

    static Sign signById(Integer id) {
        if (id == null) return null;
        for (Sign s : SIGNS) if (s.id == id) return s;
        return null;
    }

    static Sign signByName(String name) {
        if (name == null) return null;
        for (Sign s : SIGNS) if (s.name.equalsIgnoreCase(name) || s.tr.equalsIgnoreCase(name)) return s;
        return null;
    }

    static final Map<String, String[]> ELEMENT_NATURE = Map.of(
            "fire", new String[]{"your fire asks for bold steps", "içindeki ateş cesur adımlar istiyor"},
            "earth", new String[]{"your feet stay on solid ground", "ayakların sağlam zemine basıyor"},
            "air", new String[]{"your thoughts move fast and far", "düşüncelerin hızlı ve uzağa gidiyor"},
            "water", new String[]{"your feelings run deep", "duyguların derinden akıyor"});

    static final Map<String, String[]> PLANET_NAMES = Map.ofEntries(
            Map.entry("Sun", new String[]{"the Sun", "Güneş"}), Map.entry("Moon", new String[]{"the Moon", "Ay"}),
            Map.entry("Mercury", new String[]{"Mercury", "Merkür"}), Map.entry("Venus", new String[]{"Venus", "Venüs"}),
            Map.entry("Mars", new String[]{"Mars", "Mars"}), Map.entry("Jupiter", new String[]{"Jupiter", "Jüpiter"}),
            Map.entry("Saturn", new String[]{"Saturn", "Satürn"}), Map.entry("Uranus", new String[]{"Uranus", "Uranüs"}),
            Map.entry("Neptune", new String[]{"Neptune", "Neptün"}), Map.entry("Pluto", new String[]{"Pluto", "Plüton"}),
            Map.entry("Ascendant", new String[]{"the ascendant", "Yükselen"}));

    /** What each planet colours, by the topic it rules. */
    static final Map<String, String[]> PLANET_THEME = Map.ofEntries(
            Map.entry("Sun", new String[]{"self-confidence and visibility", "özgüven ve görünürlük"}),
            Map.entry("Moon", new String[]{"moods and home life", "ruh hali ve ev hayatı"}),
            Map.entry("Mercury", new String[]{"messages, talks and short trips", "mesajlar, konuşmalar ve kısa yolculuklar"}),
            Map.entry("Venus", new String[]{"love, beauty and money", "aşk, güzellik ve para"}),
            Map.entry("Mars", new String[]{"energy, drive and quarrels", "enerji, hırs ve tartışmalar"}),
            Map.entry("Jupiter", new String[]{"luck, growth and learning", "şans, büyüme ve öğrenme"}),
            Map.entry("Saturn", new String[]{"duty, patience and long plans", "sorumluluk, sabır ve uzun planlar"}),
            Map.entry("Uranus", new String[]{"surprises and sudden changes", "sürprizler ve ani değişimler"}),
            Map.entry("Neptune", new String[]{"dreams and intuition", "hayaller ve sezgiler"}),
            Map.entry("Pluto", new String[]{"deep transformation", "derin dönüşüm"}),
            Map.entry("Ascendant", new String[]{"first impressions and how you meet the world", "ilk izlenim ve dünyaya bakış"}));

    /** Planet ruling each weekday, Monday first. */
    static final String[] WEEKDAY_RULER = {"Moon", "Mars", "Mercury", "Jupiter", "Venus", "Saturn", "Sun"};

    static final String[][] MOON_PHASES = {
            {"New Moon", "Yeni Ay"}, {"Waxing Crescent", "Büyüyen Hilal"}, {"First Quarter", "İlk Dördün"},
            {"Waxing Gibbous", "Büyüyen Ay"}, {"Full Moon", "Dolunay"}, {"Waning Gibbous", "Küçülen Ay"},
            {"Last Quarter", "Son Dördün"}, {"Waning Crescent", "Küçülen Hilal"}};

    static final String[][] MOON_PHASE_ADVICE = {
            {"a good time to plant intentions", "niyetlerini ekmek için iyi bir zaman"},
            {"small first steps grow well now", "küçük ilk adımlar şimdi iyi büyür"},
            {"decisions ask to be made", "kararlar verilmeyi bekliyor"},
            {"polish what you have started", "başladığın işleri cilala"},
            {"feelings and results come to light", "duygular ve sonuçlar gün yüzüne çıkar"},
            {"share what you have learned", "öğrendiklerini paylaş"},
            {"let go of what no longer serves you", "artık işine yaramayanı bırak"},
            {"rest and look inward", "dinlen ve içine dön"}};

    // ── Tarot ────────────────────────────────────────────────────────────────

    /** Major arcana; the card id is the index, a reversed card is sent as the negative id. */
    static final String[][] TAROT = {
            {"The Fool", "Joker", "a fresh start taken with an open heart", "açık yürekle atılan yeni bir başlangıç"},
            {"The Magician", "Büyücü", "the skill to make things happen", "işleri gerçekleştirecek beceri"},
            {"The High Priestess", "Başrahibe", "a secret your intuition already knows", "sezgilerinin zaten bildiği bir sır"},
            {"The Empress", "İmparatoriçe", "abundance and care", "bolluk ve şefkat"},
            {"The Emperor", "İmparator", "order, rules and a firm hand", "düzen, kurallar ve sağlam bir el"},
            {"The Hierophant", "Aziz", "tradition and wise advice", "gelenek ve bilge bir öğüt"},
            {"The Lovers", "Aşıklar", "a choice made by the heart", "kalple yapılan bir seçim"},
            {"The Chariot", "Savaş Arabası", "willpower that carries you forward", "seni ileri taşıyan irade"},
            {"Strength", "Güç", "quiet courage", "sessiz bir cesaret"},
            {"The Hermit", "Ermiş", "a time of looking inward", "içe dönme zamanı"},
            {"Wheel of Fortune", "Kader Çarkı", "a turn of luck", "şansın dönüşü"},
            {"Justice", "Adalet", "a fair outcome", "adil bir sonuç"},
            {"The Hanged Man", "Asılan Adam", "a pause that changes your view", "bakış açını değiştiren bir duraklama"},
            {"Death", "Ölüm", "an ending that opens a door", "bir kapı açan bitiş"},
            {"Temperance", "Denge", "patience and balance", "sabır ve denge"},
            {"The Devil", "Şeytan", "a tie that holds you back", "seni geride tutan bir bağ"},
            {"The Tower", "Kule", "a sudden shake-up", "ani bir sarsıntı"},
            {"The Star", "Yıldız", "hope and healing", "umut ve iyileşme"},
            {"The Moon", "Ay", "uncertainty and hidden fears", "belirsizlik ve gizli korkular"},
            {"The Sun", "Güneş", "joy and success", "neşe ve başarı"},
            {"Judgement", "Mahkeme", "a call to rise again", "yeniden doğrulma çağrısı"},
            {"The World", "Dünya", "completion and reward", "tamamlanma ve ödül"}};

    // ── Coffee, dream and lead-pouring symbols ───────────────────────────────

    static final String[][] CUP_SYMBOLS = {
            {"a bird", "bir kuş", "good news is on its way", "yolda güzel bir haber var"},
            {"a road", "bir yol", "a journey or a move", "bir yolculuk ya da taşınma"},
            {"a fish", "bir balık", "money coming in", "gelen bir kısmet, para"},
            {"a heart", "bir kalp", "love and affection", "aşk ve sevgi"},
            {"a ring", "bir yüzük", "a promise or a union", "bir söz ya da birliktelik"},
            {"a key", "bir anahtar", "a solution that appears", "beliren bir çözüm"},
            {"a mountain", "bir dağ", "an obstacle you will climb", "aşacağın bir engel"},
            {"a tree", "bir ağaç", "growth and good health", "büyüme ve sağlık"},
            {"an eye", "bir göz", "someone watching closely", "seni yakından izleyen biri"},
            {"a star", "bir yıldız", "a wish that comes true", "gerçekleşen bir dilek"},
            {"a horse", "bir at", "fast progress", "hızlı bir ilerleme"},
            {"a door", "bir kapı", "a new opportunity", "yeni bir fırsat"}};

    static final String[][] DREAM_SYMBOLS = {
            {"water", "su", "emotions are cleansing and renewing you", "duyguların seni arındırıyor ve yeniliyor"},
            {"sea", "deniz", "a wide and deep feeling is ahead", "geniş ve derin bir duygu seni bekliyor"},
            {"snake", "yılan", "a hidden rival or a healing change", "gizli bir rakip ya da iyileştiren bir değişim"},
            {"fly", "uç", "a wish to be free of a burden", "bir yükten kurtulma isteği"},
            {"fall", "düş", "a fear of losing control", "kontrolü kaybetme korkusu"},
            {"house", "ev", "your inner world and family", "iç dünyan ve ailen"},
            {"money", "para", "worries and hopes about your means", "imkanlarınla ilgili kaygı ve umutlar"},
            {"baby", "bebek", "a new beginning or a new idea", "yeni bir başlangıç ya da fikir"},
            {"teeth", "diş", "a worry about health or family", "sağlık ya da aile üzerine bir kaygı"},
            {"cat", "kedi", "independence and intuition", "bağımsızlık ve sezgi"},
            {"dog", "köpek", "a loyal friend", "sadık bir dost"},
            {"fire", "ateş", "passion or anger that needs an outlet", "çıkış yolu arayan tutku ya da öfke"},
            {"wedding", "düğün", "a union or an important agreement", "bir birliktelik ya da önemli bir anlaşma"},
            {"road", "yol", "a choice about your direction", "yönünle ilgili bir seçim"},
            {"gold", "altın", "a gain that comes with effort", "emekle gelen bir kazanç"}};

    static final String[][] LEAD_SHAPES = {
            {"a crescent", "bir hilal", "protection around your home", "evinin etrafında bir koruma"},
            {"a knot", "bir düğüm", "a tension that is loosening", "çözülmekte olan bir gerginlik"},
            {"a flower", "bir çiçek", "joy returning to your days", "günlerine dönen neşe"},
            {"broken pieces", "kırık parçalar", "the evil eye being broken", "kırılan bir nazar"},
            {"a wave", "bir dalga", "moods that settle down", "yatışan bir ruh hali"},
            {"a bowl", "bir kase", "plenty at your table", "sofranda bereket"}};

    // ── Motivation ───────────────────────────────────────────────────────────

    /** The app's feeling ids (MotivationFeelingID): happy, normal, undecided, angry, anxious, unhappy. */
    static final int HAPPY = 116, NORMAL = 117, UNDECIDED = 118, ANGRY = 119, ANXIOUS = 120, UNHAPPY = 121;

    /** Category texts: feeling id, text id, en, tr. */
    static final Object[][] MOTIVATION_CATEGORIES = {
            {HAPPY, 101, "Keep the joy", "Neşeni koru"}, {HAPPY, 102, "Share it", "Paylaş"},
            {UNHAPPY, 201, "Healing", "İyileşme"}, {UNHAPPY, 202, "Self-love", "Kendini sev"},
            {ANXIOUS, 301, "Calm", "Sakinlik"}, {UNDECIDED, 302, "Courage", "Cesaret"},
            {NORMAL, 401, "Rest", "Dinlen"}, {ANGRY, 402, "New energy", "Yeni enerji"}};

    /** Lines by text id. */
    static final Map<Integer, String[][]> MOTIVATIONS = Map.of(
            101, new String[][]{{"Joy grows when you notice it", "Neşe fark ettikçe büyür"}, {"Today is worth remembering", "Bugün hatırlanmaya değer"}, {"Smile at what went right", "Yolunda gidene gülümse"}},
            102, new String[][]{{"A shared smile comes back twice", "Paylaşılan gülümseme iki kat geri döner"}, {"Call someone you love today", "Bugün sevdiğin birini ara"}, {"Your light can warm another", "Işığın bir başkasını ısıtabilir"}},
            201, new String[][]{{"Every storm runs out of rain", "Her fırtınanın yağmuru biter"}, {"Slow healing is still healing", "Yavaş iyileşmek de iyileşmektir"}, {"You have survived every hard day so far", "Bugüne kadarki her zor günü atlattın"}},
            202, new String[][]{{"Be as kind to yourself as to a friend", "Kendine bir dostuna davrandığın gibi davran"}, {"You are enough as you are", "Olduğun halinle yeterlisin"}, {"Your feelings deserve room", "Duyguların yeri hak ediyor"}},
            301, new String[][]{{"Breathe in for four, out for six", "Dört sayıda nefes al, altı sayıda ver"}, {"Only this moment needs you now", "Şu an yalnızca bu an seni bekliyor"}, {"Most worries never happen", "Kaygıların çoğu hiç gerçekleşmez"}},
            302, new String[][]{{"Courage is fear that takes a step", "Cesaret adım atan korkudur"}, {"Start small, but start", "Küçük başla ama başla"}, {"You have done hard things before", "Daha önce de zor şeyler başardın"}},
            401, new String[][]{{"Rest is part of the work", "Dinlenmek de işin bir parçası"}, {"Close your eyes for a moment", "Bir an gözlerini kapat"}, {"Tomorrow will wait for you", "Yarın seni bekleyecek"}},
            402, new String[][]{{"A short walk wakes the mind", "Kısa bir yürüyüş zihni uyandırır"}, {"Drink water and open a window", "Bir bardak su iç ve pencereyi aç"}, {"One finished task lifts the day", "Biten tek bir iş bütün günü kaldırır"}});

    // ── Questions after a reading ────────────────────────────────────────────

    /** Question text id, topic id (0 = any), en, tr. */
    static final Object[][] QUESTIONS = {
            {"q1", 37, "Will my love life change soon?", "Aşk hayatım yakında değişecek mi?"},
            {"q2", 37, "Is the person I think of thinking of me?", "Düşündüğüm kişi de beni düşünüyor mu?"},
            {"q3", 38, "Will I get a better job?", "Daha iyi bir iş bulacak mıyım?"},
            {"q4", 33, "Will my money problems end?", "Para sıkıntım bitecek mi?"},
            {"q5", 0, "What should I pay attention to this month?", "Bu ay neye dikkat etmeliyim?"},
            {"q6", 0, "Is there good news coming?", "Yolda güzel bir haber var mı?"},
            {"q7", 35, "Will peace come to my family?", "Aileme huzur gelecek mi?"},
            {"q8", 30, "Will I pass my exam?", "Sınavımı geçecek miyim?"},
            {"q9", 39, "How will my health be?", "Sağlığım nasıl olacak?"}};

    // ── Places for location/search ───────────────────────────────────────────

    /** id, city, country path, latitude, longitude, timezone. */
    static final String[][] CITIES = {
            {"1001", "Istanbul", "Türkiye / İstanbul", "41.0082", "28.9784", "Europe/Istanbul"},
            {"1002", "Ankara", "Türkiye / Ankara", "39.9334", "32.8597", "Europe/Istanbul"},
            {"1003", "Izmir", "Türkiye / İzmir", "38.4237", "27.1428", "Europe/Istanbul"},
            {"1004", "Bursa", "Türkiye / Bursa", "40.1885", "29.0610", "Europe/Istanbul"},
            {"1005", "Antalya", "Türkiye / Antalya", "36.8969", "30.7133", "Europe/Istanbul"},
            {"1006", "Adana", "Türkiye / Adana", "37.0000", "35.3213", "Europe/Istanbul"},
            {"1007", "Konya", "Türkiye / Konya", "37.8746", "32.4932", "Europe/Istanbul"},
            {"1008", "Trabzon", "Türkiye / Trabzon", "41.0027", "39.7168", "Europe/Istanbul"},
            {"1009", "Diyarbakir", "Türkiye / Diyarbakır", "37.9144", "40.2306", "Europe/Istanbul"},
            {"1010", "Eskisehir", "Türkiye / Eskişehir", "39.7667", "30.5256", "Europe/Istanbul"},
            {"2001", "London", "United Kingdom / London", "51.5074", "-0.1278", "Europe/London"},
            {"2002", "Berlin", "Germany / Berlin", "52.5200", "13.4050", "Europe/Berlin"},
            {"2003", "Paris", "France / Paris", "48.8566", "2.3522", "Europe/Paris"},
            {"2004", "Madrid", "Spain / Madrid", "40.4168", "-3.7038", "Europe/Madrid"},
            {"2005", "Amsterdam", "Netherlands / Amsterdam", "52.3676", "4.9041", "Europe/Amsterdam"},
            {"2006", "New York", "United States / New York", "40.7128", "-74.0060", "America/New_York"},
            {"2007", "Los Angeles", "United States / Los Angeles", "34.0522", "-118.2437", "America/Los_Angeles"},
            {"2008", "Dubai", "United Arab Emirates / Dubai", "25.2048", "55.2708", "Asia/Dubai"},
            {"2009", "Cairo", "Egypt / Cairo", "30.0444", "31.2357", "Africa/Cairo"},
            {"2010", "Jakarta", "Indonesia / Jakarta", "-6.2088", "106.8456", "Asia/Jakarta"},
            {"2011", "Mumbai", "India / Mumbai", "19.0760", "72.8777", "Asia/Kolkata"},
            {"2012", "Sao Paulo", "Brazil / São Paulo", "-23.5505", "-46.6333", "America/Sao_Paulo"},
            {"2013", "Baku", "Azerbaijan / Baku", "40.4093", "49.8671", "Asia/Baku"},
            {"2014", "Riyadh", "Saudi Arabia / Riyadh", "24.7136", "46.6753", "Asia/Riyadh"}};

    // ── Help, promotions, share-and-win, game ────────────────────────────────

    static final String[][] FAQ = {
            {"How long does a reading take?", "Bir fal ne kadar sürer?",
                    "Readings arrive after a short waiting time; the home page counts it down. Express readings arrive at once.",
                    "Fallar kısa bir bekleme süresinden sonra gelir; ana sayfa kalan süreyi gösterir. Hızlı fallar hemen gelir."},
            {"What is gold?", "Altın nedir?",
                    "Gold is the app's credit. Each product shows its price in gold; a daily free gold is added every day.",
                    "Altın uygulamanın kredisidir. Her ürün altın fiyatını gösterir; her gün bir günlük ücretsiz altın eklenir."},
            {"How do I earn gold?", "Nasıl altın kazanırım?",
                    "Watch a rewarded ad, share the app, follow our accounts or use a coupon code.",
                    "Ödüllü reklam izleyerek, uygulamayı paylaşarak, hesaplarımızı takip ederek ya da kupon kodu kullanarak."},
            {"Can I delete a reading?", "Falımı silebilir miyim?",
                    "Yes. Open your inbox, swipe the reading and delete it.",
                    "Evet. Gelen kutunu aç, falı kaydır ve sil."}};

    /** Home slider: name, type, deeplink, event name. */
    static final String[][] SLIDER = {
            {"tarot_week", "image", "tarot", "slider_tarot"},
            {"coffee_today", "image", "coffee", "slider_coffee"},
            {"earn_gold", "image", "shareandwin", "slider_share"}};

    /** Share-and-win resources: id, provider id, type, title, resource id. */
    static final Object[][] SHARE_RESOURCES = {
            {1, 1, "video", "How coffee reading works", "v-101"},
            {2, 1, "video", "Tarot in three cards", "v-102"},
            {3, 2, "post", "Moon calendar of the month", "p-201"}};
    static final double SHARE_REWARD_GOLD = 1;
    static final int SHARE_COOLDOWN_HOURS = 24;

    /** Game tier rewards: levels, reward type, gold. */
    static final Object[][] TIER_REWARDS = {{"1-10", "gold", 1}, {"11-20", "gold", 2}, {"21-30", "gold", 3}};

    static int tierGold(int level) {
        for (Object[] tier : TIER_REWARDS) {
            String[] range = ((String) tier[0]).split("-");
            if (level >= Integer.parseInt(range[0]) && level <= Integer.parseInt(range[1])) return (Integer) tier[2];
        }
        return 0;
    }

    /** Membership benefits: title, free amount, premium amount. */
    static final Object[][] MEMBERSHIP = {
            {new String[]{"Daily free gold", "Günlük ücretsiz altın"}, 1, 3},
            {new String[]{"Express readings by ad per day", "Günlük reklamla hızlı fal"}, 3, 10},
            {new String[]{"Favourite readings", "Favori fallar"}, 0, MAX_FAVORITES},
            {new String[]{"Ad-free", "Reklamsız"}, 0, 1}};

    static List<String> productDeeplinks() {
        return new ArrayList<>(PRODUCTS.keySet());
    }
}
