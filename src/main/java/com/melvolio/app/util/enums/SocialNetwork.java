/*
 * Identifies Facebook, Google and Email by the ids 0, 1 and 2 from getId, which equal their
 * ordinals.
 */
package com.melvolio.app.util.enums;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum SocialNetwork {
  Facebook(0),
  Google(1),
  Email(2);

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  private final int id;

  SocialNetwork(int id) {
    this.id = id;
  }

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }

  public int getId() {
    return id;
  }
}
