/*
 * Creates FortuneQuestionUseCase objects lazily through the Provider interface, asking the wrapped
 * provider for a FortuneRepository only when get() is invoked and building a new use case from it.
 */
package com.melvolio.app.domain.fortune;

import com.melvolio.app.data.repository.FortuneRepository;

import javax.inject.Provider;

public final class FortuneQuestionUseCase_Factory implements Provider {
  private final Provider fortuneRepositoryProvider;

  public FortuneQuestionUseCase_Factory(Provider fortuneRepositoryProvider) {
    this.fortuneRepositoryProvider = fortuneRepositoryProvider;
  }

  public static FortuneQuestionUseCase_Factory create(Provider fortuneRepositoryProvider) {
    return new FortuneQuestionUseCase_Factory(fortuneRepositoryProvider);
  }

  /**
   * Skips the provider when the caller already has a FortuneRepository.
   */
  public static FortuneQuestionUseCase newInstance(FortuneRepository fortuneRepository) {
    return new FortuneQuestionUseCase(fortuneRepository);
  }

  @Override
  public FortuneQuestionUseCase get() {
    // A separate instance is returned per call, and the cast throws if the provider supplies
    // something other than a FortuneRepository.
    return newInstance((FortuneRepository) fortuneRepositoryProvider.get());
  }
}
