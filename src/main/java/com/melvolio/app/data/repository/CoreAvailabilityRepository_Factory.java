package com.melvolio.app.data.repository;

import com.melvolio.app.data.api.MelvolioCoreService;

import om.a_2;

/**
 * Builds a new CoreAvailabilityRepository on every get(). No instance is kept between calls.
 */
public final class CoreAvailabilityRepository_Factory implements a_2 {
    private final a_2 melvolioCoreServiceProvider;

    public CoreAvailabilityRepository_Factory(a_2 melvolioCoreServiceProvider) {
        this.melvolioCoreServiceProvider = melvolioCoreServiceProvider;
    }

    public static CoreAvailabilityRepository_Factory create(a_2 melvolioCoreServiceProvider) {
        return new CoreAvailabilityRepository_Factory(melvolioCoreServiceProvider);
    }

    public static CoreAvailabilityRepository newInstance(MelvolioCoreService melvolioCoreService) {
        return new CoreAvailabilityRepository(melvolioCoreService);
    }

    /**
     * The provider result is cast unchecked, so a provider of another type fails here.
     */
    @Override
    public CoreAvailabilityRepository get() {
        return newInstance(
                (MelvolioCoreService) melvolioCoreServiceProvider.get());
    }
}
