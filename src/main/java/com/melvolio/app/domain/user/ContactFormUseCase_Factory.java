/*
 * Builds ContactFormUseCase objects from two providers, one for the core user repository and one
 * for preference storage. get() pulls a value from each provider on every call and passes both to
 * newInstance, which calls the constructor. create is a static shortcut for the constructor.
 */
package com.melvolio.app.domain.user;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.data.repository.CoreUserRepository;

import javax.inject.Provider;

public final class ContactFormUseCase_Factory implements Provider {
  private final Provider coreUserRepositoryProvider;

  private final Provider preferenceStorageProvider;

  public ContactFormUseCase_Factory(Provider coreUserRepositoryProvider,
      Provider preferenceStorageProvider) {
    this.coreUserRepositoryProvider = coreUserRepositoryProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  @Override
  public ContactFormUseCase get() {
    // Java evaluates arguments left to right, so the repository provider is asked before the
    // preference provider.
    return newInstance((CoreUserRepository) coreUserRepositoryProvider.get(),
        (PreferenceStorage) preferenceStorageProvider.get());
  }

  public static ContactFormUseCase_Factory create(
      Provider coreUserRepositoryProvider,
      Provider preferenceStorageProvider) {
    return new ContactFormUseCase_Factory(coreUserRepositoryProvider, preferenceStorageProvider);
  }

  public static ContactFormUseCase newInstance(CoreUserRepository coreUserRepository,
      PreferenceStorage preferenceStorage) {
    return new ContactFormUseCase(coreUserRepository, preferenceStorage);
  }
}
