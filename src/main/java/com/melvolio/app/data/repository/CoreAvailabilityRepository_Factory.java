/*
 * Supplies CoreAvailabilityRepository instances to dependency injection, building each one from
 * the core service that its single stored provider returns.
 */
package com.melvolio.app.data.repository;

import com.melvolio.app.data.api.MelvolioCoreService;

import javax.inject.Provider;

public final class CoreAvailabilityRepository_Factory implements Provider {
    private final Provider melvolioCoreServiceProvider;

    public CoreAvailabilityRepository_Factory(Provider melvolioCoreServiceProvider) {
        this.melvolioCoreServiceProvider = melvolioCoreServiceProvider;
    }

    public static CoreAvailabilityRepository_Factory create(Provider melvolioCoreServiceProvider) {
        return new CoreAvailabilityRepository_Factory(melvolioCoreServiceProvider);
    }

    public static CoreAvailabilityRepository newInstance(MelvolioCoreService melvolioCoreService) {
        return new CoreAvailabilityRepository(melvolioCoreService);
    }

    /**
     * Nothing is cached here: every call asks the provider again and constructs a new repository
     * around what it returns.
     */
    @Override
    public CoreAvailabilityRepository get() {
        return newInstance(
                (MelvolioCoreService) melvolioCoreServiceProvider.get());
    }
}
