/*
 * Supplies SetUserNotificationUseCase objects to Dagger. The factory stores one UserRepository
 * provider. Each get() resolves a repository from it and builds the use case through the static
 * newInstance. The static create is how a factory is made from a given provider.
 */
package com.melvolio.app.domain.user;

import com.melvolio.app.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetUserNotificationUseCase_Factory implements Factory<SetUserNotificationUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public SetUserNotificationUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SetUserNotificationUseCase get() {
    // The provider is asked again at each get(); whether that yields one shared repository or a
    // new one is decided by the provider's binding.
    return newInstance(userRepositoryProvider.get());
  }

  public static SetUserNotificationUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new SetUserNotificationUseCase_Factory(userRepositoryProvider);
  }

  /**
   * This calls the use case constructor directly with an already resolved repository.
   */
  public static SetUserNotificationUseCase newInstance(UserRepository userRepository) {
    return new SetUserNotificationUseCase(userRepository);
  }
}
