/*
 * Holds the binding and the key for the success view model: BindsModule binds it as a ViewModel,
 * and KeyModule supplies a string key.
 */
package com.melvolio.app.social.ui.home.match.kismet.paywall;

import androidx.lifecycle.ViewModel;

public final class SocialPayWallSuccessViewModel_HiltModules {
    private SocialPayWallSuccessViewModel_HiltModules() {}

    public abstract static class BindsModule {
        private BindsModule() {}

        public abstract ViewModel binds(SocialPayWallSuccessViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {}

        /**
         * The returned string is the view model's fully qualified class name.
         */
        public static String provide() {
            return "com.melvolio.app.social.ui.home.match.kismet.paywall.SocialPayWallSuccessViewModel";
        }
    }
}
