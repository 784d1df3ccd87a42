package com.melvolio.app.ui.settings;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.domain.FaqUseCase;
import com.melvolio.app.domain.LogoutUseCase;
import com.melvolio.app.domain.login.MagicLoginUseCase;
import com.melvolio.app.domain.user.ContactFormUseCase;
import com.melvolio.app.domain.user.GetUserNotificationUseCase;
import com.melvolio.app.domain.user.SetUserNotificationUseCase;
import com.melvolio.app.domain.user.UpdateLanguageUseCase;
import com.melvolio.app.widget.LoadingDialogView;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Keeps nine providers, so the settings dependencies, including logout, language update and magic
 * login, are only obtained when a ViewModel is created.
 */
public final class SettingsViewModel_AssistedFactory implements ViewModelAssistedFactory<SettingsViewModel> {
  private final Provider<PreferenceStorage> preferenceStorage;

  private final Provider<LoadingDialogView> loadingDialogView;

  private final Provider<GetUserNotificationUseCase> getUserNotificationUseCase;

  private final Provider<UpdateLanguageUseCase> updateLanguageUseCase;

  private final Provider<ContactFormUseCase> contactFormUseCase;

  private final Provider<SetUserNotificationUseCase> setUserNotificationUseCase;

  private final Provider<FaqUseCase> faqUseCase;

  private final Provider<LogoutUseCase> logoutUseCase;

  private final Provider<MagicLoginUseCase> magicLoginUseCase;

  @Inject
  SettingsViewModel_AssistedFactory(Provider<PreferenceStorage> preferenceStorage,
      Provider<LoadingDialogView> loadingDialogView,
      Provider<GetUserNotificationUseCase> getUserNotificationUseCase,
      Provider<UpdateLanguageUseCase> updateLanguageUseCase,
      Provider<ContactFormUseCase> contactFormUseCase,
      Provider<SetUserNotificationUseCase> setUserNotificationUseCase,
      Provider<FaqUseCase> faqUseCase, Provider<LogoutUseCase> logoutUseCase,
      Provider<MagicLoginUseCase> magicLoginUseCase) {
    this.preferenceStorage = preferenceStorage;
    this.loadingDialogView = loadingDialogView;
    this.getUserNotificationUseCase = getUserNotificationUseCase;
    this.updateLanguageUseCase = updateLanguageUseCase;
    this.contactFormUseCase = contactFormUseCase;
    this.setUserNotificationUseCase = setUserNotificationUseCase;
    this.faqUseCase = faqUseCase;
    this.logoutUseCase = logoutUseCase;
    this.magicLoginUseCase = magicLoginUseCase;
  }

  /**
   * The SavedStateHandle is not passed on. Every call resolves the seven providers the
   * SettingsViewModel constructor takes (not the two notification use cases), even ones a screen
   * may never touch, and passes them by position. All seven types differ, so a misordered
   * argument fails to compile instead of being silently swapped.
   */
  @Override
  public SettingsViewModel create(SavedStateHandle arg0) {
    return new SettingsViewModel(preferenceStorage.get(), loadingDialogView.get(), updateLanguageUseCase.get(), contactFormUseCase.get(), faqUseCase.get(), logoutUseCase.get(), magicLoginUseCase.get());
  }
}
