/*
 * Creates ShareViewModel on request by resolving its two use cases from the injected providers
 * only when create runs, so constructing this factory builds neither use case.
 */
package com.melvolio.app.ui.shareandwin;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.melvolio.app.domain.ShareAndWinUseCase;
import com.melvolio.app.domain.ShareUseCase;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ShareViewModel_AssistedFactory implements ViewModelAssistedFactory<ShareViewModel> {
  private final Provider<ShareUseCase> shareUseCase;

  private final Provider<ShareAndWinUseCase> shareAndWinUseCase;

  @Inject
  ShareViewModel_AssistedFactory(Provider<ShareUseCase> shareUseCase,
      Provider<ShareAndWinUseCase> shareAndWinUseCase) {
    this.shareUseCase = shareUseCase;
    this.shareAndWinUseCase = shareAndWinUseCase;
  }

  @Override
  public ShareViewModel create(SavedStateHandle arg0) {
    // Each create call invokes get on both providers again, and the SavedStateHandle is not
    // forwarded.
    return new ShareViewModel(shareUseCase.get(), shareAndWinUseCase.get());
  }
}
