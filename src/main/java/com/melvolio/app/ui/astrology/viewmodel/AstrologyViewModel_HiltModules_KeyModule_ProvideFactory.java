/*
 * Exposes the AstrologyViewModel key as an injectable provider. A single shared factory is created
 * lazily through the holder class and returned by create.
 */
package com.melvolio.app.ui.astrology.viewmodel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AstrologyViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {

    public static final class InstanceHolder {
        /**
         * Initialized when InstanceHolder is first loaded, which the JVM does once, even under
         * concurrent create calls.
         */
        private static final AstrologyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AstrologyViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static AstrologyViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        String key = AstrologyViewModel_HiltModules.KeyModule.provide();
        // Throws NullPointerException if the key is null, so callers never receive null.
        Preconditions.checkNotNullFromProvides(key);
        return key;
    }

    @Override // di.InstanceProvider
    public String get() {
        return provide();
    }
}
