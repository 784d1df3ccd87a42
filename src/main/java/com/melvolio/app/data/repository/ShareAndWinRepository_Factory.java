/*
 * Builds a ShareAndWinRepository that depends on a MelvolioCoreService and a NetworkUtils. create
 * and the constructor only capture the two providers. get pulls a value from each and hands both
 * to newInstance, where the repository is constructed, giving a fresh instance on every call.
 */
package com.melvolio.app.data.repository;

import com.melvolio.app.data.api.MelvolioCoreService;
import com.melvolio.app.util.NetworkUtils;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ShareAndWinRepository_Factory implements Factory<ShareAndWinRepository> {
  private final Provider<MelvolioCoreService> melvolioCoreServiceProvider;

  /**
   * Kept as a provider, so NetworkUtils is obtained only when get runs, never when the factory is
   * built.
   */
  private final Provider<NetworkUtils> networkUtilsProvider;

  public ShareAndWinRepository_Factory(Provider<MelvolioCoreService> melvolioCoreServiceProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.melvolioCoreServiceProvider = melvolioCoreServiceProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public ShareAndWinRepository get() {
    return newInstance(melvolioCoreServiceProvider.get(), networkUtilsProvider.get());
  }

  public static ShareAndWinRepository_Factory create(
      Provider<MelvolioCoreService> melvolioCoreServiceProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new ShareAndWinRepository_Factory(melvolioCoreServiceProvider, networkUtilsProvider);
  }

  public static ShareAndWinRepository newInstance(MelvolioCoreService melvolioCoreService,
      NetworkUtils networkUtils) {
    return new ShareAndWinRepository(melvolioCoreService, networkUtils);
  }
}
