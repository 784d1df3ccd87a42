package com.melvolio.app.domain.user;

import com.melvolio.app.data.repository.CoreUserRepository;

import om.a_2;

public final class UpdateLanguageUseCase_Factory implements a_2 {
  private final a_2 coreUserRepositoryProvider;

  public UpdateLanguageUseCase_Factory(a_2 coreUserRepositoryProvider) {
    this.coreUserRepositoryProvider = coreUserRepositoryProvider;
  }

  @Override
  public UpdateLanguageUseCase get() {
    // No instance is kept: two get() calls give two distinct use cases. The cast fails with
    // ClassCastException on a mis-typed provider.
    return newInstance((CoreUserRepository) coreUserRepositoryProvider.get());
  }

  public static UpdateLanguageUseCase_Factory create(
      a_2 coreUserRepositoryProvider) {
    return new UpdateLanguageUseCase_Factory(coreUserRepositoryProvider);
  }

  public static UpdateLanguageUseCase newInstance(CoreUserRepository coreUserRepository) {
    return new UpdateLanguageUseCase(coreUserRepository);
  }
}
