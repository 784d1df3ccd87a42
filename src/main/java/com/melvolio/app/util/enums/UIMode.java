/*
 * Names two UI modes, light and default, each paired with the lowercase string that getValue
 * returns to identify it as text.
 */
package com.melvolio.app.util.enums;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum UIMode {
  LIGHT("light"),
  DEFAULT("default");

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  private final String value;

  UIMode(String value) {
    this.value = value;
  }

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }

  public String getValue() {
    return value;
  }
}
