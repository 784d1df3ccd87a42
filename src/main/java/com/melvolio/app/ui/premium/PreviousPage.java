/*
 * Names the screen a premium flow was opened from. Each constant carries a page-name string that
 * getPageName returns unchanged.
 */
package com.melvolio.app.ui.premium;

public enum PreviousPage {
    CUSTOM_PAYWALL("CustomPaywallFragment"),
    MONTHLY_ASTROLOGY("MonthlyAstrologyFragment"),
    DAILY_ASTROLOGY("AstrolojiFragment"),
    NATAL_ASTROLOGY("NatalAstrologyFragment"),
    WELCOME_NEW("WelcomeNewFragment"),
    MAIN_FRAGMENT("MainFragment"),
    REMAINING_TIME("RemainingTimeFragment"),
    ONBOARDING_FOCUS("OnboardingFocusFragment"),
    PRODUCT_GOLD_POPUP("ProductGoldPopup"),
    SUBS_PAGE("SubsPageFragment"),
    DAILY_MOON("DailyMoonFragment"),
    COMPATIBILITY_ASTROLOGY("HoroscopeHarmonyFragment"),
    COMPATIBILITY_NEW_PREMIUM("HoroscopeHarmonyFragmentHome"),
    BIORHYTM("BiorhtymFragment"),
    DREAM("DreamGenieAnimationFragment"),
    CHAT_BOT("ChatBotStartFragment"),
    READING_FORTUNE("ReadingFortuneActivity"),
    /**
     * GENIE_BOT's page name repeats the constant's own name, while every other constant carries a
     * differently spelled string.
     */
    GENIE_BOT("GENIE_BOT"),
    MOTIVATION("DailyMotivationReadingPage");

    /**
     * Kotlin EnumEntries view of values(), built once when the class loads and returned by
     * getEntries.
     */
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String pageName;

    PreviousPage(String pageName) {
        this.pageName = pageName;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getPageName() {
        return this.pageName;
    }
}
