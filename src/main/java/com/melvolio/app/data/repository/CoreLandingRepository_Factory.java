/*
 * Produces CoreLandingRepository objects for dependency injection from one stored provider of the
 * core service.
 */
package com.melvolio.app.data.repository;

import com.melvolio.app.data.api.MelvolioCoreService;

import javax.inject.Provider;

public final class CoreLandingRepository_Factory implements Provider {
    private final Provider melvolioCoreServiceProvider;

    public CoreLandingRepository_Factory(Provider melvolioCoreServiceProvider) {
        this.melvolioCoreServiceProvider = melvolioCoreServiceProvider;
    }

    public static CoreLandingRepository_Factory create(Provider melvolioCoreServiceProvider) {
        return new CoreLandingRepository_Factory(melvolioCoreServiceProvider);
    }

    public static CoreLandingRepository newInstance(MelvolioCoreService melvolioCoreService) {
        return new CoreLandingRepository(melvolioCoreService);
    }

    /**
     * Fetches from the provider, casts the result to MelvolioCoreService and wraps it in a new
     * repository; only the provider itself is kept between calls.
     */
    @Override
    public CoreLandingRepository get() {
        return newInstance(
                (MelvolioCoreService) melvolioCoreServiceProvider.get());
    }
}
