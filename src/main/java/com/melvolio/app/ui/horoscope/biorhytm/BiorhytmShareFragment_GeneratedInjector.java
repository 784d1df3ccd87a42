/*
 * Hilt injector interface that injects dependencies into a BiorhytmShareFragment instance.
 */
package com.melvolio.app.ui.horoscope.biorhytm;

public interface BiorhytmShareFragment_GeneratedInjector {
    void injectBiorhytmShareFragment(BiorhytmShareFragment biorhytmShareFragment);
}
