/*
 * Lists landing screen keys, where each numbered key is paired with a _LIGHT counterpart;
 * getEntries returns them in declaration order.
 */
package com.melvolio.app.util.enums;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum LandingKeys {
  LND_09,
  LND_09_LIGHT,
  LND_10,
  LND_10_LIGHT,
  LND_11,
  LND_11_LIGHT,
  LND_12,
  LND_12_LIGHT;

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }
}
