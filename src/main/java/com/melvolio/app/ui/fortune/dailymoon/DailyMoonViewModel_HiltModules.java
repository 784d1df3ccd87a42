/*
 * Holds two Hilt module shapes for DailyMoonViewModel: an abstract binding that exposes it as a
 * ViewModel, and a key module that returns its fully qualified class name.
 */
package com.melvolio.app.ui.fortune.dailymoon;

import androidx.lifecycle.ViewModel;

public final class DailyMoonViewModel_HiltModules {

    public abstract static class BindsModule {
        public abstract ViewModel binds(DailyMoonViewModel dailyMoonViewModel);

        private BindsModule() {
        }
    }

    public static final class KeyModule {

        public static String provide() {
            return "com.melvolio.app.ui.fortune.dailymoon.DailyMoonViewModel";
        }

        private KeyModule() {
        }
    }

    private DailyMoonViewModel_HiltModules() {
    }
}
