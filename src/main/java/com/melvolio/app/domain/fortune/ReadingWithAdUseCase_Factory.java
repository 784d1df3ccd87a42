/*
 * Produces ReadingWithAdUseCase objects on demand by resolving a FortuneRepository from the
 * wrapped provider inside get() and passing it to a new use case.
 */
package com.melvolio.app.domain.fortune;

import com.melvolio.app.data.repository.FortuneRepository;

import javax.inject.Provider;

public final class ReadingWithAdUseCase_Factory implements Provider {
  private final Provider fortuneRepositoryProvider;

  /**
   * Stores the provider as given; a null value only fails with NullPointerException inside get().
   */
  public ReadingWithAdUseCase_Factory(Provider fortuneRepositoryProvider) {
    this.fortuneRepositoryProvider = fortuneRepositoryProvider;
  }

  public static ReadingWithAdUseCase_Factory create(Provider fortuneRepositoryProvider) {
    return new ReadingWithAdUseCase_Factory(fortuneRepositoryProvider);
  }

  public static ReadingWithAdUseCase newInstance(FortuneRepository fortuneRepository) {
    return new ReadingWithAdUseCase(fortuneRepository);
  }

  @Override
  public ReadingWithAdUseCase get() {
    // A new ReadingWithAdUseCase is built per call; the cast assumes the provider yields a
    // FortuneRepository.
    return newInstance((FortuneRepository) fortuneRepositoryProvider.get());
  }
}
