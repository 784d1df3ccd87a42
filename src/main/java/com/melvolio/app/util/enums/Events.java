/*
 * Defines a fixed set of event constants. Each constant carries two strings, an eventAdjustId and
 * an eventName, which the constructor sets once and two getters return. Callers pick a constant by
 * identifier and read whichever string they need. The enum holds no mutable state and does no
 * lookups. Many constants have an empty eventAdjustId, and for several of them the eventName is
 * not the same as name(). A Kotlin EnumEntries list, built once when the class initializes, gives
 * every constant in declaration order to code that iterates over them.
 */
package com.melvolio.app.util.enums;

import kotlin.enums.EnumEntriesKt;

/**
 * Each constant passes its eventAdjustId first and its eventName second. Both parameters are
 * String, so swapping them still compiles, and the order must be kept by hand when adding entries.
 * ordinal() and the order of getEntries() follow declaration order, so inserting a constant in the
 * middle shifts the ordinal of every constant after it.
 */
public enum Events {

    /**
     * For these entries the eventName repeats the constant name character for character, so
     * getEventName() equals name(). That equality does not hold everywhere in the list, so code
     * that needs the stored string should call getEventName() rather than name().
     */
    MotivationWithImagesDismiss090622("tzz09w", "MotivationWithImagesDismiss090622"),
    MotivationWithEmojisDismiss090622("hcuv2w", "MotivationWithEmojisDismiss090622"),
    MotivationWithEmojisContinue090622("hamuds", "MotivationWithEmojisContinue090622"),
    MotivationWithImagesContinue090622("ec839i", "MotivationWithImagesContinue090622"),
    /**
     * Other code refers to constants by their identifiers. Renaming a constant breaks every place
     * that uses it, while changing only its eventName string changes what getEventName() reports
     * without touching those places.
     */
    GuestUser("t08tvk", "GuestUser"),
    Register("6ucfal", "Register"),
    /**
     * A worked case where eventName differs from name(): BannerClose.name() returns "BannerClose"
     * while getEventName() returns "Banner Close", with a space. Treating the two as
     * interchangeable would produce a different string.
     */
    BannerClose("yjieu5", "Banner Close"),
    CoffeeCupClickAndroid("kusosq","CoffeeCupClickAndroid"),
    DrinkForMeClickAndroid("npv9pp","DrinkForMeClickAndroid"),
    TarotCardsClickAndroid("sdgy0n","TarotCardsClickAndroid"),
    ClairvoyanceClickAndroid("ccf4vq","ClairvoyanceClickAndroid"),
    TheGenieClickAndroid("fwldni","TheGenieClickAndroid"),
    HoroscopeClickAndroid("oz2j6o","HoroscopeClickAndroid"),
    DailyHoroscopeClick("soknj1","DailyHoroscopeClick"),
    CompatibilityClick("wbiej0","CompatibilityClick"),
    WelcomePageBePremium240522("cozqje", "WelcomePageBePremium240522"),
    SubsPageBePremium240522("7l4oqb", "SubsPageBePremium240522"),
    WatchNewsEarnGoldPage240522("lod7xm", "WatchNewsEarnGoldPage240522"),
    AdLoadingPage240522("rdl6pj", "AdLoadingPage240522"),
    RemainingTimeBePremium240522("sacduu", "RemainingTimeBePremium240522"),
    InboxFavBePremium240522("askhak", "InboxFavBePremium240522"),
    ProfilePageBePremium240522("eu9hot", "ProfilePageBePremium240522"),
    HomepageGoldIcon240522("9a8efe", "HomepageGoldIcon240522"),
    DailyLoveCompatibility240522("j7pirs", "DailyLoveCompatibility240522"),
    ReadingPageFavorite080622("bdktkz", "ReadingPageFavorite080622"),
    MotivationHomepageClick080622("we9as7", "MotivationHomepageClick080622"),
    BiorhythmClick("9kwnq9","BiorhythmClick"),

