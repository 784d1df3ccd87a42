/*
 * Builds RefreshRemoteConfigUseCase instances from two inputs: a RemoteConfigDataSource and a
 * kotlinx CoroutineDispatcher, each drawn from its own provider on every call to get and passed in
 * that order to newInstance, which constructs a new use case.
 */
package com.melvolio.app.domain;

import com.melvolio.app.data.config.RemoteConfigDataSource;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RefreshRemoteConfigUseCase_Factory implements Provider {
  /**
   * Supplies the data source that becomes the first constructor argument.
   */
  private final Provider remoteConfigDataSourceProvider;

  /**
   * Supplies the dispatcher that becomes the second constructor argument.
   */
  private final Provider dispatcherProvider;

  public RefreshRemoteConfigUseCase_Factory(
      Provider remoteConfigDataSourceProvider,
      Provider dispatcherProvider) {
    this.remoteConfigDataSourceProvider = remoteConfigDataSourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RefreshRemoteConfigUseCase get() {
    // Each raw provider returns Object, so both casts are checked at run time; the data source is
    // fetched before the dispatcher.
    return newInstance((RemoteConfigDataSource) remoteConfigDataSourceProvider.get(),
        (CoroutineDispatcher) dispatcherProvider.get());
  }

  public static RefreshRemoteConfigUseCase_Factory create(
      Provider remoteConfigDataSourceProvider,
      Provider dispatcherProvider) {
    return new RefreshRemoteConfigUseCase_Factory(remoteConfigDataSourceProvider, dispatcherProvider);
  }

  public static RefreshRemoteConfigUseCase newInstance(
      RemoteConfigDataSource remoteConfigDataSource, CoroutineDispatcher dispatcher) {
    return new RefreshRemoteConfigUseCase(remoteConfigDataSource, dispatcher);
  }
}
