/*
 * Builds an InAppManager from preference storage and a FirebaseAnalyticsHelper through DataModule
 * rather than AppModule, so it uses whichever DataModule instance is passed to create. Both
 * providers are read on every get() and the module's result is checked for null.
 */
package com.melvolio.app.di;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.manager.InAppManager;
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class DataModule_ProvideInAppManagerFactory implements Provider {
  private final DataModule module;

  private final Provider preferenceStorageProvider;

  /**
   * Cast to FirebaseAnalyticsHelper in get(), the same type the ads manager factory casts its
   * analytics provider to.
   */
  private final Provider firebaseAnalyticsHelperProvider;

  public DataModule_ProvideInAppManagerFactory(DataModule module,
      Provider preferenceStorageProvider,
      Provider firebaseAnalyticsHelperProvider) {
    this.module = module;
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  @Override
  public InAppManager get() {
    return provideInAppManager(module, (PreferenceStorage) preferenceStorageProvider.get(), (FirebaseAnalyticsHelper) firebaseAnalyticsHelperProvider.get());
  }

  public static DataModule_ProvideInAppManagerFactory create(DataModule module,
      Provider preferenceStorageProvider,
      Provider firebaseAnalyticsHelperProvider) {
    return new DataModule_ProvideInAppManagerFactory(module, preferenceStorageProvider, firebaseAnalyticsHelperProvider);
  }

  public static InAppManager provideInAppManager(DataModule instance,
      PreferenceStorage preferenceStorage, FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    InAppManager manager = instance.provideInAppManager(preferenceStorage, firebaseAnalyticsHelper);
    // A null manager from the module throws NullPointerException here.
    Preconditions.checkNotNull(manager);
    return manager;
  }
}
