/*
 * Builds a GenieViewModel from six injected providers. The constructor only stores them, and
 * create() calls get() on each provider, in the order the ViewModel's constructor takes its
 * arguments, every time a ViewModel is requested. The SavedStateHandle argument is accepted but
 * not passed on.
 */
package com.melvolio.app.ui.fortune.genie;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.melvolio.app.domain.CustomAdUseCase;
import com.melvolio.app.domain.fortune.FortuneRateUseCase;
import com.melvolio.app.domain.fortune.FortuneReadingAdUseCase;
import com.melvolio.app.domain.fortune.GenieUseCase;
import com.melvolio.app.manager.AdManager;
import com.melvolio.app.widget.LoadingDialogView;

import javax.inject.Inject;
import javax.inject.Provider;

public final class GenieViewModel_AssistedFactory implements ViewModelAssistedFactory<GenieViewModel> {
  /**
   * Each field holds a provider rather than an instance, so a dependency is resolved only when
   * create() runs, and the provider's scope decides whether repeated calls share an instance.
   */
  private final Provider<GenieUseCase> genieUseCase;

  private final Provider<FortuneRateUseCase> fortuneRateUseCase;

  private final Provider<AdManager> adManager;

  private final Provider<FortuneReadingAdUseCase> fortuneReadingAdUseCase;

  private final Provider<LoadingDialogView> loadingDialogView;

  private final Provider<CustomAdUseCase> customAdUseCase;

  @Inject
  GenieViewModel_AssistedFactory(Provider<GenieUseCase> genieUseCase,
      Provider<FortuneRateUseCase> fortuneRateUseCase, Provider<AdManager> adManager,
      Provider<FortuneReadingAdUseCase> fortuneReadingAdUseCase,
      Provider<LoadingDialogView> loadingDialogView,
      Provider<CustomAdUseCase> customAdUseCase) {
    this.genieUseCase = genieUseCase;
    this.fortuneRateUseCase = fortuneRateUseCase;
    this.adManager = adManager;
    this.fortuneReadingAdUseCase = fortuneReadingAdUseCase;
    this.loadingDialogView = loadingDialogView;
    this.customAdUseCase = customAdUseCase;
  }

  @Override
  public GenieViewModel create(SavedStateHandle arg0) {
    // Argument order must match the GenieViewModel constructor. If any provider fails to resolve,
    // the failure surfaces here, when the ViewModel is requested, not when this factory is
    // injected.
    return new GenieViewModel(genieUseCase.get(), fortuneRateUseCase.get(), adManager.get(), fortuneReadingAdUseCase.get(), loadingDialogView.get(), customAdUseCase.get());
  }
}
