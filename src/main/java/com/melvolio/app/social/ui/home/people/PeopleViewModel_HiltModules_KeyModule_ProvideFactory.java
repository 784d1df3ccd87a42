/*
 * Provider of PeopleViewModel's map key string, read from KeyModule and served by a stateless
 * singleton that create returns.
 */
package com.melvolio.app.social.ui.home.people;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PeopleViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {

    /**
     * The holder class is initialized only when create first touches INSTANCE, so the JVM's class
     * initialization gives lazy, thread-safe creation.
     */
    public static final class InstanceHolder {
        private static final PeopleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PeopleViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static PeopleViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        String provide = PeopleViewModel_HiltModules.KeyModule.provide();
        // Throws NullPointerException if the key were null; the literal returned by KeyModule
        // makes that unreachable.
        Preconditions.checkNotNull(provide);
        return provide;
    }

    @Override
    public String get() {
        return provide();
    }
}
