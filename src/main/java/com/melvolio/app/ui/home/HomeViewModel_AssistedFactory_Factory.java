/*
 * Supplies HomeViewModel_AssistedFactory instances through Dagger's Factory interface, holding the
 * eight providers that factory needs. The static create method puts the providers into the fields,
 * get passes the fields to newInstance, and newInstance constructs the assisted factory. The
 * providers are not resolved at any point along this path, so building the factory builds none of
 * the use cases. A caller that already holds the providers can call newInstance directly and skip
 * this class.
 */
package com.melvolio.app.ui.home;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.domain.LogoutUseCase;
import com.melvolio.app.domain.SubscriptionVerifyUseCase;
import com.melvolio.app.domain.UserReadingUseCase;
import com.melvolio.app.domain.UserUseCase;
import com.melvolio.app.domain.fortune.FortuneExpressUseCase;
import com.melvolio.app.domain.logs.LogsUseCase;
import com.melvolio.app.widget.LoadingDialogView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_AssistedFactory_Factory implements Factory<HomeViewModel_AssistedFactory> {
  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<LoadingDialogView> loadingDialogViewProvider;

  private final Provider<PreferenceStorage> preferencesProvider;

  private final Provider<UserReadingUseCase> userReadingUseCaseProvider;

  private final Provider<FortuneExpressUseCase> fortuneExpressUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<SubscriptionVerifyUseCase> subscriptionVerifyUseCaseProvider;

  private final Provider<LogsUseCase> logsUseCaseProvider;

  /**
   * Only stores the references. No provider is called and none is checked for null, so a null
   * provider fails later, when the assisted factory's create calls get on it.
   */
  public HomeViewModel_AssistedFactory_Factory(Provider<UserUseCase> userUseCaseProvider,
      Provider<LoadingDialogView> loadingDialogViewProvider,
      Provider<PreferenceStorage> preferencesProvider,
      Provider<UserReadingUseCase> userReadingUseCaseProvider,
      Provider<FortuneExpressUseCase> fortuneExpressUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<SubscriptionVerifyUseCase> subscriptionVerifyUseCaseProvider,
      Provider<LogsUseCase> logsUseCaseProvider) {
    this.userUseCaseProvider = userUseCaseProvider;
    this.loadingDialogViewProvider = loadingDialogViewProvider;
    this.preferencesProvider = preferencesProvider;
    this.userReadingUseCaseProvider = userReadingUseCaseProvider;
    this.fortuneExpressUseCaseProvider = fortuneExpressUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.subscriptionVerifyUseCaseProvider = subscriptionVerifyUseCaseProvider;
    this.logsUseCaseProvider = logsUseCaseProvider;
  }

  @Override
  public HomeViewModel_AssistedFactory get() {
    return newInstance(userUseCaseProvider, loadingDialogViewProvider, preferencesProvider, userReadingUseCaseProvider, fortuneExpressUseCaseProvider, logoutUseCaseProvider, subscriptionVerifyUseCaseProvider, logsUseCaseProvider);
  }

  /**
   * Static counterpart of the public constructor. The parameter order here, in the constructor, in
   * newInstance and in the assisted factory's constructor must stay aligned, because each step
   * passes the providers by position.
   */
  public static HomeViewModel_AssistedFactory_Factory create(Provider<UserUseCase> userUseCaseProvider,
      Provider<LoadingDialogView> loadingDialogViewProvider,
      Provider<PreferenceStorage> preferencesProvider,
      Provider<UserReadingUseCase> userReadingUseCaseProvider,
      Provider<FortuneExpressUseCase> fortuneExpressUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<SubscriptionVerifyUseCase> subscriptionVerifyUseCaseProvider,
      Provider<LogsUseCase> logsUseCaseProvider) {
    return new HomeViewModel_AssistedFactory_Factory(userUseCaseProvider, loadingDialogViewProvider, preferencesProvider, userReadingUseCaseProvider, fortuneExpressUseCaseProvider, logoutUseCaseProvider, subscriptionVerifyUseCaseProvider, logsUseCaseProvider);
  }

  /**
   * Builds the assisted factory straight from its arguments, without using this object's fields,
   * and passes the eight providers on in the order they arrive. It is in the same package, so it
   * can call the assisted factory's package-private constructor.
   */
  public static HomeViewModel_AssistedFactory newInstance(Provider<UserUseCase> userUseCase,
      Provider<LoadingDialogView> loadingDialogView, Provider<PreferenceStorage> preferences,
      Provider<UserReadingUseCase> userReadingUseCase,
      Provider<FortuneExpressUseCase> fortuneExpressUseCase,
      Provider<LogoutUseCase> logoutUseCase,
      Provider<SubscriptionVerifyUseCase> subscriptionVerifyUseCase,
      Provider<LogsUseCase> logsUseCase) {
    return new HomeViewModel_AssistedFactory(userUseCase, loadingDialogView, preferences, userReadingUseCase, fortuneExpressUseCase, logoutUseCase, subscriptionVerifyUseCase, logsUseCase);
  }
}
