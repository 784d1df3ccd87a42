/*
 * Declares the method through which the dependency component injects a DailyMotivationFragment.
 */
package com.melvolio.app.ui.motivational;

public interface DailyMotivationFragment_GeneratedInjector {
    void injectDailyMotivationFragment(DailyMotivationFragment dailyMotivationFragment);
}
