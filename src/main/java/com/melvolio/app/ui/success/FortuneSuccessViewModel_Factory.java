package com.melvolio.app.ui.success;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.domain.fortune.FortuneExpressUseCase;
import com.melvolio.app.widget.LoadingDialogView;

import inject.InstanceProvider;

/**
 * Builds a FortuneSuccessViewModel from three providers; every get() call constructs a new view
 * model instance.
 */
public final class FortuneSuccessViewModel_Factory implements InstanceProvider {
  private final InstanceProvider loadingDialogViewProvider;

  private final InstanceProvider fortuneExpressUseCaseProvider;

  private final InstanceProvider preferenceStorageProvider;

  /**
   * Providers are stored unresolved, so the dependencies are fetched only when get() runs, not
   * when the factory is built.
   */
  public FortuneSuccessViewModel_Factory(InstanceProvider loadingDialogViewProvider,
      InstanceProvider fortuneExpressUseCaseProvider, InstanceProvider preferenceStorageProvider) {
    this.loadingDialogViewProvider = loadingDialogViewProvider;
    this.fortuneExpressUseCaseProvider = fortuneExpressUseCaseProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  @Override
  public FortuneSuccessViewModel get() {
    // Each cast assumes its provider yields the matching type in constructor order; a miswired
    // provider fails here with ClassCastException.
    return newInstance((LoadingDialogView) loadingDialogViewProvider.get(), (FortuneExpressUseCase) fortuneExpressUseCaseProvider.get(), (PreferenceStorage) preferenceStorageProvider.get());
  }

  public static FortuneSuccessViewModel_Factory create(InstanceProvider loadingDialogViewProvider,
      InstanceProvider fortuneExpressUseCaseProvider, InstanceProvider preferenceStorageProvider) {
    return new FortuneSuccessViewModel_Factory(loadingDialogViewProvider, fortuneExpressUseCaseProvider, preferenceStorageProvider);
  }

  /**
   * Used directly when the caller already holds the three dependencies.
   */
  public static FortuneSuccessViewModel newInstance(LoadingDialogView loadingDialogView,
      FortuneExpressUseCase fortuneExpressUseCase, PreferenceStorage preferenceStorage) {
    return new FortuneSuccessViewModel(loadingDialogView, fortuneExpressUseCase, preferenceStorage);
  }
}
