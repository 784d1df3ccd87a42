/*
 * Groups two Hilt modules for the reading-list view model: KeyModule supplies its fully qualified
 * class name as a string key, and BindsModule declares the view model bound as a ViewModel.
 */
package com.melvolio.app.ui.motivational.viewmodel;

import androidx.lifecycle.ViewModel;

public final class MotivationalReadingListViewModel_HiltModules {
    /**
     * The private constructor keeps the holder from being created outside the class.
     */
    private MotivationalReadingListViewModel_HiltModules() {
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            return "com.melvolio.app.ui.motivational.viewmodel.MotivationalReadingListViewModel";
        }
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(MotivationalReadingListViewModel motivationalReadingListViewModel);
    }
}
