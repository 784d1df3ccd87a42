/*
 * Groups the Hilt binding and key declarations for AstrologyViewModel. Neither the outer class nor
 * its nested modules can be instantiated, because every constructor is private.
 */
package com.melvolio.app.ui.astrology.viewmodel;

import androidx.lifecycle.ViewModel;

public final class AstrologyViewModel_HiltModules {

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(AstrologyViewModel viewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            // The view model's fully qualified class name, returned as its key.
            return "com.melvolio.app.ui.astrology.viewmodel.AstrologyViewModel";
        }
    }

    private AstrologyViewModel_HiltModules() {
    }
}
