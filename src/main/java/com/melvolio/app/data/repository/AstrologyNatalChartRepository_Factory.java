/*
 * Creates AstrologyNatalChartRepository objects for dependency injection from one untyped provider
 * of MelvolioCoreService; newInstance is the step that calls the repository constructor.
 */
package com.melvolio.app.data.repository;

import com.melvolio.app.data.api.MelvolioCoreService;

import javax.inject.Provider;

public final class AstrologyNatalChartRepository_Factory implements Provider {
    private final Provider melvolioCoreServiceProvider;

    public AstrologyNatalChartRepository_Factory(Provider melvolioCoreServiceProvider) {
        this.melvolioCoreServiceProvider = melvolioCoreServiceProvider;
    }

    public static AstrologyNatalChartRepository_Factory create(Provider melvolioCoreServiceProvider) {
        return new AstrologyNatalChartRepository_Factory(melvolioCoreServiceProvider);
    }

    public static AstrologyNatalChartRepository newInstance(MelvolioCoreService melvolioCoreService) {
        return new AstrologyNatalChartRepository(melvolioCoreService);
    }

    /**
     * Queries the provider on each call, so every get() yields a new repository; a provider that
     * holds another type fails at the cast.
     */
    @Override
    public AstrologyNatalChartRepository get() {
        return newInstance(
                (MelvolioCoreService) melvolioCoreServiceProvider.get());
    }
}
