/*
 * Supplies ShareViewModel_AssistedFactory instances to the injection graph. The two providers held
 * by the constructor flow through get into newInstance and then into the assisted factory's
 * constructor. No get call is made on either provider along the way.
 */
package com.melvolio.app.ui.shareandwin;

import com.melvolio.app.domain.ShareAndWinUseCase;
import com.melvolio.app.domain.ShareUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareViewModel_AssistedFactory_Factory implements Factory<ShareViewModel_AssistedFactory> {
  private final Provider<ShareUseCase> shareUseCaseProvider;

  private final Provider<ShareAndWinUseCase> shareAndWinUseCaseProvider;

  public ShareViewModel_AssistedFactory_Factory(Provider<ShareUseCase> shareUseCaseProvider,
      Provider<ShareAndWinUseCase> shareAndWinUseCaseProvider) {
    this.shareUseCaseProvider = shareUseCaseProvider;
    this.shareAndWinUseCaseProvider = shareAndWinUseCaseProvider;
  }

  @Override
  public ShareViewModel_AssistedFactory get() {
    // Builds a fresh assisted factory on every call and passes the providers themselves rather
    // than resolved values.
    return newInstance(shareUseCaseProvider, shareAndWinUseCaseProvider);
  }

  public static ShareViewModel_AssistedFactory_Factory create(
      Provider<ShareUseCase> shareUseCaseProvider,
      Provider<ShareAndWinUseCase> shareAndWinUseCaseProvider) {
    return new ShareViewModel_AssistedFactory_Factory(shareUseCaseProvider, shareAndWinUseCaseProvider);
  }

  /**
   * Public and static, so callers can construct the assisted factory without reaching its
   * package-private constructor.
   */
  public static ShareViewModel_AssistedFactory newInstance(Provider<ShareUseCase> shareUseCase,
      Provider<ShareAndWinUseCase> shareAndWinUseCase) {
    return new ShareViewModel_AssistedFactory(shareUseCase, shareAndWinUseCase);
  }
}
