/*
 * Builds FortuneCoffeeMLUseCase objects on demand: the factory keeps only a provider, and each
 * get() call resolves a FortuneRepository from it and constructs a new use case around it.
 */
package com.melvolio.app.domain.fortune;

import com.melvolio.app.data.repository.FortuneRepository;

import javax.inject.Provider;

public final class FortuneCoffeeMLUseCase_Factory implements Provider {
  private final Provider fortuneRepositoryProvider;

  /**
   * No null check here; a null provider surfaces as NullPointerException on the first get().
   */
  public FortuneCoffeeMLUseCase_Factory(Provider fortuneRepositoryProvider) {
    this.fortuneRepositoryProvider = fortuneRepositoryProvider;
  }

  public static FortuneCoffeeMLUseCase_Factory create(Provider fortuneRepositoryProvider) {
    return new FortuneCoffeeMLUseCase_Factory(fortuneRepositoryProvider);
  }

  public static FortuneCoffeeMLUseCase newInstance(FortuneRepository fortuneRepository) {
    return new FortuneCoffeeMLUseCase(fortuneRepository);
  }

  @Override
  public FortuneCoffeeMLUseCase get() {
    // Returns a distinct instance per call; the cast requires the provider to yield a
    // FortuneRepository.
    return newInstance((FortuneRepository) fortuneRepositoryProvider.get());
  }
}
