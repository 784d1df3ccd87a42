/*
 * Groups PremiumViewModel's Hilt wiring: an abstract binding from PremiumViewModel to ViewModel,
 * and a key holding the class's fully qualified name.
 */
package com.melvolio.app.ui.premium;

import androidx.lifecycle.ViewModel;

public final class PremiumViewModel_HiltModules {

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(PremiumViewModel premiumViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            return "com.melvolio.app.ui.premium.PremiumViewModel";
        }
    }

    private PremiumViewModel_HiltModules() {
    }
}
