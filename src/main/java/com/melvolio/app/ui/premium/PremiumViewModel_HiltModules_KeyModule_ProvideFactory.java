package com.melvolio.app.ui.premium;

import y.c_2;

public final class PremiumViewModel_HiltModules_KeyModule_ProvideFactory implements om.a_2 {

    /**
     * The holder class delays building the one shared instance until create() first touches it. It
     * relies on Java class initialization being thread-safe.
     */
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
        c_2.k(provide);
        return provide;
    }

    @Override // om.a_2
    public String get() {
        return provide();
    }
}
