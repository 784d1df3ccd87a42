/*
 * Describes each supported language by three values: a locale tag from getValue, a numeric id from
 * getCodeId, and a display title written in that language's own script.
 */
package com.melvolio.app.util.enums;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum Language {
  TR("tr", 1, "Türkçe"),
  EN("en", 2, "English"),
  ES("es", 4, "Español"),
  AR("ar", 3, "العربية"),
  IN("id", 5, "Indonesia"),
  /**
   * A second Indonesian entry that uses the tag in instead of id; both entries share code id 5.
   */
  IN2("in", 5, "Indonesia"),
  HI("hi", 7, "हिंदी"),
  PT("pt", 8, "Português"),
  /**
   * Brazilian Portuguese shares code id 8 with PT and differs only in its tag.
   */
  PT_BR("pt_br", 8, "Português");

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  private final String value;
  private final int codeId;
  private final String title;

  Language(String value, int codeId, String title) {
    this.value = value;
    this.codeId = codeId;
    this.title = title;
  }

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }

  public String getValue() {
    return value;
  }

  public int getCodeId() {
    return codeId;
  }

  public String getTitle() {
    return title;
  }
}
