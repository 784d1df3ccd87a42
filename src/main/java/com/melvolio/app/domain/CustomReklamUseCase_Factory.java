package com.melvolio.app.domain;

import com.melvolio.app.data.repository.CustomReklamRepository;

import om.a_2;

public final class CustomReklamUseCase_Factory implements a_2 {
  private final a_2 customReklamRepositoryProvider;

  public CustomReklamUseCase_Factory(
      a_2 customReklamRepositoryProvider) {
    this.customReklamRepositoryProvider = customReklamRepositoryProvider;
  }

  @Override
  public CustomReklamUseCase get() {
    // The held object's get() is called on every call here, and a fresh use case is built; a
    // non-CustomReklamRepository result fails the cast.
    return newInstance((CustomReklamRepository) customReklamRepositoryProvider.get());
  }

  public static CustomReklamUseCase_Factory create(
      a_2 customReklamRepositoryProvider) {
    return new CustomReklamUseCase_Factory(customReklamRepositoryProvider);
  }

  public static CustomReklamUseCase newInstance(CustomReklamRepository customReklamRepository) {
    return new CustomReklamUseCase(customReklamRepository);
  }
}
