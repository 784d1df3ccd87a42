/*
 * Lists the week from Monday to Sunday, each day carrying a lowercase full-name string and a
 * short-name string. The short name is a key of the form monday_short_name, not an abbreviation,
 * so it must be resolved before display.
 */
package com.melvolio.app.util.enums;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum WeekDays {
  MONDAY("monday", "monday_short_name"),
  TUESDAY("tuesday", "tuesday_short_name"),
  WEDNESDAY("wednesday", "wednesday_short_name"),
  THURSDAY("thursday", "thursday_short_name"),
  FRIDAY("friday", "friday_short_name"),
  SATURDAY("saturday", "saturday_short_name"),
  SUNDAY("sunday", "sunday_short_name");

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  private final String fullName;
  private final String shortName;
  

  WeekDays(String fullName, String shortName) {
    this.fullName = fullName;
    this.shortName = shortName;
  }

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }

  public String getFullName() {
    return fullName;
  }

  public String getShortName() {
    return shortName;
  }
}
