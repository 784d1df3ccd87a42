package com.melvolio.app.domain;

import com.melvolio.app.data.repository.MembershipRepository;

import om.a_2;

public final class MembershipUseCase_Factory implements a_2 {
  private final a_2 membershipRepositoryProvider;

  public MembershipUseCase_Factory(a_2 membershipRepositoryProvider) {
    this.membershipRepositoryProvider = membershipRepositoryProvider;
  }

  @Override
  public MembershipUseCase get() {
    // A new MembershipUseCase every call; if the held object yields anything but a
    // MembershipRepository, ClassCastException is thrown here.
    return newInstance((MembershipRepository) membershipRepositoryProvider.get());
  }

  public static MembershipUseCase_Factory create(
      a_2 membershipRepositoryProvider) {
    return new MembershipUseCase_Factory(membershipRepositoryProvider);
  }

  public static MembershipUseCase newInstance(MembershipRepository membershipRepository) {
    return new MembershipUseCase(membershipRepository);
  }
}
