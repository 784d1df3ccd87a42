/*
 * Maps each of nine fortune products to its deeplink and to a key string. Four keys begin with
 * DailyProductNo and five with goldConvert, and the strings are stored exactly as written,
 * including case.
 */
package com.melvolio.app.ui.popup;

import com.melvolio.app.util.enums.Deeplink;

public enum FortuneList {
    itemTarot(Deeplink.tarot, "goldConvertTarotTitle"),
    itemDrinkforme(Deeplink.drinkforme, "goldConvertDrinkForMeTitle"),
    itemCoffeecup(Deeplink.coffeecup, "goldConvertCoffeeTitle"),
    itemClairvoyance(Deeplink.clairvoyance, "goldConvertClairvoyanceTitle"),
    itemGenie(Deeplink.genie, "goldConvertGenieTitle"),
    itemHoroscope(Deeplink.horoscope, "DailyProductNoGoldHoroscopeTitle"),
    itemBiorhythm(Deeplink.biorhythm, "DailyProductNoGoldBiorhythmTitle"),
    itemCompatibility(Deeplink.compatibility, "DailyProductNoCompatibilityTitle"),
    itemMotivational(Deeplink.motivational, "DailyProductNoGoldMotivationalTitle");

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    /**
     * The declared order is the enum order, so values() and getEntries list tarot first and
     * motivational last.
     */
    private final Deeplink deeplinkFortuneList;

    private final String lokaliseKey;

    FortuneList(Deeplink deeplink, String lokaliseKey) {
        this.deeplinkFortuneList = deeplink;
        this.lokaliseKey = lokaliseKey;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }

    public final Deeplink getDeeplinkFortuneList() {
        return this.deeplinkFortuneList;
    }

    public final String getLokaliseKey() {
        return this.lokaliseKey;
    }

}
