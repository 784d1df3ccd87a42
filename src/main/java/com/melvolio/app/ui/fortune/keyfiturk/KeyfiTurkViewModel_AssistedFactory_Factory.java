/*
 * Supplies KeyfiTurkViewModel_AssistedFactory to the graph by forwarding its three providers
 * unresolved. get() makes a new assisted factory on each call through newInstance(), and the
 * static create() only stores the providers, so no use case or dialog is built until the assisted
 * factory's create() runs.
 */
package com.melvolio.app.ui.fortune.keyfiturk;

import com.melvolio.app.domain.fortune.FortuneRateUseCase;
import com.melvolio.app.domain.fortune.KeyfiTurkUseCase;
import com.melvolio.app.widget.LoadingDialogView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KeyfiTurkViewModel_AssistedFactory_Factory implements Factory<KeyfiTurkViewModel_AssistedFactory> {
  private final Provider<KeyfiTurkUseCase> keyfiTurkUseCaseProvider;

  private final Provider<FortuneRateUseCase> fortuneRateUseCaseProvider;

  private final Provider<LoadingDialogView> loadingDialogViewProvider;

  public KeyfiTurkViewModel_AssistedFactory_Factory(
      Provider<KeyfiTurkUseCase> keyfiTurkUseCaseProvider,
      Provider<FortuneRateUseCase> fortuneRateUseCaseProvider,
      Provider<LoadingDialogView> loadingDialogViewProvider) {
    this.keyfiTurkUseCaseProvider = keyfiTurkUseCaseProvider;
    this.fortuneRateUseCaseProvider = fortuneRateUseCaseProvider;
    this.loadingDialogViewProvider = loadingDialogViewProvider;
  }

  @Override
  public KeyfiTurkViewModel_AssistedFactory get() {
    // Passes the provider objects, not their values, so nothing is resolved at this point.
    return newInstance(keyfiTurkUseCaseProvider, fortuneRateUseCaseProvider, loadingDialogViewProvider);
  }

  public static KeyfiTurkViewModel_AssistedFactory_Factory create(
      Provider<KeyfiTurkUseCase> keyfiTurkUseCaseProvider,
      Provider<FortuneRateUseCase> fortuneRateUseCaseProvider,
      Provider<LoadingDialogView> loadingDialogViewProvider) {
    return new KeyfiTurkViewModel_AssistedFactory_Factory(keyfiTurkUseCaseProvider, fortuneRateUseCaseProvider, loadingDialogViewProvider);
  }

  /**
   * Direct construction path for callers that already hold the providers; parameter order matches
   * the assisted factory's constructor.
   */
  public static KeyfiTurkViewModel_AssistedFactory newInstance(
      Provider<KeyfiTurkUseCase> keyfiTurkUseCase,
      Provider<FortuneRateUseCase> fortuneRateUseCase,
      Provider<LoadingDialogView> loadingDialogView) {
    return new KeyfiTurkViewModel_AssistedFactory(keyfiTurkUseCase, fortuneRateUseCase, loadingDialogView);
  }
}
