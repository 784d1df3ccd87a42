/*
 * Hilt_DrinkForMeFragment casts its component to this to inject the fragment.
 */
package com.melvolio.app.ui.fortune.drinkforme;

public interface DrinkForMeFragment_GeneratedInjector {
  void injectDrinkForMeFragment(DrinkForMeFragment drinkForMeFragment);
}
