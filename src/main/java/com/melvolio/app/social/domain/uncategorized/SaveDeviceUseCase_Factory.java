/*
 * Builds SaveDeviceUseCase objects on request by pulling a DefaultUncategorizedRepository from an
 * injected provider and handing it to the use case constructor. The repository is fetched only
 * when get() runs, not when the factory is created.
 */
package com.melvolio.app.social.domain.uncategorized;

import com.melvolio.app.social.data.repository.uncategorized.DefaultUncategorizedRepository;

import javax.inject.Provider;

public final class SaveDeviceUseCase_Factory implements Provider<SaveDeviceUseCase> {
  private final Provider<DefaultUncategorizedRepository> deviceRepositoryProvider;

  public SaveDeviceUseCase_Factory(Provider<DefaultUncategorizedRepository> deviceRepositoryProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public SaveDeviceUseCase get() {
    // Each call asks the provider afresh and constructs a new use case, so two calls never return
    // the same object.
    return newInstance(deviceRepositoryProvider.get());
  }

  public static SaveDeviceUseCase_Factory create(
      Provider<DefaultUncategorizedRepository> deviceRepositoryProvider) {
    return new SaveDeviceUseCase_Factory(deviceRepositoryProvider);
  }

  public static SaveDeviceUseCase newInstance(
      DefaultUncategorizedRepository deviceRepository) {
    return new SaveDeviceUseCase(deviceRepository);
  }
}
