/*
 * Builds a ReamingViewModel for dependency injection. The factory holds three providers, and each
 * get() call asks every provider for a value, casts it and passes it to newInstance, which calls
 * the constructor. The static create method takes the providers in the same order as the
 * constructor.
 */
package com.melvolio.app.ui.reamingtime;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.domain.UserRewardAdsUseCase;
import com.melvolio.app.widget.LoadingDialogView;

import javax.inject.Provider;

public final class ReamingViewModel_Factory implements Provider {
  private final Provider loadingDialogViewProvider;

  private final Provider preferencesProvider;

  private final Provider userRewardAdsUseCaseProvider;

  public ReamingViewModel_Factory(Provider loadingDialogViewProvider,
      Provider preferencesProvider,
      Provider userRewardAdsUseCaseProvider) {
    this.loadingDialogViewProvider = loadingDialogViewProvider;
    this.preferencesProvider = preferencesProvider;
    this.userRewardAdsUseCaseProvider = userRewardAdsUseCaseProvider;
  }

  @Override
  public ReamingViewModel get() {
    // The providers are raw, so these casts are the only type check. Passing providers in the
    // wrong order still compiles and then fails here with ClassCastException. Each call builds a
    // new view model.
    return newInstance((LoadingDialogView) loadingDialogViewProvider.get(), (PreferenceStorage) preferencesProvider.get(), (UserRewardAdsUseCase) userRewardAdsUseCaseProvider.get());
  }

  public static ReamingViewModel_Factory create(
      Provider loadingDialogViewProvider,
      Provider preferencesProvider,
      Provider userRewardAdsUseCaseProvider) {
    return new ReamingViewModel_Factory(loadingDialogViewProvider, preferencesProvider, userRewardAdsUseCaseProvider);
  }

  public static ReamingViewModel newInstance(LoadingDialogView loadingDialogView,
      PreferenceStorage preferences, UserRewardAdsUseCase userRewardAdsUseCase) {
    return new ReamingViewModel(loadingDialogView, preferences, userRewardAdsUseCase);
  }
}
