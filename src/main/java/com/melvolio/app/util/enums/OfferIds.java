/*
 * Names offer identifiers for paywalls and promotions. The constants carry no extra data, so each
 * offer is identified only by its constant name or ordinal.
 */
package com.melvolio.app.util.enums;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum OfferIds {
  MainSubsDrawer,
  WatchAdEarnGold,
  Welcome,
  WheelLimit01,
  QnAOffer,
  AstrologyV2Transit,
  AstrologyV2Monthly,
  AstrologyV2SubsPage,
  FateCard,
  AstrologyV2TransitVersB,
  CompatibilityMainPaywall,
  MelvolioLivePremium,
  DreamLimit,
  WelcomePaywallDiscount,
  GenieLivePremium,
  NewDesignPacks,
  OneCardTarot,
  MelvolioLiveGoldPackageDrawer,
  Dream_Pic_Buy,
  ExtraReadingFortunes,
  ExtraReadingDaily,
  Countdown2,
  DailyFortuneNoGold,
  LiveChatFree,
  MelvolioSocialPlusMain,
  ReadingPicBuy,
  ClairvoyancePicBuy,
  /**
   * Every SocialPlus placement comes as a pair: a plain entry and a MelvolioPremium entry for the
   * same placement, for example SocialPlusNoLikes and SocialPlusMelvolioPremiumNoLikes.
   */
  SocialPlusNoLikes,
  SocialPlusMelvolioPremiumNoLikes,
  SocialPlusWhoLikedMe,
  SocialPlusMelvolioPremiumWhoLikedMe,
  SocialPlusFilter,
  SocialPlusMelvolioPremiumFilter,
  SocialPlusNoMatch,
  SocialPlusMelvolioPremiumNoMatch,
  SocialPlusMessageLimit,
  SocialPlusMelvolioPremiumMessageLimit,
  SocialPlusLikeLimit,
  SocialPlusMelvolioPremiumLikeLimit,
  SocialPlusSettings,
  SocialPlusMelvolioPremiumSettings,
  SocialPlusExplore,
  SocialPlusMelvolioPremiumExplore,
  SocialPlusWelcome,
  SocialPlusMelvolioPremiumWelcome;

  /**
   * Renaming a constant changes its name() string. Inserting a constant shifts the ordinals of
   * every constant after it.
   */
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }
}
