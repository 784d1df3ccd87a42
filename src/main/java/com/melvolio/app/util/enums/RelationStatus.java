/*
 * Gives each relationship status a numeric id from getId. The ids are neither sequential nor
 * sorted, for example Single is 20 and InARelationship is 17, so an id cannot be turned into a
 * constant by ordinal.
 */
package com.melvolio.app.util.enums;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum RelationStatus {
  Single(20),
  Platonic(34),
  Complicated(45),
  Flirting(55),
  InARelationship(17),
  NewlyBrokeUp(49),
  Engaged(50),
  Married(19),
  Widowed(33),
  Divorced(44),
  LivesSeparately(21);

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  private final int id;

  RelationStatus(int id) {
    this.id = id;
  }

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }

  public int getId() {
    return id;
  }
}
