package com.melvolio.app.data.repository;

import com.melvolio.app.data.api.MelvolioCoreService;
import com.melvolio.app.util.NetworkUtils;

import om.a_2;

/**
 * Builds a new CoreFortuneReadingRepository on every get() from two providers. No instance is kept
 * between calls.
 */
public final class CoreFortuneReadingRepository_Factory implements a_2 {
    private final a_2 melvolioCoreServiceProvider;
    private final a_2 networkUtilsProvider;

    public CoreFortuneReadingRepository_Factory(a_2 melvolioCoreServiceProvider, a_2 networkUtilsProvider) {
        this.melvolioCoreServiceProvider = melvolioCoreServiceProvider;
        this.networkUtilsProvider = networkUtilsProvider;
    }

    public static CoreFortuneReadingRepository_Factory create(a_2 melvolioCoreServiceProvider, a_2 networkUtilsProvider) {
        return new CoreFortuneReadingRepository_Factory(melvolioCoreServiceProvider, networkUtilsProvider);
    }

    public static CoreFortuneReadingRepository newInstance(MelvolioCoreService melvolioCoreService, NetworkUtils networkUtils) {
        return new CoreFortuneReadingRepository(melvolioCoreService, networkUtils);
    }

    /**
     * Arguments follow constructor order: core service first, then NetworkUtils. Each cast is
     * unchecked.
     */
    @Override
    public CoreFortuneReadingRepository get() {
        return newInstance(
                (MelvolioCoreService) melvolioCoreServiceProvider.get(),
                (NetworkUtils) networkUtilsProvider.get());
    }
}
