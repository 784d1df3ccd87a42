/*
 * Lists the twelve signs from Aries to Pisces in zodiac order, with ids 57 to 68 from getId. Each
 * id is the ordinal plus 57, for example Leo is ordinal 4 and id 61.
 */
package com.melvolio.app.util.enums;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ZodiacSigns {
  Aries(57),
  Taurus(58),
  Gemini(59),
  Cancer(60),
  Leo(61),
  Virgo(62),
  Libra(63),
  Scorpio(64),
  Sagittarius(65),
  Capricorn(66),
  Aquarius(67),
  Pisces(68);

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final int id;

  ZodiacSigns(int id) {
    this.id = id;
  }

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }
  public int getId() {
    return id;
  }
}
