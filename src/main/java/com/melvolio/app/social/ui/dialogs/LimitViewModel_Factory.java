/*
 * Builds LimitViewModel instances for the injection framework from two providers, one per
 * constructor argument. get() reads both providers on every call and passes the values to
 * newInstance, the single place the constructor runs; create() only wraps the providers in a new
 * factory.
 */
package com.melvolio.app.social.ui.dialogs;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper;

import javax.inject.Provider;

public final class LimitViewModel_Factory implements Provider<LimitViewModel> {
  private final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  private final Provider<PreferenceStorage> preferenceStorageProvider;

  public LimitViewModel_Factory(Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<PreferenceStorage> preferenceStorageProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  @Override
  public LimitViewModel get() {
    // Arguments go in constructor order, analytics helper first and preference storage second;
    // whether each is shared or fresh depends on the provider's binding.
    return newInstance(firebaseAnalyticsHelperProvider.get(), preferenceStorageProvider.get());
  }

  public static LimitViewModel_Factory create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<PreferenceStorage> preferenceStorageProvider) {
    return new LimitViewModel_Factory(firebaseAnalyticsHelperProvider, preferenceStorageProvider);
  }

  public static LimitViewModel newInstance(FirebaseAnalyticsHelper firebaseAnalyticsHelper,
      PreferenceStorage preferenceStorage) {
    return new LimitViewModel(firebaseAnalyticsHelper, preferenceStorage);
  }
}
