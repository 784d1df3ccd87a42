/*
 * Builds FortuneSuccessViewModel instances for the Hilt view-model factory map. The constructor
 * receives five dependency providers from the injector and stores them. Each create call then
 * resolves the loading dialog, express use case and preference storage providers and passes them
 * to the view model constructor. No provider is resolved until create runs.
 */
package com.melvolio.app.ui.success;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.domain.CustomAdUseCase;
import com.melvolio.app.domain.fortune.FortuneExpressUseCase;
import com.melvolio.app.manager.AdManager;
import com.melvolio.app.widget.LoadingDialogView;

import javax.inject.Inject;
import javax.inject.Provider;

public final class FortuneSuccessViewModel_AssistedFactory implements ViewModelAssistedFactory<FortuneSuccessViewModel> {
  private final Provider<LoadingDialogView> loadingDialogView;

  private final Provider<FortuneExpressUseCase> fortuneExpressUseCase;

  private final Provider<AdManager> adManager;

  private final Provider<PreferenceStorage> preferenceStorage;

  private final Provider<CustomAdUseCase> customAdUseCase;

  @Inject
  FortuneSuccessViewModel_AssistedFactory(Provider<LoadingDialogView> loadingDialogView,
      Provider<FortuneExpressUseCase> fortuneExpressUseCase, Provider<AdManager> adManager,
      Provider<PreferenceStorage> preferenceStorage,
      Provider<CustomAdUseCase> customAdUseCase) {
    this.loadingDialogView = loadingDialogView;
    this.fortuneExpressUseCase = fortuneExpressUseCase;
    this.adManager = adManager;
    this.preferenceStorage = preferenceStorage;
    this.customAdUseCase = customAdUseCase;
  }

  @Override
  public FortuneSuccessViewModel create(SavedStateHandle arg0) {
    // Providers are resolved here rather than in the constructor, so each view model gets whatever
    // instance the binding yields at creation time. The argument order must match the
    // FortuneSuccessViewModel constructor.
    return new FortuneSuccessViewModel(loadingDialogView.get(), fortuneExpressUseCase.get(), preferenceStorage.get());
  }
}
