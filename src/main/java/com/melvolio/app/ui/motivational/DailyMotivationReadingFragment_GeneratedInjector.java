/*
 * Declares the method through which the dependency component injects a
 * DailyMotivationReadingFragment.
 */
package com.melvolio.app.ui.motivational;

public interface DailyMotivationReadingFragment_GeneratedInjector {
    void injectDailyMotivationReadingFragment(DailyMotivationReadingFragment dailyMotivationReadingFragment);
}
