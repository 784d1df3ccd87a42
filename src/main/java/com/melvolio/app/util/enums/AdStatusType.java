package com.melvolio.app.util.enums;

import p4.EnumEntryUtils;
import ym.EnumEntries;

/**
 * Ad lifecycle states with no payload; nothing here enforces the order of transitions between
 * them.
 */
public enum AdStatusType {
  NOT_LOAD,
  LOADING,
  READY,
  SHOWING,
  WATCHED,
  FAILED,
  DISMISS;

  private static final EnumEntries $ENTRIES = EnumEntryUtils.enumEntries(values());

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }
}
