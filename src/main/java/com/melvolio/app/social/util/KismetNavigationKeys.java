/*
 * Two navigation keys, each carrying a lowercase string that getValue returns. getEntries lists
 * the constants in declaration order.
 */
package com.melvolio.app.social.util;

public enum KismetNavigationKeys {
   LIST("list"),
   DESCRIBE("describe");

   private final String value;
   private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

   private KismetNavigationKeys(String value) {
      this.value = value;
   }

   public final String getValue() {
      return this.value;
   }

   public static kotlin.enums.EnumEntries getEntries() {
      return $ENTRIES;
   }
}
