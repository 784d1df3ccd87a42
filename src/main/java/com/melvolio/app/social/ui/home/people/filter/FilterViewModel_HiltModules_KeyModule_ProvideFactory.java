/*
 * Provider of FilterViewModel's map key string, read from KeyModule and served by a stateless
 * singleton that create returns.
 */
package com.melvolio.app.social.ui.home.people.filter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class FilterViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {

    /**
     * The holder class is initialized only when create first reads INSTANCE, so the JVM's class
     * initialization gives lazy, thread-safe creation.
     */
    public static final class InstanceHolder {
        private static final FilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FilterViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static FilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        String provide = FilterViewModel_HiltModules.KeyModule.provide();
        // Throws NullPointerException on a null key; the literal returned by KeyModule makes that
        // unreachable.
        Preconditions.checkNotNull(provide);
        return provide;
    }

    @Override
    public String get() {
        return provide();
    }
}
