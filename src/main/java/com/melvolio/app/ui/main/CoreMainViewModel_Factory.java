/*
 * Builds CoreMainViewModel instances from thirty-three dependency providers. These cover user,
 * core, login, logging and observe use cases, plus storage, dialog, credit, analytics, remote
 * config and in-app collaborators. The constructor and create only store the providers, and
 * nothing is resolved until get() runs. get() asks each provider once, in declaration order, and
 * passes the results to newInstance, which calls the CoreMainViewModel constructor directly. All
 * four entry points share one positional parameter order, and that order must stay aligned with
 * the view model's constructor.
 */
package com.melvolio.app.ui.main;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.data.config.FirebaseRemoteConfigDataSource;
import com.melvolio.app.domain.DeviceAccountUseCase;
import com.melvolio.app.domain.GoldConvertUseCase;
import com.melvolio.app.domain.ObserveAvailabilityUseCase;
import com.melvolio.app.domain.ObserveProductsIsEnabledUseCase;
import com.melvolio.app.domain.ObserveUserWalletUseCase;
import com.melvolio.app.domain.coreUseCase.CoreAvailabilityUseCase;
import com.melvolio.app.domain.coreUseCase.CoreLandingUseCase;
import com.melvolio.app.domain.coreUseCase.CoreLocationUseCase;
import com.melvolio.app.domain.coreUseCase.CoreUpdateProfileUseCase;
import com.melvolio.app.domain.coreUseCase.CoreUserCreditFreeUseCase;
import com.melvolio.app.domain.coreUseCase.SubsAddLimitUseCase;
import com.melvolio.app.domain.coreUseCase.UserConfigUseCase;
import com.melvolio.app.domain.coreUseCase.UserDeleteUseCase;
import com.melvolio.app.domain.coreUseCase.UserFortunesUseCase;
import com.melvolio.app.domain.coreUseCase.UserPreferencesUseCase;
import com.melvolio.app.domain.coreUseCase.UserProfileUseCase;
import com.melvolio.app.domain.coreUseCase.UserSettingsUpdateUseCase;
import com.melvolio.app.domain.coreUseCase.UserSettingsUseCase;
import com.melvolio.app.domain.coreUseCase.UserSliderUseCase;
import com.melvolio.app.domain.coreUseCase.UserWalletUseCase;
import com.melvolio.app.domain.fortune.SystemAppDefaultUseCase;
import com.melvolio.app.domain.login.LoginTokenUseCase;
import com.melvolio.app.domain.logs.LogsUseCase;
import com.melvolio.app.domain.user.ObserveUserPreferencesUseCase;
import com.melvolio.app.domain.user.ObserveUserProfileUseCase;
import com.melvolio.app.domain.user.TokenUseCase;
import com.melvolio.app.domain.user.UpdateDeviceCheckUseCase;
import com.melvolio.app.manager.CreditManager;
import com.melvolio.app.manager.InAppManager;
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper;
import com.melvolio.app.widget.LoadingDialogView;
import javax.inject.Provider;

/**
 * Because this class implements javax.inject.Provider, anything that expects a
 * Provider<CoreMainViewModel> can hold this factory and call get() whenever it needs a view model.
 * The factory keeps no view model and no cache of its own.
 */
public final class CoreMainViewModel_Factory implements Provider<CoreMainViewModel> {
  /**
   * Each field holds a provider, not a resolved dependency, and is assigned once in the
   * constructor. The fields follow the constructor's parameter order and the argument order in
   * get(), so the three lists can be compared line by line when one is edited.
   */
  private final Provider<LogsUseCase> logsUseCaseProvider;

  private final Provider<SystemAppDefaultUseCase> systemAppDefaultUseCaseProvider;

  private final Provider<TokenUseCase> tokenUseCaseProvider;

  private final Provider<GoldConvertUseCase> goldConvertUseCaseProvider;

  private final Provider<UpdateDeviceCheckUseCase> updateDeviceCheckUseCaseProvider;

  private final Provider<UserSliderUseCase> userSliderUseCaseProvider;

  private final Provider<SubsAddLimitUseCase> subsAddLimitUseCaseProvider;

  private final Provider<CoreUpdateProfileUseCase> coreUpdateProfileUseCaseProvider;

  private final Provider<DeviceAccountUseCase> deviceAccountUseCaseProvider;

  private final Provider<UserSettingsUpdateUseCase> userSettingsUpdateUseCaseProvider;

  private final Provider<UserSettingsUseCase> userSettingsUseCaseProvider;

