package com.melvolio.app.ui.login.magiclink;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.domain.login.MagicLoginUseCase;
import com.melvolio.app.widget.LoadingDialogView;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Generated Dagger factory to provide a MagicLinkViewModel_AssistedFactory instance.
 *
 * It stores javax.inject.Provider instances for the dependencies required by MagicLinkViewModel (PreferenceStorage, use case, loading view).
 * When .get() is invoked, the factory constructs a MagicLinkViewModel_AssistedFactory with these Providers.
 */
public final class MagicLinkViewModel_AssistedFactory_Factory implements Factory<MagicLinkViewModel_AssistedFactory> {
  /**
   * The three provider fields follow the parameter order of the MagicLinkViewModel_AssistedFactory
   * constructor. get(), create() and newInstance() all pass them by position.
   */
  private final Provider<PreferenceStorage> preferenceStorageProvider;

  private final Provider<MagicLoginUseCase> magicLoginUseCaseProvider;

  private final Provider<LoadingDialogView> loadingDialogViewProvider;

  /**
   * Constructor invoked by DI to create the factory with the required providers.
   */
  public MagicLinkViewModel_AssistedFactory_Factory(Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<MagicLoginUseCase> magicLoginUseCaseProvider,
      Provider<LoadingDialogView> loadingDialogViewProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.magicLoginUseCaseProvider = magicLoginUseCaseProvider;
    this.loadingDialogViewProvider = loadingDialogViewProvider;
  }

  /**
   * Returns the assisted-factory instance used to create MagicLinkViewModel.
   * It delegates to the static newInstance helper which constructs MagicLinkViewModel_AssistedFactory with provider refs.
   */
  @Override
  public MagicLinkViewModel_AssistedFactory get() {
    // Nothing is cached here. Every get() call builds a fresh MagicLinkViewModel_AssistedFactory
    // around the same three providers, so two calls return two distinct objects with the same
    // dependency sources.
    return newInstance(preferenceStorageProvider, magicLoginUseCaseProvider, loadingDialogViewProvider);
  }

  /**
   * Static factory to create the factory instance from providers.
   */
  public static MagicLinkViewModel_AssistedFactory_Factory create(
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<MagicLoginUseCase> magicLoginUseCaseProvider,
      Provider<LoadingDialogView> loadingDialogViewProvider) {
    return new MagicLinkViewModel_AssistedFactory_Factory(preferenceStorageProvider, magicLoginUseCaseProvider, loadingDialogViewProvider);
  }

  /**
   * Instantiates MagicLinkViewModel_AssistedFactory with the supplied Providers.
   */
  public static MagicLinkViewModel_AssistedFactory newInstance(
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<MagicLoginUseCase> magicLoginUseCaseProvider,
      Provider<LoadingDialogView> loadingDialogViewProvider) {
    // The providers are passed through unresolved. None of their get() methods runs until the
    // assisted factory's create() is called.
    return new MagicLinkViewModel_AssistedFactory(preferenceStorageProvider, magicLoginUseCaseProvider, loadingDialogViewProvider);
  }
}
