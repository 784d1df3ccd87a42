package com.melvolio.app.manager;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper;

import om.a_2;

public final class InAppManager_Factory implements a_2 {
  private final a_2 preferenceStorageProvider;

  private final a_2 firebaseAnalyticsHelperProvider;

  public InAppManager_Factory(a_2 preferenceStorageProvider,
      a_2 firebaseAnalyticsHelperProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  @Override
  public InAppManager get() {
    // Storage is read before analytics, matching the constructor. Each call returns a new
    // InAppManager, and a mis-typed provider throws ClassCastException.
    return newInstance((PreferenceStorage) preferenceStorageProvider.get(), (FirebaseAnalyticsHelper) firebaseAnalyticsHelperProvider.get());
  }

  /**
   * Both parameters share one type, so swapping them compiles and fails only when get() casts.
   */
  public static InAppManager_Factory create(a_2 preferenceStorageProvider,
      a_2 firebaseAnalyticsHelperProvider) {
    return new InAppManager_Factory(preferenceStorageProvider, firebaseAnalyticsHelperProvider);
  }

  public static InAppManager newInstance(PreferenceStorage preferenceStorage,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    return new InAppManager(preferenceStorage, firebaseAnalyticsHelper);
  }
}
