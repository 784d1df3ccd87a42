/*
 * Holds the two Hilt module halves that register HoroscopeViewModel: a binding of it as a
 * ViewModel and a string key.
 */
package com.melvolio.app.ui.horoscope;

import androidx.lifecycle.ViewModel;

public final class HoroscopeViewModel_HiltModules {

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(HoroscopeViewModel horoscopeViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * The key equals the view model's fully qualified class name.
         */
        public static String provide() {
            return "com.melvolio.app.ui.horoscope.HoroscopeViewModel";
        }
    }

    private HoroscopeViewModel_HiltModules() {
    }
}
