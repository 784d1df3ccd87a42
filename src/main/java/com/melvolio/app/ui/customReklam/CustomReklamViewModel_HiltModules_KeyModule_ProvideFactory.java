/*
 * Supplies the CustomReklamViewModel key string as a Provider through one shared instance that is
 * created lazily.
 */
package com.melvolio.app.ui.customReklam;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class CustomReklamViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {

    /**
     * The nested holder delays creating the shared instance until create is first called, relying
     * on Java class initialization, which runs once and is thread-safe.
     */
    public static final class InstanceHolder {
        private static final CustomReklamViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomReklamViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static CustomReklamViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        String provide = CustomReklamViewModel_HiltModules.KeyModule.provide();
        // Throws if the key module returns null instead of passing null on.
        Preconditions.checkNotNullFromProvides(provide);
        return provide;
    }

    @Override
    public String get() {
        return provide();
    }
}
