/*
 * Assigns each product a numeric id from getValue. Ids 0 to 11 run in order alongside the
 * ordinals. After that they jump into the 100 range and leave gaps such as 101 and 104 to 109.
 */
package com.melvolio.app.util.enums;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ProductType {
  none(0),
  kahve(1),
  durugoru(2),
  tarot(3),
  cin(4),
  astroloji(5),
  keyfiturk(6),
  sorucevap(7),
  drinkforme(8),
  biorhythm(9),
  compatibility(10),
  motivational(11),
  earnCreditRewarded(100),
  expressReadingRewarded(102),
  inbox(103),
  profile(110),
  settings(112),
  giftGoldPopupRewarded(116),
  zodiacInfo(117),
  newMotivational(118),
  social(119),
  birthChart(120),
  wheel(121),
  dailymoon(122),
  manifesto(123),
  fateCard(124),
  dream_fortune(125),
  handreading(126),
  dream_photo(127),
  chat(128),
  tileMatch(129),
  kursun(130),
  chat_genie(131);

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  /**
   * Look products up by this id, not by ordinal: earnCreditRewarded is ordinal 12 but has id 100.
   */
  private final int value;

  ProductType(int value) {
    this.value = value;
  }

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }

  public int getValue() {
    return value;
  }
}
