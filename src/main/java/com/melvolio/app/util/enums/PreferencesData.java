/*
 * Maps preference flags to storage key strings returned by getValue. The keys are written in
 * snake_case, unlike the camelCase constant names.
 */
package com.melvolio.app.util.enums;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum PreferencesData {
  useMyGoldDontShowAgain("use_my_gold_dont_show_again"),
  premiumHomeInterstitialQuestion("premium_home_interstitial_question"),
  premiumGenieQuestion("premium_genie_question"),
  premiumFavoriteQuestion("premium_favorite_question"),
  dreamApprove("dream_approve");

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  /**
   * Compare against this key, not name(): for example, dreamApprove's key is dream_approve.
   */
  private final String value;

  PreferencesData(String value) {
    this.value = value;
  }

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }

  public String getValue() {
    return value;
  }
}
