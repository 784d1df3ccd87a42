/*
 * Supplies GenieViewModel_AssistedFactory instances to the dependency graph. It holds the same six
 * providers the assisted factory needs and hands over the providers themselves, not their values,
 * so building the assisted factory resolves nothing; dependencies are pulled only later, inside
 * its create(). The static create() wraps the providers into this factory, get() builds a fresh
 * assisted factory on every call, and newInstance() is the construction path shared by get() and
 * by callers that already hold the providers.
 */
package com.melvolio.app.ui.fortune.genie;

import com.melvolio.app.domain.CustomAdUseCase;
import com.melvolio.app.domain.fortune.FortuneRateUseCase;
import com.melvolio.app.domain.fortune.FortuneReadingAdUseCase;
import com.melvolio.app.domain.fortune.GenieUseCase;
import com.melvolio.app.manager.AdManager;
import com.melvolio.app.widget.LoadingDialogView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenieViewModel_AssistedFactory_Factory implements Factory<GenieViewModel_AssistedFactory> {
  private final Provider<GenieUseCase> genieUseCaseProvider;

  private final Provider<FortuneRateUseCase> fortuneRateUseCaseProvider;

  private final Provider<AdManager> adManagerProvider;

  private final Provider<FortuneReadingAdUseCase> fortuneReadingAdUseCaseProvider;

  private final Provider<LoadingDialogView> loadingDialogViewProvider;

  private final Provider<CustomAdUseCase> customAdUseCaseProvider;

  public GenieViewModel_AssistedFactory_Factory(Provider<GenieUseCase> genieUseCaseProvider,
      Provider<FortuneRateUseCase> fortuneRateUseCaseProvider,
      Provider<AdManager> adManagerProvider,
      Provider<FortuneReadingAdUseCase> fortuneReadingAdUseCaseProvider,
      Provider<LoadingDialogView> loadingDialogViewProvider,
      Provider<CustomAdUseCase> customAdUseCaseProvider) {
    this.genieUseCaseProvider = genieUseCaseProvider;
    this.fortuneRateUseCaseProvider = fortuneRateUseCaseProvider;
    this.adManagerProvider = adManagerProvider;
    this.fortuneReadingAdUseCaseProvider = fortuneReadingAdUseCaseProvider;
    this.loadingDialogViewProvider = loadingDialogViewProvider;
    this.customAdUseCaseProvider = customAdUseCaseProvider;
  }

  @Override
  public GenieViewModel_AssistedFactory get() {
    return newInstance(genieUseCaseProvider, fortuneRateUseCaseProvider, adManagerProvider, fortuneReadingAdUseCaseProvider, loadingDialogViewProvider, customAdUseCaseProvider);
  }

  /**
   * Static entry point that only stores the providers; no dependency is touched until get() is
   * called and then create() runs on its result.
   */
  public static GenieViewModel_AssistedFactory_Factory create(
      Provider<GenieUseCase> genieUseCaseProvider,
      Provider<FortuneRateUseCase> fortuneRateUseCaseProvider,
      Provider<AdManager> adManagerProvider,
      Provider<FortuneReadingAdUseCase> fortuneReadingAdUseCaseProvider,
      Provider<LoadingDialogView> loadingDialogViewProvider,
      Provider<CustomAdUseCase> customAdUseCaseProvider) {
    return new GenieViewModel_AssistedFactory_Factory(genieUseCaseProvider, fortuneRateUseCaseProvider, adManagerProvider, fortuneReadingAdUseCaseProvider, loadingDialogViewProvider, customAdUseCaseProvider);
  }

  /**
   * Passes the providers through unchanged, in the assisted factory's constructor order. Because
   * every parameter has a distinct type, a reordering mistake fails to compile rather than
   * miswiring.
   */
  public static GenieViewModel_AssistedFactory newInstance(Provider<GenieUseCase> genieUseCase,
      Provider<FortuneRateUseCase> fortuneRateUseCase, Provider<AdManager> adManager,
      Provider<FortuneReadingAdUseCase> fortuneReadingAdUseCase,
      Provider<LoadingDialogView> loadingDialogView, Provider<CustomAdUseCase> customAdUseCase) {
    return new GenieViewModel_AssistedFactory(genieUseCase, fortuneRateUseCase, adManager, fortuneReadingAdUseCase, loadingDialogView, customAdUseCase);
  }
}
