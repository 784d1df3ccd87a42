/*
 * Supplies FortuneExpressUseCase instances, resolving a FortuneRepository from the stored provider
 * at each get() call and passing it straight to a newly created use case.
 */
package com.melvolio.app.domain.fortune;

import com.melvolio.app.data.repository.FortuneRepository;

import javax.inject.Provider;

public final class FortuneExpressUseCase_Factory implements Provider {
  private final Provider fortuneRepositoryProvider;

  public FortuneExpressUseCase_Factory(Provider fortuneRepositoryProvider) {
    this.fortuneRepositoryProvider = fortuneRepositoryProvider;
  }

  public static FortuneExpressUseCase_Factory create(Provider fortuneRepositoryProvider) {
    return new FortuneExpressUseCase_Factory(fortuneRepositoryProvider);
  }

  /**
   * Direct construction path used by get() and usable when the repository is already resolved.
   */
  public static FortuneExpressUseCase newInstance(FortuneRepository fortuneRepository) {
    return new FortuneExpressUseCase(fortuneRepository);
  }

  @Override
  public FortuneExpressUseCase get() {
    // Nothing is cached, so each call yields a new use case; a provider of any other type fails
    // this cast with ClassCastException.
    return newInstance((FortuneRepository) fortuneRepositoryProvider.get());
  }
}
