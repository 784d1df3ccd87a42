/*
 * Groups FilterViewModel's two Hilt modules: BindsModule binds it as a ViewModel, and KeyModule
 * supplies its fully qualified class name as the map key.
 */
package com.melvolio.app.social.ui.home.people.filter;

import androidx.lifecycle.ViewModel;

public final class FilterViewModel_HiltModules {
    /**
     * Private so the holder is never instantiated.
     */
    private FilterViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        public abstract ViewModel binds(FilterViewModel filterViewModel);

        private BindsModule() {
        }
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            return "com.melvolio.app.social.ui.home.people.filter.FilterViewModel";
        }
    }
}
