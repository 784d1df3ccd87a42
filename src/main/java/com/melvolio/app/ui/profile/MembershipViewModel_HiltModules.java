/*
 * Holds MembershipViewModel's Hilt wiring: BindsModule's abstract binds maps the class to
 * ViewModel, and KeyModule returns its fully qualified class name as its key string.
 */
package com.melvolio.app.ui.profile;

import androidx.lifecycle.ViewModel;

public final class MembershipViewModel_HiltModules {

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(MembershipViewModel membershipViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            return "com.melvolio.app.ui.profile.MembershipViewModel";
        }
    }

    private MembershipViewModel_HiltModules() {
    }
}
