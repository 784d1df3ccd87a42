/*
 * Holds Hilt modules for SocialHomeViewModel: KeyModule supplies its fully qualified class name as
 * a string key, and BindsModule binds the concrete ViewModel as a ViewModel.
 */
package com.melvolio.app.social.ui.home;

import androidx.lifecycle.ViewModel;

public final class SocialHomeViewModel_HiltModules {
    private SocialHomeViewModel_HiltModules() {
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            return "com.melvolio.app.social.ui.home.SocialHomeViewModel";
        }
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(SocialHomeViewModel socialHomeViewModel);
    }
}
