/*
 * Makes SubsPackageUseCase objects: get draws a SubsPackageRepository from the held provider and
 * passes it to newInstance, which runs the constructor, so each call returns a new use case.
 */
package com.melvolio.app.domain;

import com.melvolio.app.data.repository.SubsPackageRepository;

import javax.inject.Provider;

public final class SubsPackageUseCase_Factory implements Provider {
  private final Provider subsPackageRepositoryProvider;

  public SubsPackageUseCase_Factory(Provider subsPackageRepositoryProvider) {
    this.subsPackageRepositoryProvider = subsPackageRepositoryProvider;
  }

  @Override
  public SubsPackageUseCase get() {
    // A provider that yields anything other than a SubsPackageRepository makes this cast throw
    // ClassCastException.
    return newInstance((SubsPackageRepository) subsPackageRepositoryProvider.get());
  }

  public static SubsPackageUseCase_Factory create(
      Provider subsPackageRepositoryProvider) {
    return new SubsPackageUseCase_Factory(subsPackageRepositoryProvider);
  }

  public static SubsPackageUseCase newInstance(SubsPackageRepository subsPackageRepository) {
    return new SubsPackageUseCase(subsPackageRepository);
  }
}
