/*
 * The factory the injector uses to obtain CoreFortuneCreateRepository. create builds it from one
 * provider, and newInstance lets a caller skip the provider and pass a MelvolioCoreService
 * directly.
 */
package com.melvolio.app.data.repository;

import com.melvolio.app.data.api.MelvolioCoreService;

import javax.inject.Provider;

public final class CoreFortuneCreateRepository_Factory implements Provider {
    private final Provider melvolioCoreServiceProvider;

    public CoreFortuneCreateRepository_Factory(Provider melvolioCoreServiceProvider) {
        this.melvolioCoreServiceProvider = melvolioCoreServiceProvider;
    }

    public static CoreFortuneCreateRepository_Factory create(Provider melvolioCoreServiceProvider) {
        return new CoreFortuneCreateRepository_Factory(melvolioCoreServiceProvider);
    }

    public static CoreFortuneCreateRepository newInstance(MelvolioCoreService melvolioCoreService) {
        return new CoreFortuneCreateRepository(melvolioCoreService);
    }

    /**
     * Casts the provider's value without a compile-time check and builds a new repository on each
     * call.
     */
    @Override
    public CoreFortuneCreateRepository get() {
        return newInstance(
                (MelvolioCoreService) melvolioCoreServiceProvider.get());
    }
}
