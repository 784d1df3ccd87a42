/*
 * Names ad placements of rewarded, interstitial and banner formats, despite the type name; the
 * constants carry no data.
 */
package com.melvolio.app.util.enums;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum RewardedAdType {
  StandartRewarded,
  CoffeeRewarded,
  ClairvoyanceRewarded,
  TarotRewarded,
  ReduceTimerRewarded,
  ExpressRewarded,
  WatchAndWinRewarded,
  GenieRewarded,
  AstrologyRewarded,
  QARewarded,
  BiorhythmRewarded,
  LoveMatchRewarded,
  GiftGoldPopupRewarded,
  MotivationalRewarded,
  MotivationSecondReadIntersititial,
  WheelRewarded,
  WheelIntersititial,
  /**
   * Constant names mix casing, for example homeInterstitial beside SocialInboxInterstitial, so
   * string comparisons on name() must match them exactly as written.
   */
  homeInterstitial,
  inboxInterstitial,
  SocialInboxInterstitial,
  SocialBanner,
  MelvolioBanner,
  SocialKismetRewarded,
  OneCardTarotRewarded,
  TarotFateCardRewarded,
  DreamRewarded,
  MoonCalenderRewarded,
  PalmRewarded,
  LiveRewarded;

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }
}
