package com.melvolio.app.social.util;

public enum PaymentStates {
   /**
    * getState returns the lowercase string. Compare against it rather than against name().
    */
   SUCCESS("success"),
   LOADING("loading"),
   FAIL("fail");

   private final String state;
   private static final ym.a_2 $ENTRIES = p4.a_2.n(values());

   private PaymentStates(String state) {
      this.state = state;
   }

   public final String getState() {
      return this.state;
   }

   public static ym.a_2 getEntries() {
      return $ENTRIES;
   }
}
