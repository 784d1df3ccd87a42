/*
 * Declares the hook through which Hilt injects dependencies into a DailyMoonFragment.
 */
package com.melvolio.app.ui.fortune.dailymoon;

public interface DailyMoonFragment_GeneratedInjector {
    void injectDailyMoonFragment(DailyMoonFragment dailyMoonFragment);
}
