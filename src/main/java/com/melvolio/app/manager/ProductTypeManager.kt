/*
 * Translates fortune ids into a deeplink, a product type, a tarot check and a localized reading
 * title, and maps raw product UI strings to popup UI values. Each id lookup keys only on the first
 * two characters of the id, compares them with the codes in FortuneTypeForID, and falls back to a
 * coffee result when nothing matches. All functions sit in a stateless companion, so they can be
 * called in any order.
 */
package com.melvolio.app.manager

import android.content.Context
import com.melvolio.app.R
import com.melvolio.app.ui.popup.ProductGoldPopup
import com.melvolio.app.util.enums.Deeplink
import com.melvolio.app.util.enums.ProductType

/**
 * Holds no instance state; callers use the companion functions and the nested enum directly.
 */
class ProductTypeManager {
    companion object {

        /**
         * Ids starting with "14" (Dream) or "23" (Kursun) have no branch here, so they also return
         * Deeplink.coffee; for example "03xyz" takes "03" and returns Deeplink.tarot.
         */
        fun getDeeplinkById(id: String?): Deeplink {
            // A null id skips take(2) and matches no branch, so it falls to the else case.
            return when (id?.let { it.take(2) }) {
                FortuneTypeForID.Coffee.value -> {
                    Deeplink.coffee
                }
                FortuneTypeForID.Clairvoyance.value -> {
                    Deeplink.clairvoyance
                }
                FortuneTypeForID.Tarot.value -> {
                    Deeplink.tarot
                }
                FortuneTypeForID.Genie.value -> {
                    Deeplink.genie
                }
                FortuneTypeForID.Manifesto.value -> {
                    Deeplink.manifesto
                }
                FortuneTypeForID.PalmReading.value -> {
                    Deeplink.handreading
                }
                else -> {
                    Deeplink.coffee
                }
            }
        }

        /**
         * Covers every FortuneTypeForID code. An id such as "3" is shorter than two characters, so
         * take(2) returns "3", nothing matches, and ProductType.kahve is returned, just as for
         * null.
         */
        fun getProductById(id: String?): ProductType {
            return when (id?.let { it.take(2) }) {
                FortuneTypeForID.Coffee.value -> {
                    ProductType.kahve
                }
                FortuneTypeForID.Clairvoyance.value -> {
                    ProductType.durugoru
                }
                FortuneTypeForID.Tarot.value -> {
                    ProductType.tarot
                }
                FortuneTypeForID.Genie.value -> {
                    ProductType.cin
                }
                FortuneTypeForID.Manifesto.value -> {
                    ProductType.manifesto
                }
                FortuneTypeForID.Dream.value -> {
                    ProductType.dream_fortune
                }
                FortuneTypeForID.PalmReading.value -> {
                    ProductType.handreading
                }
                FortuneTypeForID.Kursun.value -> {
                    ProductType.kursun
                }
                else -> {
                    ProductType.kahve
                }
            }
        }

        /**
         * A null id gives null, which never equals "03", so the result is false; "0312" gives
         * true.
         */
        fun fortuneIsTarot(fortuneId: String?): Boolean {
            return fortuneId?.let { it.take(2) } == FortuneTypeForID.Tarot.value
        }

        /**
         * Resolves the title through the given Context, so the text follows the device locale;
         * unmatched or null ids get readingListCoffee rather than readingTitleCoffee.
         */
        fun fortuneReadingTitle(id: String?, context: Context): String {
            return when (id?.let { it.take(2) }) {
                FortuneTypeForID.Coffee.value -> context.getString(R.string.readingTitleCoffee)
                FortuneTypeForID.Clairvoyance.value -> context.getString(R.string.readingTitleClairvoyance)
                FortuneTypeForID.Tarot.value -> context.getString(R.string.readingTitleTarot)
                FortuneTypeForID.Genie.value -> context.getString(R.string.readingTitleGenie)
                FortuneTypeForID.Manifesto.value -> context.getString(R.string.manifestInboxTitle)
                FortuneTypeForID.Dream.value -> context.getString(R.string.genieDreamReadingPageTitle)
                FortuneTypeForID.PalmReading.value -> context.getString(R.string.palmistry_photoandreading_name)
                FortuneTypeForID.Kursun.value -> context.getString(R.string.kursunProductTitle)
                else -> { context.getString(R.string.readingListCoffee) }
            }
        }

        /**
         * Has the same branches and fallback as fortuneReadingTitle, so a change to one mapping
         * must be copied here to keep both in step.
         */
        fun fortuneReadingLokaliseTitle(id: String?, context: Context): String {
            return when (id?.let { it.take(2) }) {
                FortuneTypeForID.Coffee.value -> context.getString(R.string.readingTitleCoffee)
                FortuneTypeForID.Clairvoyance.value -> context.getString(R.string.readingTitleClairvoyance)
                FortuneTypeForID.Tarot.value -> context.getString(R.string.readingTitleTarot)
                FortuneTypeForID.Genie.value -> context.getString(R.string.readingTitleGenie)
                FortuneTypeForID.Manifesto.value -> context.getString(R.string.manifestInboxTitle)
                FortuneTypeForID.Dream.value -> context.getString(R.string.genieDreamReadingPageTitle)
                FortuneTypeForID.PalmReading.value -> context.getString(R.string.palmistry_photoandreading_name)
                FortuneTypeForID.Kursun.value -> context.getString(R.string.kursunProductTitle)
                else -> { context.getString(R.string.readingListCoffee) }
            }
        }

        /**
         * The raw string is matched exactly and case-sensitively, without take(2). "dream_fortune"
         * maps to dream, and a null or unknown value gives none.
         */
        fun getProductUI(ui: String?): ProductGoldPopup.GetProductUI {
            return when (ui) {
                "kahve" -> ProductGoldPopup.GetProductUI.kahve
                "durugoru" -> ProductGoldPopup.GetProductUI.durugoru
                "tarot" -> ProductGoldPopup.GetProductUI.tarot
                "biorhythm" -> ProductGoldPopup.GetProductUI.biorhythm
                "cin" -> ProductGoldPopup.GetProductUI.cin
                "dream_fortune" -> ProductGoldPopup.GetProductUI.dream
                "drinkforme" -> ProductGoldPopup.GetProductUI.drinkforme
                "fateCard" -> ProductGoldPopup.GetProductUI.fateCard
                "compatibility" -> ProductGoldPopup.GetProductUI.compatibility
                "sorucevap" -> ProductGoldPopup.GetProductUI.soruCevap
                "astroloji" -> ProductGoldPopup.GetProductUI.astroloji
                "handreading" -> ProductGoldPopup.GetProductUI.handreading
                "motivational" -> ProductGoldPopup.GetProductUI.motivational
                "dailymoon" -> ProductGoldPopup.GetProductUI.dailyMoon
                "newMotivational" -> ProductGoldPopup.GetProductUI.newMotivational
                "kursun" -> ProductGoldPopup.GetProductUI.kursun
                else -> { ProductGoldPopup.GetProductUI.none }
            }
        }

    }

    /**
     * Two-digit codes that each id-based when compares against the id prefix. Codes must stay
     * unique and two characters long, because a longer code could never equal a take(2) result and
     * a duplicate would only reach the first matching branch.
     */
    enum class FortuneTypeForID(val value: String) {
        Coffee("01"),
        Clairvoyance("02"),
        Tarot("03"),
        Genie("04"),
        Manifesto("10"),
        Dream("14"),
        PalmReading("15"),
        Kursun("23")
    }
}
