/*
 * Pairs each ad format with the zone id string that getZoneId returns for it.
 */
package com.melvolio.app.util.enums;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum AdZoneType {
  ZONE_INTERSTITIAL("YOUR_INTERSTITIAL_ZONE_ID"),
  ZONE_REWARDED("YOUR_REWARDED_ZONE_ID");

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  private final String zoneId;

  AdZoneType(String zoneId) {
    this.zoneId = zoneId;
  }

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }

  public String getZoneId() {
    return zoneId;
  }
}
