/*
 * Builds a SettingsViewModel from seven dependencies for injection. The factory keeps one provider
 * per dependency, and get() pulls a value from each, casts it to the expected type and hands all
 * seven to newInstance, which calls the constructor. create is the static way to obtain a factory,
 * and newInstance can also be called directly with ready-made dependencies.
 */
package com.melvolio.app.ui.settings;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.domain.FaqUseCase;
import com.melvolio.app.domain.LogoutUseCase;
import com.melvolio.app.domain.login.MagicLoginUseCase;
import com.melvolio.app.domain.user.ContactFormUseCase;
import com.melvolio.app.domain.user.UpdateLanguageUseCase;
import com.melvolio.app.widget.LoadingDialogView;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Provider {
  /**
   * The provider fields are raw, so nothing checks what they supply until the casts in get().
   */
  private final Provider preferenceStorageProvider;

  private final Provider loadingDialogViewProvider;

  private final Provider updateLanguageUseCaseProvider;

  private final Provider contactFormUseCaseProvider;

  private final Provider faqUseCaseProvider;

  private final Provider logoutUseCaseProvider;

  private final Provider magicLoginUseCaseProvider;

  /**
   * All seven parameters are Provider, so swapping two compiles and only fails at the cast
   * in get(). Keep this order identical to create and newInstance.
   */
  public SettingsViewModel_Factory(Provider preferenceStorageProvider,
      Provider loadingDialogViewProvider,
      Provider updateLanguageUseCaseProvider,
      Provider contactFormUseCaseProvider,
      Provider faqUseCaseProvider, Provider logoutUseCaseProvider,
      Provider magicLoginUseCaseProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.loadingDialogViewProvider = loadingDialogViewProvider;
    this.updateLanguageUseCaseProvider = updateLanguageUseCaseProvider;
    this.contactFormUseCaseProvider = contactFormUseCaseProvider;
    this.faqUseCaseProvider = faqUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.magicLoginUseCaseProvider = magicLoginUseCaseProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Each call fetches all seven dependencies again and builds a separate view model. Whether a
    // dependency is shared depends on the provider supplied. The cast order follows the field
    // order: preference storage, loading dialog, update language, contact form, FAQ, logout, magic
    // login.
    return newInstance((PreferenceStorage) preferenceStorageProvider.get(), (LoadingDialogView) loadingDialogViewProvider.get(), (UpdateLanguageUseCase) updateLanguageUseCaseProvider.get(), (ContactFormUseCase) contactFormUseCaseProvider.get(), (FaqUseCase) faqUseCaseProvider.get(), (LogoutUseCase) logoutUseCaseProvider.get(), (MagicLoginUseCase) magicLoginUseCaseProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider preferenceStorageProvider,
      Provider loadingDialogViewProvider,
      Provider updateLanguageUseCaseProvider,
      Provider contactFormUseCaseProvider,
      Provider faqUseCaseProvider, Provider logoutUseCaseProvider,
      Provider magicLoginUseCaseProvider) {
    // The arguments are forwarded unchanged, so create has the same ordering rule as the
    // constructor.
    return new SettingsViewModel_Factory(preferenceStorageProvider, loadingDialogViewProvider, updateLanguageUseCaseProvider, contactFormUseCaseProvider, faqUseCaseProvider, logoutUseCaseProvider, magicLoginUseCaseProvider);
  }

  public static SettingsViewModel newInstance(PreferenceStorage preferenceStorage,
      LoadingDialogView loadingDialogView, UpdateLanguageUseCase updateLanguageUseCase,
      ContactFormUseCase contactFormUseCase, FaqUseCase faqUseCase,
      LogoutUseCase logoutUseCase, MagicLoginUseCase magicLoginUseCase) {
    // The parameters here are typed, so unlike in get() a wrong order fails at compile time unless
    // two types coincide.
    return new SettingsViewModel(preferenceStorage, loadingDialogView, updateLanguageUseCase, contactFormUseCase, faqUseCase, logoutUseCase, magicLoginUseCase);
  }
}
