/*
 * Groups the Hilt binding of CustomReklamViewModel as a ViewModel with the string key that names
 * it. Neither holder class can be instantiated.
 */
package com.melvolio.app.ui.customReklam;

import androidx.lifecycle.ViewModel;

public final class CustomReklamViewModel_HiltModules {

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(CustomReklamViewModel customReklamViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            // The key is the view model's fully qualified class name.
            return "com.melvolio.app.ui.customReklam.CustomReklamViewModel";
        }
    }

    private CustomReklamViewModel_HiltModules() {
    }
}
