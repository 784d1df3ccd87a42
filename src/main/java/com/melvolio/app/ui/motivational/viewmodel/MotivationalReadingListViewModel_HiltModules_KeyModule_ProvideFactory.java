/*
 * Hands out the reading-list view model's key string through a stateless Provider shared by all
 * callers.
 */
package com.melvolio.app.ui.motivational.viewmodel;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class MotivationalReadingListViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {

    /**
     * Holder idiom: the JVM creates INSTANCE on first access to InstanceHolder, with thread-safe
     * class initialization, so create always returns the same object.
     */
    public static final class InstanceHolder {
        private static final MotivationalReadingListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MotivationalReadingListViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static MotivationalReadingListViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        String key = MotivationalReadingListViewModel_HiltModules.KeyModule.provide();
        // Throws NullPointerException if the module returns null; KeyModule returns a constant, so
        // the check passes.
        Preconditions.checkNotNullFromProvides(key);
        return key;
    }

    @Override
    public String get() {
        return provide();
    }
}
