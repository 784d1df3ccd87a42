/*
 * Holds two nested modules for GroupMemberViewModel. BindsModule maps the concrete class to
 * ViewModel, and KeyModule supplies its fully qualified class name as a string key.
 */
package com.melvolio.app.social.ui.home.match.members;

import androidx.lifecycle.ViewModel;

public final class GroupMemberViewModel_HiltModules {
    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(GroupMemberViewModel viewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            return "com.melvolio.app.social.ui.home.match.members.GroupMemberViewModel";
        }
    }

    private GroupMemberViewModel_HiltModules() {
    }
}
