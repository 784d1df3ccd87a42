package com.melvolio.app.ui.reamingtime;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.domain.CustomAdUseCase;
import com.melvolio.app.domain.UserRewardAdsUseCase;
import com.melvolio.app.widget.LoadingDialogView;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Keeps providers rather than instances, so no dependency is built until a ViewModel is requested.
 */
public final class ReamingViewModel_AssistedFactory implements ViewModelAssistedFactory<ReamingViewModel> {
  private final Provider<LoadingDialogView> loadingDialogView;

  private final Provider<PreferenceStorage> preferences;

  private final Provider<UserRewardAdsUseCase> userRewardAdsUseCase;

  private final Provider<CustomAdUseCase> customAdUseCase;

  @Inject
  ReamingViewModel_AssistedFactory(Provider<LoadingDialogView> loadingDialogView,
      Provider<PreferenceStorage> preferences, Provider<UserRewardAdsUseCase> userRewardAdsUseCase,
      Provider<CustomAdUseCase> customAdUseCase) {
    this.loadingDialogView = loadingDialogView;
    this.preferences = preferences;
    this.userRewardAdsUseCase = userRewardAdsUseCase;
    this.customAdUseCase = customAdUseCase;
  }

  /**
   * The SavedStateHandle is ignored. Each call draws a new value from three of the four providers
   * (customAdUseCase is not a constructor argument) and passes them in the ViewModel constructor's
   * order.
   */
  @Override
  public ReamingViewModel create(SavedStateHandle arg0) {
    return new ReamingViewModel(loadingDialogView.get(), preferences.get(), userRewardAdsUseCase.get());
  }
}
