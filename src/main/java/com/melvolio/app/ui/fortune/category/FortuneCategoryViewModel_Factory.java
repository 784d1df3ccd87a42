/*
 * Builds FortuneCategoryViewModel instances from five dependency providers. The constructor or
 * create() stores the providers. get() asks each provider for a value at call time and casts it to
 * the type the view model constructor needs. It then hands them to newInstance, which only calls
 * that constructor. Because the providers are held rather than their values, each get() pulls from
 * them again, and whether the results are new or shared objects depends on the providers
 * themselves.
 */
package com.melvolio.app.ui.fortune.category;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.data.config.FirebaseRemoteConfigDataSource;
import com.melvolio.app.domain.fortune.FortuneCoffeeMLUseCase;
import com.melvolio.app.domain.logs.LogsUseCase;
import com.melvolio.app.widget.LoadingDialogView;

import javax.inject.Provider;

public final class FortuneCategoryViewModel_Factory implements Provider {
  /**
   * The providers are raw, so the type each one yields is checked only by the casts in get().
   */
  private final Provider preferenceStorageProvider;

  private final Provider firebaseRemoteConfigDataSourceProvider;

  private final Provider loadingDialogViewProvider;

  private final Provider fortuneCoffeeMLUseCaseProvider;

  private final Provider logsUseCaseProvider;

  public FortuneCategoryViewModel_Factory(Provider preferenceStorageProvider,
      Provider firebaseRemoteConfigDataSourceProvider,
      Provider loadingDialogViewProvider,
      Provider fortuneCoffeeMLUseCaseProvider,
      Provider logsUseCaseProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.firebaseRemoteConfigDataSourceProvider = firebaseRemoteConfigDataSourceProvider;
    this.loadingDialogViewProvider = loadingDialogViewProvider;
    this.fortuneCoffeeMLUseCaseProvider = fortuneCoffeeMLUseCaseProvider;
    this.logsUseCaseProvider = logsUseCaseProvider;
  }

  @Override
  public FortuneCategoryViewModel get() {
    // Providers are read in constructor-argument order. A provider yielding the wrong class fails
    // here with ClassCastException before any view model is built.
    return newInstance((PreferenceStorage) preferenceStorageProvider.get(), (FirebaseRemoteConfigDataSource) firebaseRemoteConfigDataSourceProvider.get(), (LoadingDialogView) loadingDialogViewProvider.get(), (FortuneCoffeeMLUseCase) fortuneCoffeeMLUseCaseProvider.get(), (LogsUseCase) logsUseCaseProvider.get());
  }

  public static FortuneCategoryViewModel_Factory create(
      Provider preferenceStorageProvider,
      Provider firebaseRemoteConfigDataSourceProvider,
      Provider loadingDialogViewProvider,
      Provider fortuneCoffeeMLUseCaseProvider,
      Provider logsUseCaseProvider) {
    return new FortuneCategoryViewModel_Factory(preferenceStorageProvider, firebaseRemoteConfigDataSourceProvider, loadingDialogViewProvider, fortuneCoffeeMLUseCaseProvider, logsUseCaseProvider);
  }

  /**
   * Lets a caller that already holds the five dependencies build the view model without going
   * through providers.
   */
  public static FortuneCategoryViewModel newInstance(PreferenceStorage preferenceStorage,
      FirebaseRemoteConfigDataSource firebaseRemoteConfigDataSource,
      LoadingDialogView loadingDialogView, FortuneCoffeeMLUseCase fortuneCoffeeMLUseCase,
      LogsUseCase logsUseCase) {
    return new FortuneCategoryViewModel(preferenceStorage, firebaseRemoteConfigDataSource, loadingDialogView, fortuneCoffeeMLUseCase, logsUseCase);
  }
}
