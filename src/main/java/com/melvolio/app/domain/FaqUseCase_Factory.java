/*
 * Supplies FaqUseCase objects: the factory holds a CoreUserRepository provider, and each get
 * fetches from it and constructs a new use case through newInstance.
 */
package com.melvolio.app.domain;

import com.melvolio.app.data.repository.CoreUserRepository;

import javax.inject.Provider;

public final class FaqUseCase_Factory implements Provider {
  private final Provider coreUserRepositoryProvider;

  public FaqUseCase_Factory(Provider coreUserRepositoryProvider) {
    this.coreUserRepositoryProvider = coreUserRepositoryProvider;
  }

  @Override
  public FaqUseCase get() {
    // The cast is needed because the raw Provider returns Object; a mismatched type throws
    // ClassCastException.
    return newInstance((CoreUserRepository) coreUserRepositoryProvider.get());
  }

  public static FaqUseCase_Factory create(Provider coreUserRepositoryProvider) {
    return new FaqUseCase_Factory(coreUserRepositoryProvider);
  }

  public static FaqUseCase newInstance(CoreUserRepository coreUserRepository) {
    return new FaqUseCase(coreUserRepository);
  }
}
