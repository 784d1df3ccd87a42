/*
 * Produces FateCardCreateUseCase instances on request by fetching a FortuneRepository from the
 * wrapped provider inside get() and handing it to the use case constructor, so the repository is
 * resolved per call.
 */
package com.melvolio.app.domain.fortune;

import com.melvolio.app.data.repository.FortuneRepository;

import javax.inject.Provider;

public final class FateCardCreateUseCase_Factory implements Provider {
  private final Provider fortuneRepositoryProvider;

  public FateCardCreateUseCase_Factory(Provider fortuneRepositoryProvider) {
    this.fortuneRepositoryProvider = fortuneRepositoryProvider;
  }

  public static FateCardCreateUseCase_Factory create(Provider fortuneRepositoryProvider) {
    return new FateCardCreateUseCase_Factory(fortuneRepositoryProvider);
  }

  /**
   * Bypasses the provider when a FortuneRepository is already available.
   */
  public static FateCardCreateUseCase newInstance(FortuneRepository fortuneRepository) {
    return new FateCardCreateUseCase(fortuneRepository);
  }

  @Override
  public FateCardCreateUseCase get() {
    // The cast throws ClassCastException for a non-FortuneRepository value; a fresh use case is
    // built each time.
    return newInstance((FortuneRepository) fortuneRepositoryProvider.get());
  }
}
