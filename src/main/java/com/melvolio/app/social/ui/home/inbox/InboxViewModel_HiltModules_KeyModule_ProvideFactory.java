/*
 * Supplies InboxViewModel's key string through a single shared factory instance. get and provide
 * both return KeyModule's value after a null check.
 */
package com.melvolio.app.social.ui.home.inbox;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InboxViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    public static InboxViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        String key = InboxViewModel_HiltModules.KeyModule.provide();
        Preconditions.checkNotNull(key);
        return key;
    }

    @Override
    public String get() {
        return provide();
    }

    public static final class InstanceHolder {
        /**
         * Lazy holder: the instance is made when InstanceHolder is first loaded, which happens on
         * the first create call.
         */
        private static final InboxViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InboxViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
