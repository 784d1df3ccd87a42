/*
 * Encodes a yes/no preference answer as an int: 1 for YES, 0 for NO and -1 for UNANSWERED, so a
 * missing answer stays distinct from NO.
 */
package com.melvolio.app.util.enums;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum UserPrefAnswer {
  UNANSWERED(-1),
  YES(1),
  NO(0);

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  private final int value;

  UserPrefAnswer(int value) {
    this.value = value;
  }

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }

  public int getValue() {
    return value;
  }
}
