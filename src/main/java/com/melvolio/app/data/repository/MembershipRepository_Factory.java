/*
 * Builds a MembershipRepository from a service provider and a NetworkUtils provider. The
 * constructor or create only stores the two providers. Each time get runs, it resolves both in
 * parameter order and forwards them to newInstance, which constructs a fresh repository per call.
 */
package com.melvolio.app.data.repository;

import com.melvolio.app.data.api.MelvolioService;
import com.melvolio.app.util.NetworkUtils;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Unlike most repository factories in this package, this one takes MelvolioService rather than
 * MelvolioCoreService, plus NetworkUtils.
 */
public final class MembershipRepository_Factory implements Factory<MembershipRepository> {
  private final Provider<MelvolioService> melvolioServiceProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public MembershipRepository_Factory(Provider<MelvolioService> melvolioServiceProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.melvolioServiceProvider = melvolioServiceProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public MembershipRepository get() {
    return newInstance(melvolioServiceProvider.get(), networkUtilsProvider.get());
  }

  public static MembershipRepository_Factory create(
      Provider<MelvolioService> melvolioServiceProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new MembershipRepository_Factory(melvolioServiceProvider, networkUtilsProvider);
  }

  /**
   * Public and static, so a caller that already holds both dependencies can build the repository
   * without any provider; it is also the path get uses.
   */
  public static MembershipRepository newInstance(MelvolioService melvolioService,
      NetworkUtils networkUtils) {
    return new MembershipRepository(melvolioService, networkUtils);
  }
}
