/*
 * Exposes KeyModule's class-name key as a Provider<String>. get and the static provide return that
 * string after a null check. create hands out one shared, stateless instance kept in
 * InstanceHolder.
 */
package com.melvolio.app.social.ui.home.match.members;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class GroupMemberViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
    @Override
    public String get() {
        return GroupMemberViewModel_HiltModules_KeyModule_ProvideFactory.provide();
    }

    public static GroupMemberViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        String key = GroupMemberViewModel_HiltModules.KeyModule.provide();
        Preconditions.checkNotNull(key);
        return key;
    }

    /**
     * Holder class: the JVM creates INSTANCE only when create first touches this class.
     */
    public static final class InstanceHolder {
        private static final GroupMemberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GroupMemberViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

}
