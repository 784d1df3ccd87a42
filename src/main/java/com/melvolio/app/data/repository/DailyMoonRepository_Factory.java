/*
 * Turns the value of one stored provider into a DailyMoonRepository each time get() runs, for use
 * by dependency injection.
 */
package com.melvolio.app.data.repository;

import com.melvolio.app.data.api.MelvolioCoreService;

import javax.inject.Provider;

public final class DailyMoonRepository_Factory implements Provider {
    private final Provider melvolioCoreServiceProvider;

    public DailyMoonRepository_Factory(Provider melvolioCoreServiceProvider) {
        this.melvolioCoreServiceProvider = melvolioCoreServiceProvider;
    }

    public static DailyMoonRepository_Factory create(Provider melvolioCoreServiceProvider) {
        return new DailyMoonRepository_Factory(melvolioCoreServiceProvider);
    }

    public static DailyMoonRepository newInstance(MelvolioCoreService melvolioCoreService) {
        return new DailyMoonRepository(melvolioCoreService);
    }

    /**
     * The cast to MelvolioCoreService is unchecked at compile time, so a provider of another type
     * throws ClassCastException here.
     */
    @Override
    public DailyMoonRepository get() {
        return newInstance(
                (MelvolioCoreService) melvolioCoreServiceProvider.get());
    }
}
