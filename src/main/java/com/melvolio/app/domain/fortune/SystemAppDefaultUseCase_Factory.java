/*
 * Builds SystemAppDefaultUseCase instances through the Provider interface: the factory holds a
 * provider of SystemAppDefaultRepository, and each get() call resolves that repository and
 * constructs a new use case from it.
 */
package com.melvolio.app.domain.fortune;

import com.melvolio.app.data.repository.SystemAppDefaultRepository;

import javax.inject.Provider;

public final class SystemAppDefaultUseCase_Factory implements Provider {
  private final Provider systemAppDefaultRepositoryProvider;

  public SystemAppDefaultUseCase_Factory(Provider systemAppDefaultRepositoryProvider) {
    this.systemAppDefaultRepositoryProvider = systemAppDefaultRepositoryProvider;
  }

  public static SystemAppDefaultUseCase_Factory create(
      Provider systemAppDefaultRepositoryProvider) {
    return new SystemAppDefaultUseCase_Factory(systemAppDefaultRepositoryProvider);
  }

  /**
   * Direct path used by get(), and by callers holding a SystemAppDefaultRepository, to avoid going
   * through a provider.
   */
  public static SystemAppDefaultUseCase newInstance(
      SystemAppDefaultRepository systemAppDefaultRepository) {
    return new SystemAppDefaultUseCase(systemAppDefaultRepository);
  }

  @Override
  public SystemAppDefaultUseCase get() {
    // The cast throws ClassCastException if the provider supplies another type; because nothing is
    // cached, every call returns a distinct use case.
    return newInstance((SystemAppDefaultRepository)
        systemAppDefaultRepositoryProvider.get());
  }
}
