package com.melvolio.app.ui.customReklam;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.domain.CustomReklamUseCase;

import om.a_2;

public final class CustomReklamViewModel_Factory implements a_2 {
    private final a_2 customReklamUseCaseProvider;
    private final a_2 preferenceStorageProvider;

    public CustomReklamViewModel_Factory(a_2 customReklamUseCaseProvider, a_2 preferenceStorageProvider) {
        this.customReklamUseCaseProvider = customReklamUseCaseProvider;
        this.preferenceStorageProvider = preferenceStorageProvider;
    }

    public static CustomReklamViewModel_Factory create(a_2 customReklamUseCaseProvider, a_2 preferenceStorageProvider) {
        return new CustomReklamViewModel_Factory(customReklamUseCaseProvider, preferenceStorageProvider);
    }

    /**
     * Builds the view model straight from already resolved dependencies, bypassing the providers.
     */
    public static CustomReklamViewModel newInstance(CustomReklamUseCase customReklamUseCase, PreferenceStorage preferenceStorage) {
        return new CustomReklamViewModel(customReklamUseCase, preferenceStorage);
    }

    @Override
    public CustomReklamViewModel get() {
        // Each get() pulls from both providers and builds a new view model; whether the
        // dependencies are shared depends on the providers' scope.
        return newInstance((CustomReklamUseCase) this.customReklamUseCaseProvider.get(), (PreferenceStorage) this.preferenceStorageProvider.get());
    }
}
