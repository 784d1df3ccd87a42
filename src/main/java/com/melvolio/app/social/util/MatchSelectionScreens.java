package com.melvolio.app.social.util;

/**
 * There is no GENDER or DESCRIBE here. Anything using ordinal() or entry order depends on this
 * sequence.
 */
public enum MatchSelectionScreens {
   SKIN,
   HAIR_STYLE,
   HAIR_COLOR,
   EYE_COLOR,
   EYE_STYLE;

   private static final ym.a_2 $ENTRIES = p4.a_2.n(values());

   public static ym.a_2 getEntries() {
      return $ENTRIES;
   }
}
