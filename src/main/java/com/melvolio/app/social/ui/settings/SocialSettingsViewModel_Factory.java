/*
 * Builds a new SocialSettingsViewModel on each get(), drawing its ten dependencies from providers
 * captured at construction. create() is a static alternative to the constructor. newInstance()
 * holds the actual constructor call, so callers that already have the dependency instances can
 * skip the providers. The providers are raw types, so get() casts each value to its expected type,
 * and a provider that yields the wrong type fails there with a ClassCastException.
 */
package com.melvolio.app.social.ui.settings;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.manager.AdsManager;
import com.melvolio.app.social.domain.user.profile.DeleteUserUseCase;
import com.melvolio.app.social.domain.user.profile.UpdateUserUseCase;
import com.melvolio.app.social.domain.user.settings.GetSettingsUseCase;
import com.melvolio.app.social.domain.user.settings.SaveSettingsUseCase;
import com.melvolio.app.social.domain.user.signin.UserLogoutUseCase;
import com.melvolio.app.social.util.SocialDataManager;
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper;
import com.melvolio.app.widget.LoadingDialogView;

public final class SocialSettingsViewModel_Factory implements javax.inject.Provider {
  /**
   * Providers are kept rather than their values, so each get() asks them again. Whether that
   * yields the same or a fresh dependency depends on each provider.
   */
  private final javax.inject.Provider getSettingsUseCaseProvider;

  private final javax.inject.Provider saveSettingsUseCaseProvider;

  private final javax.inject.Provider userLogoutUseCaseProvider;

  private final javax.inject.Provider deleteUserUseCaseProvider;

  private final javax.inject.Provider updateUserUseCaseProvider;

  private final javax.inject.Provider loadingDialogViewProvider;

  private final javax.inject.Provider firebaseAnalyticsHelperProvider;

  private final javax.inject.Provider adsManagerProvider;

  private final javax.inject.Provider socialDataManagerProvider;

  private final javax.inject.Provider preferenceStorageProvider;

  /**
   * Parameter order is positional and matches create() and get(). Swapping two providers of
   * different types only shows up as a ClassCastException at get() time.
   */
  public SocialSettingsViewModel_Factory(javax.inject.Provider getSettingsUseCaseProvider,
      javax.inject.Provider saveSettingsUseCaseProvider,
      javax.inject.Provider userLogoutUseCaseProvider,
      javax.inject.Provider deleteUserUseCaseProvider,
      javax.inject.Provider updateUserUseCaseProvider,
      javax.inject.Provider loadingDialogViewProvider,
      javax.inject.Provider firebaseAnalyticsHelperProvider,
      javax.inject.Provider adsManagerProvider,
      javax.inject.Provider socialDataManagerProvider,
      javax.inject.Provider preferenceStorageProvider) {
    this.getSettingsUseCaseProvider = getSettingsUseCaseProvider;
    this.saveSettingsUseCaseProvider = saveSettingsUseCaseProvider;
    this.userLogoutUseCaseProvider = userLogoutUseCaseProvider;
    this.deleteUserUseCaseProvider = deleteUserUseCaseProvider;
    this.updateUserUseCaseProvider = updateUserUseCaseProvider;
    this.loadingDialogViewProvider = loadingDialogViewProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
    this.adsManagerProvider = adsManagerProvider;
    this.socialDataManagerProvider = socialDataManagerProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  @Override
  public SocialSettingsViewModel get() {
    // Calls each provider exactly once per get(), in constructor order: settings reads, settings
    // saves, logout, delete, update, loading dialog, analytics, ads, social data and preferences.
    // Those values then go straight into newInstance.
    return newInstance((GetSettingsUseCase) getSettingsUseCaseProvider.get(), (SaveSettingsUseCase) saveSettingsUseCaseProvider.get(), (UserLogoutUseCase) userLogoutUseCaseProvider.get(), (DeleteUserUseCase) deleteUserUseCaseProvider.get(), (UpdateUserUseCase) updateUserUseCaseProvider.get(), (LoadingDialogView) loadingDialogViewProvider.get(), (FirebaseAnalyticsHelper) firebaseAnalyticsHelperProvider.get(), (AdsManager) adsManagerProvider.get(), (SocialDataManager) socialDataManagerProvider.get(), (PreferenceStorage) preferenceStorageProvider.get());
  }

  /**
   * Forwards the providers unchanged to the constructor. Each call yields a new factory.
   */
  public static SocialSettingsViewModel_Factory create(
      javax.inject.Provider getSettingsUseCaseProvider,
      javax.inject.Provider saveSettingsUseCaseProvider,
      javax.inject.Provider userLogoutUseCaseProvider,
      javax.inject.Provider deleteUserUseCaseProvider,
      javax.inject.Provider updateUserUseCaseProvider,
      javax.inject.Provider loadingDialogViewProvider,
      javax.inject.Provider firebaseAnalyticsHelperProvider,
      javax.inject.Provider adsManagerProvider,
      javax.inject.Provider socialDataManagerProvider,
      javax.inject.Provider preferenceStorageProvider) {
    return new SocialSettingsViewModel_Factory(getSettingsUseCaseProvider, saveSettingsUseCaseProvider, userLogoutUseCaseProvider, deleteUserUseCaseProvider, updateUserUseCaseProvider, loadingDialogViewProvider, firebaseAnalyticsHelperProvider, adsManagerProvider, socialDataManagerProvider, preferenceStorageProvider);
  }

  /**
   * The only place the view model constructor is called; get() reaches it through here. The
   * arguments are passed in the same order they are declared.
   */
  public static SocialSettingsViewModel newInstance(
      GetSettingsUseCase getSettingsUseCase, SaveSettingsUseCase saveSettingsUseCase,
      UserLogoutUseCase userLogoutUseCase, DeleteUserUseCase deleteUserUseCase,
      UpdateUserUseCase updateUserUserCase, LoadingDialogView loadingDialogView,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper, AdsManager adsManager,
      SocialDataManager socialDataManager, PreferenceStorage preferenceStorage) {
    // The update use case arrives under the parameter name updateUserUserCase and sits fifth in
    // the constructor call.
    return new SocialSettingsViewModel(getSettingsUseCase, saveSettingsUseCase, userLogoutUseCase, deleteUserUseCase, updateUserUserCase, loadingDialogView, firebaseAnalyticsHelper, adsManager, socialDataManager, preferenceStorage);
  }
}
