/*
 * Maps two job options to ids from getValue, STUDENT to 27 and HOUSEWIFE to 53; these ids are
 * unrelated to the ordinals.
 */
package com.melvolio.app.util.enums;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum UserJob {
  STUDENT(27),
  HOUSEWIFE(53);

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final int value;

  UserJob(int value) {
    this.value = value;
  }

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }

  public int getValue() {
    return value;
  }
}
