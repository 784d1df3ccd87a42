/*
 * Builds ShareViewModel instances from a resource-list use case and a share-and-win use case, each
 * reached through its own Provider.
 */
package com.melvolio.app.ui.shareandwin;

import com.melvolio.app.domain.ResourceListUseCase;
import com.melvolio.app.domain.ShareAndWinUseCase;

import javax.inject.Provider;

public final class ShareViewModel_Factory implements Provider<ShareViewModel> {
  private final Provider<ResourceListUseCase> resourceListUseCaseProvider;

  private final Provider<ShareAndWinUseCase> shareAndWinUseCaseProvider;

  public ShareViewModel_Factory(Provider<ResourceListUseCase> resourceListUseCaseProvider,
      Provider<ShareAndWinUseCase> shareAndWinUseCaseProvider) {
    this.resourceListUseCaseProvider = resourceListUseCaseProvider;
    this.shareAndWinUseCaseProvider = shareAndWinUseCaseProvider;
  }

  @Override
  public ShareViewModel get() {
    // Both providers are asked on every call, and each call returns a new ShareViewModel; whether
    // the use cases are shared depends on how their providers are scoped.
    return newInstance(resourceListUseCaseProvider.get(), shareAndWinUseCaseProvider.get());
  }

  public static ShareViewModel_Factory create(Provider<ResourceListUseCase> resourceListUseCaseProvider,
      Provider<ShareAndWinUseCase> shareAndWinUseCaseProvider) {
    return new ShareViewModel_Factory(resourceListUseCaseProvider, shareAndWinUseCaseProvider);
  }

  /**
   * Constructs the view model directly from instances the caller already holds, without touching
   * any provider; get() also routes through here.
   */
  public static ShareViewModel newInstance(ResourceListUseCase resourceListUseCase,
      ShareAndWinUseCase shareAndWinUseCase) {
    return new ShareViewModel(resourceListUseCase, shareAndWinUseCase);
  }
}
