/*
 * Builds CustomReklamViewModel for Dagger. The factory holds two providers, and each get call
 * takes a use case and a preference store from them and hands both to the constructor through
 * newInstance.
 */
package com.melvolio.app.ui.customReklam;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.domain.CustomReklamUseCase;

import javax.inject.Provider;

public final class CustomReklamViewModel_Factory implements Provider {
    private final Provider customReklamUseCaseProvider;
    private final Provider preferenceStorageProvider;

    public CustomReklamViewModel_Factory(Provider customReklamUseCaseProvider, Provider preferenceStorageProvider) {
        this.customReklamUseCaseProvider = customReklamUseCaseProvider;
        this.preferenceStorageProvider = preferenceStorageProvider;
    }

    public static CustomReklamViewModel_Factory create(Provider customReklamUseCaseProvider, Provider preferenceStorageProvider) {
        return new CustomReklamViewModel_Factory(customReklamUseCaseProvider, preferenceStorageProvider);
    }

    /**
     * Lets a caller that already holds both dependencies build the view model without any
     * providers.
     */
    public static CustomReklamViewModel newInstance(CustomReklamUseCase customReklamUseCase, PreferenceStorage preferenceStorage) {
        return new CustomReklamViewModel(customReklamUseCase, preferenceStorage);
    }

    @Override
    public CustomReklamViewModel get() {
        // The providers are untyped, so their results are cast, and a wrong type fails here with
        // ClassCastException. Each call builds a new view model.
        return newInstance((CustomReklamUseCase) this.customReklamUseCaseProvider.get(), (PreferenceStorage) this.preferenceStorageProvider.get());
    }
}