  private final Provider<UserWalletUseCase> userWalletUseCaseProvider;

  private final Provider<UserFortunesUseCase> userFortunesUseCaseProvider;

  /**
   * This provider is typed UserPreferencesUseCase even though its name drops the User prefix, and
   * newInstance calls the matching parameter userPreferencesUseCase. It is a different dependency
   * from observeUserPreferencesUseCaseProvider further down.
   */
  private final Provider<UserPreferencesUseCase> preferencesUseCaseProvider;

  /**
   * Likewise typed UserConfigUseCase; newInstance names the matching parameter userConfigUseCase,
   * the fifteenth argument.
   */
  private final Provider<UserConfigUseCase> configUseCaseProvider;

  /**
   * Typed UserProfileUseCase, the sixteenth argument. It is separate from
   * observeUserProfileUseCaseProvider, which supplies ObserveUserProfileUseCase as the last
   * argument.
   */
  private final Provider<UserProfileUseCase> profileUseCaseProvider;

  /**
   * Supplies CoreAvailabilityUseCase, not ObserveAvailabilityUseCase. Both types reach the view
   * model, at positions seventeen and thirty, so take care to keep the two providers apart when
   * editing.
   */
  private final Provider<CoreAvailabilityUseCase> availabilityUseCaseProvider;

  /**
   * Typed CoreLandingUseCase; newInstance names the same argument coreLandingUseCase, eighteenth
   * in the list.
   */
  private final Provider<CoreLandingUseCase> landingUseCaseProvider;

  /**
   * Typed CoreUserCreditFreeUseCase, the nineteenth argument; the CreditManager provider further
   * down is a separate dependency.
   */
  private final Provider<CoreUserCreditFreeUseCase> coreUserCreditFreeUseCaseProvider;

  private final Provider<CoreLocationUseCase> coreLocationUseCaseProvider;

  private final Provider<UserDeleteUseCase> userDeleteUseCaseProvider;

  private final Provider<LoginTokenUseCase> loginTokenUseCaseProvider;

  /**
   * The six providers from here to inAppManagerProvider are not use cases. MainViewModel_Factory
   * asks for the same six types, and whether both view models get one shared object or separate
   * ones depends on how each type is bound, not on this class.
   */
  private final Provider<PreferenceStorage> preferenceStorageProvider;

  private final Provider<LoadingDialogView> loadingDialogViewProvider;

  private final Provider<CreditManager> creditManagerProvider;

  private final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  private final Provider<FirebaseRemoteConfigDataSource> firebaseRemoteConfigDataSourceProvider;

  private final Provider<InAppManager> inAppManagerProvider;

  /**
   * The last five providers supply the Observe use cases, which fill positions twenty-nine to
   * thirty-three of the view model's constructor.
   */
  private final Provider<ObserveUserPreferencesUseCase> observeUserPreferencesUseCaseProvider;

  private final Provider<ObserveAvailabilityUseCase> observeAvailabilityUseCaseProvider;

  /**
   * Supplies ObserveProductsIsEnabledUseCase, the thirty-first argument; no other provider in this
   * factory supplies a products use case.
   */
  private final Provider<ObserveProductsIsEnabledUseCase> observeProductsIsEnabledUseCaseProvider;

  private final Provider<ObserveUserWalletUseCase> observeUserWalletUseCaseProvider;

  private final Provider<ObserveUserProfileUseCase> observeUserProfileUseCaseProvider;

