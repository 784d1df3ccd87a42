/*
 * Hilt injector interface that injects dependencies into a BiorhytmFragment instance.
 */
package com.melvolio.app.ui.horoscope.biorhytm;

public interface BiorhytmFragment_GeneratedInjector {
    void injectBiorhytmFragment(BiorhytmFragment biorhytmFragment);
}
