package com.melvolio.app.domain.user;

import com.melvolio.app.data.repository.CoreUserRepository;

import om.a_2;

public final class UpdateDeviceCheckUseCase_Factory implements a_2 {
  private final a_2 coreUserRepositoryProvider;

  public UpdateDeviceCheckUseCase_Factory(a_2 coreUserRepositoryProvider) {
    this.coreUserRepositoryProvider = coreUserRepositoryProvider;
  }

  @Override
  public UpdateDeviceCheckUseCase get() {
    // Each call builds a new use case from the repository the provider returns at that moment. A
    // wrong type fails at the cast.
    return newInstance((CoreUserRepository) coreUserRepositoryProvider.get());
  }

  public static UpdateDeviceCheckUseCase_Factory create(
      a_2 coreUserRepositoryProvider) {
    return new UpdateDeviceCheckUseCase_Factory(coreUserRepositoryProvider);
  }

  public static UpdateDeviceCheckUseCase newInstance(CoreUserRepository coreUserRepository) {
    return new UpdateDeviceCheckUseCase(coreUserRepository);
  }
}
