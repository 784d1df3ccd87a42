/*
 * Provides the HoroscopeViewModel key string. A single instance is created lazily through
 * InstanceHolder, and get delegates to provide, which null-checks the KeyModule value.
 */
package com.melvolio.app.ui.horoscope;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HoroscopeViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {

    /**
     * The nested holder class defers creating the single instance until create first touches it.
     */
    public static final class InstanceHolder {
        private static final HoroscopeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HoroscopeViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static HoroscopeViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(HoroscopeViewModel_HiltModules.KeyModule.provide());
    }

    @Override // javax.inject.Provider
    public String get() {
        return provide();
    }
}
