/*
 * Supplies MainViewModel_AssistedFactory objects to Dagger through a Factory that stores the same
 * 21 providers and hands them on unchanged. Control passes in three steps: the static create
 * builds this Factory, its get() calls newInstance, and newInstance constructs a
 * MainViewModel_AssistedFactory whose own create finally resolves the providers into a
 * MainViewModel. No method here calls get() on a stored provider, so building or calling this
 * Factory resolves no dependency. Every parameter list, the field list and every argument list use
 * one order, which must match the constructor of MainViewModel_AssistedFactory.
 */
package com.melvolio.app.ui.main;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.data.config.FirebaseRemoteConfigDataSource;
import com.melvolio.app.domain.ApplicationPingUseCase;
import com.melvolio.app.domain.ApplicationUseCase;
import com.melvolio.app.domain.LandingMainUseCase;
import com.melvolio.app.domain.RefreshRemoteConfigUseCase;
import com.melvolio.app.domain.StoreCreditUseCase;
import com.melvolio.app.domain.SubsUseCase;
import com.melvolio.app.domain.SubscriptionReportUseCase;
import com.melvolio.app.domain.UserUseCase;
import com.melvolio.app.domain.fortune.FortuneCanCreateUseCase;
import com.melvolio.app.domain.fortune.GetFortuneCategoriesUseCase;
import com.melvolio.app.domain.logs.LogsUseCase;
import com.melvolio.app.domain.user.ObserveUserUseCase;
import com.melvolio.app.domain.user.TokenUseCase;
import com.melvolio.app.domain.user.UpdateDeviceCheckUseCase;
import com.melvolio.app.manager.AdManager;
import com.melvolio.app.manager.CreditManager;
import com.melvolio.app.manager.InAppManager;
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper;
import com.melvolio.app.widget.LoadingDialogView;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory producer for MainViewModel_AssistedFactory instances.
 *
 * dagger.internal.Factory for the MainViewModel assisted-factory.
 * It stores Provider references for each constructor argument and returns a new MainViewModel_AssistedFactory in .get().
 */
public final class MainViewModel_AssistedFactory_Factory implements Factory<MainViewModel_AssistedFactory> {
  /**
   * Each field keeps the provider for one dependency of MainViewModel. The Provider suffix marks
   * it as the source of a value rather than the value itself. The list follows the order of the
   * assisted factory's constructor.
   */
  private final Provider<RefreshRemoteConfigUseCase> refreshRemoteConfigUseCaseProvider;

  private final Provider<FirebaseRemoteConfigDataSource> firebaseRemoteConfigDataSourceProvider;

  private final Provider<PreferenceStorage> preferenceStorageProvider;

  private final Provider<ObserveUserUseCase> observeUserUseCaseProvider;

  private final Provider<GetFortuneCategoriesUseCase> getFortuneCategoriesUseCaseProvider;

  private final Provider<TokenUseCase> tokenUseCaseProvider;

  private final Provider<AdManager> adManagerProvider;

  private final Provider<LoadingDialogView> loadingDialogViewProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<StoreCreditUseCase> storeCreditUseCaseProvider;

  private final Provider<SubsUseCase> subsUseCaseProvider;

  private final Provider<InAppManager> inAppManagerProvider;

  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  /**
   * Holds the LandingMainUseCase provider under the name useCaseProvider. It is passed in the
   * fourteenth position, where the assisted factory's constructor takes its useCase parameter.
   */
  private final Provider<LandingMainUseCase> useCaseProvider;

  private final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  private final Provider<ApplicationPingUseCase> applicationPingUseCaseProvider;

  private final Provider<CreditManager> creditManagerProvider;

  private final Provider<UpdateDeviceCheckUseCase> updateDeviceCheckUseCaseProvider;

  private final Provider<FortuneCanCreateUseCase> fortuneCanCreateUseCaseProvider;

  private final Provider<SubscriptionReportUseCase> subscriptionReportUseCaseProvider;

  /**
   * Last in the order, so it is also the last argument in get(), create and newInstance.
   */
  private final Provider<LogsUseCase> logsUseCaseProvider;

