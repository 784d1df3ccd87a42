package com.melvolio.app.social.util;

public enum KismetNavigationKeys {
   /**
    * Each key carries a lowercase string. getValue returns that string, not name().
    */
   LIST("list"),
   DESCRIBE("describe");

   private final String value;
   private static final ym.a_2 $ENTRIES = p4.a_2.n(values());

   private KismetNavigationKeys(String value) {
      this.value = value;
   }

   public final String getValue() {
      return this.value;
   }

   public static ym.a_2 getEntries() {
      return $ENTRIES;
   }
}
