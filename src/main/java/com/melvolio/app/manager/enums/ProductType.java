/*
 * Lists the app's products and screens as enum constants and converts between them and integer
 * codes, fortune id strings, display titles and deep link names. Integer codes go to constants
 * through getProduct. Fortune id strings are classified by their last character alone.
 * getCustomAdProductId uses its own numbering, which differs from the codes in the constant list
 * for several entries.
 */
package com.melvolio.app.manager.enums;

import android.content.Context;

import com.melvolio.app.R;

public enum ProductType {
    none(0),
    kahve(1),
    durugoru(2),
    tarot(3),
    cin(4),
    astroloji(5),
    keyfiturk(6),
    sorucevap(7),
    drinkforme(8),
    biorhythm(9),
    compatibility(10),
    earnCreditRewarded(100),
    reduceTimeRewarded(101),
    expressReadingRewarded(102),
    myReadings(103),
    readingDetail(104),
    sendReadingCompleted(105),
    buyCredit(106),
    earnCredit(107),
    contactUs(108),
    more(109),
    profile(110),
	paylasKazan(111),
	settings(112),
	keyfiturkReadingDetail(113),
	keyfiturkCompleted(114),
	qacompleted(115);

    /**
     * The int passed by each constant is not stored, so code that needs a constant's number must
     * use getCustomAdProductId or a switch of its own.
     */
    ProductType(int value) {
    }

    /**
     * Inverse of the codes written beside the constants. Any code not listed, including 0 and
     * negative numbers, returns none. For example, 9 gives biorhythm, and 11 falls to the default.
     */
    public static ProductType getProduct(int productId) {
        switch (productId) {
            case 1:
                return kahve;
            case 2:
                return durugoru;
			case 3:
				return tarot;
			case 4:
				return cin;
            case 5:
                return astroloji;
            case 6:
                return keyfiturk;
            case 7:
                return sorucevap;
            case 8:
                return drinkforme;
            case 9:
                return biorhythm;
            case 10:
                return compatibility;
            case 100:
                return earnCreditRewarded;
            case 101:
                return reduceTimeRewarded;
            case 102:
                return expressReadingRewarded;
            case 103:
                return myReadings;
            case 104:
                return readingDetail;
            case 105:
                return sendReadingCompleted;
            case 106:
                return buyCredit;
            case 107:
                return earnCredit;
            case 108:
                return contactUs;
            case 109:
                return more;
            case 110:
                return profile;
			case 111:
				return paylasKazan;
			case 112:
				return settings;
			case 113:
				return keyfiturkReadingDetail;
			case 114:
				return keyfiturkCompleted;
			case 115:
				return qacompleted;
            default:
                return none;
        }
    }

    /**
     * Returns true only for tarot; every other constant gives false.
     */
    public static boolean getProductTypeByType(ProductType productType) {
        switch (productType) {
            case tarot:
                return true;
            default:
                return false;
        }
    }

    /**
     * Only the last character counts, so "3", "13" and "203" all count as tarot. A null id gives
     * false.
     */
    public static boolean fortuneIsTarot(String fortuneId) {
        return fortuneId != null && fortuneId.endsWith("3");
    }

    public static boolean getProductiSKeyfiTurk(String fortuneId) {
        return fortuneId != null && fortuneId.endsWith("6");
    }

    public static boolean isShowUseCreditsButton(ProductType product) {
        switch (product) {
            case cin:
            case astroloji:
                return false;
            default:
                return true;
        }
    }

    /**
     * fortuneId must not be null, since endsWith is called on it directly. The four suffixes are
     * single distinct characters, so the check order cannot change the result. Any other ending
     * falls back to kahve; for example "45" gives kahve.
     */
    public static ProductType getProductById(String fortuneId) {
        if (fortuneId.endsWith("1")) return kahve;
        else if (fortuneId.endsWith("3")) return tarot;
        else if (fortuneId.endsWith("2")) return durugoru;
        else if (fortuneId.endsWith("6")) return keyfiturk;
        else return kahve;
    }

    /**
     * Uses the same suffix rules and kahve fallback as getProductById, but returns a localized
     * title string resource, and fortuneId must again be non-null.
     */
    public static String fortuneReadingTitle(String fortuneId, Context context) {
        if (fortuneId.endsWith("1")) return context.getString(R.string.kahve_title);
        else if (fortuneId.endsWith("3")) return context.getString(R.string.tarot_title);
        else if (fortuneId.endsWith("2")) return context.getString(R.string.durugoru_title);
        else if (fortuneId.endsWith("6")) return context.getString(R.string.keyfiturk_title);
        else return context.getString(R.string.kahve_title);
    }

    /**
     * Matches toString except that cin yields "kehanet". Every constant outside the six listed
     * yields "none".
     */
    public String DeepLinktoString() {
        switch (this) {
            case kahve:
                return "kahve";
            case durugoru:
                return "durugoru";
            case cin:
                return "kehanet";
            case tarot:
                return "tarot";
            case astroloji:
                return "astroloji";
            case keyfiturk:
                return "keyfiturk";
            default:
                return "none";
        }
    }

    /**
     * Because this override returns "none" for most constants, the printed text is not the
     * constant's name; Enum.valueOf and name() still use the declared names.
     */
    @Override
    public String toString() {
        switch (this) {
            case kahve:
                return "kahve";
            case durugoru:
                return "durugoru";
            case cin:
                return "cin";
            case tarot:
                return "tarot";
            case astroloji:
                return "astroloji";
            case keyfiturk:
                return "keyfiturk";
            default:
                return "none";
        }
    }

    /**
     * A separate numbering from getProduct: compatibility gives 7 and biorhythm 8 here, while
     * getProduct maps 7 to sorucevap and 8 to drinkforme, so these values must not be fed back
     * into getProduct. Unlisted constants give -1.
     */
    public static int getCustomAdProductId(ProductType product) {
        switch (product) {
            case kahve:
                return 1;
            case durugoru:
                return 2;
            case cin:
                return 4;
            case tarot:
                return 3;
            case astroloji:
                return 5;
            case keyfiturk:
                return 6;
            case compatibility:
                return 7;
            case biorhythm:
                return 8;
			case qacompleted:
				return 113;
			case reduceTimeRewarded:
				return 104;
			default:
				return -1;
        }
    }
}
