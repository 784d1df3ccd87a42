/*
 * Supplies DailyAstrologyRepository for dependency injection from a single untyped core-service
 * provider, built through create or the constructor.
 */
package com.melvolio.app.data.repository;

import com.melvolio.app.data.api.MelvolioCoreService;

import javax.inject.Provider;

public final class DailyAstrologyRepository_Factory implements Provider {
    private final Provider melvolioCoreServiceProvider;

    public DailyAstrologyRepository_Factory(Provider melvolioCoreServiceProvider) {
        this.melvolioCoreServiceProvider = melvolioCoreServiceProvider;
    }

    public static DailyAstrologyRepository_Factory create(Provider melvolioCoreServiceProvider) {
        return new DailyAstrologyRepository_Factory(melvolioCoreServiceProvider);
    }

    public static DailyAstrologyRepository newInstance(MelvolioCoreService melvolioCoreService) {
        return new DailyAstrologyRepository(melvolioCoreService);
    }

    /**
     * Delegates to newInstance after the cast, so the injector and direct callers of newInstance
     * build the repository the same way.
     */
    @Override
    public DailyAstrologyRepository get() {
        return newInstance(
                (MelvolioCoreService) melvolioCoreServiceProvider.get());
    }
}
