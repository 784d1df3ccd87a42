/*
 * Builds a HoroscopeInfoRepository from a single MelvolioCoreService dependency. The factory keeps
 * the provider it receives from create or its constructor. Each get call resolves that provider
 * again and goes through newInstance, so repeated calls yield distinct repository objects.
 */
package com.melvolio.app.data.repository;

import com.melvolio.app.data.api.MelvolioCoreService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HoroscopeInfoRepository_Factory implements Factory<HoroscopeInfoRepository> {
  private final Provider<MelvolioCoreService> melvolioCoreServiceProvider;

  public HoroscopeInfoRepository_Factory(
      Provider<MelvolioCoreService> melvolioCoreServiceProvider) {
    this.melvolioCoreServiceProvider = melvolioCoreServiceProvider;
  }

  @Override
  public HoroscopeInfoRepository get() {
    // There is no null check here: whatever the provider returns reaches the constructor
    // unchanged.
    return newInstance(melvolioCoreServiceProvider.get());
  }

  public static HoroscopeInfoRepository_Factory create(
      Provider<MelvolioCoreService> melvolioCoreServiceProvider) {
    return new HoroscopeInfoRepository_Factory(melvolioCoreServiceProvider);
  }

  public static HoroscopeInfoRepository newInstance(MelvolioCoreService melvolioCoreService) {
    return new HoroscopeInfoRepository(melvolioCoreService);
  }
}
