package com.melvolio.app.util.enums;

import p4.EnumEntryUtils;
import ym.EnumEntries;

/**
 * getValue() gives the lowercase form, while name() gives the uppercase one.
 */
public enum UIMode {
  LIGHT("light"),
  DEFAULT("default");

  private static final EnumEntries $ENTRIES = EnumEntryUtils.enumEntries(values());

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
