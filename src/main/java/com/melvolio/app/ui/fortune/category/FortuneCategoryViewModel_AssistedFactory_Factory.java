/*
 * Supplies FortuneCategoryViewModel_AssistedFactory objects to Dagger. It holds nine providers
 * that match the assisted factory's constructor parameters one for one. get() passes the providers
 * themselves, not resolved values, to newInstance. Nothing is resolved until the assisted
 * factory's create builds a ViewModel. The static create builds this factory from the nine
 * providers, and the static newInstance calls the package-private constructor of
 * FortuneCategoryViewModel_AssistedFactory.
 */
package com.melvolio.app.ui.fortune.category;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.data.config.FirebaseRemoteConfigDataSource;
import com.melvolio.app.domain.fortune.FortuneCoffeeMLUseCase;
import com.melvolio.app.domain.fortune.FortuneCoffeeUseCase;
import com.melvolio.app.domain.fortune.FortuneExpressUseCase;
import com.melvolio.app.domain.fortune.FortuneKeyfiTurkUseCase;
import com.melvolio.app.domain.fortune.FortuneUseCase;
import com.melvolio.app.domain.logs.LogsUseCase;
import com.melvolio.app.widget.LoadingDialogView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FortuneCategoryViewModel_AssistedFactory_Factory implements Factory<FortuneCategoryViewModel_AssistedFactory> {
  /**
   * These fields line up by name and position with the assisted factory's constructor parameters;
   * adding or removing a dependency means updating this list, the constructor, get, create and
   * newInstance together.
   */
  private final Provider<PreferenceStorage> preferenceStorageProvider;

  private final Provider<FirebaseRemoteConfigDataSource> firebaseRemoteConfigDataSourceProvider;

  private final Provider<FortuneUseCase> fortuneUseCaseProvider;

  private final Provider<FortuneCoffeeUseCase> fortuneCoffeeUseCaseProvider;

  private final Provider<LoadingDialogView> loadingDialogViewProvider;

  private final Provider<FortuneKeyfiTurkUseCase> keyfiTurkUseCaseProvider;

  private final Provider<FortuneExpressUseCase> fortuneExpressUseCaseProvider;

  private final Provider<FortuneCoffeeMLUseCase> fortuneCoffeeMLUseCaseProvider;

  private final Provider<LogsUseCase> logsUseCaseProvider;

  /**
   * The constructor only stores the providers, and asks none of them for a value.
   */
  public FortuneCategoryViewModel_AssistedFactory_Factory(
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<FirebaseRemoteConfigDataSource> firebaseRemoteConfigDataSourceProvider,
      Provider<FortuneUseCase> fortuneUseCaseProvider,
      Provider<FortuneCoffeeUseCase> fortuneCoffeeUseCaseProvider,
      Provider<LoadingDialogView> loadingDialogViewProvider,
      Provider<FortuneKeyfiTurkUseCase> keyfiTurkUseCaseProvider,
      Provider<FortuneExpressUseCase> fortuneExpressUseCaseProvider,
      Provider<FortuneCoffeeMLUseCase> fortuneCoffeeMLUseCaseProvider,
      Provider<LogsUseCase> logsUseCaseProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.firebaseRemoteConfigDataSourceProvider = firebaseRemoteConfigDataSourceProvider;
    this.fortuneUseCaseProvider = fortuneUseCaseProvider;
    this.fortuneCoffeeUseCaseProvider = fortuneCoffeeUseCaseProvider;
    this.loadingDialogViewProvider = loadingDialogViewProvider;
    this.keyfiTurkUseCaseProvider = keyfiTurkUseCaseProvider;
    this.fortuneExpressUseCaseProvider = fortuneExpressUseCaseProvider;
    this.fortuneCoffeeMLUseCaseProvider = fortuneCoffeeMLUseCaseProvider;
    this.logsUseCaseProvider = logsUseCaseProvider;
  }

  /**
   * The providers are forwarded unresolved, so calling get() triggers no dependency lookups; each
   * call returns a new assisted factory over the same providers.
   */
  @Override
  public FortuneCategoryViewModel_AssistedFactory get() {
    return newInstance(preferenceStorageProvider, firebaseRemoteConfigDataSourceProvider, fortuneUseCaseProvider, fortuneCoffeeUseCaseProvider, loadingDialogViewProvider, keyfiTurkUseCaseProvider, fortuneExpressUseCaseProvider, fortuneCoffeeMLUseCaseProvider, logsUseCaseProvider);
  }

  /**
   * Static entry that wraps the nine providers in a new factory. The parameter order matches the
   * constructor's.
   */
  public static FortuneCategoryViewModel_AssistedFactory_Factory create(
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<FirebaseRemoteConfigDataSource> firebaseRemoteConfigDataSourceProvider,
      Provider<FortuneUseCase> fortuneUseCaseProvider,
      Provider<FortuneCoffeeUseCase> fortuneCoffeeUseCaseProvider,
      Provider<LoadingDialogView> loadingDialogViewProvider,
      Provider<FortuneKeyfiTurkUseCase> keyfiTurkUseCaseProvider,
      Provider<FortuneExpressUseCase> fortuneExpressUseCaseProvider,
      Provider<FortuneCoffeeMLUseCase> fortuneCoffeeMLUseCaseProvider,
      Provider<LogsUseCase> logsUseCaseProvider) {
    return new FortuneCategoryViewModel_AssistedFactory_Factory(preferenceStorageProvider, firebaseRemoteConfigDataSourceProvider, fortuneUseCaseProvider, fortuneCoffeeUseCaseProvider, loadingDialogViewProvider, keyfiTurkUseCaseProvider, fortuneExpressUseCaseProvider, fortuneCoffeeMLUseCaseProvider, logsUseCaseProvider);
  }

  /**
   * Public path to the package-private assisted factory constructor. The nine providers must be
   * given in the same order as that constructor's parameters, because several share the Provider
   * type only by erasure and a mismatch would not compile into the wrong slot silently only if the
   * generic types differ.
   */
  public static FortuneCategoryViewModel_AssistedFactory newInstance(
      Provider<PreferenceStorage> preferenceStorage,
      Provider<FirebaseRemoteConfigDataSource> firebaseRemoteConfigDataSource,
      Provider<FortuneUseCase> fortuneUseCase, Provider<FortuneCoffeeUseCase> fortuneCoffeeUseCase,
      Provider<LoadingDialogView> loadingDialogView, Provider<FortuneKeyfiTurkUseCase> keyfiTurkUseCase,
      Provider<FortuneExpressUseCase> fortuneExpressUseCase,
      Provider<FortuneCoffeeMLUseCase> fortuneCoffeeMLUseCase, Provider<LogsUseCase> logsUseCase) {
    return new FortuneCategoryViewModel_AssistedFactory(preferenceStorage, firebaseRemoteConfigDataSource, fortuneUseCase, fortuneCoffeeUseCase, loadingDialogView, keyfiTurkUseCase, fortuneExpressUseCase, fortuneCoffeeMLUseCase, logsUseCase);
  }
}
