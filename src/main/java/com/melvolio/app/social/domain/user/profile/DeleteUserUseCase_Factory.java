/*
 * Acts as the Provider for DeleteUserUseCase: construction stores a repository provider, and each
 * get() resolves that provider and constructs a new use case around the result.
 */
package com.melvolio.app.social.domain.user.profile;

import com.melvolio.app.social.data.repository.user.DefaultSocialUserRepository;

import javax.inject.Provider;

public final class DeleteUserUseCase_Factory implements Provider<DeleteUserUseCase> {
  private final Provider<DefaultSocialUserRepository> userRepositoryProvider;

  public DeleteUserUseCase_Factory(
      Provider<DefaultSocialUserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public DeleteUserUseCase get() {
    // Any exception thrown by the repository provider propagates from here unchanged, and no use
    // case is created.
    return newInstance(userRepositoryProvider.get());
  }

  public static DeleteUserUseCase_Factory create(
      Provider<DefaultSocialUserRepository> userRepositoryProvider) {
    return new DeleteUserUseCase_Factory(userRepositoryProvider);
  }

  public static DeleteUserUseCase newInstance(DefaultSocialUserRepository userRepository) {
    return new DeleteUserUseCase(userRepository);
  }
}
