/*
 * Match navigation keys with integer ids: six steps numbered 0 to 5 in declaration order, plus
 * DESCRIBE with -1, which lies outside that range.
 */
package com.melvolio.app.social.util;

public enum MatchNavigationKeys {
   GENDER(0),
   SKIN(1),
   HAIR_STYLE(2),
   HAIR_COLOR(3),
   EYE_COLOR(4),
   EYE_STYLE(5),
   DESCRIBE(-1);

   private final int id;
   private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

   private MatchNavigationKeys(int id) {
      this.id = id;
   }

   public final int getId() {
      return this.id;
   }

   public static kotlin.enums.EnumEntries getEntries() {
      return $ENTRIES;
   }
}
