/*
 * Supplies an AdsManager by pulling a context, preference storage, remote-config data source and
 * analytics helper from four providers and handing them to the module's provideAdsManager. The
 * instance get() path and the static provideAdsManager share one body, so a caller that already
 * holds the four values can skip the providers. Nothing is cached: each get() asks every provider
 * again and calls the module again.
 */
package com.melvolio.app.di;

import android.content.Context;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.data.config.FirebaseRemoteConfigDataSource;
import com.melvolio.app.manager.AdsManager;
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AppModule_ProvideAdsManagerFactory implements Provider {
  private final AppModule module;

  /**
   * Raw Provider, so its get() returns Object and the cast in get() fixes the type; a provider
   * bound to the wrong type fails there with a ClassCastException, not at construction.
   */
  private final Provider contextProvider;

  private final Provider preferenceStorageProvider;

  private final Provider firebaseRemoteConfigDataSourceProvider;

  private final Provider firebaseAnalyticsHelperProvider;

  public AppModule_ProvideAdsManagerFactory(AppModule module, Provider contextProvider,
      Provider preferenceStorageProvider,
      Provider firebaseRemoteConfigDataSourceProvider,
      Provider firebaseAnalyticsHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.firebaseRemoteConfigDataSourceProvider = firebaseRemoteConfigDataSourceProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  @Override
  public AdsManager get() {
    // Java evaluates these arguments left to right, so the providers are asked in the order
    // context, preferences, remote config, analytics, and an exception from one stops the later
    // ones and the module call.
    return provideAdsManager(module, (Context) contextProvider.get(), (PreferenceStorage) preferenceStorageProvider.get(), (FirebaseRemoteConfigDataSource) firebaseRemoteConfigDataSourceProvider.get(), (FirebaseAnalyticsHelper) firebaseAnalyticsHelperProvider.get());
  }

  public static AppModule_ProvideAdsManagerFactory create(AppModule module,
      Provider contextProvider,
      Provider preferenceStorageProvider,
      Provider firebaseRemoteConfigDataSourceProvider,
      Provider firebaseAnalyticsHelperProvider) {
    return new AppModule_ProvideAdsManagerFactory(module, contextProvider, preferenceStorageProvider, firebaseRemoteConfigDataSourceProvider, firebaseAnalyticsHelperProvider);
  }

  public static AdsManager provideAdsManager(AppModule instance, Context context,
      PreferenceStorage preferenceStorage, FirebaseRemoteConfigDataSource firebaseRemoteConfigDataSource,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    AdsManager manager = instance.provideAdsManager(context, preferenceStorage, firebaseRemoteConfigDataSource, firebaseAnalyticsHelper);
    // A null from the module fails here with a NullPointerException instead of reaching the
    // caller.
    Preconditions.checkNotNull(manager);
    return manager;
  }
}
