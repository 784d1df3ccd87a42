package com.melvolio.app.domain.user;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.data.repository.CoreUserRepository;

import om.a_2;

public final class ContactFormUseCase_Factory implements a_2 {
  private final a_2 coreUserRepositoryProvider;

  private final a_2 preferenceStorageProvider;

  public ContactFormUseCase_Factory(a_2 coreUserRepositoryProvider,
      a_2 preferenceStorageProvider) {
    this.coreUserRepositoryProvider = coreUserRepositoryProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  @Override
  public ContactFormUseCase get() {
    // Each call returns a new instance. A provider yielding the wrong type throws
    // ClassCastException at these casts.
    return newInstance((CoreUserRepository) coreUserRepositoryProvider.get(),
        (PreferenceStorage) preferenceStorageProvider.get());
  }

  /**
   * Both parameters share one type, so swapping them compiles but fails only when get() casts.
   */
  public static ContactFormUseCase_Factory create(
      a_2 coreUserRepositoryProvider,
      a_2 preferenceStorageProvider) {
    return new ContactFormUseCase_Factory(coreUserRepositoryProvider, preferenceStorageProvider);
  }

  public static ContactFormUseCase newInstance(CoreUserRepository coreUserRepository,
      PreferenceStorage preferenceStorage) {
    return new ContactFormUseCase(coreUserRepository, preferenceStorage);
  }
}
