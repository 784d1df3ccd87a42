/*
 * Builds FortuneCreateViewModel for Dagger. The factory holds two providers, and each get call
 * takes a fortune-creation use case and a loading dialog view from them and hands both to the
 * constructor through newInstance.
 */
package com.melvolio.app.ui.fortune;

import com.melvolio.app.domain.coreUseCase.FortuneCreateUseCase;
import com.melvolio.app.widget.LoadingDialogView;

import javax.inject.Provider;

public final class FortuneCreateViewModel_Factory implements Provider {
    private final Provider fortuneCreateUseCaseProvider;
    private final Provider loadingDialogViewProvider;

    public FortuneCreateViewModel_Factory(Provider fortuneCreateUseCaseProvider, Provider loadingDialogViewProvider) {
        this.fortuneCreateUseCaseProvider = fortuneCreateUseCaseProvider;
        this.loadingDialogViewProvider = loadingDialogViewProvider;
    }

    public static FortuneCreateViewModel_Factory create(Provider fortuneCreateUseCaseProvider, Provider loadingDialogViewProvider) {
        return new FortuneCreateViewModel_Factory(fortuneCreateUseCaseProvider, loadingDialogViewProvider);
    }

    /**
     * Lets a caller that already holds both dependencies build the view model without any
     * providers.
     */
    public static FortuneCreateViewModel newInstance(FortuneCreateUseCase fortuneCreateUseCase, LoadingDialogView loadingDialogView) {
        return new FortuneCreateViewModel(fortuneCreateUseCase, loadingDialogView);
    }

    @Override
    public FortuneCreateViewModel get() {
        // The providers are untyped, so their results are cast, and a wrong type fails here with
        // ClassCastException. Each call builds a new view model.
        return newInstance((FortuneCreateUseCase) this.fortuneCreateUseCaseProvider.get(), (LoadingDialogView) this.loadingDialogViewProvider.get());
    }
}
