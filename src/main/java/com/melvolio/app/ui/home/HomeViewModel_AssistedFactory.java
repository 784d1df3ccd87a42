/*
 * Builds a HomeViewModel on demand from eight injected providers, and is used through the
 * ViewModelAssistedFactory interface. The constructor only stores the providers. Nothing is
 * resolved until create runs, which calls get on each provider and passes the results to the
 * HomeViewModel constructor by position. The SavedStateHandle given to create is ignored, so this
 * path passes no saved state to the view model.
 */
package com.melvolio.app.ui.home;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.domain.LogoutUseCase;
import com.melvolio.app.domain.SubscriptionVerifyUseCase;
import com.melvolio.app.domain.UserReadingUseCase;
import com.melvolio.app.domain.UserUseCase;
import com.melvolio.app.domain.fortune.FortuneExpressUseCase;
import com.melvolio.app.domain.logs.LogsUseCase;
import com.melvolio.app.widget.LoadingDialogView;

import javax.inject.Inject;
import javax.inject.Provider;

public final class HomeViewModel_AssistedFactory implements ViewModelAssistedFactory<HomeViewModel> {
  private final Provider<UserUseCase> userUseCase;

  private final Provider<LoadingDialogView> loadingDialogView;

  private final Provider<PreferenceStorage> preferences;

  private final Provider<UserReadingUseCase> userReadingUseCase;

  private final Provider<FortuneExpressUseCase> fortuneExpressUseCase;

  private final Provider<LogoutUseCase> logoutUseCase;

  private final Provider<SubscriptionVerifyUseCase> subscriptionVerifyUseCase;

  private final Provider<LogsUseCase> logsUseCase;

  /**
   * The constructor is package-private, so code outside com.melvolio.app.ui.home can obtain this
   * factory only through injection or through HomeViewModel_AssistedFactory_Factory.newInstance.
   */
  @Inject
  HomeViewModel_AssistedFactory(Provider<UserUseCase> userUseCase,
      Provider<LoadingDialogView> loadingDialogView, Provider<PreferenceStorage> preferences,
      Provider<UserReadingUseCase> userReadingUseCase,
      Provider<FortuneExpressUseCase> fortuneExpressUseCase,
      Provider<LogoutUseCase> logoutUseCase,
      Provider<SubscriptionVerifyUseCase> subscriptionVerifyUseCase,
      Provider<LogsUseCase> logsUseCase) {
    this.userUseCase = userUseCase;
    this.loadingDialogView = loadingDialogView;
    this.preferences = preferences;
    this.userReadingUseCase = userReadingUseCase;
    this.fortuneExpressUseCase = fortuneExpressUseCase;
    this.logoutUseCase = logoutUseCase;
    this.subscriptionVerifyUseCase = subscriptionVerifyUseCase;
    this.logsUseCase = logsUseCase;
  }

  @Override
  public HomeViewModel create(SavedStateHandle arg0) {
    // Every provider is resolved again on each call, so whether two view models share a dependency
    // depends on that binding's scope. The order of the arguments must match the parameter order
    // of the HomeViewModel constructor, because Java binds arguments by position.
    return new HomeViewModel(userUseCase.get(), loadingDialogView.get(), preferences.get(), userReadingUseCase.get(), fortuneExpressUseCase.get(), logoutUseCase.get(), subscriptionVerifyUseCase.get(), logsUseCase.get());
  }
}
