/*
 * Builds CoreLoginViewModel instances for dependency injection. Each get() call takes one value
 * from each of the three stored providers, casts it and passes it to newInstance. newInstance
 * calls the view model constructor in the order use case, saved state handle, preference storage.
 */
package com.melvolio.app.social.ui.welcome.login;

import androidx.lifecycle.SavedStateHandle;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.social.domain.user.signin.GetCoreLoginUseCase;

import javax.inject.Provider;

public final class CoreLoginViewModel_Factory implements Provider {
  private final Provider getCoreLoginUseCaseProvider;

  private final Provider savedStateHandleProvider;

  private final Provider preferenceStorageProvider;

  public CoreLoginViewModel_Factory(Provider getCoreLoginUseCaseProvider,
      Provider savedStateHandleProvider, Provider preferenceStorageProvider) {
    this.getCoreLoginUseCaseProvider = getCoreLoginUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  @Override
  public CoreLoginViewModel get() {
    // The providers are asked again on every call, in constructor order. A provider that returns
    // the wrong type fails here with ClassCastException.
    return newInstance((GetCoreLoginUseCase) getCoreLoginUseCaseProvider.get(), (SavedStateHandle) savedStateHandleProvider.get(), (PreferenceStorage) preferenceStorageProvider.get());
  }

  public static CoreLoginViewModel_Factory create(Provider getCoreLoginUseCaseProvider,
      Provider savedStateHandleProvider, Provider preferenceStorageProvider) {
    return new CoreLoginViewModel_Factory(getCoreLoginUseCaseProvider, savedStateHandleProvider, preferenceStorageProvider);
  }

  /**
   * Builds the view model straight from dependencies the caller already holds, without going
   * through any provider.
   */
  public static CoreLoginViewModel newInstance(GetCoreLoginUseCase getCoreLoginUseCase,
      SavedStateHandle savedStateHandle, PreferenceStorage preferenceStorage) {
    return new CoreLoginViewModel(getCoreLoginUseCase, savedStateHandle, preferenceStorage);
  }
}
