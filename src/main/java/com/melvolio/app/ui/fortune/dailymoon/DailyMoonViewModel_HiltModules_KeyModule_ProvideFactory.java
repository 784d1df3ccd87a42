/*
 * Shared provider whose get returns the DailyMoonViewModel key string taken from
 * KeyModule.provide.
 */
package com.melvolio.app.ui.fortune.dailymoon;

import dagger.internal.Preconditions;

public final class DailyMoonViewModel_HiltModules_KeyModule_ProvideFactory implements javax.inject.Provider {

    /**
     * The holder class is initialized once, on its first access from create, so every caller
     * receives the same instance.
     */
    public static final class InstanceHolder {
        private static final DailyMoonViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DailyMoonViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static DailyMoonViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        String provide = DailyMoonViewModel_HiltModules.KeyModule.provide();
        // Throws right away if KeyModule returns null, rather than passing a null key on.
        Preconditions.checkNotNullFromProvides(provide);
        return provide;
    }

    @Override
    public String get() {
        return provide();
    }
}
