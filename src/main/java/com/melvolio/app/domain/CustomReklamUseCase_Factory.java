/*
 * Builds CustomReklamUseCase instances: the factory keeps a provider for CustomReklamRepository,
 * and each get asks it for a repository and constructs a new use case through newInstance.
 */
package com.melvolio.app.domain;

import com.melvolio.app.data.repository.CustomReklamRepository;

import javax.inject.Provider;

public final class CustomReklamUseCase_Factory implements Provider {
  private final Provider customReklamRepositoryProvider;

  public CustomReklamUseCase_Factory(
      Provider customReklamRepositoryProvider) {
    this.customReklamRepositoryProvider = customReklamRepositoryProvider;
  }

  @Override
  public CustomReklamUseCase get() {
    // The provider is untyped, so this cast throws ClassCastException if it yields anything other
    // than a CustomReklamRepository.
    return newInstance((CustomReklamRepository) customReklamRepositoryProvider.get());
  }

  public static CustomReklamUseCase_Factory create(
      Provider customReklamRepositoryProvider) {
    return new CustomReklamUseCase_Factory(customReklamRepositoryProvider);
  }

  public static CustomReklamUseCase newInstance(CustomReklamRepository customReklamRepository) {
    return new CustomReklamUseCase(customReklamRepository);
  }
}
