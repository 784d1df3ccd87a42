/*
 * Builds SubscriptionReportUseCase instances: create wraps a SubscriptionRepository provider in
 * this factory, and each later get fetches a repository from it and constructs a new use case
 * through newInstance.
 */
package com.melvolio.app.domain;

import com.melvolio.app.data.repository.SubscriptionRepository;

import javax.inject.Provider;

public final class SubscriptionReportUseCase_Factory implements Provider {
  private final Provider subscriptionRepositoryProvider;

  public SubscriptionReportUseCase_Factory(
      Provider subscriptionRepositoryProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  @Override
  public SubscriptionReportUseCase get() {
    // The raw Provider returns Object, so a mismatched type surfaces here as ClassCastException
    // rather than when the factory is created.
    return newInstance((SubscriptionRepository) subscriptionRepositoryProvider.get());
  }

  public static SubscriptionReportUseCase_Factory create(
      Provider subscriptionRepositoryProvider) {
    return new SubscriptionReportUseCase_Factory(subscriptionRepositoryProvider);
  }

  public static SubscriptionReportUseCase newInstance(
      SubscriptionRepository subscriptionRepository) {
    return new SubscriptionReportUseCase(subscriptionRepository);
  }
}
