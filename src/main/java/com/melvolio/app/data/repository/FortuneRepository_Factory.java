package com.melvolio.app.data.repository;

import com.melvolio.app.data.api.MelvolioCoreService;
import com.melvolio.app.data.api.MelvolioService;
import com.melvolio.app.util.NetworkUtils;

import om.a_2;

/**
 * Builds a new FortuneRepository on every get() from three providers. It needs both the core
 * service and MelvolioService.
 */
public final class FortuneRepository_Factory implements a_2 {
    private final a_2 melvolioCoreServiceProvider;
    private final a_2 melvolioServiceProvider;
    private final a_2 networkUtilsProvider;

    public FortuneRepository_Factory(a_2 melvolioCoreServiceProvider, a_2 melvolioServiceProvider, a_2 networkUtilsProvider) {
        this.melvolioCoreServiceProvider = melvolioCoreServiceProvider;
        this.melvolioServiceProvider = melvolioServiceProvider;
        this.networkUtilsProvider = networkUtilsProvider;
    }

    /**
     * Provider order must match the constructor: core service, MelvolioService, then NetworkUtils.
     */
    public static FortuneRepository_Factory create(a_2 melvolioCoreServiceProvider, a_2 melvolioServiceProvider, a_2 networkUtilsProvider) {
        return new FortuneRepository_Factory(melvolioCoreServiceProvider, melvolioServiceProvider, networkUtilsProvider);
    }

    public static FortuneRepository newInstance(MelvolioCoreService melvolioCoreService, MelvolioService melvolioService, NetworkUtils networkUtils) {
        return new FortuneRepository(melvolioCoreService, melvolioService, networkUtils);
    }

    /**
     * Each provider result is cast unchecked. A mismatched order or type throws ClassCastException
     * here.
     */
    @Override
    public FortuneRepository get() {
        return newInstance(
                (MelvolioCoreService) melvolioCoreServiceProvider.get(),
                (MelvolioService) melvolioServiceProvider.get(),
                (NetworkUtils) networkUtilsProvider.get());
    }
}
