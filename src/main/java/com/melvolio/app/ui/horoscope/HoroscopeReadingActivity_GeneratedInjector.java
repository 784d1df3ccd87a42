/*
 * Declares a single void method that takes one HoroscopeReadingActivity instance.
 */
package com.melvolio.app.ui.horoscope;

public interface HoroscopeReadingActivity_GeneratedInjector {
  void injectHoroscopeReadingActivity(HoroscopeReadingActivity horoscopeReadingActivity);
}
