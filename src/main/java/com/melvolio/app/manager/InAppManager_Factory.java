/*
 * Creates InAppManager objects from two providers, one for preference storage and one for the
 * Firebase analytics helper. get() resolves both, storage first since arguments run left to right,
 * and passes them to newInstance, which calls the constructor; create is a static alias for the
 * constructor.
 */
package com.melvolio.app.manager;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper;

import javax.inject.Provider;

public final class InAppManager_Factory implements Provider {
  private final Provider preferenceStorageProvider;

  private final Provider firebaseAnalyticsHelperProvider;

  public InAppManager_Factory(Provider preferenceStorageProvider,
      Provider firebaseAnalyticsHelperProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  @Override
  public InAppManager get() {
    return newInstance((PreferenceStorage) preferenceStorageProvider.get(), (FirebaseAnalyticsHelper) firebaseAnalyticsHelperProvider.get());
  }

  public static InAppManager_Factory create(Provider preferenceStorageProvider,
      Provider firebaseAnalyticsHelperProvider) {
    return new InAppManager_Factory(preferenceStorageProvider, firebaseAnalyticsHelperProvider);
  }

  /**
   * Skips the providers, building the manager from values the caller already holds.
   */
  public static InAppManager newInstance(PreferenceStorage preferenceStorage,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    return new InAppManager(preferenceStorage, firebaseAnalyticsHelper);
  }
}
