/*
 * Gives the injector CoreLocationRepository instances, each built around a MelvolioCoreService
 * taken from the single provider stored at construction.
 */
package com.melvolio.app.data.repository;

import com.melvolio.app.data.api.MelvolioCoreService;

import javax.inject.Provider;

public final class CoreLocationRepository_Factory implements Provider {
    private final Provider melvolioCoreServiceProvider;

    public CoreLocationRepository_Factory(Provider melvolioCoreServiceProvider) {
        this.melvolioCoreServiceProvider = melvolioCoreServiceProvider;
    }

    public static CoreLocationRepository_Factory create(Provider melvolioCoreServiceProvider) {
        return new CoreLocationRepository_Factory(melvolioCoreServiceProvider);
    }

    /**
     * A static path that needs no factory: pass an existing core service and get back a repository
     * built with it.
     */
    public static CoreLocationRepository newInstance(MelvolioCoreService melvolioCoreService) {
        return new CoreLocationRepository(melvolioCoreService);
    }

    @Override
    public CoreLocationRepository get() {
        return newInstance(
                (MelvolioCoreService) melvolioCoreServiceProvider.get());
    }
}
