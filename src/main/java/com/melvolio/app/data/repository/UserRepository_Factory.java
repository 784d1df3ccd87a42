package com.melvolio.app.data.repository;

import com.melvolio.app.data.api.MelvolioCoreService;
import com.melvolio.app.data.api.MelvolioService;
import com.melvolio.app.util.NetworkUtils;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The only factory in this package that needs both MelvolioCoreService and MelvolioService, plus
 * NetworkUtils. All three are resolved per get().
 */
public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<MelvolioCoreService> melvolioCoreServiceProvider;

  private final Provider<MelvolioService> melvolioServiceProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public UserRepository_Factory(Provider<MelvolioCoreService> melvolioCoreServiceProvider,
      Provider<MelvolioService> melvolioServiceProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.melvolioCoreServiceProvider = melvolioCoreServiceProvider;
    this.melvolioServiceProvider = melvolioServiceProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public UserRepository get() {
    // Providers are asked in parameter order: core service, then MelvolioService, then
    // NetworkUtils. A provider that throws stops the later ones from being asked.
    return newInstance(melvolioCoreServiceProvider.get(), melvolioServiceProvider.get(), networkUtilsProvider.get());
  }

  public static UserRepository_Factory create(
      Provider<MelvolioCoreService> melvolioCoreServiceProvider,
      Provider<MelvolioService> melvolioServiceProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new UserRepository_Factory(melvolioCoreServiceProvider, melvolioServiceProvider, networkUtilsProvider);
  }

  /**
   * Argument order must match the UserRepository constructor. The two service types differ, so a
   * swap shows up at compile time.
   */
  public static UserRepository newInstance(MelvolioCoreService melvolioCoreService,
      MelvolioService melvolioService, NetworkUtils networkUtils) {
    return new UserRepository(melvolioCoreService, melvolioService, networkUtils);
  }
}
