/*
 * Supplies AdManager objects to Dagger from three stored providers: preference storage, Firebase
 * remote config data source and Android Context. Each get() resolves one value from each provider
 * and passes them to newInstance, which calls the AdManager constructor. The static create builds
 * a factory from the three providers. The factory caches no instance, so sharing depends on how
 * each provider is bound.
 */
package com.melvolio.app.manager;

import android.content.Context;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.data.config.FirebaseRemoteConfigDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdManager_Factory implements Factory<AdManager> {
  private final Provider<PreferenceStorage> preferenceStorageProvider;

  private final Provider<FirebaseRemoteConfigDataSource> remoteConfigDataSourceProvider;

  private final Provider<Context> contextProvider;

  public AdManager_Factory(Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<FirebaseRemoteConfigDataSource> remoteConfigDataSourceProvider,
      Provider<Context> contextProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.remoteConfigDataSourceProvider = remoteConfigDataSourceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AdManager get() {
    // The arguments are resolved left to right in the constructor's parameter order (storage,
    // remote config, context). If AdManager's constructor changes, this call, newInstance, create
    // and the fields must all change with it.
    return newInstance(preferenceStorageProvider.get(), remoteConfigDataSourceProvider.get(), contextProvider.get());
  }

  public static AdManager_Factory create(Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<FirebaseRemoteConfigDataSource> remoteConfigDataSourceProvider,
      Provider<Context> contextProvider) {
    return new AdManager_Factory(preferenceStorageProvider, remoteConfigDataSourceProvider, contextProvider);
  }

  /**
   * The three arguments must already be resolved. The parameter order here is the one the
   * AdManager constructor expects.
   */
  public static AdManager newInstance(PreferenceStorage preferenceStorage,
      FirebaseRemoteConfigDataSource remoteConfigDataSource, Context context) {
    return new AdManager(preferenceStorage, remoteConfigDataSource, context);
  }
}
