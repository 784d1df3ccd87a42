package com.melvolio.app;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.manager.AdsManager;

import dagger.MembersInjector;

public final class MainApplication_MembersInjector implements MembersInjector<MainApplication> {
    private final javax.inject.Provider adsManagerProvider;
    private final javax.inject.Provider preferenceStorageProvider;

    /**
     * Preference storage comes first here, although the fields are declared in the other order.
     * Both providers share the type javax.inject.Provider, so swapped arguments still compile and fail only at
     * the casts in injectMembers.
     */
    public MainApplication_MembersInjector(javax.inject.Provider preferenceStorageProvider, javax.inject.Provider adsManagerProvider) {
        this.preferenceStorageProvider = preferenceStorageProvider;
        this.adsManagerProvider = adsManagerProvider;
    }

    public void injectMembers(MainApplication mainApplication) {
        injectPreferenceStorage(mainApplication, (PreferenceStorage) this.preferenceStorageProvider.get());
        injectAdsManager(mainApplication, (AdsManager) this.adsManagerProvider.get());
    }

    public static MembersInjector<MainApplication> create(javax.inject.Provider preferenceStorageProvider, javax.inject.Provider adsManagerProvider) {
        return new MainApplication_MembersInjector(preferenceStorageProvider, adsManagerProvider);
    }

    /**
     * This assigns the field directly, so MainApplication's field must stay non-private.
     */
    public static void injectPreferenceStorage(MainApplication mainApplication, PreferenceStorage preferenceStorage) {
        mainApplication.preferenceStorage = preferenceStorage;
    }

    public static void injectAdsManager(MainApplication mainApplication, AdsManager adsManager) {
        mainApplication.adsManager = adsManager;
    }
}
