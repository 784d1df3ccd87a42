/*
 * Builds a SystemAppDefaultRepository whose only dependency is a MelvolioCoreService. The factory
 * holds the provider from create or its constructor and resolves it inside get on every call, then
 * delegates to newInstance, so no repository is cached between calls.
 */
package com.melvolio.app.data.repository;

import com.melvolio.app.data.api.MelvolioCoreService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SystemAppDefaultRepository_Factory implements Factory<SystemAppDefaultRepository> {
  private final Provider<MelvolioCoreService> melvolioCoreServiceProvider;

  public SystemAppDefaultRepository_Factory(
      Provider<MelvolioCoreService> melvolioCoreServiceProvider) {
    this.melvolioCoreServiceProvider = melvolioCoreServiceProvider;
  }

  @Override
  public SystemAppDefaultRepository get() {
    return newInstance(melvolioCoreServiceProvider.get());
  }

  public static SystemAppDefaultRepository_Factory create(
      Provider<MelvolioCoreService> melvolioCoreServiceProvider) {
    return new SystemAppDefaultRepository_Factory(melvolioCoreServiceProvider);
  }

  /**
   * Can be called directly with a service in hand, bypassing the provider.
   */
  public static SystemAppDefaultRepository newInstance(MelvolioCoreService melvolioCoreService) {
    return new SystemAppDefaultRepository(melvolioCoreService);
  }
}
