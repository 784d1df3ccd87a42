/*
 * Builds BiorhytmViewModel instances for the androidx.hilt view model factory. Dagger injects one
 * Provider per dependency into the constructor. Each create call then asks every provider for an
 * instance and passes the six results to a new BiorhytmViewModel, in the order the view model's
 * constructor declares them.
 */
package com.melvolio.app.ui.horoscope.biorhytm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.data.config.FirebaseRemoteConfigDataSource;
import com.melvolio.app.domain.CustomAdUseCase;
import com.melvolio.app.domain.fortune.BiorhythmUseCase;
import com.melvolio.app.domain.fortune.FortuneReadingAdUseCase;
import com.melvolio.app.widget.LoadingDialogView;

import javax.inject.Inject;
import javax.inject.Provider;

public final class BiorhytmViewModel_AssistedFactory implements ViewModelAssistedFactory<BiorhytmViewModel> {
  /**
   * Providers are kept instead of instances, so dependencies are resolved at create time rather
   * than when this factory is built. Whether get returns a fresh or a shared object depends on
   * each binding's scope.
   */
  private final Provider<PreferenceStorage> preferenceStorage;

  private final Provider<BiorhythmUseCase> biorhythmUseCase;

  private final Provider<LoadingDialogView> loadingDialogView;

  private final Provider<FortuneReadingAdUseCase> fortuneReadingAdUseCase;

  private final Provider<FirebaseRemoteConfigDataSource> remoteConfigDataSource;

  private final Provider<CustomAdUseCase> customAdUseCase;

  @Inject
  BiorhytmViewModel_AssistedFactory(Provider<PreferenceStorage> preferenceStorage,
      Provider<BiorhythmUseCase> biorhythmUseCase,
      Provider<LoadingDialogView> loadingDialogView,
      Provider<FortuneReadingAdUseCase> fortuneReadingAdUseCase,
      Provider<FirebaseRemoteConfigDataSource> remoteConfigDataSource,
      Provider<CustomAdUseCase> customAdUseCase) {
    this.preferenceStorage = preferenceStorage;
    this.biorhythmUseCase = biorhythmUseCase;
    this.loadingDialogView = loadingDialogView;
    this.fortuneReadingAdUseCase = fortuneReadingAdUseCase;
    this.remoteConfigDataSource = remoteConfigDataSource;
    this.customAdUseCase = customAdUseCase;
  }

  @Override
  public BiorhytmViewModel create(SavedStateHandle arg0) {
    // The SavedStateHandle argument is ignored because the view model's constructor takes none.
    // Each call returns a distinct view model.
    return new BiorhytmViewModel(preferenceStorage.get(), biorhythmUseCase.get(), loadingDialogView.get(), fortuneReadingAdUseCase.get(), remoteConfigDataSource.get(), customAdUseCase.get());
  }
}