  /**
   * Constructor that receives Provider instances for all MainViewModel dependencies.
   */
  public MainViewModel_AssistedFactory_Factory(
      Provider<RefreshRemoteConfigUseCase> refreshRemoteConfigUseCaseProvider,
      Provider<FirebaseRemoteConfigDataSource> firebaseRemoteConfigDataSourceProvider,
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<ObserveUserUseCase> observeUserUseCaseProvider,
      Provider<GetFortuneCategoriesUseCase> getFortuneCategoriesUseCaseProvider,
      Provider<TokenUseCase> tokenUseCaseProvider, Provider<AdManager> adManagerProvider,
      Provider<LoadingDialogView> loadingDialogViewProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<StoreCreditUseCase> storeCreditUseCaseProvider,
      Provider<SubsUseCase> subsUseCaseProvider, Provider<InAppManager> inAppManagerProvider,
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<LandingMainUseCase> useCaseProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<ApplicationPingUseCase> applicationPingUseCaseProvider,
      Provider<CreditManager> creditManagerProvider,
      Provider<UpdateDeviceCheckUseCase> updateDeviceCheckUseCaseProvider,
      Provider<FortuneCanCreateUseCase> fortuneCanCreateUseCaseProvider,
      Provider<SubscriptionReportUseCase> subscriptionReportUseCaseProvider,
      Provider<LogsUseCase> logsUseCaseProvider) {
    // The constructor stores the providers without calling them and without null checks. A null
    // provider therefore surfaces only when the assisted factory's create calls get() on it.
    this.refreshRemoteConfigUseCaseProvider = refreshRemoteConfigUseCaseProvider;
    this.firebaseRemoteConfigDataSourceProvider = firebaseRemoteConfigDataSourceProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.observeUserUseCaseProvider = observeUserUseCaseProvider;
    this.getFortuneCategoriesUseCaseProvider = getFortuneCategoriesUseCaseProvider;
    this.tokenUseCaseProvider = tokenUseCaseProvider;
    this.adManagerProvider = adManagerProvider;
    this.loadingDialogViewProvider = loadingDialogViewProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.storeCreditUseCaseProvider = storeCreditUseCaseProvider;
    this.subsUseCaseProvider = subsUseCaseProvider;
    this.inAppManagerProvider = inAppManagerProvider;
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    // The LandingMainUseCase provider is stored here as useCaseProvider, and newInstance receives
    // it under the parameter name useCase.
    this.useCaseProvider = useCaseProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
    this.applicationPingUseCaseProvider = applicationPingUseCaseProvider;
    this.creditManagerProvider = creditManagerProvider;
    this.updateDeviceCheckUseCaseProvider = updateDeviceCheckUseCaseProvider;
    this.fortuneCanCreateUseCaseProvider = fortuneCanCreateUseCaseProvider;
    this.subscriptionReportUseCaseProvider = subscriptionReportUseCaseProvider;
    // Once the constructor returns, all 21 assignments have run, and none can change afterwards
    // because every field is final.
    this.logsUseCaseProvider = logsUseCaseProvider;
  }

  /**
   * Produces the MainViewModel_AssistedFactory instance.
   *
   * Delegates to the static newInstance(...) helper which constructs the assisted factory with all Provider references.
   */
  @Override
  public MainViewModel_AssistedFactory get() {
    // Each call builds a new MainViewModel_AssistedFactory around the same 21 providers, and this
    // method keeps no reference to what it returns. For example, calling get() twice yields two
    // factories, A and B. A.create and B.create each call refreshRemoteConfigUseCaseProvider.get()
    // on the same provider object.
    return newInstance(refreshRemoteConfigUseCaseProvider, firebaseRemoteConfigDataSourceProvider, preferenceStorageProvider, observeUserUseCaseProvider, getFortuneCategoriesUseCaseProvider, tokenUseCaseProvider, adManagerProvider, loadingDialogViewProvider, userUseCaseProvider, storeCreditUseCaseProvider, subsUseCaseProvider, inAppManagerProvider, applicationUseCaseProvider, useCaseProvider, firebaseAnalyticsHelperProvider, applicationPingUseCaseProvider, creditManagerProvider, updateDeviceCheckUseCaseProvider, fortuneCanCreateUseCaseProvider, subscriptionReportUseCaseProvider, logsUseCaseProvider);
  }

