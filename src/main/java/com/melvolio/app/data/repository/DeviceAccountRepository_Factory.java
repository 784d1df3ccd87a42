/*
 * Creates DeviceAccountRepository objects for dependency injection, each wrapping the
 * MelvolioCoreService that the stored provider returns at that moment.
 */
package com.melvolio.app.data.repository;

import com.melvolio.app.data.api.MelvolioCoreService;

import javax.inject.Provider;

public final class DeviceAccountRepository_Factory implements Provider {
    private final Provider melvolioCoreServiceProvider;

    public DeviceAccountRepository_Factory(Provider melvolioCoreServiceProvider) {
        this.melvolioCoreServiceProvider = melvolioCoreServiceProvider;
    }

    public static DeviceAccountRepository_Factory create(Provider melvolioCoreServiceProvider) {
        return new DeviceAccountRepository_Factory(melvolioCoreServiceProvider);
    }

    public static DeviceAccountRepository newInstance(MelvolioCoreService melvolioCoreService) {
        return new DeviceAccountRepository(melvolioCoreService);
    }

    /**
     * No instance is reused: every call returns a new repository, even when the provider returns
     * the same service.
     */
    @Override
    public DeviceAccountRepository get() {
        return newInstance(
                (MelvolioCoreService) melvolioCoreServiceProvider.get());
    }
}
