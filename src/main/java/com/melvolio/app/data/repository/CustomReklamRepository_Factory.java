/*
 * Lets dependency injection obtain CustomReklamRepository objects; the factory holds one raw
 * provider and maps each value it yields to a repository.
 */
package com.melvolio.app.data.repository;

import com.melvolio.app.data.api.MelvolioCoreService;

import javax.inject.Provider;

public final class CustomReklamRepository_Factory implements Provider {
    private final Provider melvolioCoreServiceProvider;

    public CustomReklamRepository_Factory(Provider melvolioCoreServiceProvider) {
        this.melvolioCoreServiceProvider = melvolioCoreServiceProvider;
    }

    public static CustomReklamRepository_Factory create(Provider melvolioCoreServiceProvider) {
        return new CustomReklamRepository_Factory(melvolioCoreServiceProvider);
    }

    public static CustomReklamRepository newInstance(MelvolioCoreService melvolioCoreService) {
        return new CustomReklamRepository(melvolioCoreService);
    }

    /**
     * Each call asks the provider again and constructs a repository around the cast core service.
     */
    @Override
    public CustomReklamRepository get() {
        return newInstance(
                (MelvolioCoreService) melvolioCoreServiceProvider.get());
    }
}