  /**
   * Static factory to create the factory with provider arguments.
   */
  public static MainViewModel_AssistedFactory_Factory create(
      Provider<RefreshRemoteConfigUseCase> refreshRemoteConfigUseCaseProvider,
      Provider<FirebaseRemoteConfigDataSource> firebaseRemoteConfigDataSourceProvider,
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<ObserveUserUseCase> observeUserUseCaseProvider,
      Provider<GetFortuneCategoriesUseCase> getFortuneCategoriesUseCaseProvider,
      Provider<TokenUseCase> tokenUseCaseProvider, Provider<AdManager> adManagerProvider,
      Provider<LoadingDialogView> loadingDialogViewProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<StoreCreditUseCase> storeCreditUseCaseProvider,
      Provider<SubsUseCase> subsUseCaseProvider, Provider<InAppManager> inAppManagerProvider,
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<LandingMainUseCase> useCaseProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<ApplicationPingUseCase> applicationPingUseCaseProvider,
      Provider<CreditManager> creditManagerProvider,
      Provider<UpdateDeviceCheckUseCase> updateDeviceCheckUseCaseProvider,
      Provider<FortuneCanCreateUseCase> fortuneCanCreateUseCaseProvider,
      Provider<SubscriptionReportUseCase> subscriptionReportUseCaseProvider,
      Provider<LogsUseCase> logsUseCaseProvider) {
    // This static entry point only builds this Factory. Unlike get(), it does not yet create a
    // MainViewModel_AssistedFactory. Calling create once and then get() three times gives one
    // Factory and three assisted factories, all holding the same 21 provider references.
    return new MainViewModel_AssistedFactory_Factory(refreshRemoteConfigUseCaseProvider, firebaseRemoteConfigDataSourceProvider, preferenceStorageProvider, observeUserUseCaseProvider, getFortuneCategoriesUseCaseProvider, tokenUseCaseProvider, adManagerProvider, loadingDialogViewProvider, userUseCaseProvider, storeCreditUseCaseProvider, subsUseCaseProvider, inAppManagerProvider, applicationUseCaseProvider, useCaseProvider, firebaseAnalyticsHelperProvider, applicationPingUseCaseProvider, creditManagerProvider, updateDeviceCheckUseCaseProvider, fortuneCanCreateUseCaseProvider, subscriptionReportUseCaseProvider, logsUseCaseProvider);
  }

  /**
   * Constructs the MainViewModel_AssistedFactory with all provider instances.
   *
   * Forwards the Provider references to the factory constructor so the factory can later use them in its create(...) method.
   */
  public static MainViewModel_AssistedFactory newInstance(
      Provider<RefreshRemoteConfigUseCase> refreshRemoteConfigUseCase,
      Provider<FirebaseRemoteConfigDataSource> firebaseRemoteConfigDataSource,
      Provider<PreferenceStorage> preferenceStorage,
      Provider<ObserveUserUseCase> observeUserUseCase,
      Provider<GetFortuneCategoriesUseCase> getFortuneCategoriesUseCase,
      Provider<TokenUseCase> tokenUseCase, Provider<AdManager> adManager,
      Provider<LoadingDialogView> loadingDialogView, Provider<UserUseCase> userUseCase,
      Provider<StoreCreditUseCase> storeCreditUseCase, Provider<SubsUseCase> subsUseCase,
      Provider<InAppManager> inAppManager, Provider<ApplicationUseCase> applicationUseCase,
      Provider<LandingMainUseCase> useCase,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelper,
      Provider<ApplicationPingUseCase> applicationPingUseCase,
      Provider<CreditManager> creditManager,
      Provider<UpdateDeviceCheckUseCase> updateDeviceCheckUseCase,
      Provider<FortuneCanCreateUseCase> fortuneCanCreateUseCase,
      Provider<SubscriptionReportUseCase> subscriptionReportUseCase,
      Provider<LogsUseCase> logsUseCase) {
    // Builds the assisted factory directly from providers, without going through a Factory object.
    // get() delegates here, so both paths construct it the same way. The parameters drop the
    // Provider suffix to mirror the assisted factory's constructor, but they are still providers.
    // Passing them in a different order would either fail to compile or route a provider to the
    // wrong parameter.
    return new MainViewModel_AssistedFactory(refreshRemoteConfigUseCase, firebaseRemoteConfigDataSource, preferenceStorage, observeUserUseCase, getFortuneCategoriesUseCase, tokenUseCase, adManager, loadingDialogView, userUseCase, storeCreditUseCase, subsUseCase, inAppManager, applicationUseCase, useCase, firebaseAnalyticsHelper, applicationPingUseCase, creditManager, updateDeviceCheckUseCase, fortuneCanCreateUseCase, subscriptionReportUseCase, logsUseCase);
  }
}
