/*
 * A factory for CoreUserRepository that holds a core-service provider and a NetworkUtils provider,
 * reads both, and constructs a new repository on every get().
 */
package com.melvolio.app.data.repository;

import com.melvolio.app.data.api.MelvolioCoreService;
import com.melvolio.app.util.NetworkUtils;

import javax.inject.Provider;

public final class CoreUserRepository_Factory implements Provider {
    private final Provider melvolioCoreServiceProvider;
    private final Provider networkUtilsProvider;

    public CoreUserRepository_Factory(Provider melvolioCoreServiceProvider, Provider networkUtilsProvider) {
        this.melvolioCoreServiceProvider = melvolioCoreServiceProvider;
        this.networkUtilsProvider = networkUtilsProvider;
    }

    /**
     * The order is core service first, then NetworkUtils. Because the types are raw, a swap is
     * caught only by the casts in get().
     */
    public static CoreUserRepository_Factory create(Provider melvolioCoreServiceProvider, Provider networkUtilsProvider) {
        return new CoreUserRepository_Factory(melvolioCoreServiceProvider, networkUtilsProvider);
    }

    public static CoreUserRepository newInstance(MelvolioCoreService melvolioCoreService, NetworkUtils networkUtils) {
        return new CoreUserRepository(melvolioCoreService, networkUtils);
    }

    /**
     * Both casts run before construction, so if either one throws, no repository is created.
     */
    @Override
    public CoreUserRepository get() {
        return newInstance(
                (MelvolioCoreService) melvolioCoreServiceProvider.get(),
                (NetworkUtils) networkUtilsProvider.get());
    }
}
