package com.melvolio.app.domain;

import com.melvolio.app.data.repository.DeviceAccountRepository;

import om.a_2;

public final class DeviceAccountUseCase_Factory implements a_2 {
  private final a_2 deviceAccountRepositoryProvider;

  public DeviceAccountUseCase_Factory(
      a_2 deviceAccountRepositoryProvider) {
    this.deviceAccountRepositoryProvider = deviceAccountRepositoryProvider;
  }

  @Override
  public DeviceAccountUseCase get() {
    // Every call builds a separate DeviceAccountUseCase from a fresh get() on the held object;
    // anything but a DeviceAccountRepository fails the cast.
    return newInstance((DeviceAccountRepository) deviceAccountRepositoryProvider.get());
  }

  public static DeviceAccountUseCase_Factory create(
      a_2 deviceAccountRepositoryProvider) {
    return new DeviceAccountUseCase_Factory(deviceAccountRepositoryProvider);
  }

  public static DeviceAccountUseCase newInstance(
      DeviceAccountRepository deviceAccountRepository) {
    return new DeviceAccountUseCase(deviceAccountRepository);
  }
}
