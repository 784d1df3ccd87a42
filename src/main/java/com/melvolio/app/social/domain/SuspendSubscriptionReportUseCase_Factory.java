/*
 * Supplies SuspendSubscriptionReportUseCase objects. The factory holds a CoreLoginRepository
 * provider, and get() resolves it and passes the repository to newInstance, which calls the use
 * case constructor.
 */
package com.melvolio.app.social.domain;

import com.melvolio.app.social.data.repository.core.CoreLoginRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SuspendSubscriptionReportUseCase_Factory implements Provider<SuspendSubscriptionReportUseCase> {
  private final Provider<CoreLoginRepository> coreLoginRepositoryProvider;

  public SuspendSubscriptionReportUseCase_Factory(
      Provider<CoreLoginRepository> coreLoginRepositoryProvider) {
    this.coreLoginRepositoryProvider = coreLoginRepositoryProvider;
  }

  // Each call constructs a new use case; whether those use cases share one CoreLoginRepository
  // depends only on what the stored provider returns.
  @Override
  public SuspendSubscriptionReportUseCase get() {
    return newInstance(coreLoginRepositoryProvider.get());
  }

  public static SuspendSubscriptionReportUseCase_Factory create(
      Provider<CoreLoginRepository> coreLoginRepositoryProvider) {
    return new SuspendSubscriptionReportUseCase_Factory(coreLoginRepositoryProvider);
  }

  public static SuspendSubscriptionReportUseCase newInstance(
      CoreLoginRepository coreLoginRepository) {
    return new SuspendSubscriptionReportUseCase(coreLoginRepository);
  }
}
