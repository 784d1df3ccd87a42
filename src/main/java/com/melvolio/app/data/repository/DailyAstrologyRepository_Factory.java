package com.melvolio.app.data.repository;

import com.melvolio.app.data.api.MelvolioCoreService;

import om.a_2;

/**
 * Builds a new DailyAstrologyRepository on every get(). No instance is kept between calls.
 */
public final class DailyAstrologyRepository_Factory implements a_2 {
    private final a_2 melvolioCoreServiceProvider;

    public DailyAstrologyRepository_Factory(a_2 melvolioCoreServiceProvider) {
        this.melvolioCoreServiceProvider = melvolioCoreServiceProvider;
    }

    public static DailyAstrologyRepository_Factory create(a_2 melvolioCoreServiceProvider) {
        return new DailyAstrologyRepository_Factory(melvolioCoreServiceProvider);
    }

    public static DailyAstrologyRepository newInstance(MelvolioCoreService melvolioCoreService) {
        return new DailyAstrologyRepository(melvolioCoreService);
    }

    /**
     * The provider result is cast unchecked, so a provider of another type fails here.
     */
    @Override
    public DailyAstrologyRepository get() {
        return newInstance(
                (MelvolioCoreService) melvolioCoreServiceProvider.get());
    }
}
