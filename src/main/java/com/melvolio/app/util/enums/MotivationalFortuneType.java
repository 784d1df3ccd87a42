/*
 * Distinguishes creating a motivational fortune from reading one; getValue returns 0 for Create
 * and 1 for Read, which match their ordinals.
 */
package com.melvolio.app.util.enums;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum MotivationalFortuneType {
  Create(0),
  Read(1);

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  private final int value;

  MotivationalFortuneType(int value) {
    this.value = value;
  }

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }

  public int getValue() {
    return value;
  }
}
