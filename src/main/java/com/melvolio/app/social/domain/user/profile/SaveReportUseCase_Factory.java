/*
 * Provides SaveReportUseCase objects by resolving a DefaultSocialUserRepository from the stored
 * provider and constructing the use case with it on every get().
 */
package com.melvolio.app.social.domain.user.profile;

import com.melvolio.app.social.data.repository.user.DefaultSocialUserRepository;

import javax.inject.Provider;

public final class SaveReportUseCase_Factory implements Provider<SaveReportUseCase> {
  private final Provider<DefaultSocialUserRepository> reportRepositoryProvider;

  public SaveReportUseCase_Factory(Provider<DefaultSocialUserRepository> reportRepositoryProvider) {
    this.reportRepositoryProvider = reportRepositoryProvider;
  }

  @Override
  public SaveReportUseCase get() {
    return newInstance(reportRepositoryProvider.get());
  }

  public static SaveReportUseCase_Factory create(
      Provider<DefaultSocialUserRepository> reportRepositoryProvider) {
    return new SaveReportUseCase_Factory(reportRepositoryProvider);
  }

  /**
   * Shared by get() and by code that supplies a repository directly, so both paths construct the
   * use case identically.
   */
  public static SaveReportUseCase newInstance(DefaultSocialUserRepository reportRepository) {
    return new SaveReportUseCase(reportRepository);
  }
}
