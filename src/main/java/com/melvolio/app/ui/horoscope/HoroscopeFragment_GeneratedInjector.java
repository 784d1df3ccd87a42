/*
 * Declares a single void method that takes one HoroscopeFragment instance.
 */
package com.melvolio.app.ui.horoscope;

public interface HoroscopeFragment_GeneratedInjector {
  void injectHoroscopeFragment(HoroscopeFragment horoscopeFragment);
}
