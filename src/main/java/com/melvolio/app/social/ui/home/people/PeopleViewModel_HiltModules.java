/*
 * Groups PeopleViewModel's two Hilt modules: BindsModule binds it as a ViewModel, and KeyModule
 * supplies its fully qualified class name as the map key.
 */
package com.melvolio.app.social.ui.home.people;

import androidx.lifecycle.ViewModel;

public final class PeopleViewModel_HiltModules {
    /**
     * Private so the holder itself is never instantiated.
     */
    private PeopleViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        public abstract ViewModel binds(PeopleViewModel peopleViewModel);

        private BindsModule() {
        }
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            return "com.melvolio.app.social.ui.home.people.PeopleViewModel";
        }
    }
}
