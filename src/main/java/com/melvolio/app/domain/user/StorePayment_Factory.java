/*
 * Supplies StorePayment objects to Dagger from a stored UserRepository provider. Each get()
 * resolves a repository and passes it to newInstance, which constructs StorePayment. The static
 * create builds the factory from a provider.
 */
package com.melvolio.app.domain.user;

import com.melvolio.app.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorePayment_Factory implements Factory<StorePayment> {
  private final Provider<UserRepository> userRepositoryProvider;

  public StorePayment_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public StorePayment get() {
    // The repository is looked up at each call rather than once at construction.
    return newInstance(userRepositoryProvider.get());
  }

  public static StorePayment_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new StorePayment_Factory(userRepositoryProvider);
  }

  public static StorePayment newInstance(UserRepository userRepository) {
    return new StorePayment(userRepository);
  }
}
