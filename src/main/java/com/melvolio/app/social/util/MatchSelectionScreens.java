/*
 * Five selection screens with no attached values; getEntries lists them in declaration order.
 */
package com.melvolio.app.social.util;

public enum MatchSelectionScreens {
   SKIN,
   HAIR_STYLE,
   HAIR_COLOR,
   EYE_COLOR,
   EYE_STYLE;

   private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

   public static kotlin.enums.EnumEntries getEntries() {
      return $ENTRIES;
   }
}
