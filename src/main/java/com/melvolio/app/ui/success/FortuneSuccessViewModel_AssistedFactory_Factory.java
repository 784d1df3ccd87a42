/*
 * Dagger factory that produces FortuneSuccessViewModel_AssistedFactory objects. It holds the five
 * providers handed to its constructor or to the static create method. get passes those same
 * provider objects, not their values, to newInstance, which calls the assisted factory's
 * constructor. Because only providers are forwarded, building the assisted factory resolves no
 * dependency; resolution waits for the assisted factory's own create call.
 */
package com.melvolio.app.ui.success;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.domain.CustomAdUseCase;
import com.melvolio.app.domain.fortune.FortuneExpressUseCase;
import com.melvolio.app.manager.AdManager;
import com.melvolio.app.widget.LoadingDialogView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FortuneSuccessViewModel_AssistedFactory_Factory implements Factory<FortuneSuccessViewModel_AssistedFactory> {
  private final Provider<LoadingDialogView> loadingDialogViewProvider;

  private final Provider<FortuneExpressUseCase> fortuneExpressUseCaseProvider;

  private final Provider<AdManager> adManagerProvider;

  private final Provider<PreferenceStorage> preferenceStorageProvider;

  private final Provider<CustomAdUseCase> customAdUseCaseProvider;

  public FortuneSuccessViewModel_AssistedFactory_Factory(
      Provider<LoadingDialogView> loadingDialogViewProvider,
      Provider<FortuneExpressUseCase> fortuneExpressUseCaseProvider,
      Provider<AdManager> adManagerProvider, Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<CustomAdUseCase> customAdUseCaseProvider) {
    this.loadingDialogViewProvider = loadingDialogViewProvider;
    this.fortuneExpressUseCaseProvider = fortuneExpressUseCaseProvider;
    this.adManagerProvider = adManagerProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.customAdUseCaseProvider = customAdUseCaseProvider;
  }

  @Override
  public FortuneSuccessViewModel_AssistedFactory get() {
    // Builds a new assisted factory on every call; nothing is cached here, so two get calls return
    // two distinct objects.
    return newInstance(loadingDialogViewProvider, fortuneExpressUseCaseProvider, adManagerProvider, preferenceStorageProvider, customAdUseCaseProvider);
  }

  /**
   * Static alternative to the constructor for wiring providers by hand; it simply wraps the same
   * five providers.
   */
  public static FortuneSuccessViewModel_AssistedFactory_Factory create(
      Provider<LoadingDialogView> loadingDialogViewProvider,
      Provider<FortuneExpressUseCase> fortuneExpressUseCaseProvider,
      Provider<AdManager> adManagerProvider, Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<CustomAdUseCase> customAdUseCaseProvider) {
    return new FortuneSuccessViewModel_AssistedFactory_Factory(loadingDialogViewProvider, fortuneExpressUseCaseProvider, adManagerProvider, preferenceStorageProvider, customAdUseCaseProvider);
  }

  /**
   * Shared construction path used by get. It takes the providers themselves so the assisted
   * factory can resolve them later, once per created view model.
   */
  public static FortuneSuccessViewModel_AssistedFactory newInstance(
      Provider<LoadingDialogView> loadingDialogView,
      Provider<FortuneExpressUseCase> fortuneExpressUseCase, Provider<AdManager> adManager,
      Provider<PreferenceStorage> preferenceStorage, Provider<CustomAdUseCase> customAdUseCase) {
    return new FortuneSuccessViewModel_AssistedFactory(loadingDialogView, fortuneExpressUseCase, adManager, preferenceStorage, customAdUseCase);
  }
}
