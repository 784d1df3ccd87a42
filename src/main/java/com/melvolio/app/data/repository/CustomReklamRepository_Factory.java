package com.melvolio.app.data.repository;

import com.melvolio.app.data.api.MelvolioCoreService;

import om.a_2;

/**
 * Builds a new CustomReklamRepository on every get(). No instance is kept between calls.
 */
public final class CustomReklamRepository_Factory implements a_2 {
    private final a_2 melvolioCoreServiceProvider;

    public CustomReklamRepository_Factory(a_2 melvolioCoreServiceProvider) {
        this.melvolioCoreServiceProvider = melvolioCoreServiceProvider;
    }

    public static CustomReklamRepository_Factory create(a_2 melvolioCoreServiceProvider) {
        return new CustomReklamRepository_Factory(melvolioCoreServiceProvider);
    }

    public static CustomReklamRepository newInstance(MelvolioCoreService melvolioCoreService) {
        return new CustomReklamRepository(melvolioCoreService);
    }

    /**
     * The unchecked cast throws ClassCastException if the provider yields another type.
     */
    @Override
    public CustomReklamRepository get() {
        return newInstance(
                (MelvolioCoreService) melvolioCoreServiceProvider.get());
    }
}
