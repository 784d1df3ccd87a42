package com.melvolio.app.ui.shareandwin;

import com.melvolio.app.domain.ResourceListUseCase;
import com.melvolio.app.domain.ShareAndWinUseCase;

import om.a_2;

/**
 * Every get() builds a new ShareViewModel and asks both providers again. Nothing is cached here,
 * so whether the use cases are shared depends on each provider.
 */
public final class ShareViewModel_Factory implements a_2<ShareViewModel> {
  private final a_2<ResourceListUseCase> resourceListUseCaseProvider;

  private final a_2<ShareAndWinUseCase> shareAndWinUseCaseProvider;

  public ShareViewModel_Factory(a_2<ResourceListUseCase> resourceListUseCaseProvider,
      a_2<ShareAndWinUseCase> shareAndWinUseCaseProvider) {
    this.resourceListUseCaseProvider = resourceListUseCaseProvider;
    this.shareAndWinUseCaseProvider = shareAndWinUseCaseProvider;
  }

  @Override
  public ShareViewModel get() {
    return newInstance(resourceListUseCaseProvider.get(), shareAndWinUseCaseProvider.get());
  }

  public static ShareViewModel_Factory create(a_2<ResourceListUseCase> resourceListUseCaseProvider,
      a_2<ShareAndWinUseCase> shareAndWinUseCaseProvider) {
    return new ShareViewModel_Factory(resourceListUseCaseProvider, shareAndWinUseCaseProvider);
  }

  /**
   * Builds the ViewModel from dependencies the caller already has. Keep the argument order in step
   * with ShareViewModel's constructor: resource list first, then share-and-win.
   */
  public static ShareViewModel newInstance(ResourceListUseCase resourceListUseCase,
      ShareAndWinUseCase shareAndWinUseCase) {
    return new ShareViewModel(resourceListUseCase, shareAndWinUseCase);
  }
}
