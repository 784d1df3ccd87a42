package com.melvolio.app.social.util;

public enum LimitCauses {
   /**
    * Values start at 1 and differ from ordinal(). Use getValue wherever the numeric code is
    * needed.
    */
   MESSAGE(1),
   LIKE(2),
   PREMIUM_MESSAGE(3),
   PREMIUM_LIKE(4);

   private final int value;
   private static final ym.a_2 $ENTRIES = p4.a_2.n(values());

   private LimitCauses(int value) {
      this.value = value;
   }

   public final int getValue() {
      return this.value;
   }

   public static ym.a_2 getEntries() {
      return $ENTRIES;
   }
}