    /**
     * Like the entries above, every constant from here through WheelPremiumOfferSuccess has a
     * six-character eventAdjustId, which getEventAdjustId() returns unchanged.
     */
    CoffeeCupReading("uz0lsl","CoffeeCupReading"),
    TarotReading("czjixt","TarotReading"),
    ClairvoyanceReading("yf8k1u","ClairvoyanceReading"),
    TheGenieReading("5ofyq3","TheGenieReading"),
    HoroscopeReadingAndroid("jrntu3","HoroscopeReadingAndroid"),
    BiorhythmReading("ribtuh","BiorhythmReading"),
    CompatibilityReading("7vwjyh","CompatibilityReading"),
    CoffeeCupSentAndroid("ikmnyq","CoffeeCupSentAndroid"),
    TarotCardsSentAndroid("pdb1dp","TarotCardsSentAndroid"),
    ClairvoyanceSentAndroid("hr07tb","ClairvoyanceSentAndroid"),
    DrinkForMeSentAndroid("b4excu","DrinkForMeSentAndroid"),
    UniqueFortuneComplete("9uctda", "UniqueFortuneComplete"),
    ExpressAdsRewarded("w2tdua","ExpressAdsRewarded"),
    FortuneComplete("m97001", "FortuneComplete"),
    RewardedAds("6n5vgv", "RewardedAds"),
    CoffeeCupRewardedAndroid("f3ocug", "CoffeeCupRewardedAndroid"),
    TarotCardsRewardedAndroid("u5rjmw", "TarotCardsRewardedAndroid"),
    ClairvoyanceRewardedAndroid("d2xn1p", "ClairvoyanceRewardedAndroid"),
    TheGenieRewardedAndroid("llkf7n", "TheGenieRewardedAndroid"),
    HoroscopeRewardedAndroid("pix35i", "HoroscopeRewardedAndroid"),
    BiorhythmRewarded("lrhy62", "BiorhythmRewarded"),
    GiftGoldPopupRewarded("m6tiib","GiftGoldPopupRewarded"),
    PremiumComplete("7gtz8d", "PremiumComplete"),
    /**
     * The constructor arguments are plain string literals, so the compiler checks neither their
     * format nor whether they repeat. A typo in an id or name shows up only where the string is
     * consumed.
     */
    QnAFirstQuestionAndroid("91cc8b", "QnAFirstQuestionAndroid"),
    QnAFirstQClick("i1bmoa", "QnAFirstQClick"),
    QnASecondQClick("429k31", "QnASecondQClick"),
    QnAThirdQClick("rknaqo", "QnAThirdQClick"),
    NatalChartClick("njv9iy", "NatalChartClick"),
    StorePremiumStart("q3r9s9","StorePremiumStart"),
    ReadingPremiumStart("fwh5f0", "ReadingPremiumStart"),
    AdLoadingPremiumStart("f8mvu7", "AdLoadingPremiumStart"),
    MotivationPreviousPremium200722("1dtni5", "MotivationPreviousPremium200722"),
    ExpressScreenWatchAd200722("u5x2i1", "ExpressScreenWatchAd200722"),
    /**
     * Guest variants are separate constants, not a flag on the other entries. So a guest action
     * and a similar logged-in action, such as GuestHomepageCoffeeClick and CoffeeCupClickAndroid,
     * are distinct constants, each with its own id and name.
     */
    GuestWelcomeScreenVisited("907y3j", "GuestWelcomeScreenVisited"),
    GuestWelcomeScreenContinueClick("zbntbh", "GuestWelcomeScreenContinueClick"),
    GuestHomepageMotivationClick("69bq1n", "GuestHomepageMotivationClick"),
    GuestHomepageBiorhythmClick("44xocx", "GuestHomepageBiorhythmClick"),
    GuestHomepageCoffeeClick("3482lg", "GuestHomepageCoffeeClick"),
    GuestHomepageDrinkForMeClick("geh7lg", "GuestHomepageDrinkForMeClick"),
    GuestHomepageTarotClick("cbbttc", "GuestHomepageTarotClick"),
    GuestHomepageGenieClick("f7l5od", "GuestHomepageGenieClick"),
    GuestHomepageHoroscopeClick("7vvne3", "GuestHomepageHoroscopeClick"),
    GuestHomepageGoldIconClick("wze35n", "GuestHomepageGoldIconClick"),
    GuestHomepageProfileIconClick("hw7ywb", "GuestHomepageProfileIconClick"),
    GuestHomepageTabBarHomeClick("qzxxn6", "GuestHomepageTabBarHomeClick"),
    GuestHomepageTabBarInboxClick("ezp7ge", "GuestHomepageTabBarInboxClick"),
    GuestHomepageTabBarHoroscopeClick("rtwg0h", "GuestHomepageTabBarHoroscopeClick"),
    GuestHoroscopePageHoroscopeClick("k0b1fs", "GuestHoroscopePageHoroscopeClick"),
    GuestHoroscopePageCompatibilityClick("cxw0c1", "GuestHoroscopePageCompatibilityClick"),
    GuestHoroscopePageBiorhythmClick("1t70bb", "GuestHoroscopePageBiorhythmClick"),
    GuestHoroscopePageBirthChartClick("x33nw8", "GuestHoroscopePageBirthChartClick"),
    GuestInboxPageAllGetReadingButtonClick("iovwd3", "GuestInboxPageAllGetReadingButtonClick"),
    GuestInboxPageNotificationsAllowButtonClick("9v4eis", "GuestInboxPageNotificationsAllowButtonClick"),
    GuestCoffeePhotoSent("2hr8e0", "GuestCoffeePhotoSent"),
    GuestCoffeePhotoRejected("jpneme", "GuestCoffeePhotoRejected"),
    GuestTarotCardsSelected("mht1oi", "GuestTarotCardsSelected"),
    GuestGenieRubLamb("56fkmy", "GuestGenieRubLamb"),
    /**
     * Each sign-up path has its own Click, Error and Complete constant, and each of these has a
     * non-empty id.
     */
    FacebookRegisterClick("tf8p71", "FacebookRegisterClick"),
    GoogleRegisterClick("dkkhrc", "GoogleRegisterClick"),
    EmailRegisterClick("vlknaa", "EmailRegisterClick"),
    FacebookRegisterError("dyw3t4", "FacebookRegisterError"),
    GoogleRegisterError("kuop6u", "GoogleRegisterError"),
    EmailRegisterError("ys7827", "EmailRegisterError"),
    RegisterAydinlatmaMetniCancel("2kb9yz", "RegisterAydinlatmaMetniCancel"),
    RegisterAydinlatmaMetniContinue("wuy2pw", "RegisterAydinlatmaMetniContinue"),
    EmailRegisterOpenMailButtonClick("hpi0dz", "EmailRegisterOpenMailButtonClick"),
    FacebookRegisterComplete("fx00jr", "FacebookRegisterComplete"),
    GoogleRegisterComplete("p4rqqk", "GoogleRegisterComplete"),
    EmailRegisterComplete("mj8072", "EmailRegisterComplete"),
    WelcomePopupCloseClick("55rz94", "WelcomePopupCloseClick"),
    WelcomePopupContinueClick("grb9vr", "WelcomePopupContinueClick"),
    SubsPageReSeeAfterDays("6lkygd", "SubsPageReSeeAfterDays"),
    SubsPageReSeeAfterDaysBePremium("ptf41f", "SubsPageReSeeAfterDaysBePremium"),
    SubsPageReSeeAfterDaysCrossClose("d8wa9y", "SubsPageReSeeAfterDaysCrossClose"),
    SubsPageReSeeAfterDaysAndroidBack("eiopp8", "SubsPageReSeeAfterDaysAndroidBack"),
    SocialBottomBarIconClick("709urn", "SocialBottomBarIconClick"),
    /**
     * Another name mismatch: HomepageShowMoreButtonClick stores the eventName
     * "HomepageShowMoreButton", without the trailing Click, so the stored name is shorter than
     * name().
     */
    HomepageShowMoreButtonClick("ug8s4k", "HomepageShowMoreButton"),
    ChangeAccountProfileButtonClick("wec8kn", "ChangeAccountProfileButtonClick"),
    ChangeAccountLoginShowUp("d1t1ri", "ChangeAccountLoginShowUp"),
    ChangeAccountLoginButtonClick("7ao0uw", "ChangeAccountLoginButtonClick"),
    ChangeAccountFreeUserShowUp("2vjdiy", "ChangeAccountFreeUserShowUp"),
    ChangeAccountFreeUserButtonClick("8zf384", "ChangeAccountFreeUserButtonClick"),
    ChangeAccountToPremiumShowUp("9i4uyu", "ChangeAccountToPremiumShowUp"),
    ChangeAccountToPremiumButtonClick("fbollf", "ChangeAccountToPremiumButtonClick"),
    /**
     * Here the eventName starts with a lower-case letter
     * ("remainingTimePopupBePremiumButtonClick") while the constant starts upper-case. A
     * case-sensitive comparison of name() with getEventName() therefore fails for this entry.
     */
    RemainingTimePopupBePremiumButtonClick("gmkdzg", "remainingTimePopupBePremiumButtonClick"),
    GuestNewWelcomeScreenContinueClick("4bgif8", "GuestNewWelcomeScreenContinueClick"),
    LanguageChangeLoginPage("pxfi6c", "LanguageChangeLoginPage"),
    LanguageChangeOneTimePopup("eyjrqo", "LanguageChangeOneTimePopup"),
    /**
     * The next four entries follow the same pattern: the eventName starts lower-case and the
     * identifier starts upper-case.
     */
    WelcomeMelvolioPremiumPopupButtonClick("qeevk2", "welcomeMelvolioPremiumPopupButtonClick"),
    WelcomeMelvolioPremiumPopupSuccess("ycul0j", "welcomeMelvolioPremiumPopupSuccess"),
    WelcomeMelvolioPremiumPopupShow("c3gsyt", "welcomeMelvolioPremiumPopupShow"),
    WatchAdsEarnGoldPremiumSuccess("79j2cr", "watchAdsEarnGoldPremiumSuccess"),
    NotLoggedUserHomepageWheelClick("u5rp74", "NotLoggedUserHomepageWheelClick"),
    LoggedUserHomepageWheelClick("uupv55", "LoggedUserHomepageWheelClick"),
    SocialLaunchedButtonClickUnique("b01kwn","socialLaunchedButtonClickUnique"),
    FreeUserThirdSpinPremiumSuccess("ubbocq", "FreeUserThirdSpinPremiumSuccess"),
    WheelPremiumOfferSuccess("dc1c9i", "WheelPremiumOfferSuccess"),
    /**
     * This is the first constant with an empty eventAdjustId. From here on, many entries pass ""
     * for the id while keeping a non-empty eventName, so callers cannot assume every constant has
     * an id.
     */
    WheelFreeGoldWinClose("", "WheelFreeGoldWinClose"),
    WheelFreeGoldWinTakeGold("", "WheelFreeGoldWinTakeGold"),
    WheelFreeCampaignCodeCopy("", "WheelFreeCampaignCodeCopy"),
    WheelFreeCampaignClosing("", "WheelFreeCampaignClosing"),
    WheelNoReadingPageBackClick("", "WheelNoReadingPageBackClick"),
    WheelMainPageBackClick("", "WheelMainPageBackClick"),
    /**
     * These entries use the same constructor as the click and success entries. The enum has only
     * the two string fields and no category, so any grouping of constants has to be done by
     * callers.
     */
    Premium("", "Premium"),
    Freemium("", "Freemium"),
    FemaleUnder30("", "FemaleUnder30"),
    Female30Plus("", "Female30Plus"),
    MaleUnder30("", "MaleUnder30"),
    Male30Plus("", "Male30Plus"),
    FreemiumStudent("", "FreemiumStudent"),
    FreemiumHousewife("", "FreemiumHousewife"),
    subsTriggerQhomeIntersititialYes("", "subsTriggerQhomeIntersititialYes"),
    /**
     * In this run, the Complete entries carry non-empty ids and the Yes and No entries do not.
     * Whether a constant has an id is decided per constant, not per group.
     */
    subsTriggerQReadingshomeIntersititialComplete("zajfr1", "subsTriggerQReadingshomeIntersititialComplete"),
    subsTriggerQhomeIntersititialNo("", "subsTriggerQhomeIntersititialNo"),
    subsTriggerQReadingsYes("", "subsTriggerQReadingsYes"),
    subsTriggerQReadingsSubsComplete("m6idrg", "subsTriggerQReadingsSubsComplete"),
    subsTriggerQReadingsNo("", "subsTriggerQReadingsNo"),
    subsTriggerQGenieYes("", "subsTriggerQGenieYes"),
    subsTriggerQGenieSubsComplete("stmpdn", "subsTriggerQGenieSubsComplete"),
    subsTriggerQGenieNo("", "subsTriggerQGenieNo"),
    CustomIntersititialWatched("fp9513", "CustomIntersititialWatched"),
    CustomRewardedWatched("cc8inh", "CustomRewardedWatched"),
    OnboardAstrologyPremiumSuccess("ngvj4k", "OnboardAstrologyPremiumSuccess"),
    OnboardCompatibilityPremiumSuccess("v7o99h", "OnboardCompatibilityPremiumSuccess"),
    OnboardGeniePremiumSuccess("trqp5q", "OnboardGeniePremiumSuccess"),
    OnboardCoffeePremiumSuccess("7xdjzd", "OnboardCoffeePremiumSuccess"),
    OnboardTarotPremiumSuccess("2fd10r", "OnboardTarotPremiumSuccess"),
    OnboardClairvoyancePremiumSuccess("ybywqb", "OnboardClairvoyancePremiumSuccess"),
    /**
     * None of the Social impression entries here has an eventAdjustId. Their eventName values all
     * start lower-case while the identifiers start upper-case.
     */
    SocialJoinImpression("", "socialJoinImpression"),
    SocialRegisterImpression("", "socialRegisterImpression"),
    SocialPeopleImpression("", "socialPeopleImpression"),
    SocialFilterImpression("", "socialFilterImpression"),
    SocialLocationPermissionImpression("", "socialLocationPermissionImpression"),
    SocialPeopleAfterShareLocationImpression("", "socialPeopleAfterShareLocationImpression"),
    SocialFriendsImpression("", "socialFriendsImpression"),
    SocialGetPhoneImpression("", "socialGetPhoneImpression"),
    SocialGetPhoneCodeImpression("", "socialGetPhoneCodeImpression"),
    SocialFriendsAfterShareContactsImpression("", "socialFriendsAfterShareContactsImpression"),
    SocialMessagesImpression("", "socialMessagesImpression"),
    SocialMessageRequestsImpression("", "socialMessageRequestsImpression"),
    SocialChatImpression("", "socialChatImpression"),
    SocialChatBlockReportImpression("", "socialChatBlockReportImpression"),
    SocialChatReportImpression("", "socialChatReportImpression"),
    SocialMyProfileImpression("", "socialMyProfileImpression"),
    SocialSettingsImpression("", "socialSettingsImpression"),
    SocialBlockedAccountsImpression("", "socialBlockedAccountsImpression"),
    SocialOthersProfileImpression("", "socialOthersProfileImpression"),
    SocialProfileBlockReportImpression("", "socialProfileBlockReportImpression"),
    SocialProfileReportImpression("", "socialProfileReportImpression"),
    /**
     * The MoonCalendar and FateCard entries all have non-empty ids again.
     */
    MoonCalendarHomeClick("xl7bfw", "MoonCalendarHomeClick"),
    MoonCalendarPremiumSuccess("opg78t", "MoonCalendarPremiumSuccess"),
    MoonCalendarPreviousDays("p02dx9", "MoonCalendarPreviousDays"),
    MoonCalendarPageAstrology("98n3ke", "MoonCalendarPageAstrology"),
    MoonCalendarPageNatalChart("4cwjhy", "MoonCalendarPageNatalChart"),
    MoonCalendarPageBiorhythm("t0u8h9", "MoonCalendarPageBiorhythm"),
    MoonCalendarPageShareSuccess("6fxb21", "MoonCalendarPageShareSuccess"),
    FateCardTarotPageClick("mjwqqt", "FateCardTarotPageClick"),
    FateCardReOpen("uoun5g", "FateCardReOpen"),
    FateCardDragDrop("yy40lm", "FateCardDragDrop"),
    FateCardPremiumSuccess("4yaq6y", "FateCardPremiumSuccess"),
    FateCardPremiumButtonClick("ap5sfw", "FateCardPremiumButtonClick"),
    MoonCalendarCount("ta3eu6", "MoonCalendarCount"),
    /**
     * MatchImpression and the SocialMatchKismet entries have empty ids, while
     * SocialRegisterComplete, right after them, has one.
     */
    MatchImpression("", "MatchImpression"),
    SocialMatchKismetClick("", "SocialMatchKismetClick"),
    SocialMatchKismetChooseRandom("", "SocialMatchKismetChooseRandom"),
    SocialMatchKismetChooseDone("", "SocialMatchKismetChooseDone"),
    SocialMatchKismetPurchaseClick("", "SocialMatchKismetPurchaseClick"),
    SocialMatchKismetPurchaseSuccess("", "SocialMatchKismetPurchaseSuccess"),
    SocialMatchKismetDownload("", "SocialMatchKismetDownload"),
    SocialMatchKismetShare("", "SocialMatchKismetShare"),
    SocialMatchKismetGenerateNew("", "SocialMatchKismetGenerateNew"),
    SocialMatchKismetSeePrevious("", "SocialMatchKismetSeePrevious"),
    SocialRegisterComplete("e3ad6o", "SocialRegisterComplete"),
    CountdownPreOfferDrawerImpression("", "CountdownPreOfferDrawerImpression"),
    ShareWinGoldPremium("xqp63o", "ShareWinGoldPremium"),
    ShareWinGoldFreemium("2vasg6", "ShareWinGoldFreemium"),
    WatchWinGoldPremium("tjyqhm", "WatchWinGoldPremium"),
    WatchWinGoldFreemium("96vs7b", "WatchWinGoldFreemium"),
    FollowWinGoldPremium("i370af", "FollowWinGoldPremium"),
    FollowWinGoldFreemium("ic5rww", "FollowWinGoldFreemium"),
    OneDrawTarot("8wq76p", "OneDrawTarot"),
    /**
     * Identifiers such as ADMusicPage2 and, further down, palmistry_5seconds follow no single case
     * or separator convention. Java accepts any valid identifier for an enum constant, so a new
     * entry's eventName must be written out literally rather than derived from its identifier.
     */
    ADMusicPage("", "ADMusicPage"),
    ADMusicPage2("", "ADMusicPage2"),
    ADMusicPageADbuttonclick("", "ADMusicPageADbuttonclick"),
    ADMusicPageMusicbuttonclick("", "ADMusicPageMusicbuttonclick"),
    ADMusicPageMusicbuttonclick2("", "ADMusicPageMusicbuttonclick2"),
    ADMusicPageSuccess("", "ADMusicPageSuccess"),
    ADMusicPageSuccess2("", "ADMusicPageSuccess2"),
    ADMusicPageError("", "ADMusicPageError"),
    ADMusicPageError2("", "ADMusicPageError2"),
    /**
     * In the Astrology V2 block, each plain entry has a Premium counterpart under a different name
     * and id. Choosing between the two is left to the caller.
     */
    AstrologyV2HomepageClick("jumb6g", "AstrologyV2HomepageClick"),
    AstrologyV2TransitClick("99dz9x", "AstrologyV2TransitClick"),
    AstrologyV2MoonCalendarClick("mn6gng", "AstrologyV2MoonCalendarClick"),
    AstrologyV2CompatibilityClick("oiidhi", "AstrologyV2CompatibilityClick"),
    AstrologyV2BiorhythmClick("84iq7q", "AstrologyV2BiorhythmClick"),
    AstrologyV2SectionMonthlyClick("rb3l90", "AstrologyV2SectionMonthlyClick"),
    AstrologyV2SectionDailyClick("rtn2ff", "AstrologyV2SectionDailyClick"),
    AstrologyV2SectionNatalClick("5n5l4t", "AstrologyV2SectionNatalClick"),
    AstrologyV2MonthlyPremiumButtonClick("cr0x0t", "AstrologyV2MonthlyPremiumButtonClick"),
    AstrologyV2NatalChartZoom("i02etk", "AstrologyV2NatalChartZoom"),
    AstrologyV2PlanetsPremium("8w9cj6", "AstrologyV2PlanetsPremium"),
    AstrologyV2TransitSuccess("doq0u5", "AstrologyV2TransitSuccess"),
    AstrologyV2PremiumHomepageClick("fa9s4k", "AstrologyV2PremiumHomepageClick"),
    AstrologyV2PremiumTransitClick("5amhro", "AstrologyV2PremiumTransitClick"),
    AstrologyV2TransitPremiumButtonClick("doq0u5", "AstrologyV2TransitPremiumButtonClick"),
    AstrologyV2PremiumMoonCalendarClick("mj3znf", "AstrologyV2PremiumMoonCalendarClick"),
    AstrologyV2PremiumCompatibilityClick("9eqiwr", "AstrologyV2PremiumCompatibilityClick"),
    AstrologyV2PremiumBiorhythmClick("fhshyv", "AstrologyV2PremiumBiorhythmClick"),
    AstrologyV2PremiumSectionMonthlyClick("ltukdm", "AstrologyV2PremiumSectionMonthlyClick"),
    AstrologyV2PremiumSectionDailyClick("7qbhib", "AstrologyV2PremiumSectionDailyClick"),
    AstrologyV2PremiumSectionNatalClick("vuht4n", "AstrologyV2PremiumSectionNatalClick"),
    AstrologyV2PremiumNatalChartZoom("6y17o4", "AstrologyV2PremiumNatalChartZoom"),
    AstrologyV2PremiumNatalChartShareSuccess("elsbcl", "AstrologyV2PremiumNatalChartShareSuccess"),
    AstrologyV2PremiumTransitSuccess("e96h1g", "AstrologyV2PremiumTransitSuccess"),
    GenieDreamSelect("", "GenieDreamSelect"),
    GenieDreamSuccess("", "GenieDreamSuccess"),
    GenieDreamReadingPage("", "GenieDreamReadingPage"),
    OneDrawTarotCoffeeClick("", "OneDrawTarotCoffeeClick"),
    OneDrawTarotNiyetimeIcClick("", "OneDrawTarotNiyetimeIcClick"),
    OneDrawTarotClairvoyanceClick("", "OneDrawTarotClairvoyanceClick"),
    /**
     * AstrologyV2TransitPremiumButtonV2Click has no id, although every Astrology V2 entry above it
     * has one.
     */
    AstrologyV2TransitPremiumButtonV2Click("", "AstrologyV2TransitPremiumButtonV2Click"),
    CompSubsPagePreComplete("jjjh0j", "CompSubsPagePreComplete"),
    NatalHomeClick("4ymcra", "NatalHomeClick"),
    ManifestImpression("", "ManifestImpression"),
    ManifestFalStatusClick("", "ManifestFalStatusClick"),
    ManifestPushClick("", "ManifestPushClick"),
    SocialFreemiumLikeLimitDrawer("", "SocialFreemiumLikeLimitDrawer"),
    SocialFreemiumMessageLimitDrawer("", "SocialFreemiumMessageLimitDrawer"),
    SocialPremiumLikeLimitDrawer("", "SocialPremiumLikeLimitDrawer"),
    SocialPremiumMessageLimitDrawer("", "SocialPremiumMessageLimitDrawer"),
    SocialWhoLikedMeImp("", "SocialWhoLikedMeImp"),
    SocialVisitorsImp("", "SocialVisitorsImp"),
    SocialWhoLikedMeEmptyButtonClick("", "SocialWhoLikedMeEmptyButtonClick"),
    SocialWhoLikedMePremiumButtonClick("", "SocialWhoLikedMePremiumButtonClick"),
    /**
     * The palmistry entries switch the eventName to lower-case words joined by underscores.
     * PalmistryHomeClick.getEventName() returns "palmistry_home_click", not "PalmistryHomeClick".
     * PalmistryReading, right after them, goes back to its constant name.
     */
    PalmistryHomeClick("", "palmistry_home_click"),
    PalmistryAdPage("", "palmistry_ad_page"),
    PalmistryCam("", "palmistry_cam"),
    PalmistryReading("", "PalmistryReading"),
    ElHomePageClick("", "ElHomePageClick"),
    YuzHomePageClick("", "YuzHomePageClick"),
    ShamanHomePageClick("", "ShamanHomePageClick"),
    KursunHomePageClick("", "KursunHomePageClick"),
    EvetKusunDokturme("", "EvetKusunDokturme"),
    EvetElFali("", "EvetElFali"),
    EvetYuzFali("", "EvetYuzFali"),
    EvetShaman("", "EvetShaman"),
    HayirKursunDokturme("", "HayirKursunDokturme"),
    HayirElFali("", "HayirElFali"),
    HayirYuzFali("", "HayirYuzFali"),
    HayirShaman("", "HayirShaman"),
    PremiumNoGoldBuyMore("", "PremiumNoGoldBuyMore"),
    Dream_pic_Banner_getbutton("", "Dream_pic_Banner_getbutton"),
    Dream_pic_buybutton("", "Dream_pic_buybutton"),
    Dream_pic_buyXbutton("", "Dream_pic_buyXbutton"),
    Dream_pic_downloadbutton("", "Dream_pic_downloadbutton"),
    Dream_pic_sharebutton("", "Dream_pic_sharebutton"),
    palmistry_5seconds("", "palmistry_5seconds"),
    palmistry_10seconds("", "palmistry_10seconds"),
    ChatbotBePremium("", "ChatbotBePremium"),
    ChatbotPremiumSuccess("", "ChatbotPremiumSuccess"),
    ChatbotBuyGoldButton("", "ChatbotBuyGoldButton"),
    ChatbotStartChatBuyGoldSuccess("", "ChatbotStartChatBuyGoldSuccess"),
    ChatbotHomeClick("", "ChatbotHomeClick"),
    ChatbotStartChatButton("", "ChatbotStartChatButton"),
    ChatbotStartChatAddGold("", "ChatbotStartChatAddGold"),
    ChatbotPolicyAcceptButton("", "ChatbotPolicyAcceptButton"),
    ChatbotTimeEndingButton("", "ChatbotTimeEndingButton"),
    ChatbotTimeEndingBuyGoldSuccess("", "ChatbotTimeEndingBuyGoldSuccess"),
    /**
     * The chatbotChatBuyGold entries start lower-case in both the identifier and the eventName, so
     * here name() and getEventName() match exactly again.
     */
    chatbotChatBuyGoldAButton("", "chatbotChatBuyGoldAButton"),
    chatbotChatBuyGoldABuySuccess("", "chatbotChatBuyGoldABuySuccess"),
    chatbotChatBuyGoldASubButtonClick("", "chatbotChatBuyGoldASubButtonClick"),
    chatbotChatBuyGoldBButton("", "chatbotChatBuyGoldBButton"),
    chatbotChatBuyGoldBBuySuccess("", "chatbotChatBuyGoldBBuySuccess"),
    ChatbotGoldBuyGoldSuccess("", "ChatbotGoldBuyGoldSuccess"),
    ChatbotGoldBuyTimeSuccess("", "ChatbotGoldBuyTimeSuccess"),
    /**
     * These names end in Reading like CoffeeCupReading, but unlike the reading entries near the
     * top of the list they have no id.
     */
    DreamInterpretationReading("", "DreamInterpretationReading"),
    DailyAstrologyReading("", "DailyAstrologyReading"),
    DailyLoveCompatibilityReading("", "DailyLoveCompatibilityReading"),
    MoonCalendarReading("", "MoonCalendarReading"),
    DailyMotivationReading("", "DailyMotivationReading"),
    DrinkForMeReading("", "DrinkForMeReading"),
    GoldDrawerBuyGoldSuccess("", "GoldDrawerBuyGoldSuccess"),
    GoldDrawerButtonClick("", "GoldDrawerButtonClick"),
    CosmicMatchHomepageClick("", "CosmicMatchHomepageClick"),
    ChatbotBannerCoffeeClick("", "ChatbotBannerCoffeeClick"),
    ChatbotBannerCompatibilityClick("", "ChatbotBannerCompatibilityClick"),
    ChatbotBannerNatalClick("", "ChatbotBannerNatalClick"),
    ChatbotBannerMotivationClick("", "ChatbotBannerMotivationClick"),
    ChatbotBannerBiyoritimClick("", "ChatbotBannerBiyoritimClick"),
    ChatbotBannerPalmClick("", "ChatbotBannerPalmClick"),
    ChatbotBannerTarotClick("", "ChatbotBannerTarotClick"),
    ChatbotBannerClairvoyanceClick("", "ChatbotBannerClairvoyanceClick"),
    ChatbotBannerAstrologyClick("", "ChatbotBannerAstrologyClick"),
    MainSubsDrawerImpression("", "MainSubsDrawerImpression"),
    homeSocialClick("", "homeSocialClick"),
    CountdownPreOfferDrawerButton("", "CountdownPreOfferDrawerButton"),
    CountdownPreOfferDrawerSuccess("", "CountdownPreOfferDrawerSuccess"),
    Countdown2PreOfferDrawerImpression("", "Countdown2PreOfferDrawerImpression"),
    Countdown2PreOfferDrawerSuccess("", "Countdown2PreOfferDrawerSuccess"),
    Countdown2PreOfferDrawerButton("", "Countdown2PreOfferDrawerButton"),
    Countdown3PreOfferDrawerImpression("", "Countdown3PreOfferDrawerImpression"),
    Countdown3PreOfferDrawerSuccess("", "Countdown3PreOfferDrawerSuccess"),
    Countdown3PreOfferDrawerButton("", "Countdown3PreOfferDrawerButton"),
    /**
     * KursunHomeClick, GuestKursunHomeClick and HomeKursunClick are three separate constants with
     * separate eventName values. Nothing in the enum links them.
     */
    KursunHomeClick("", "KursunHomeClick"),
    GuestKursunHomeClick("", "GuestKursunHomeClick"),
    KursunOpeningPageImpression("", "KursunOpeningPageImpression"),
    KursunShakePhoneSuccess("", "KursunShakePhoneSuccess"),
    KursunReadingPageImpression("", "KursunReadingPageImpression"),
    KursunVideoPageImpression("", "KursunVideoPageImpression"),
    HomeKursunClick("", "HomeKursunClick"),
    ReadingPicBeforeBannerClick("", "ReadingPicBeforeBannerClick"),
    /**
     * The comma before the semicolon is legal Java enum syntax, so a constant can be appended on a
     * new line after this one without editing this line.
     */
    ClairvoyancePicBeforeBannerClick("", "ClairvoyancePicBeforeBannerClick"),;

