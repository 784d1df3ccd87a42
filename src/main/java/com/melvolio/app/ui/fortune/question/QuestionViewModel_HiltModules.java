/*
 * Groups the binding module and the key module for the question view model.
 */
package com.melvolio.app.ui.fortune.question;

import androidx.lifecycle.ViewModel;

public final class QuestionViewModel_HiltModules {
    private QuestionViewModel_HiltModules() {}

    public abstract static class BindsModule {
        private BindsModule() {}

        /**
         * Abstract binding that exposes the concrete view model as a ViewModel.
         */
        public abstract ViewModel binds(QuestionViewModel viewModel);
    }

    public static final class KeyModule {
        private KeyModule() {}

        public static String provide() {
            // The key is the view model's fully qualified class name.
            return "com.melvolio.app.ui.fortune.question.QuestionViewModel";
        }
    }
}
