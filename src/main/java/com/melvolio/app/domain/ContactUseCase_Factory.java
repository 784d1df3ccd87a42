/*
 * Supplies ContactUseCase objects on demand: get draws a CoreUserRepository from the held provider
 * and passes it to newInstance, which calls the constructor, so every call to get yields a new use
 * case.
 */
package com.melvolio.app.domain;

import com.melvolio.app.data.repository.CoreUserRepository;

import javax.inject.Provider;

public final class ContactUseCase_Factory implements Provider {
  private final Provider coreUserRepositoryProvider;

  public ContactUseCase_Factory(Provider coreUserRepositoryProvider) {
    this.coreUserRepositoryProvider = coreUserRepositoryProvider;
  }

  @Override
  public ContactUseCase get() {
    // The raw Provider returns Object, so a value that is not a CoreUserRepository fails this cast
    // with ClassCastException.
    return newInstance((CoreUserRepository) coreUserRepositoryProvider.get());
  }

  public static ContactUseCase_Factory create(
      Provider coreUserRepositoryProvider) {
    return new ContactUseCase_Factory(coreUserRepositoryProvider);
  }

  public static ContactUseCase newInstance(CoreUserRepository coreUserRepository) {
    return new ContactUseCase(coreUserRepository);
  }
}
