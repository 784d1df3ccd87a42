package com.melvolio.app.domain;

import com.melvolio.app.data.repository.SubscriptionRepository;

import om.a_2;

public final class SubscriptionReportUseCase_Factory implements a_2 {
  private final a_2 subscriptionRepositoryProvider;

  public SubscriptionReportUseCase_Factory(
      a_2 subscriptionRepositoryProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  @Override
  public SubscriptionReportUseCase get() {
    // A separate SubscriptionReportUseCase is built on every call; the held object must yield a
    // SubscriptionRepository, or ClassCastException is thrown here.
    return newInstance((SubscriptionRepository) subscriptionRepositoryProvider.get());
  }

  public static SubscriptionReportUseCase_Factory create(
      a_2 subscriptionRepositoryProvider) {
    return new SubscriptionReportUseCase_Factory(subscriptionRepositoryProvider);
  }

  public static SubscriptionReportUseCase newInstance(
      SubscriptionRepository subscriptionRepository) {
    return new SubscriptionReportUseCase(subscriptionRepository);
  }
}