    /**
     * Enum constructors are implicitly private, so these two strings can only come from the
     * constant list above. They are stored exactly as given, with no trimming or validation, so an
     * empty id passes through unchanged.
     */
    Events(String eventAdjustId, String eventName) {
        this.eventAdjustId = eventAdjustId;
        this.eventName = eventName;
    }

    /**
     * This field is final and set once per constant during class initialization, so a constant's
     * id never changes at run time. It may be the empty string.
     */
    private final String eventAdjustId;
    /**
     * For most constants this equals name(), but not for all (BannerClose and the palmistry
     * entries differ). It is the value to use wherever the event's string is needed.
     */
    private final String eventName;

    /**
     * Returns the field directly. For constants declared with "" it returns that empty string, not
     * null.
     */
    public final String getEventAdjustId() {
        return this.eventAdjustId;
    }

    /**
     * Returns the stored eventName, which may differ from name() in spacing, case, separators or a
     * dropped suffix.
     */
    public final String getEventName() {
        return this.eventName;
    }

    /**
     * Java initializes enum constants before the enum's other static fields, so this field is
     * built once, after every constant exists. values() returns a new array on each call, so the
     * wrapped array is not shared with other callers of values(). The field uses the raw
     * EnumEntries type, so elements read through it are typed Object unless cast to Events. This
     * line calls EnumEntriesKt, so loading the class needs the Kotlin standard library.
     */
    private static final kotlin.enums.EnumEntries entries = EnumEntriesKt.enumEntries(values());

    /**
     * Returns the same list on every call, unlike values(), which builds a new array each time.
     * Its order matches declaration order, so index i holds the constant whose ordinal() is i.
     */
    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }
}
