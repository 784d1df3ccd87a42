/*
 * Holds one Provider for each of the 21 objects that MainViewModel's constructor takes, and turns
 * them into a MainViewModel on demand. The @Inject constructor only stores the providers, so
 * building this factory resolves no dependency. The Hilt module in this package binds this class
 * into the ViewModel factory map under the MainViewModel class name. create is the only method
 * that calls the providers. Each create call resolves all 21 of them and builds a new
 * MainViewModel, so repeated calls never hand back an earlier view model.
 */
package com.melvolio.app.ui.main;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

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

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Generated assisted-factory for MainViewModel used by Hilt.
 *
 * Provides a ViewModelAssistedFactory implementation for MainViewModel.
 * During create(SavedStateHandle) it resolves all Providers<> and constructs a new MainViewModel instance.
 * It holds references (via Providers) to each dependency required by the ViewModel and does no business logic beyond wiring.
 */
public final class MainViewModel_AssistedFactory implements ViewModelAssistedFactory<MainViewModel> {
  /**
   * The fields follow the order of the constructor parameters and of the arguments in create. A
   * dependency added to MainViewModel needs a field here, a constructor parameter and an argument
   * in create, each at the position MainViewModel's constructor expects it.
   */
  private final Provider<RefreshRemoteConfigUseCase> refreshRemoteConfigUseCase;

  private final Provider<FirebaseRemoteConfigDataSource> firebaseRemoteConfigDataSource;

  private final Provider<PreferenceStorage> preferenceStorage;

  private final Provider<ObserveUserUseCase> observeUserUseCase;

  private final Provider<GetFortuneCategoriesUseCase> getFortuneCategoriesUseCase;

  private final Provider<TokenUseCase> tokenUseCase;

  private final Provider<AdManager> adManager;

  private final Provider<LoadingDialogView> loadingDialogView;

  private final Provider<UserUseCase> userUseCase;

  private final Provider<StoreCreditUseCase> storeCreditUseCase;

  private final Provider<SubsUseCase> subsUseCase;

  private final Provider<InAppManager> inAppManager;

  private final Provider<ApplicationUseCase> applicationUseCase;

  /**
   * Named useCase but typed LandingMainUseCase. create passes it as the fourteenth argument,
   * between the ApplicationUseCase and FirebaseAnalyticsHelper values.
   */
  private final Provider<LandingMainUseCase> useCase;

  private final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelper;

  private final Provider<ApplicationPingUseCase> applicationPingUseCase;

  private final Provider<CreditManager> creditManager;

  private final Provider<UpdateDeviceCheckUseCase> updateDeviceCheckUseCase;

  private final Provider<FortuneCanCreateUseCase> fortuneCanCreateUseCase;

  private final Provider<SubscriptionReportUseCase> subscriptionReportUseCase;

  /**
   * This is the last provider in the order, so logsUseCase.get() is the final argument in create
   * and is resolved after the other 20.
   */
  private final Provider<LogsUseCase> logsUseCase;

  /**
   * Constructor used to inject the Providers referenced by this factory.
   *
   * It receives Provider<> instances for each dependency so instances are obtained only when create() is invoked.
   */
  @Inject
  MainViewModel_AssistedFactory(Provider<RefreshRemoteConfigUseCase> refreshRemoteConfigUseCase,
      Provider<FirebaseRemoteConfigDataSource> firebaseRemoteConfigDataSource,
      Provider<PreferenceStorage> preferenceStorage, Provider<ObserveUserUseCase> observeUserUseCase,
      Provider<GetFortuneCategoriesUseCase> getFortuneCategoriesUseCase,
      Provider<TokenUseCase> tokenUseCase, Provider<AdManager> adManager,
      Provider<LoadingDialogView> loadingDialogView, Provider<UserUseCase> userUseCase,
      Provider<StoreCreditUseCase> storeCreditUseCase, Provider<SubsUseCase> subsUseCase,
      Provider<InAppManager> inAppManager, Provider<ApplicationUseCase> applicationUseCase,
      Provider<LandingMainUseCase> useCase, Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelper,
      Provider<ApplicationPingUseCase> applicationPingUseCase, Provider<CreditManager> creditManager,
      Provider<UpdateDeviceCheckUseCase> updateDeviceCheckUseCase,
      Provider<FortuneCanCreateUseCase> fortuneCanCreateUseCase,
      Provider<SubscriptionReportUseCase> subscriptionReportUseCase,
      Provider<LogsUseCase> logsUseCase) {
    // Only references are stored here. Calling get() at this point would resolve dependencies
    // before any view model is requested. The fields are final, so each provider stays fixed for
    // the lifetime of this factory.
    this.refreshRemoteConfigUseCase = refreshRemoteConfigUseCase;
    this.firebaseRemoteConfigDataSource = firebaseRemoteConfigDataSource;
    this.preferenceStorage = preferenceStorage;
    this.observeUserUseCase = observeUserUseCase;
    this.getFortuneCategoriesUseCase = getFortuneCategoriesUseCase;
    this.tokenUseCase = tokenUseCase;
    this.adManager = adManager;
    this.loadingDialogView = loadingDialogView;
    this.userUseCase = userUseCase;
    this.storeCreditUseCase = storeCreditUseCase;
    this.subsUseCase = subsUseCase;
    this.inAppManager = inAppManager;
    this.applicationUseCase = applicationUseCase;
    this.useCase = useCase;
    this.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
    this.applicationPingUseCase = applicationPingUseCase;
    this.creditManager = creditManager;
    this.updateDeviceCheckUseCase = updateDeviceCheckUseCase;
    this.fortuneCanCreateUseCase = fortuneCanCreateUseCase;
    this.subscriptionReportUseCase = subscriptionReportUseCase;
    this.logsUseCase = logsUseCase;
  }

  /**
   * Creates the concrete ViewModel instance.
   *
   * Resolves all Providers to construct a new MainViewModel.
   * Parameters: arg0 -> SavedStateHandle; not used but required by the interface signature.
   * Returns: a fully-constructed MainViewModel instance.
   */
  @Override
  public MainViewModel create(SavedStateHandle arg0) {
    // Java evaluates the 21 get() calls left to right, so if one throws, the earlier ones have
    // already run and no MainViewModel is returned. The arguments are matched to MainViewModel's
    // constructor by position, in field order. Whether a get() yields a fresh object or a shared
    // one depends on the scope of that type's binding, which this class does not set.
    return new MainViewModel(refreshRemoteConfigUseCase.get(), firebaseRemoteConfigDataSource.get(), preferenceStorage.get(), observeUserUseCase.get(), getFortuneCategoriesUseCase.get(), tokenUseCase.get(), adManager.get(), loadingDialogView.get(), userUseCase.get(), storeCreditUseCase.get(), subsUseCase.get(), inAppManager.get(), applicationUseCase.get(), useCase.get(), firebaseAnalyticsHelper.get(), applicationPingUseCase.get(), creditManager.get(), updateDeviceCheckUseCase.get(), fortuneCanCreateUseCase.get(), subscriptionReportUseCase.get(), logsUseCase.get());
  }
}
