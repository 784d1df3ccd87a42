/*
 * Lists the states an ad passes through, from not loaded through loading, ready, showing and
 * watched, plus failed and dismissed.
 */
package com.melvolio.app.util.enums;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum AdStatusType {
  NOT_LOAD,
  LOADING,
  READY,
  SHOWING,
  WATCHED,
  FAILED,
  DISMISS;

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }
}
