/*
 * Fills DeepLinkReceiverActivity's preferenceStorage field. The injector holds a provider, and
 * each injectMembers call takes a fresh value from it and assigns it to the field.
 */
package com.melvolio.app.ui.deeplink;

import com.melvolio.app.data.PreferenceStorage;

import dagger.MembersInjector;

public final class DeepLinkReceiverActivity_MembersInjector implements MembersInjector {
    private final javax.inject.Provider preferenceStorageProvider;

    public DeepLinkReceiverActivity_MembersInjector(javax.inject.Provider preferenceStorageProvider) {
        this.preferenceStorageProvider = preferenceStorageProvider;
    }

    public static MembersInjector create(javax.inject.Provider preferenceStorageProvider) {
        return new DeepLinkReceiverActivity_MembersInjector(preferenceStorageProvider);
    }

    /**
     * Writes the field directly, so the field must be visible from this package, and the value is
     * stored as given.
     */
    public static void injectPreferenceStorage(DeepLinkReceiverActivity deepLinkReceiverActivity, PreferenceStorage preferenceStorage) {
        deepLinkReceiverActivity.preferenceStorage = preferenceStorage;
    }

    public void injectMembers(DeepLinkReceiverActivity deepLinkReceiverActivity) {
        injectPreferenceStorage(deepLinkReceiverActivity, (PreferenceStorage) this.preferenceStorageProvider.get());
    }

    @Override
    public void injectMembers(Object obj) {
        // Serves the untyped MembersInjector interface. Any argument that is not a
        // DeepLinkReceiverActivity throws ClassCastException.
        injectMembers((DeepLinkReceiverActivity) obj);
    }
}
