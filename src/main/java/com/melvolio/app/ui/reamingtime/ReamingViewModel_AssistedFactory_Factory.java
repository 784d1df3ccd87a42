/*
 * Supplies ReamingViewModel_AssistedFactory instances for Dagger. The four dependency providers
 * come in through the constructor or create and are kept in fields. get hands them unchanged to
 * newInstance, which calls the assisted factory's constructor. Nothing is resolved here: the
 * providers themselves are passed on, so no dependency value is obtained until the assisted
 * factory builds a ViewModel.
 */
package com.melvolio.app.ui.reamingtime;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.domain.CustomAdUseCase;
import com.melvolio.app.domain.UserRewardAdsUseCase;
import com.melvolio.app.widget.LoadingDialogView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReamingViewModel_AssistedFactory_Factory implements Factory<ReamingViewModel_AssistedFactory> {
  /**
   * Final and set once by the constructor, so every get passes the same four provider objects.
   */
  private final Provider<LoadingDialogView> loadingDialogViewProvider;

  private final Provider<PreferenceStorage> preferencesProvider;

  private final Provider<UserRewardAdsUseCase> userRewardAdsUseCaseProvider;

  private final Provider<CustomAdUseCase> customAdUseCaseProvider;

  public ReamingViewModel_AssistedFactory_Factory(
      Provider<LoadingDialogView> loadingDialogViewProvider,
      Provider<PreferenceStorage> preferencesProvider,
      Provider<UserRewardAdsUseCase> userRewardAdsUseCaseProvider,
      Provider<CustomAdUseCase> customAdUseCaseProvider) {
    this.loadingDialogViewProvider = loadingDialogViewProvider;
    this.preferencesProvider = preferencesProvider;
    this.userRewardAdsUseCaseProvider = userRewardAdsUseCaseProvider;
    this.customAdUseCaseProvider = customAdUseCaseProvider;
  }

  @Override
  public ReamingViewModel_AssistedFactory get() {
    // Nothing is cached: each call returns a new assisted factory, and all of them share these
    // four providers.
    return newInstance(loadingDialogViewProvider, preferencesProvider, userRewardAdsUseCaseProvider, customAdUseCaseProvider);
  }

  public static ReamingViewModel_AssistedFactory_Factory create(
      Provider<LoadingDialogView> loadingDialogViewProvider,
      Provider<PreferenceStorage> preferencesProvider,
      Provider<UserRewardAdsUseCase> userRewardAdsUseCaseProvider,
      Provider<CustomAdUseCase> customAdUseCaseProvider) {
    return new ReamingViewModel_AssistedFactory_Factory(loadingDialogViewProvider, preferencesProvider, userRewardAdsUseCaseProvider, customAdUseCaseProvider);
  }

  /**
   * The four parameter types all differ, so swapping two arguments here or in a caller fails to
   * compile instead of wiring the wrong dependency.
   */
  public static ReamingViewModel_AssistedFactory newInstance(
      Provider<LoadingDialogView> loadingDialogView, Provider<PreferenceStorage> preferences,
      Provider<UserRewardAdsUseCase> userRewardAdsUseCase,
      Provider<CustomAdUseCase> customAdUseCase) {
    return new ReamingViewModel_AssistedFactory(loadingDialogView, preferences, userRewardAdsUseCase, customAdUseCase);
  }
}
