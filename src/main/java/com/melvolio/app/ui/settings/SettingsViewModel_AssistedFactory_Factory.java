/*
 * Supplies SettingsViewModel_AssistedFactory instances for Dagger. Nine providers, one per
 * settings dependency, arrive through the constructor or the static create and are held in final
 * fields. get forwards them unchanged through newInstance to the assisted factory's constructor.
 * Because providers rather than values are forwarded, no dependency is built here; values are
 * drawn only when the assisted factory creates a SettingsViewModel. The same nine-argument order
 * runs through the constructor, create, get and newInstance, so adding or removing a dependency
 * means editing all four signatures and calls together.
 */
package com.melvolio.app.ui.settings;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.domain.FaqUseCase;
import com.melvolio.app.domain.LogoutUseCase;
import com.melvolio.app.domain.login.MagicLoginUseCase;
import com.melvolio.app.domain.user.ContactFormUseCase;
import com.melvolio.app.domain.user.GetUserNotificationUseCase;
import com.melvolio.app.domain.user.SetUserNotificationUseCase;
import com.melvolio.app.domain.user.UpdateLanguageUseCase;
import com.melvolio.app.widget.LoadingDialogView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_AssistedFactory_Factory implements Factory<SettingsViewModel_AssistedFactory> {
  /**
   * The fields follow the constructor's parameter order, and each is assigned exactly once, in the
   * constructor, and never replaced.
   */
  private final Provider<PreferenceStorage> preferenceStorageProvider;

  private final Provider<LoadingDialogView> loadingDialogViewProvider;

  private final Provider<GetUserNotificationUseCase> getUserNotificationUseCaseProvider;

  private final Provider<UpdateLanguageUseCase> updateLanguageUseCaseProvider;

  private final Provider<ContactFormUseCase> contactFormUseCaseProvider;

  private final Provider<SetUserNotificationUseCase> setUserNotificationUseCaseProvider;

  private final Provider<FaqUseCase> faqUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<MagicLoginUseCase> magicLoginUseCaseProvider;

  /**
   * Stores the given providers as they are. A null provider is not rejected here and would only
   * fail later, when the assisted factory calls get on it.
   */
  public SettingsViewModel_AssistedFactory_Factory(
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<LoadingDialogView> loadingDialogViewProvider,
      Provider<GetUserNotificationUseCase> getUserNotificationUseCaseProvider,
      Provider<UpdateLanguageUseCase> updateLanguageUseCaseProvider,
      Provider<ContactFormUseCase> contactFormUseCaseProvider,
      Provider<SetUserNotificationUseCase> setUserNotificationUseCaseProvider,
      Provider<FaqUseCase> faqUseCaseProvider, Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<MagicLoginUseCase> magicLoginUseCaseProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.loadingDialogViewProvider = loadingDialogViewProvider;
    this.getUserNotificationUseCaseProvider = getUserNotificationUseCaseProvider;
    this.updateLanguageUseCaseProvider = updateLanguageUseCaseProvider;
    this.contactFormUseCaseProvider = contactFormUseCaseProvider;
    this.setUserNotificationUseCaseProvider = setUserNotificationUseCaseProvider;
    this.faqUseCaseProvider = faqUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.magicLoginUseCaseProvider = magicLoginUseCaseProvider;
  }

  @Override
  public SettingsViewModel_AssistedFactory get() {
    // Each call yields a new assisted factory, and all of them share these same nine provider
    // objects, so any scoping or caching comes from the providers, not from this class.
    return newInstance(preferenceStorageProvider, loadingDialogViewProvider, getUserNotificationUseCaseProvider, updateLanguageUseCaseProvider, contactFormUseCaseProvider, setUserNotificationUseCaseProvider, faqUseCaseProvider, logoutUseCaseProvider, magicLoginUseCaseProvider);
  }

  /**
   * Static counterpart of the constructor, so callers can wire the nine providers without using
   * new.
   */
  public static SettingsViewModel_AssistedFactory_Factory create(
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<LoadingDialogView> loadingDialogViewProvider,
      Provider<GetUserNotificationUseCase> getUserNotificationUseCaseProvider,
      Provider<UpdateLanguageUseCase> updateLanguageUseCaseProvider,
      Provider<ContactFormUseCase> contactFormUseCaseProvider,
      Provider<SetUserNotificationUseCase> setUserNotificationUseCaseProvider,
      Provider<FaqUseCase> faqUseCaseProvider, Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<MagicLoginUseCase> magicLoginUseCaseProvider) {
    // Returns a fresh instance on every call; nothing is cached or shared between calls.
    return new SettingsViewModel_AssistedFactory_Factory(preferenceStorageProvider, loadingDialogViewProvider, getUserNotificationUseCaseProvider, updateLanguageUseCaseProvider, contactFormUseCaseProvider, setUserNotificationUseCaseProvider, faqUseCaseProvider, logoutUseCaseProvider, magicLoginUseCaseProvider);
  }

  /**
   * Builds the assisted factory without an instance of this class. The nine parameter types are
   * all distinct, so an argument order mistake is caught at compile time.
   */
  public static SettingsViewModel_AssistedFactory newInstance(
      Provider<PreferenceStorage> preferenceStorage, Provider<LoadingDialogView> loadingDialogView,
      Provider<GetUserNotificationUseCase> getUserNotificationUseCase,
      Provider<UpdateLanguageUseCase> updateLanguageUseCase,
      Provider<ContactFormUseCase> contactFormUseCase,
      Provider<SetUserNotificationUseCase> setUserNotificationUseCase,
      Provider<FaqUseCase> faqUseCase, Provider<LogoutUseCase> logoutUseCase,
      Provider<MagicLoginUseCase> magicLoginUseCase) {
    // The argument order matches the assisted factory's constructor, which stores each argument in
    // the field of the same name.
    return new SettingsViewModel_AssistedFactory(preferenceStorage, loadingDialogView, getUserNotificationUseCase, updateLanguageUseCase, contactFormUseCase, setUserNotificationUseCase, faqUseCase, logoutUseCase, magicLoginUseCase);
  }
}
