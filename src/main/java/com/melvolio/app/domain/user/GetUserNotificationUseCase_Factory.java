/*
 * Supplies GetUserNotificationUseCase objects to Dagger. The factory holds a provider of
 * UserRepository. Each get() asks that provider for a repository and passes it to newInstance,
 * which runs the use case constructor. The static create wraps a given provider in a new factory.
 */
package com.melvolio.app.domain.user;

import com.melvolio.app.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserNotificationUseCase_Factory implements Factory<GetUserNotificationUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public GetUserNotificationUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetUserNotificationUseCase get() {
    // The repository is fetched from the provider at each call, so whether instances are shared
    // depends on how the provider is bound.
    return newInstance(userRepositoryProvider.get());
  }

  public static GetUserNotificationUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new GetUserNotificationUseCase_Factory(userRepositoryProvider);
  }

  /**
   * This path lets callers that already have a repository build the use case without a provider.
   */
  public static GetUserNotificationUseCase newInstance(UserRepository userRepository) {
    return new GetUserNotificationUseCase(userRepository);
  }
}
