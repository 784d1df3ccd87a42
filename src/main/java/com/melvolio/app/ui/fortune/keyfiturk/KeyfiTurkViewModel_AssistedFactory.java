/*
 * Builds a KeyfiTurkViewModel by resolving its three providers inside create(), so each request
 * for the ViewModel pulls values from them; construction only stores the providers.
 */
package com.melvolio.app.ui.fortune.keyfiturk;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.melvolio.app.domain.fortune.FortuneRateUseCase;
import com.melvolio.app.domain.fortune.KeyfiTurkUseCase;
import com.melvolio.app.widget.LoadingDialogView;

import javax.inject.Inject;
import javax.inject.Provider;

public final class KeyfiTurkViewModel_AssistedFactory implements ViewModelAssistedFactory<KeyfiTurkViewModel> {
  private final Provider<KeyfiTurkUseCase> keyfiTurkUseCase;

  private final Provider<FortuneRateUseCase> fortuneRateUseCase;

  private final Provider<LoadingDialogView> loadingDialogView;

  @Inject
  KeyfiTurkViewModel_AssistedFactory(Provider<KeyfiTurkUseCase> keyfiTurkUseCase,
      Provider<FortuneRateUseCase> fortuneRateUseCase, Provider<LoadingDialogView> loadingDialogView) {
    this.keyfiTurkUseCase = keyfiTurkUseCase;
    this.fortuneRateUseCase = fortuneRateUseCase;
    this.loadingDialogView = loadingDialogView;
  }

  @Override
  public KeyfiTurkViewModel create(SavedStateHandle arg0) {
    // Argument order follows the KeyfiTurkViewModel constructor. The SavedStateHandle is ignored,
    // so saved state is not handed to this ViewModel.
    return new KeyfiTurkViewModel(keyfiTurkUseCase.get(), fortuneRateUseCase.get(), loadingDialogView.get());
  }
}
