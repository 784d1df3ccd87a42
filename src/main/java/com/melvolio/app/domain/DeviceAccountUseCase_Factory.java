/*
 * Produces DeviceAccountUseCase instances: create wraps a provider of DeviceAccountRepository in
 * this factory, and each later get fetches a repository from it and constructs a new use case
 * through newInstance.
 */
package com.melvolio.app.domain;

import com.melvolio.app.data.repository.DeviceAccountRepository;

import javax.inject.Provider;

public final class DeviceAccountUseCase_Factory implements Provider {
  private final Provider deviceAccountRepositoryProvider;

  public DeviceAccountUseCase_Factory(
      Provider deviceAccountRepositoryProvider) {
    this.deviceAccountRepositoryProvider = deviceAccountRepositoryProvider;
  }

  @Override
  public DeviceAccountUseCase get() {
    // A wrong type from the raw provider surfaces here as ClassCastException, not at construction
    // of the factory.
    return newInstance((DeviceAccountRepository) deviceAccountRepositoryProvider.get());
  }

  public static DeviceAccountUseCase_Factory create(
      Provider deviceAccountRepositoryProvider) {
    return new DeviceAccountUseCase_Factory(deviceAccountRepositoryProvider);
  }

  public static DeviceAccountUseCase newInstance(
      DeviceAccountRepository deviceAccountRepository) {
    return new DeviceAccountUseCase(deviceAccountRepository);
  }
}
