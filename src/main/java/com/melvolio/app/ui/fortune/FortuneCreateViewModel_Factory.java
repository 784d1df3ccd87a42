package com.melvolio.app.ui.fortune;

import com.melvolio.app.domain.coreUseCase.FortuneCreateUseCase;
import com.melvolio.app.widget.LoadingDialogView;

import om.a_2;

public final class FortuneCreateViewModel_Factory implements a_2 {
    private final a_2 fortuneCreateUseCaseProvider;
    private final a_2 loadingDialogViewProvider;

    public FortuneCreateViewModel_Factory(a_2 fortuneCreateUseCaseProvider, a_2 loadingDialogViewProvider) {
        this.fortuneCreateUseCaseProvider = fortuneCreateUseCaseProvider;
        this.loadingDialogViewProvider = loadingDialogViewProvider;
    }

    public static FortuneCreateViewModel_Factory create(a_2 fortuneCreateUseCaseProvider, a_2 loadingDialogViewProvider) {
        return new FortuneCreateViewModel_Factory(fortuneCreateUseCaseProvider, loadingDialogViewProvider);
    }

    /**
     * Builds the view model straight from already resolved dependencies, bypassing the providers.
     */
    public static FortuneCreateViewModel newInstance(FortuneCreateUseCase fortuneCreateUseCase, LoadingDialogView loadingDialogView) {
        return new FortuneCreateViewModel(fortuneCreateUseCase, loadingDialogView);
    }

    @Override
    public FortuneCreateViewModel get() {
        // Each get() pulls from both providers and builds a new view model; whether the
        // dependencies are shared depends on the providers' scope.
        return newInstance((FortuneCreateUseCase) this.fortuneCreateUseCaseProvider.get(), (LoadingDialogView) this.loadingDialogViewProvider.get());
    }
}
