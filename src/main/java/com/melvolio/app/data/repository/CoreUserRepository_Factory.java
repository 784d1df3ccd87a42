package com.melvolio.app.data.repository;

import com.melvolio.app.data.api.MelvolioCoreService;
import com.melvolio.app.util.NetworkUtils;

import om.a_2;

/**
 * Builds a new CoreUserRepository on every get() from two providers. No instance is kept between
 * calls.
 */
public final class CoreUserRepository_Factory implements a_2 {
    private final a_2 melvolioCoreServiceProvider;
    private final a_2 networkUtilsProvider;

    public CoreUserRepository_Factory(a_2 melvolioCoreServiceProvider, a_2 networkUtilsProvider) {
        this.melvolioCoreServiceProvider = melvolioCoreServiceProvider;
        this.networkUtilsProvider = networkUtilsProvider;
    }

    public static CoreUserRepository_Factory create(a_2 melvolioCoreServiceProvider, a_2 networkUtilsProvider) {
        return new CoreUserRepository_Factory(melvolioCoreServiceProvider, networkUtilsProvider);
    }

    public static CoreUserRepository newInstance(MelvolioCoreService melvolioCoreService, NetworkUtils networkUtils) {
        return new CoreUserRepository(melvolioCoreService, networkUtils);
    }

    /**
     * Arguments follow constructor order: core service first, then NetworkUtils. Swapping
     * providers fails at the unchecked casts.
     */
    @Override
    public CoreUserRepository get() {
        return newInstance(
                (MelvolioCoreService) melvolioCoreServiceProvider.get(),
                (NetworkUtils) networkUtilsProvider.get());
    }
}
