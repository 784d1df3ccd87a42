/*
 * Dagger provider that builds a PhoneViewModel from five dependency providers. The constructor or
 * create only stores them. Each get resolves every provider once, in parameter order, and hands
 * the values to newInstance, which calls the PhoneViewModel constructor. No instance is cached, so
 * every get yields a new view model.
 */
package com.melvolio.app.social.ui.home.friendsLegacy.phone;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.manager.AdsManager;
import com.melvolio.app.social.domain.user.profile.UpdateUserUseCase;
import com.melvolio.app.social.util.SocialDataManager;
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PhoneViewModel_Factory implements Provider<PhoneViewModel> {
  // Providers are kept unresolved; resolution happens only inside get.
  private final Provider<UpdateUserUseCase> updateUserUseCaseProvider;

  private final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  private final Provider<AdsManager> adsManagerProvider;

  private final Provider<SocialDataManager> socialDataManagerProvider;

  private final Provider<PreferenceStorage> preferenceStorageProvider;

  public PhoneViewModel_Factory(Provider<UpdateUserUseCase> updateUserUseCaseProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<AdsManager> adsManagerProvider, Provider<SocialDataManager> socialDataManagerProvider,
      Provider<PreferenceStorage> preferenceStorageProvider) {
    this.updateUserUseCaseProvider = updateUserUseCaseProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
    this.adsManagerProvider = adsManagerProvider;
    this.socialDataManagerProvider = socialDataManagerProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  @Override
  public PhoneViewModel get() {
    // Providers run left to right; if one throws, the remaining ones are skipped and nothing is
    // built.
    return newInstance(updateUserUseCaseProvider.get(), firebaseAnalyticsHelperProvider.get(), adsManagerProvider.get(), socialDataManagerProvider.get(), preferenceStorageProvider.get());
  }

  // Equivalent to the constructor; returns a new factory on every call.
  public static PhoneViewModel_Factory create(Provider<UpdateUserUseCase> updateUserUseCaseProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<AdsManager> adsManagerProvider, Provider<SocialDataManager> socialDataManagerProvider,
      Provider<PreferenceStorage> preferenceStorageProvider) {
    return new PhoneViewModel_Factory(updateUserUseCaseProvider, firebaseAnalyticsHelperProvider, adsManagerProvider, socialDataManagerProvider, preferenceStorageProvider);
  }

  // Constructs directly from resolved values, bypassing the providers; argument order must match
  // the PhoneViewModel constructor.
  public static PhoneViewModel newInstance(UpdateUserUseCase updateUserUseCase,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper, AdsManager adsManager,
      SocialDataManager socialDataManager, PreferenceStorage preferenceStorage) {
    return new PhoneViewModel(updateUserUseCase, firebaseAnalyticsHelper, adsManager, socialDataManager, preferenceStorage);
  }
}
