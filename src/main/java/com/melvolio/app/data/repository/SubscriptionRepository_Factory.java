/*
 * Builds a SubscriptionRepository that takes a MelvolioCoreService and a NetworkUtils. create and
 * the constructor only save the two providers. get resolves both and delegates to newInstance, the
 * single place where the repository constructor runs, so every get returns a new repository.
 */
package com.melvolio.app.data.repository;

import com.melvolio.app.data.api.MelvolioCoreService;
import com.melvolio.app.util.NetworkUtils;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SubscriptionRepository_Factory implements Factory<SubscriptionRepository> {
  private final Provider<MelvolioCoreService> melvolioCoreServiceProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public SubscriptionRepository_Factory(
      Provider<MelvolioCoreService> melvolioCoreServiceProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.melvolioCoreServiceProvider = melvolioCoreServiceProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public SubscriptionRepository get() {
    // The service is fetched before NetworkUtils because Java evaluates arguments left to right;
    // an exception from the first skips the second.
    return newInstance(melvolioCoreServiceProvider.get(), networkUtilsProvider.get());
  }

  public static SubscriptionRepository_Factory create(
      Provider<MelvolioCoreService> melvolioCoreServiceProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new SubscriptionRepository_Factory(melvolioCoreServiceProvider, networkUtilsProvider);
  }

  public static SubscriptionRepository newInstance(MelvolioCoreService melvolioCoreService,
      NetworkUtils networkUtils) {
    return new SubscriptionRepository(melvolioCoreService, networkUtils);
  }
}
