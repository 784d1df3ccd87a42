/*
 * Supplies the paywall view model's key string as a Provider, through one shared instance.
 */
package com.melvolio.app.social.ui.home.match.kismet.paywall;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SocialPaywallViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    @Override
    public String get() {
        return provide();
    }

    /**
     * Every call returns the same instance; the holder class is only loaded on first use.
     */
    public static SocialPaywallViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        String key = SocialPaywallViewModel_HiltModules.KeyModule.provide();
        // Throws NullPointerException right away if the key is null.
        Preconditions.checkNotNull(key);
        return key;
    }

    public static final class InstanceHolder {
        private static final SocialPaywallViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SocialPaywallViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {}
    }
}
