/*
 * Supplies PremiumViewModel's key string as a Provider. create hands out one shared instance, held
 * by InstanceHolder and built when that class is first used. get delegates to provide, which reads
 * the key from KeyModule and checks that it is non-null before returning it.
 */
package com.melvolio.app.ui.premium;

import dagger.internal.Preconditions;

public final class PremiumViewModel_HiltModules_KeyModule_ProvideFactory implements javax.inject.Provider {

    public static final class InstanceHolder {
        private static final PremiumViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PremiumViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static PremiumViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        String provide = PremiumViewModel_HiltModules.KeyModule.provide();
        Preconditions.checkNotNullFromProvides(provide);
        return provide;
    }

    @Override // javax.inject.Provider
    public String get() {
        return provide();
    }
}
