/*
 * Dagger Factory that produces BiorhytmViewModel_AssistedFactory objects. It captures the six
 * dependency providers once. Its get method delegates to the static newInstance, which wraps those
 * same providers in a new assisted factory on every call. The static create is the entry point for
 * building this Factory. No dependency is resolved here, since only Provider references are passed
 * along.
 */
package com.melvolio.app.ui.horoscope.biorhytm;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.data.config.FirebaseRemoteConfigDataSource;
import com.melvolio.app.domain.CustomAdUseCase;
import com.melvolio.app.domain.fortune.BiorhythmUseCase;
import com.melvolio.app.domain.fortune.FortuneReadingAdUseCase;
import com.melvolio.app.widget.LoadingDialogView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BiorhytmViewModel_AssistedFactory_Factory implements Factory<BiorhytmViewModel_AssistedFactory> {
  /**
   * Each field holds the provider for the matching constructor parameter of
   * BiorhytmViewModel_AssistedFactory. The fields are final and never reassigned.
   */
  private final Provider<PreferenceStorage> preferenceStorageProvider;

  private final Provider<BiorhythmUseCase> biorhythmUseCaseProvider;

  private final Provider<LoadingDialogView> loadingDialogViewProvider;

  private final Provider<FortuneReadingAdUseCase> fortuneReadingAdUseCaseProvider;

  private final Provider<FirebaseRemoteConfigDataSource> remoteConfigDataSourceProvider;

  private final Provider<CustomAdUseCase> customAdUseCaseProvider;

  public BiorhytmViewModel_AssistedFactory_Factory(
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<BiorhythmUseCase> biorhythmUseCaseProvider,
      Provider<LoadingDialogView> loadingDialogViewProvider,
      Provider<FortuneReadingAdUseCase> fortuneReadingAdUseCaseProvider,
      Provider<FirebaseRemoteConfigDataSource> remoteConfigDataSourceProvider,
      Provider<CustomAdUseCase> customAdUseCaseProvider) {
    // These are plain assignments with no checks. A null provider would only surface later, as a
    // NullPointerException when the assisted factory's create calls get on it.
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.biorhythmUseCaseProvider = biorhythmUseCaseProvider;
    this.loadingDialogViewProvider = loadingDialogViewProvider;
    this.fortuneReadingAdUseCaseProvider = fortuneReadingAdUseCaseProvider;
    this.remoteConfigDataSourceProvider = remoteConfigDataSourceProvider;
    this.customAdUseCaseProvider = customAdUseCaseProvider;
  }

  @Override
  public BiorhytmViewModel_AssistedFactory get() {
    // Nothing is cached: two get calls yield two assisted factories that share the same six
    // providers.
    return newInstance(preferenceStorageProvider, biorhythmUseCaseProvider, loadingDialogViewProvider, fortuneReadingAdUseCaseProvider, remoteConfigDataSourceProvider, customAdUseCaseProvider);
  }

  public static BiorhytmViewModel_AssistedFactory_Factory create(
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<BiorhythmUseCase> biorhythmUseCaseProvider,
      Provider<LoadingDialogView> loadingDialogViewProvider,
      Provider<FortuneReadingAdUseCase> fortuneReadingAdUseCaseProvider,
      Provider<FirebaseRemoteConfigDataSource> remoteConfigDataSourceProvider,
      Provider<CustomAdUseCase> customAdUseCaseProvider) {
    // Only stores the providers. Calling get on the result is what builds an assisted factory.
    return new BiorhytmViewModel_AssistedFactory_Factory(preferenceStorageProvider, biorhythmUseCaseProvider, loadingDialogViewProvider, fortuneReadingAdUseCaseProvider, remoteConfigDataSourceProvider, customAdUseCaseProvider);
  }

  public static BiorhytmViewModel_AssistedFactory newInstance(
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<BiorhythmUseCase> biorhythmUseCaseProvider,
      Provider<LoadingDialogView> loadingDialogViewProvider,
      Provider<FortuneReadingAdUseCase> fortuneReadingAdUseCaseProvider,
      Provider<FirebaseRemoteConfigDataSource> remoteConfigDataSourceProvider,
      Provider<CustomAdUseCase> customAdUseCaseProvider) {
    // The argument order mirrors the assisted factory's constructor. Each of the six parameters
    // has a different type, so swapping two of them fails to compile rather than miswiring a
    // dependency.
    return new BiorhytmViewModel_AssistedFactory(preferenceStorageProvider, biorhythmUseCaseProvider, loadingDialogViewProvider, fortuneReadingAdUseCaseProvider, remoteConfigDataSourceProvider, customAdUseCaseProvider);
  }
}
