/*
 * A dependency-injection factory whose get() pulls one value from each stored provider. It casts
 * them to MelvolioCoreService, MelvolioService and NetworkUtils and hands them to newInstance,
 * which calls the repository constructor. The providers are untyped, so type errors show up only
 * as a ClassCastException inside get().
 */
package com.melvolio.app.data.repository;

import com.melvolio.app.data.api.MelvolioCoreService;
import com.melvolio.app.data.api.MelvolioService;
import com.melvolio.app.util.NetworkUtils;

import javax.inject.Provider;

/**
 * Builds a new FortuneRepository on every get() from three providers. It needs both the core
 * service and MelvolioService.
 */
public final class FortuneRepository_Factory implements Provider {
    private final Provider melvolioCoreServiceProvider;
    private final Provider melvolioServiceProvider;
    private final Provider networkUtilsProvider;

    public FortuneRepository_Factory(Provider melvolioCoreServiceProvider, Provider melvolioServiceProvider, Provider networkUtilsProvider) {
        this.melvolioCoreServiceProvider = melvolioCoreServiceProvider;
        this.melvolioServiceProvider = melvolioServiceProvider;
        this.networkUtilsProvider = networkUtilsProvider;
    }

    /**
     * Provider order must match the constructor: core service, MelvolioService, then NetworkUtils.
     */
    public static FortuneRepository_Factory create(Provider melvolioCoreServiceProvider, Provider melvolioServiceProvider, Provider networkUtilsProvider) {
        return new FortuneRepository_Factory(melvolioCoreServiceProvider, melvolioServiceProvider, networkUtilsProvider);
    }

    /**
     * Can be called directly with ready instances, bypassing the providers; the arguments reach
     * the constructor in the same order.
     */
    public static FortuneRepository newInstance(MelvolioCoreService melvolioCoreService, MelvolioService melvolioService, NetworkUtils networkUtils) {
        return new FortuneRepository(melvolioCoreService, melvolioService, networkUtils);
    }

    @Override
    public FortuneRepository get() {
        // Each provider is read again here, so whether repositories share a service depends on
        // those providers, not on this factory.
        return newInstance(
                (MelvolioCoreService) melvolioCoreServiceProvider.get(),
                (MelvolioService) melvolioServiceProvider.get(),
                (NetworkUtils) networkUtilsProvider.get());
    }
}
