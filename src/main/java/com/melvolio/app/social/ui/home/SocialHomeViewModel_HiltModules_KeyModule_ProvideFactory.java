/*
 * Provider for the SocialHomeViewModel key string, shared as a single instance. create always
 * returns the same object from InstanceHolder, and get delegates to provide, which reads
 * KeyModule's string and checks that it is not null before returning it.
 */
package com.melvolio.app.social.ui.home;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SocialHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {

    public static final class InstanceHolder {
        private static final SocialHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SocialHomeViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static SocialHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        String provide = SocialHomeViewModel_HiltModules.KeyModule.provide();
        Preconditions.checkNotNullFromProvides(provide);
        return provide;
    }

    @Override // javax.inject.Provider
    public String get() {
        return provide();
    }
}
