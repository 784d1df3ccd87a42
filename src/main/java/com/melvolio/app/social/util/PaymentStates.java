/*
 * Three payment states, each carrying a lowercase string that getState returns. getEntries lists
 * them in declaration order.
 */
package com.melvolio.app.social.util;

public enum PaymentStates {
   SUCCESS("success"),
   LOADING("loading"),
   FAIL("fail");

   private final String state;
   private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

   private PaymentStates(String state) {
      this.state = state;
   }

   public final String getState() {
      return this.state;
   }

   public static kotlin.enums.EnumEntries getEntries() {
      return $ENTRIES;
   }
}
