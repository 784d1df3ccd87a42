/*
 * Holds the paywall view model's binding and key: BindsModule binds it as a ViewModel, and
 * KeyModule supplies a string key.
 */
package com.melvolio.app.social.ui.home.match.kismet.paywall;

import androidx.lifecycle.ViewModel;

public final class SocialPaywallViewModel_HiltModules {
    private SocialPaywallViewModel_HiltModules() {}

    public abstract static class BindsModule {
        private BindsModule() {}

        public abstract ViewModel binds(SocialPaywallViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {}

        /**
         * The returned string is the view model's fully qualified class name.
         */
        public static String provide() {
            return "com.melvolio.app.social.ui.home.match.kismet.paywall.SocialPaywallViewModel";
        }
    }
}
