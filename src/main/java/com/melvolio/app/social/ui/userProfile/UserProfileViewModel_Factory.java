/*
 * Builds UserProfileViewModel instances from twelve dependencies, each held as a Provider. get()
 * asks every provider for a value at call time and passes the values, in constructor order, to
 * newInstance, which calls the view model's constructor. create() only wraps the providers in a
 * new factory. Because values are fetched on each get(), two view models from one factory share a
 * dependency only if that provider hands back the same instance.
 */
package com.melvolio.app.social.ui.userProfile;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.manager.AdsManager;
import com.melvolio.app.social.domain.user.profile.GetInterestListUseCase;
import com.melvolio.app.social.domain.user.profile.GetUserUseCase;
import com.melvolio.app.social.domain.user.profile.SaveInterestsUseCase;
import com.melvolio.app.social.domain.user.profile.UpdateUserUseCase;
import com.melvolio.app.social.domain.user.restrict.GetSubscriptionFeaturesUseCase;
import com.melvolio.app.social.domain.user.settings.GetSettingsUseCase;
import com.melvolio.app.social.domain.user.settings.SaveSettingsUseCase;
import com.melvolio.app.social.util.SocialDataManager;
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper;
import com.melvolio.app.widget.LoadingDialogView;

import javax.inject.Provider;

public final class UserProfileViewModel_Factory implements Provider<UserProfileViewModel> {
  /**
   * Providers are kept as given and not called until get(), so building the factory creates none
   * of the dependencies.
   */
  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<GetSettingsUseCase> getSettingsUseCaseProvider;

  private final Provider<SaveSettingsUseCase> saveSettingsUseCaseProvider;

  private final Provider<GetInterestListUseCase> getInterestListUseCaseProvider;

  private final Provider<SaveInterestsUseCase> saveInterestsUseCaseProvider;

  private final Provider<UpdateUserUseCase> updateUserUseCaseProvider;

  private final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  private final Provider<LoadingDialogView> loadingDialogViewProvider;

  private final Provider<AdsManager> adsManagerProvider;

  private final Provider<SocialDataManager> socialDataManagerProvider;

  private final Provider<GetSubscriptionFeaturesUseCase> getSubscriptionFeaturesUseCaseProvider;

  private final Provider<PreferenceStorage> preferenceStorageProvider;

  /**
   * Parameter order matches the view model constructor's argument order, which get() and
   * newInstance follow.
   */
  public UserProfileViewModel_Factory(Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetSettingsUseCase> getSettingsUseCaseProvider,
      Provider<SaveSettingsUseCase> saveSettingsUseCaseProvider,
      Provider<GetInterestListUseCase> getInterestListUseCaseProvider,
      Provider<SaveInterestsUseCase> saveInterestsUseCaseProvider,
      Provider<UpdateUserUseCase> updateUserUseCaseProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<LoadingDialogView> loadingDialogViewProvider,
      Provider<AdsManager> adsManagerProvider, Provider<SocialDataManager> socialDataManagerProvider,
      Provider<GetSubscriptionFeaturesUseCase> getSubscriptionFeaturesUseCaseProvider,
      Provider<PreferenceStorage> preferenceStorageProvider) {
    // Each provider is kept in the field of the same name. get() depends on that pairing to fill
    // the right argument position.
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getSettingsUseCaseProvider = getSettingsUseCaseProvider;
    this.saveSettingsUseCaseProvider = saveSettingsUseCaseProvider;
    this.getInterestListUseCaseProvider = getInterestListUseCaseProvider;
    this.saveInterestsUseCaseProvider = saveInterestsUseCaseProvider;
    this.updateUserUseCaseProvider = updateUserUseCaseProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
    this.loadingDialogViewProvider = loadingDialogViewProvider;
    this.adsManagerProvider = adsManagerProvider;
    this.socialDataManagerProvider = socialDataManagerProvider;
    this.getSubscriptionFeaturesUseCaseProvider = getSubscriptionFeaturesUseCaseProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  @Override
  public UserProfileViewModel get() {
    // Providers are queried left to right, from getUserUseCase to preferenceStorage. If one
    // throws, the build stops, later providers are not called, and no view model is returned.
    return newInstance(getUserUseCaseProvider.get(), getSettingsUseCaseProvider.get(), saveSettingsUseCaseProvider.get(), getInterestListUseCaseProvider.get(), saveInterestsUseCaseProvider.get(), updateUserUseCaseProvider.get(), firebaseAnalyticsHelperProvider.get(), loadingDialogViewProvider.get(), adsManagerProvider.get(), socialDataManagerProvider.get(), getSubscriptionFeaturesUseCaseProvider.get(), preferenceStorageProvider.get());
  }

  /**
   * Static equivalent of the constructor with the same parameter order. Each call returns a new
   * factory and resolves nothing.
   */
  public static UserProfileViewModel_Factory create(
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetSettingsUseCase> getSettingsUseCaseProvider,
      Provider<SaveSettingsUseCase> saveSettingsUseCaseProvider,
      Provider<GetInterestListUseCase> getInterestListUseCaseProvider,
      Provider<SaveInterestsUseCase> saveInterestsUseCaseProvider,
      Provider<UpdateUserUseCase> updateUserUseCaseProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<LoadingDialogView> loadingDialogViewProvider,
      Provider<AdsManager> adsManagerProvider, Provider<SocialDataManager> socialDataManagerProvider,
      Provider<GetSubscriptionFeaturesUseCase> getSubscriptionFeaturesUseCaseProvider,
      Provider<PreferenceStorage> preferenceStorageProvider) {
    return new UserProfileViewModel_Factory(getUserUseCaseProvider, getSettingsUseCaseProvider, saveSettingsUseCaseProvider, getInterestListUseCaseProvider, saveInterestsUseCaseProvider, updateUserUseCaseProvider, firebaseAnalyticsHelperProvider, loadingDialogViewProvider, adsManagerProvider, socialDataManagerProvider, getSubscriptionFeaturesUseCaseProvider, preferenceStorageProvider);
  }

  /**
   * Takes resolved instances rather than providers. A caller that already holds all twelve
   * dependencies can build the view model without a factory.
   */
  public static UserProfileViewModel newInstance(GetUserUseCase getUserUseCase,
      GetSettingsUseCase getSettingsUseCase, SaveSettingsUseCase saveSettingsUseCase,
      GetInterestListUseCase getInterestListUseCase, SaveInterestsUseCase saveInterestsUseCase,
      UpdateUserUseCase updateUserUseCase, FirebaseAnalyticsHelper firebaseAnalyticsHelper,
      LoadingDialogView loadingDialogView, AdsManager adsManager,
      SocialDataManager socialDataManager, GetSubscriptionFeaturesUseCase getSubscriptionFeaturesUseCase,
      PreferenceStorage preferenceStorage) {
    // Arguments are passed straight through in the order received, so get() must supply them in
    // this same order.
    return new UserProfileViewModel(getUserUseCase, getSettingsUseCase, saveSettingsUseCase, getInterestListUseCase, saveInterestsUseCase, updateUserUseCase, firebaseAnalyticsHelper, loadingDialogView, adsManager, socialDataManager, getSubscriptionFeaturesUseCase, preferenceStorage);
  }
}
