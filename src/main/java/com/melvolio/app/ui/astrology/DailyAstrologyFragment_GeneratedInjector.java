/*
 * Contract through which the fragment component injects DailyAstrologyFragment's members.
 */
package com.melvolio.app.ui.astrology;

public interface DailyAstrologyFragment_GeneratedInjector {
  void injectDailyAstrologyFragment(DailyAstrologyFragment dailyAstrologyFragment);
}
