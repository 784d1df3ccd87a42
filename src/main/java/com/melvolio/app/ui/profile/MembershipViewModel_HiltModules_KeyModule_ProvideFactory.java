/*
 * Exposes MembershipViewModel's key string as a Provider. create returns the single instance held
 * in InstanceHolder, and get delegates to provide.
 */
package com.melvolio.app.ui.profile;

public final class MembershipViewModel_HiltModules_KeyModule_ProvideFactory implements javax.inject.Provider {

    public static final class InstanceHolder {
        private static final MembershipViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MembershipViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static MembershipViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        String provide = MembershipViewModel_HiltModules.KeyModule.provide();
        // Throws if KeyModule returns null, so callers never receive a null key.
        dagger.internal.Preconditions.checkNotNullFromProvides(provide);
        return provide;
    }

    @Override // javax.inject.Provider
    public String get() {
        return provide();
    }
}