  /**
   * Stores the thirty-three providers without calling any of them, so building the factory creates
   * no use case or manager. A null provider is stored as is and only fails, with a
   * NullPointerException, when get() dereferences it.
   */
  public CoreMainViewModel_Factory(Provider<LogsUseCase> logsUseCaseProvider,
      Provider<SystemAppDefaultUseCase> systemAppDefaultUseCaseProvider,
      Provider<TokenUseCase> tokenUseCaseProvider,
      Provider<GoldConvertUseCase> goldConvertUseCaseProvider,
      Provider<UpdateDeviceCheckUseCase> updateDeviceCheckUseCaseProvider,
      Provider<UserSliderUseCase> userSliderUseCaseProvider,
      Provider<SubsAddLimitUseCase> subsAddLimitUseCaseProvider,
      Provider<CoreUpdateProfileUseCase> coreUpdateProfileUseCaseProvider,
      Provider<DeviceAccountUseCase> deviceAccountUseCaseProvider,
      Provider<UserSettingsUpdateUseCase> userSettingsUpdateUseCaseProvider,
      Provider<UserSettingsUseCase> userSettingsUseCaseProvider,
      Provider<UserWalletUseCase> userWalletUseCaseProvider,
      Provider<UserFortunesUseCase> userFortunesUseCaseProvider,
      Provider<UserPreferencesUseCase> preferencesUseCaseProvider,
      Provider<UserConfigUseCase> configUseCaseProvider,
      Provider<UserProfileUseCase> profileUseCaseProvider,
      Provider<CoreAvailabilityUseCase> availabilityUseCaseProvider,
      Provider<CoreLandingUseCase> landingUseCaseProvider,
      Provider<CoreUserCreditFreeUseCase> coreUserCreditFreeUseCaseProvider,
      Provider<CoreLocationUseCase> coreLocationUseCaseProvider,
      Provider<UserDeleteUseCase> userDeleteUseCaseProvider,
      Provider<LoginTokenUseCase> loginTokenUseCaseProvider,
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<LoadingDialogView> loadingDialogViewProvider,
      Provider<CreditManager> creditManagerProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<FirebaseRemoteConfigDataSource> firebaseRemoteConfigDataSourceProvider,
      Provider<InAppManager> inAppManagerProvider,
      Provider<ObserveUserPreferencesUseCase> observeUserPreferencesUseCaseProvider,
      Provider<ObserveAvailabilityUseCase> observeAvailabilityUseCaseProvider,
      Provider<ObserveProductsIsEnabledUseCase> observeProductsIsEnabledUseCaseProvider,
      Provider<ObserveUserWalletUseCase> observeUserWalletUseCaseProvider,
      Provider<ObserveUserProfileUseCase> observeUserProfileUseCaseProvider) {
    // The assignment order mirrors the parameter list but has no runtime effect, because no
    // provider is called here.
    this.logsUseCaseProvider = logsUseCaseProvider;
    this.systemAppDefaultUseCaseProvider = systemAppDefaultUseCaseProvider;
    this.tokenUseCaseProvider = tokenUseCaseProvider;
    this.goldConvertUseCaseProvider = goldConvertUseCaseProvider;
    this.updateDeviceCheckUseCaseProvider = updateDeviceCheckUseCaseProvider;
    this.userSliderUseCaseProvider = userSliderUseCaseProvider;
    this.subsAddLimitUseCaseProvider = subsAddLimitUseCaseProvider;
    this.coreUpdateProfileUseCaseProvider = coreUpdateProfileUseCaseProvider;
    this.deviceAccountUseCaseProvider = deviceAccountUseCaseProvider;
    this.userSettingsUpdateUseCaseProvider = userSettingsUpdateUseCaseProvider;
    this.userSettingsUseCaseProvider = userSettingsUseCaseProvider;
    this.userWalletUseCaseProvider = userWalletUseCaseProvider;
    this.userFortunesUseCaseProvider = userFortunesUseCaseProvider;
    this.preferencesUseCaseProvider = preferencesUseCaseProvider;
    this.configUseCaseProvider = configUseCaseProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.availabilityUseCaseProvider = availabilityUseCaseProvider;
    this.landingUseCaseProvider = landingUseCaseProvider;
    this.coreUserCreditFreeUseCaseProvider = coreUserCreditFreeUseCaseProvider;
    this.coreLocationUseCaseProvider = coreLocationUseCaseProvider;
    this.userDeleteUseCaseProvider = userDeleteUseCaseProvider;
    this.loginTokenUseCaseProvider = loginTokenUseCaseProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.loadingDialogViewProvider = loadingDialogViewProvider;
    this.creditManagerProvider = creditManagerProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
    this.firebaseRemoteConfigDataSourceProvider = firebaseRemoteConfigDataSourceProvider;
    this.inAppManagerProvider = inAppManagerProvider;
    this.observeUserPreferencesUseCaseProvider = observeUserPreferencesUseCaseProvider;
    this.observeAvailabilityUseCaseProvider = observeAvailabilityUseCaseProvider;
    this.observeProductsIsEnabledUseCaseProvider = observeProductsIsEnabledUseCaseProvider;
    this.observeUserWalletUseCaseProvider = observeUserWalletUseCaseProvider;
    this.observeUserProfileUseCaseProvider = observeUserProfileUseCaseProvider;
  }

