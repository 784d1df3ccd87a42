/*
 * Builds SubsPaywallViewModel instances from a paywall use case and a subscription package use
 * case, each reached through its own Provider.
 */
package com.melvolio.app.ui.subs;

import com.melvolio.app.domain.SubsPackageUseCase;
import com.melvolio.app.domain.coreUseCase.SubsPaywallUseCase;

public final class SubsPaywallViewModel_Factory implements javax.inject.Provider<SubsPaywallViewModel> {
  private final javax.inject.Provider<SubsPaywallUseCase> subsPaywallUseCaseProvider;

  private final javax.inject.Provider<SubsPackageUseCase> subsPackageUseCaseProvider;

  public SubsPaywallViewModel_Factory(javax.inject.Provider<SubsPaywallUseCase> subsPaywallUseCaseProvider,
      javax.inject.Provider<SubsPackageUseCase> subsPackageUseCaseProvider) {
    this.subsPaywallUseCaseProvider = subsPaywallUseCaseProvider;
    this.subsPackageUseCaseProvider = subsPackageUseCaseProvider;
  }

  @Override
  public SubsPaywallViewModel get() {
    // Queries both providers on every call and returns a new view model each time; whether the use
    // cases are shared depends on how their providers are scoped.
    return newInstance(subsPaywallUseCaseProvider.get(), subsPackageUseCaseProvider.get());
  }

  public static SubsPaywallViewModel_Factory create(
      javax.inject.Provider<SubsPaywallUseCase> subsPaywallUseCaseProvider,
      javax.inject.Provider<SubsPackageUseCase> subsPackageUseCaseProvider) {
    return new SubsPaywallViewModel_Factory(subsPaywallUseCaseProvider, subsPackageUseCaseProvider);
  }

  /**
   * Constructs the view model from instances the caller already holds, without touching the
   * providers; the argument order matches the constructor, paywall use case first.
   */
  public static SubsPaywallViewModel newInstance(SubsPaywallUseCase subsPaywallUseCase,
      SubsPackageUseCase subsPackageUseCase) {
    return new SubsPaywallViewModel(subsPaywallUseCase, subsPackageUseCase);
  }
}
