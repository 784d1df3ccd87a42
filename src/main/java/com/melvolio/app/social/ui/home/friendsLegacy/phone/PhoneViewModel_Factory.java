package com.melvolio.app.social.ui.home.friendsLegacy.phone;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.manager.AdsManager;
import com.melvolio.app.social.domain.user.profile.UpdateUserUseCase;
import com.melvolio.app.social.util.SocialDataManager;
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper;

import om.a_2;

/**
 * Builds a PhoneViewModel from five providers. Each get() asks every provider again.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PhoneViewModel_Factory implements a_2<PhoneViewModel> {
  private final a_2<UpdateUserUseCase> updateUserUseCaseProvider;

  private final a_2<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  private final a_2<AdsManager> adsManagerProvider;

  private final a_2<SocialDataManager> socialDataManagerProvider;

  private final a_2<PreferenceStorage> preferenceStorageProvider;

  // Providers are only stored here. Nothing is resolved until get().
  public PhoneViewModel_Factory(a_2<UpdateUserUseCase> updateUserUseCaseProvider,
      a_2<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      a_2<AdsManager> adsManagerProvider, a_2<SocialDataManager> socialDataManagerProvider,
      a_2<PreferenceStorage> preferenceStorageProvider) {
    this.updateUserUseCaseProvider = updateUserUseCaseProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
    this.adsManagerProvider = adsManagerProvider;
    this.socialDataManagerProvider = socialDataManagerProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  @Override
  public PhoneViewModel get() {
    // Argument order follows the PhoneViewModel constructor. The five types differ, so a swap
    // fails to compile.
    return newInstance(updateUserUseCaseProvider.get(), firebaseAnalyticsHelperProvider.get(), adsManagerProvider.get(), socialDataManagerProvider.get(), preferenceStorageProvider.get());
  }

  public static PhoneViewModel_Factory create(a_2<UpdateUserUseCase> updateUserUseCaseProvider,
      a_2<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      a_2<AdsManager> adsManagerProvider, a_2<SocialDataManager> socialDataManagerProvider,
      a_2<PreferenceStorage> preferenceStorageProvider) {
    return new PhoneViewModel_Factory(updateUserUseCaseProvider, firebaseAnalyticsHelperProvider, adsManagerProvider, socialDataManagerProvider, preferenceStorageProvider);
  }

  // Builds the view model from ready instances and bypasses the providers.
  public static PhoneViewModel newInstance(UpdateUserUseCase updateUserUseCase,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper, AdsManager adsManager,
      SocialDataManager socialDataManager, PreferenceStorage preferenceStorage) {
    return new PhoneViewModel(updateUserUseCase, firebaseAnalyticsHelper, adsManager, socialDataManager, preferenceStorage);
  }
}
