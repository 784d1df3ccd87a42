/*
 * Builds FortuneCategoryViewModel instances on request. The Inject constructor stores nine
 * providers for storage, remote config, fortune use cases, a loading dialog view and logging. Each
 * create call resolves five of them and passes the results to the ViewModel constructor, so values
 * are fetched when a ViewModel is made, not when the factory is.
 * FortuneCategoryViewModel_HiltModule binds this class into a map keyed by the ViewModel's class
 * name.
 */
package com.melvolio.app.ui.fortune.category;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.data.config.FirebaseRemoteConfigDataSource;
import com.melvolio.app.domain.fortune.FortuneCoffeeMLUseCase;
import com.melvolio.app.domain.fortune.FortuneCoffeeUseCase;
import com.melvolio.app.domain.fortune.FortuneExpressUseCase;
import com.melvolio.app.domain.fortune.FortuneKeyfiTurkUseCase;
import com.melvolio.app.domain.fortune.FortuneUseCase;
import com.melvolio.app.domain.logs.LogsUseCase;
import com.melvolio.app.widget.LoadingDialogView;

import javax.inject.Inject;
import javax.inject.Provider;

public final class FortuneCategoryViewModel_AssistedFactory implements ViewModelAssistedFactory<FortuneCategoryViewModel> {
  /**
   * Each field holds a provider, not a resolved value, so the factory can outlive many ViewModels
   * while later ones still get values from the current bindings.
   */
  private final Provider<PreferenceStorage> preferenceStorage;

  private final Provider<FirebaseRemoteConfigDataSource> firebaseRemoteConfigDataSource;

  private final Provider<FortuneUseCase> fortuneUseCase;

  private final Provider<FortuneCoffeeUseCase> fortuneCoffeeUseCase;

  private final Provider<LoadingDialogView> loadingDialogView;

  private final Provider<FortuneKeyfiTurkUseCase> keyfiTurkUseCase;

  private final Provider<FortuneExpressUseCase> fortuneExpressUseCase;

  private final Provider<FortuneCoffeeMLUseCase> fortuneCoffeeMLUseCase;

  private final Provider<LogsUseCase> logsUseCase;

  /**
   * Package-private, so outside this package the factory is built through Dagger or through
   * FortuneCategoryViewModel_AssistedFactory_Factory.newInstance.
   */
  @Inject
  FortuneCategoryViewModel_AssistedFactory(Provider<PreferenceStorage> preferenceStorage,
      Provider<FirebaseRemoteConfigDataSource> firebaseRemoteConfigDataSource,
      Provider<FortuneUseCase> fortuneUseCase, Provider<FortuneCoffeeUseCase> fortuneCoffeeUseCase,
      Provider<LoadingDialogView> loadingDialogView, Provider<FortuneKeyfiTurkUseCase> keyfiTurkUseCase,
      Provider<FortuneExpressUseCase> fortuneExpressUseCase,
      Provider<FortuneCoffeeMLUseCase> fortuneCoffeeMLUseCase, Provider<LogsUseCase> logsUseCase) {
    this.preferenceStorage = preferenceStorage;
    this.firebaseRemoteConfigDataSource = firebaseRemoteConfigDataSource;
    this.fortuneUseCase = fortuneUseCase;
    this.fortuneCoffeeUseCase = fortuneCoffeeUseCase;
    this.loadingDialogView = loadingDialogView;
    this.keyfiTurkUseCase = keyfiTurkUseCase;
    this.fortuneExpressUseCase = fortuneExpressUseCase;
    this.fortuneCoffeeMLUseCase = fortuneCoffeeMLUseCase;
    this.logsUseCase = logsUseCase;
  }

  /**
   * The argument order must match FortuneCategoryViewModel's constructor: preference storage,
   * remote config, loading dialog view, coffee ML use case, then logs use case. Each call resolves
   * the providers again, so whether two ViewModels share, for example, one LoadingDialogView
   * depends on that provider's binding.
   */
  @Override
  public FortuneCategoryViewModel create(SavedStateHandle arg0) {
    return new FortuneCategoryViewModel(preferenceStorage.get(), firebaseRemoteConfigDataSource.get(), loadingDialogView.get(), fortuneCoffeeMLUseCase.get(), logsUseCase.get());
  }
}
