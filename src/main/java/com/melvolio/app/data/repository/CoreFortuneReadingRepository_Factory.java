/*
 * Builds CoreFortuneReadingRepository for dependency injection from two raw providers, one for the
 * core service and one for NetworkUtils, and returns a new repository from each get().
 */
package com.melvolio.app.data.repository;

import com.melvolio.app.data.api.MelvolioCoreService;
import com.melvolio.app.util.NetworkUtils;

import javax.inject.Provider;

public final class CoreFortuneReadingRepository_Factory implements Provider {
    private final Provider melvolioCoreServiceProvider;
    private final Provider networkUtilsProvider;

    public CoreFortuneReadingRepository_Factory(Provider melvolioCoreServiceProvider, Provider networkUtilsProvider) {
        this.melvolioCoreServiceProvider = melvolioCoreServiceProvider;
        this.networkUtilsProvider = networkUtilsProvider;
    }

    /**
     * The arguments are positional and untyped, so swapping the two providers would compile but
     * fail with ClassCastException when get() casts them.
     */
    public static CoreFortuneReadingRepository_Factory create(Provider melvolioCoreServiceProvider, Provider networkUtilsProvider) {
        return new CoreFortuneReadingRepository_Factory(melvolioCoreServiceProvider, networkUtilsProvider);
    }

    public static CoreFortuneReadingRepository newInstance(MelvolioCoreService melvolioCoreService, NetworkUtils networkUtils) {
        return new CoreFortuneReadingRepository(melvolioCoreService, networkUtils);
    }

    /**
     * Reads both providers on every call, the core service first, in the order the constructor
     * takes them.
     */
    @Override
    public CoreFortuneReadingRepository get() {
        return newInstance(
                (MelvolioCoreService) melvolioCoreServiceProvider.get(),
                (NetworkUtils) networkUtilsProvider.get());
    }
}
