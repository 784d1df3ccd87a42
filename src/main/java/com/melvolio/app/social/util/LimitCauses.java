/*
 * Four limit causes mapped to the integer codes 1 to 4 in declaration order. getValue returns the
 * code and getEntries lists every constant.
 */
package com.melvolio.app.social.util;

public enum LimitCauses {
   MESSAGE(1),
   LIKE(2),
   PREMIUM_MESSAGE(3),
   PREMIUM_LIKE(4);

   private final int value;
   private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

   private LimitCauses(int value) {
      this.value = value;
   }

   public final int getValue() {
      return this.value;
   }

   public static kotlin.enums.EnumEntries getEntries() {
      return $ENTRIES;
   }
}
