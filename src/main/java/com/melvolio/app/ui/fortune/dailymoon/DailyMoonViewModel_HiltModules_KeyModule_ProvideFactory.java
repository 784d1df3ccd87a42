package com.melvolio.app.ui.fortune.dailymoon;

import y.c_2;

public final class DailyMoonViewModel_HiltModules_KeyModule_ProvideFactory implements om.a_2 {

    /**
     * Holder idiom: INSTANCE is created on the first create() call, and JVM class initialization
     * makes that thread-safe.
     */
    public static final class InstanceHolder {
        private static final DailyMoonViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DailyMoonViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static DailyMoonViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Returns the same key string on every call. get() delegates here.
     */
    public static String provide() {
        String provide = DailyMoonViewModel_HiltModules.KeyModule.provide();
        c_2.k(provide);
        return provide;
    }

    @Override
    public String get() {
        return provide();
    }
}
