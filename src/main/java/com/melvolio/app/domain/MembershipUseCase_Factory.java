/*
 * Builds MembershipUseCase objects: the factory keeps a provider of MembershipRepository, and
 * every get asks it for a repository and constructs a new use case with it through newInstance.
 */
package com.melvolio.app.domain;

import com.melvolio.app.data.repository.MembershipRepository;

import javax.inject.Provider;

public final class MembershipUseCase_Factory implements Provider {
  private final Provider membershipRepositoryProvider;

  public MembershipUseCase_Factory(Provider membershipRepositoryProvider) {
    this.membershipRepositoryProvider = membershipRepositoryProvider;
  }

  @Override
  public MembershipUseCase get() {
    // A provider that yields some other type makes this cast throw ClassCastException.
    return newInstance((MembershipRepository) membershipRepositoryProvider.get());
  }

  public static MembershipUseCase_Factory create(
      Provider membershipRepositoryProvider) {
    return new MembershipUseCase_Factory(membershipRepositoryProvider);
  }

  public static MembershipUseCase newInstance(MembershipRepository membershipRepository) {
    return new MembershipUseCase(membershipRepository);
  }
}
