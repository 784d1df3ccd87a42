/*
 * Creates UpdateDeviceCheckUseCase objects: get() asks the stored provider for a
 * CoreUserRepository, casts it, and passes it to newInstance, which calls the use case
 * constructor.
 */
package com.melvolio.app.domain.user;

import com.melvolio.app.data.repository.CoreUserRepository;

import javax.inject.Provider;

public final class UpdateDeviceCheckUseCase_Factory implements Provider {
  private final Provider coreUserRepositoryProvider;

  public UpdateDeviceCheckUseCase_Factory(Provider coreUserRepositoryProvider) {
    this.coreUserRepositoryProvider = coreUserRepositoryProvider;
  }

  @Override
  public UpdateDeviceCheckUseCase get() {
    // Each call yields a separate use case; they share a repository only if the provider returns
    // the same one.
    return newInstance((CoreUserRepository) coreUserRepositoryProvider.get());
  }

  public static UpdateDeviceCheckUseCase_Factory create(
      Provider coreUserRepositoryProvider) {
    return new UpdateDeviceCheckUseCase_Factory(coreUserRepositoryProvider);
  }

  public static UpdateDeviceCheckUseCase newInstance(CoreUserRepository coreUserRepository) {
    return new UpdateDeviceCheckUseCase(coreUserRepository);
  }
}
