package com.melvolio.app.ui.login.magiclink;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.domain.login.MagicLoginUseCase;
import com.melvolio.app.widget.LoadingDialogView;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Generated Hilt assisted-factory for MagicLinkViewModel.
 *
 * This factory conforms to ViewModelAssistedFactory so Hilt can create MagicLinkViewModel instances.
 * It stores Provider<> references for each constructor dependency and resolves them when create(SavedStateHandle) is called.
 */
public final class MagicLinkViewModel_AssistedFactory implements ViewModelAssistedFactory<MagicLinkViewModel> {
  /**
   * Providers are held instead of instances, so nothing is resolved until create() runs. Each
   * create() call asks every provider again.
   */
  private final Provider<PreferenceStorage> preferenceStorage;

  private final Provider<MagicLoginUseCase> magicLoginUseCase;

  private final Provider<LoadingDialogView> loadingDialogView;

  /**
   * Constructor used by Hilt to wire dependencies into the generated factory.
   */
  @Inject
  MagicLinkViewModel_AssistedFactory(Provider<PreferenceStorage> preferenceStorage,
      Provider<MagicLoginUseCase> magicLoginUseCase, Provider<LoadingDialogView> loadingDialogView) {
    this.preferenceStorage = preferenceStorage;
    this.magicLoginUseCase = magicLoginUseCase;
    this.loadingDialogView = loadingDialogView;
  }

  /**
   * Resolves the supplied Provider<> dependencies via .get() and returns a new MagicLinkViewModel instance.
   * The passed SavedStateHandle is not used.
   */
  @Override
  public MagicLinkViewModel create(SavedStateHandle arg0) {
    // Arguments are positional and must follow the MagicLinkViewModel constructor order. If any
    // Provider.get() throws, the exception leaves create() and no ViewModel is returned.
    return new MagicLinkViewModel(preferenceStorage.get(), magicLoginUseCase.get(), loadingDialogView.get());
  }
}
