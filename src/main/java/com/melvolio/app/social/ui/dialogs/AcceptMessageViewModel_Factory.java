/*
 * Builds AcceptMessageViewModel instances for the injection framework from one provider per
 * constructor dependency. get() pulls a value from each provider on every call and hands them to
 * newInstance, which is the one place the constructor is invoked. create() only wires the
 * providers into a new factory.
 */
package com.melvolio.app.social.ui.dialogs;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.social.util.SocialDataManager;
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper;

import javax.inject.Provider;

public final class AcceptMessageViewModel_Factory implements Provider<AcceptMessageViewModel> {
  private final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  private final Provider<SocialDataManager> socialDataManagerProvider;

  private final Provider<PreferenceStorage> preferenceStorageProvider;

  public AcceptMessageViewModel_Factory(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<SocialDataManager> socialDataManagerProvider,
      Provider<PreferenceStorage> preferenceStorageProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
    this.socialDataManagerProvider = socialDataManagerProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  @Override
  public AcceptMessageViewModel get() {
    // Providers are read in constructor order (analytics helper, social data manager, preference
    // storage); whether each returns a shared or fresh object depends on how that provider is
    // bound.
    return newInstance(firebaseAnalyticsHelperProvider.get(), socialDataManagerProvider.get(), preferenceStorageProvider.get());
  }

  public static AcceptMessageViewModel_Factory create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<SocialDataManager> socialDataManagerProvider,
      Provider<PreferenceStorage> preferenceStorageProvider) {
    return new AcceptMessageViewModel_Factory(firebaseAnalyticsHelperProvider, socialDataManagerProvider, preferenceStorageProvider);
  }

  /**
   * Static so code that already holds all three dependencies can build the view model without a
   * factory instance.
   */
  public static AcceptMessageViewModel newInstance(FirebaseAnalyticsHelper firebaseAnalyticsHelper,
      SocialDataManager socialDataManager, PreferenceStorage preferenceStorage) {
    return new AcceptMessageViewModel(firebaseAnalyticsHelper, socialDataManager, preferenceStorage);
  }
}
