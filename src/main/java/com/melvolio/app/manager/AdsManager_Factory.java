/*
 * Builds AdsManager objects from four providers: an Android Context, preference storage, a
 * Firebase remote config data source and a Firebase analytics helper. The constructor only stores
 * the providers; get() resolves all four, casts each to its expected type and passes them to
 * newInstance, which calls the AdsManager constructor. Each get() returns a new AdsManager.
 */
package com.melvolio.app.manager;

import android.content.Context;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.data.config.FirebaseRemoteConfigDataSource;
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper;

import javax.inject.Provider;

public final class AdsManager_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider preferencesProvider;

  private final Provider firebaseRemoteConfigDataSourceProvider;

  private final Provider firebaseAnalyticsHelperProvider;

  public AdsManager_Factory(Provider contextProvider,
      Provider preferencesProvider,
      Provider firebaseRemoteConfigDataSourceProvider,
      Provider firebaseAnalyticsHelperProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.firebaseRemoteConfigDataSourceProvider = firebaseRemoteConfigDataSourceProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  @Override
  public AdsManager get() {
    // Arguments are evaluated left to right, so the providers are asked in the order context,
    // preferences, remote config, analytics; a wrong type from any of them raises
    // ClassCastException before the manager is built.
    return newInstance((Context) contextProvider.get(), (PreferenceStorage) preferencesProvider.get(), (FirebaseRemoteConfigDataSource) firebaseRemoteConfigDataSourceProvider.get(), (FirebaseAnalyticsHelper) firebaseAnalyticsHelperProvider.get());
  }

  public static AdsManager_Factory create(Provider contextProvider,
      Provider preferencesProvider,
      Provider firebaseRemoteConfigDataSourceProvider,
      Provider firebaseAnalyticsHelperProvider) {
    return new AdsManager_Factory(contextProvider, preferencesProvider, firebaseRemoteConfigDataSourceProvider, firebaseAnalyticsHelperProvider);
  }

  public static AdsManager newInstance(Context context, PreferenceStorage preferences,
      FirebaseRemoteConfigDataSource firebaseRemoteConfigDataSource,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    return new AdsManager(context, preferences, firebaseRemoteConfigDataSource, firebaseAnalyticsHelper);
  }
}
