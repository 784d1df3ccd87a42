/*
 * Maps the two genders to the numeric ids 9 and 10, which do not follow the ordinals, so
 * conversions must go through getValue.
 */
package com.melvolio.app.util.enums;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum UserGender {
  MALE(9),
  FEMALE(10);

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final int value;

  UserGender(int value) {
    this.value = value;
  }

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }

  public int getValue() {
    return value;
  }
}
