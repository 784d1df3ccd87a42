/*
 * Builds FirebaseAnalyticsHelper instances from two javax.inject providers, one for a Context and
 * one for PreferenceStorage. The providers are only stored at construction and are queried only
 * when get is called. Each get therefore resolves both dependencies at that moment and returns a
 * new helper.
 */
package com.melvolio.app.util.analytics;

import android.content.Context;

import com.melvolio.app.data.PreferenceStorage;

import javax.inject.Provider;

public final class FirebaseAnalyticsHelper_Factory implements Provider<FirebaseAnalyticsHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferenceStorage> preferenceStorageProvider;

  public FirebaseAnalyticsHelper_Factory(Provider<Context> contextProvider,
      Provider<PreferenceStorage> preferenceStorageProvider) {
    this.contextProvider = contextProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  /**
   * Nothing is cached, so two get calls produce two distinct helpers.
   */
  @Override
  public FirebaseAnalyticsHelper get() {
    return newInstance(contextProvider.get(), preferenceStorageProvider.get());
  }

  public static FirebaseAnalyticsHelper_Factory create(Provider<Context> contextProvider,
      Provider<PreferenceStorage> preferenceStorageProvider) {
    return new FirebaseAnalyticsHelper_Factory(contextProvider, preferenceStorageProvider);
  }

  /**
   * Builds a helper directly from values the caller already holds, without going through the
   * providers.
   */
  public static FirebaseAnalyticsHelper newInstance(Context appContext,
      PreferenceStorage preferenceStorage) {
    return new FirebaseAnalyticsHelper(appContext, preferenceStorage);
  }
}
