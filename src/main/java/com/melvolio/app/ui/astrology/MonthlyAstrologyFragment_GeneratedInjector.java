/*
 * Declares the method that injects MonthlyAstrologyFragment's dependencies into an instance.
 */
package com.melvolio.app.ui.astrology;

public interface MonthlyAstrologyFragment_GeneratedInjector {
    void injectMonthlyAstrologyFragment(MonthlyAstrologyFragment monthlyAstrologyFragment);
}
