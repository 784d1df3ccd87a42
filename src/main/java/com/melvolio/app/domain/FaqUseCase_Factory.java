package com.melvolio.app.domain;

import com.melvolio.app.data.repository.CoreUserRepository;

import om.a_2;

public final class FaqUseCase_Factory implements a_2 {
  private final a_2 coreUserRepositoryProvider;

  public FaqUseCase_Factory(a_2 coreUserRepositoryProvider) {
    this.coreUserRepositoryProvider = coreUserRepositoryProvider;
  }

  @Override
  public FaqUseCase get() {
    // One new FaqUseCase per call; the held object's result is cast to CoreUserRepository and
    // throws ClassCastException on another type.
    return newInstance((CoreUserRepository) coreUserRepositoryProvider.get());
  }

  public static FaqUseCase_Factory create(a_2 coreUserRepositoryProvider) {
    return new FaqUseCase_Factory(coreUserRepositoryProvider);
  }

  public static FaqUseCase newInstance(CoreUserRepository coreUserRepository) {
    return new FaqUseCase(coreUserRepository);
  }
}
