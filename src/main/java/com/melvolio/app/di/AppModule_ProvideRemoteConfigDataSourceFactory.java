/*
 * Combines a FirebaseRemoteConfig and a coroutine dispatcher, taken from two providers, into a
 * RemoteConfigDataSource through the module and rejects a null result. Each get() reads both
 * providers again before calling the module, so nothing from an earlier call is reused here.
 */
package com.melvolio.app.di;

import com.melvolio.app.data.config.RemoteConfigDataSource;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class AppModule_ProvideRemoteConfigDataSourceFactory implements Provider {
  private final AppModule module;

  private final Provider remoteConfigProvider;

  /**
   * Cast to kotlinx CoroutineDispatcher in get(); which dispatcher arrives depends entirely on how
   * this provider was bound.
   */
  private final Provider ioDispatcherProvider;

  public AppModule_ProvideRemoteConfigDataSourceFactory(AppModule module,
      Provider remoteConfigProvider,
      Provider ioDispatcherProvider) {
    this.module = module;
    this.remoteConfigProvider = remoteConfigProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public RemoteConfigDataSource get() {
    // The remote config is fetched before the dispatcher, so a failure in the remote-config
    // provider means the dispatcher provider is never asked.
    return provideRemoteConfigDataSource(module, (FirebaseRemoteConfig) remoteConfigProvider.get(), (CoroutineDispatcher) ioDispatcherProvider.get());
  }

  public static AppModule_ProvideRemoteConfigDataSourceFactory create(AppModule module,
      Provider remoteConfigProvider,
      Provider ioDispatcherProvider) {
    return new AppModule_ProvideRemoteConfigDataSourceFactory(module, remoteConfigProvider, ioDispatcherProvider);
  }

  public static RemoteConfigDataSource provideRemoteConfigDataSource(AppModule instance,
      FirebaseRemoteConfig remoteConfig, CoroutineDispatcher ioDispatcher) {
    RemoteConfigDataSource source = instance.provideRemoteConfigDataSource(remoteConfig, ioDispatcher);
    // A null data source throws NullPointerException here.
    Preconditions.checkNotNull(source);
    return source;
  }
}
