/*
 * Ranks account tiers by getValue: GUEST -1, FREEMIUM 0, PREMIUM 1, ELITE 2. Each value is the
 * ordinal minus one, so comparing values orders the tiers.
 */
package com.melvolio.app.util.enums;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum UserTypes {
  GUEST(-1),
  FREEMIUM(0),
  PREMIUM(1),
  ELITE(2);

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  private final int value;

  UserTypes(int value) {
    this.value = value;
  }

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }

  public int getValue() {
    return value;
  }
}
