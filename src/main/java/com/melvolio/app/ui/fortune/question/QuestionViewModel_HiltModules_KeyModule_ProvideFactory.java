package com.melvolio.app.ui.fortune.question;

import checks.NullChecks;

import provider.InstanceProvider;

/**
 * Stateless, so one shared instance serves every create() call.
 */
public final class QuestionViewModel_HiltModules_KeyModule_ProvideFactory implements InstanceProvider {

    @Override
    public String get() {
        return provide();
    }

    public static QuestionViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        String key = QuestionViewModel_HiltModules.KeyModule.provide();
        NullChecks.checkNotNull(key);
        return key;
    }

    /**
     * Holder idiom. INSTANCE is built on first access to this class, with thread safety from class
     * initialization.
     */
    public static final class InstanceHolder {
        private static final QuestionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuestionViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {}
    }
}