  /**
   * Each call resolves every provider again and returns a new CoreMainViewModel from newInstance.
   * Whether the dependencies inside it are new or shared is left to the providers.
   */
  @Override
  public CoreMainViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in field order, starting
    // with logsUseCaseProvider. If one throws, the providers after it are not asked and no view
    // model is created, though dependencies resolved before the failure may already have been
    // built.
    return newInstance(logsUseCaseProvider.get(), systemAppDefaultUseCaseProvider.get(), tokenUseCaseProvider.get(), goldConvertUseCaseProvider.get(), updateDeviceCheckUseCaseProvider.get(), userSliderUseCaseProvider.get(), subsAddLimitUseCaseProvider.get(), coreUpdateProfileUseCaseProvider.get(), deviceAccountUseCaseProvider.get(), userSettingsUpdateUseCaseProvider.get(), userSettingsUseCaseProvider.get(), userWalletUseCaseProvider.get(), userFortunesUseCaseProvider.get(), preferencesUseCaseProvider.get(), configUseCaseProvider.get(), profileUseCaseProvider.get(), availabilityUseCaseProvider.get(), landingUseCaseProvider.get(), coreUserCreditFreeUseCaseProvider.get(), coreLocationUseCaseProvider.get(), userDeleteUseCaseProvider.get(), loginTokenUseCaseProvider.get(), preferenceStorageProvider.get(), loadingDialogViewProvider.get(), creditManagerProvider.get(), firebaseAnalyticsHelperProvider.get(), firebaseRemoteConfigDataSourceProvider.get(), inAppManagerProvider.get(), observeUserPreferencesUseCaseProvider.get(), observeAvailabilityUseCaseProvider.get(), observeProductsIsEnabledUseCaseProvider.get(), observeUserWalletUseCaseProvider.get(), observeUserProfileUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter list. It adds no checks or
   * caching and returns a new factory on every call, so two create calls give two independent
   * factories.
   */
  public static CoreMainViewModel_Factory create(Provider<LogsUseCase> logsUseCaseProvider,
      Provider<SystemAppDefaultUseCase> systemAppDefaultUseCaseProvider,
      Provider<TokenUseCase> tokenUseCaseProvider,
      Provider<GoldConvertUseCase> goldConvertUseCaseProvider,
      Provider<UpdateDeviceCheckUseCase> updateDeviceCheckUseCaseProvider,
      Provider<UserSliderUseCase> userSliderUseCaseProvider,
      Provider<SubsAddLimitUseCase> subsAddLimitUseCaseProvider,
      Provider<CoreUpdateProfileUseCase> coreUpdateProfileUseCaseProvider,
      Provider<DeviceAccountUseCase> deviceAccountUseCaseProvider,
      Provider<UserSettingsUpdateUseCase> userSettingsUpdateUseCaseProvider,
      Provider<UserSettingsUseCase> userSettingsUseCaseProvider,
      Provider<UserWalletUseCase> userWalletUseCaseProvider,
      Provider<UserFortunesUseCase> userFortunesUseCaseProvider,
      Provider<UserPreferencesUseCase> preferencesUseCaseProvider,
      Provider<UserConfigUseCase> configUseCaseProvider,
      Provider<UserProfileUseCase> profileUseCaseProvider,
      Provider<CoreAvailabilityUseCase> availabilityUseCaseProvider,
      Provider<CoreLandingUseCase> landingUseCaseProvider,
      Provider<CoreUserCreditFreeUseCase> coreUserCreditFreeUseCaseProvider,
      Provider<CoreLocationUseCase> coreLocationUseCaseProvider,
      Provider<UserDeleteUseCase> userDeleteUseCaseProvider,
      Provider<LoginTokenUseCase> loginTokenUseCaseProvider,
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<LoadingDialogView> loadingDialogViewProvider,
      Provider<CreditManager> creditManagerProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<FirebaseRemoteConfigDataSource> firebaseRemoteConfigDataSourceProvider,
      Provider<InAppManager> inAppManagerProvider,
      Provider<ObserveUserPreferencesUseCase> observeUserPreferencesUseCaseProvider,
      Provider<ObserveAvailabilityUseCase> observeAvailabilityUseCaseProvider,
      Provider<ObserveProductsIsEnabledUseCase> observeProductsIsEnabledUseCaseProvider,
      Provider<ObserveUserWalletUseCase> observeUserWalletUseCaseProvider,
      Provider<ObserveUserProfileUseCase> observeUserProfileUseCaseProvider) {
    // Passes every provider straight to the constructor in the same positions, so the field,
    // parameter and argument orders all stay identical.
    return new CoreMainViewModel_Factory(logsUseCaseProvider, systemAppDefaultUseCaseProvider, tokenUseCaseProvider, goldConvertUseCaseProvider, updateDeviceCheckUseCaseProvider, userSliderUseCaseProvider, subsAddLimitUseCaseProvider, coreUpdateProfileUseCaseProvider, deviceAccountUseCaseProvider, userSettingsUpdateUseCaseProvider, userSettingsUseCaseProvider, userWalletUseCaseProvider, userFortunesUseCaseProvider, preferencesUseCaseProvider, configUseCaseProvider, profileUseCaseProvider, availabilityUseCaseProvider, landingUseCaseProvider, coreUserCreditFreeUseCaseProvider, coreLocationUseCaseProvider, userDeleteUseCaseProvider, loginTokenUseCaseProvider, preferenceStorageProvider, loadingDialogViewProvider, creditManagerProvider, firebaseAnalyticsHelperProvider, firebaseRemoteConfigDataSourceProvider, inAppManagerProvider, observeUserPreferencesUseCaseProvider, observeAvailabilityUseCaseProvider, observeProductsIsEnabledUseCaseProvider, observeUserWalletUseCaseProvider, observeUserProfileUseCaseProvider);
  }

  /**
   * Builds the view model from already resolved objects rather than providers, so get() and any
   * caller that holds concrete instances share one construction path. Every argument is passed on
   * unchanged and in the same position, so this parameter order must match CoreMainViewModel's
   * constructor exactly.
   */
  public static CoreMainViewModel newInstance(LogsUseCase logsUseCase,
      SystemAppDefaultUseCase systemAppDefaultUseCase, TokenUseCase tokenUseCase,
      GoldConvertUseCase goldConvertUseCase, UpdateDeviceCheckUseCase updateDeviceCheckUseCase,
      UserSliderUseCase userSliderUseCase, SubsAddLimitUseCase subsAddLimitUseCase,
      CoreUpdateProfileUseCase coreUpdateProfileUseCase,
      DeviceAccountUseCase deviceAccountUseCase,
      UserSettingsUpdateUseCase userSettingsUpdateUseCase,
      UserSettingsUseCase userSettingsUseCase, UserWalletUseCase userWalletUseCase,
      UserFortunesUseCase userFortunesUseCase, UserPreferencesUseCase userPreferencesUseCase,
      UserConfigUseCase userConfigUseCase, UserProfileUseCase userProfileUseCase,
      CoreAvailabilityUseCase coreAvailabilityUseCase, CoreLandingUseCase coreLandingUseCase,
      CoreUserCreditFreeUseCase coreUserCreditFreeUseCase,
      CoreLocationUseCase coreLocationUseCase, UserDeleteUseCase userDeleteUseCase,
      LoginTokenUseCase loginTokenUseCase, PreferenceStorage preferenceStorage,
      LoadingDialogView loadingDialogView, CreditManager creditManager,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper,
      FirebaseRemoteConfigDataSource firebaseRemoteConfigDataSource, InAppManager inAppManager,
      ObserveUserPreferencesUseCase observeUserPreferencesUseCase,
      ObserveAvailabilityUseCase observeAvailabilityUseCase,
      ObserveProductsIsEnabledUseCase observeProductsIsEnabledUseCase,
      ObserveUserWalletUseCase observeUserWalletUseCase,
      ObserveUserProfileUseCase observeUserProfileUseCase) {
    // Thirty-three arguments go in one positional call. Adding, removing or reordering a
    // dependency means changing the fields, the constructor, create, get and this call together,
    // keeping one sequence everywhere.
    return new CoreMainViewModel(logsUseCase, systemAppDefaultUseCase, tokenUseCase, goldConvertUseCase, updateDeviceCheckUseCase, userSliderUseCase, subsAddLimitUseCase, coreUpdateProfileUseCase, deviceAccountUseCase, userSettingsUpdateUseCase, userSettingsUseCase, userWalletUseCase, userFortunesUseCase, userPreferencesUseCase, userConfigUseCase, userProfileUseCase, coreAvailabilityUseCase, coreLandingUseCase, coreUserCreditFreeUseCase, coreLocationUseCase, userDeleteUseCase, loginTokenUseCase, preferenceStorage, loadingDialogView, creditManager, firebaseAnalyticsHelper, firebaseRemoteConfigDataSource, inAppManager, observeUserPreferencesUseCase, observeAvailabilityUseCase, observeProductsIsEnabledUseCase, observeUserWalletUseCase, observeUserProfileUseCase);
  }
}
