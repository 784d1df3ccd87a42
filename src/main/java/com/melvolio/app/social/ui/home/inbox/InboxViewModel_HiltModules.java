/*
 * Holds the two Hilt modules for InboxViewModel: one binds it as a ViewModel, and one supplies its
 * fully qualified class name as the key.
 */
package com.melvolio.app.social.ui.home.inbox;

import androidx.lifecycle.ViewModel;

public final class InboxViewModel_HiltModules {

    public static abstract class BindsModule {
        public abstract ViewModel binds(InboxViewModel inboxViewModel);

        private BindsModule() {
        }
    }

    public static final class KeyModule {
        public static String provide() {
            return "com.melvolio.app.social.ui.home.inbox.InboxViewModel";
        }

        private KeyModule() {
        }
    }

    private InboxViewModel_HiltModules() {
    }
}
