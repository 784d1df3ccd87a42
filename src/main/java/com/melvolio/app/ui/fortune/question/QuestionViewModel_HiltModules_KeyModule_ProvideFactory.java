/*
 * Supplies the question view model's key string through one shared instance.
 */
package com.melvolio.app.ui.fortune.question;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QuestionViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {

    @Override
    public String get() {
        return provide();
    }

    public static QuestionViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // The holder class is initialized on first access, so the single instance is created once,
        // on first use, under the JVM's class-initialization guarantee.
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        String key = QuestionViewModel_HiltModules.KeyModule.provide();
        // Throws if the key module ever returns null.
        Preconditions.checkNotNull(key);
        return key;
    }

    public static final class InstanceHolder {
        private static final QuestionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuestionViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {}
    }
}
