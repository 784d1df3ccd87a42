/*
 * Builds a MotivationalRepository from one MelvolioCoreService. The constructor stores the
 * provider, and it is consulted only inside get, which delegates to newInstance.
 */
package com.melvolio.app.data.repository;

import com.melvolio.app.data.api.MelvolioCoreService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MotivationalRepository_Factory implements Factory<MotivationalRepository> {
  private final Provider<MelvolioCoreService> melvolioCoreServiceProvider;

  public MotivationalRepository_Factory(
      Provider<MelvolioCoreService> melvolioCoreServiceProvider) {
    this.melvolioCoreServiceProvider = melvolioCoreServiceProvider;
  }

  @Override
  public MotivationalRepository get() {
    // The service is resolved per call rather than cached, so two get calls produce two repository
    // objects; whether they share a service depends on the provider.
    return newInstance(melvolioCoreServiceProvider.get());
  }

  public static MotivationalRepository_Factory create(
      Provider<MelvolioCoreService> melvolioCoreServiceProvider) {
    return new MotivationalRepository_Factory(melvolioCoreServiceProvider);
  }

  public static MotivationalRepository newInstance(MelvolioCoreService melvolioCoreService) {
    return new MotivationalRepository(melvolioCoreService);
  }
}
