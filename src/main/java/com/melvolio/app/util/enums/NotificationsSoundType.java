/*
 * Enumerates the notification sound choices, each with a numeric value and a key for looking up
 * its localized label.
 */
package com.melvolio.app.util.enums;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum NotificationsSoundType {
  NONE(0, "settingsNotificationSoundNo"),
  MYSTICAL(1, "settingsNotificationSoundWelcome"),
  DEFAULT(2, "settingsNotificationSoundDefault");

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  private final int value;
  /**
   * Holds a localization key rather than display text, for example settingsNotificationSoundNo for
   * NONE.
   */
  private final String localizeKey;

  NotificationsSoundType(int value, String localizeKey) {
    this.value = value;
    this.localizeKey = localizeKey;
  }

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }

  public int getValue() {
    return value;
  }

  public String getLocalizeKey() {
    return localizeKey;
  }
}
