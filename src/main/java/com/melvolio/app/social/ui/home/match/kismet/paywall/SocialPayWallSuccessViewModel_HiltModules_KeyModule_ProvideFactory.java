/*
 * Supplies the success view model's key string as a Provider, through one shared instance.
 */
package com.melvolio.app.social.ui.home.match.kismet.paywall;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SocialPayWallSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    @Override
    public String get() {
        return provide();
    }

    /**
     * Returns the same instance on every call; the holder class is initialised only on first use.
     */
    public static SocialPayWallSuccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        String key = SocialPayWallSuccessViewModel_HiltModules.KeyModule.provide();
        // Fails fast with a NullPointerException if the key is null.
        Preconditions.checkNotNull(key);
        return key;
    }

    public static final class InstanceHolder {
        private static final SocialPayWallSuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SocialPayWallSuccessViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {}
    }
}
