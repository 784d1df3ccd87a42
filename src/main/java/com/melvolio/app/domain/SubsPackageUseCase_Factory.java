package com.melvolio.app.domain;

import com.melvolio.app.data.repository.SubsPackageRepository;

import om.a_2;

public final class SubsPackageUseCase_Factory implements a_2 {
  private final a_2 subsPackageRepositoryProvider;

  public SubsPackageUseCase_Factory(a_2 subsPackageRepositoryProvider) {
    this.subsPackageRepositoryProvider = subsPackageRepositoryProvider;
  }

  @Override
  public SubsPackageUseCase get() {
    // One new SubsPackageUseCase per call; the held object's get() result is cast to
    // SubsPackageRepository and throws on another type.
    return newInstance((SubsPackageRepository) subsPackageRepositoryProvider.get());
  }

  public static SubsPackageUseCase_Factory create(
      a_2 subsPackageRepositoryProvider) {
    return new SubsPackageUseCase_Factory(subsPackageRepositoryProvider);
  }

  public static SubsPackageUseCase newInstance(SubsPackageRepository subsPackageRepository) {
    return new SubsPackageUseCase(subsPackageRepository);
  }
}
