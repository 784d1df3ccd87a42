/*
 * Builds FortuneSuccessViewModel objects for Dagger and Hilt from three providers fixed at
 * construction. Each get() call asks every provider for a value at that moment, casts it to the
 * matching constructor type, and hands the three to newInstance in the order loading dialog,
 * fortune use case, preference storage.
 */
package com.melvolio.app.ui.success;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.domain.fortune.FortuneExpressUseCase;
import com.melvolio.app.widget.LoadingDialogView;

import javax.inject.Provider;

public final class FortuneSuccessViewModel_Factory implements Provider {
  private final Provider loadingDialogViewProvider;

  private final Provider fortuneExpressUseCaseProvider;

  private final Provider preferenceStorageProvider;

  public FortuneSuccessViewModel_Factory(Provider loadingDialogViewProvider,
      Provider fortuneExpressUseCaseProvider, Provider preferenceStorageProvider) {
    this.loadingDialogViewProvider = loadingDialogViewProvider;
    this.fortuneExpressUseCaseProvider = fortuneExpressUseCaseProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  @Override
  public FortuneSuccessViewModel get() {
    // The argument order must follow the ViewModel constructor. A provider that yields another
    // type fails here with ClassCastException, not when the providers are wired.
    return newInstance((LoadingDialogView) loadingDialogViewProvider.get(), (FortuneExpressUseCase) fortuneExpressUseCaseProvider.get(), (PreferenceStorage) preferenceStorageProvider.get());
  }

  public static FortuneSuccessViewModel_Factory create(Provider loadingDialogViewProvider,
      Provider fortuneExpressUseCaseProvider, Provider preferenceStorageProvider) {
    return new FortuneSuccessViewModel_Factory(loadingDialogViewProvider, fortuneExpressUseCaseProvider, preferenceStorageProvider);
  }

  /**
   * This static path is for callers that already hold all three dependencies, so the providers are
   * skipped.
   */
  public static FortuneSuccessViewModel newInstance(LoadingDialogView loadingDialogView,
      FortuneExpressUseCase fortuneExpressUseCase, PreferenceStorage preferenceStorage) {
    return new FortuneSuccessViewModel(loadingDialogView, fortuneExpressUseCase, preferenceStorage);
  }
}
