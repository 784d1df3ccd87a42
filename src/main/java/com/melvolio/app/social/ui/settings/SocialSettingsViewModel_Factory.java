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

/**
 * Builds a new SocialSettingsViewModel on every get() call, asking each of the ten providers for
 * its value at that moment.
 */
public final class SocialSettingsViewModel_Factory implements om.a_2 {
  private final om.a_2 getSettingsUseCaseProvider;

  private final om.a_2 saveSettingsUseCaseProvider;

  private final om.a_2 userLogoutUseCaseProvider;

  private final om.a_2 deleteUserUseCaseProvider;

  private final om.a_2 updateUserUseCaseProvider;

  private final om.a_2 loadingDialogViewProvider;

  private final om.a_2 firebaseAnalyticsHelperProvider;

  private final om.a_2 adsManagerProvider;

  private final om.a_2 socialDataManagerProvider;

  private final om.a_2 preferenceStorageProvider;

  /**
   * Only stores the providers; none of them is called until get().
   */
  public SocialSettingsViewModel_Factory(om.a_2 getSettingsUseCaseProvider,
      om.a_2 saveSettingsUseCaseProvider,
      om.a_2 userLogoutUseCaseProvider,
      om.a_2 deleteUserUseCaseProvider,
      om.a_2 updateUserUseCaseProvider,
      om.a_2 loadingDialogViewProvider,
      om.a_2 firebaseAnalyticsHelperProvider,
      om.a_2 adsManagerProvider,
      om.a_2 socialDataManagerProvider,
      om.a_2 preferenceStorageProvider) {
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
    // Each provider result is cast to the type its position expects. A provider bound to the wrong
    // type fails here with ClassCastException, not at construction. Argument order must match
    // newInstance.
    return newInstance((GetSettingsUseCase) getSettingsUseCaseProvider.get(), (SaveSettingsUseCase) saveSettingsUseCaseProvider.get(), (UserLogoutUseCase) userLogoutUseCaseProvider.get(), (DeleteUserUseCase) deleteUserUseCaseProvider.get(), (UpdateUserUseCase) updateUserUseCaseProvider.get(), (LoadingDialogView) loadingDialogViewProvider.get(), (FirebaseAnalyticsHelper) firebaseAnalyticsHelperProvider.get(), (AdsManager) adsManagerProvider.get(), (SocialDataManager) socialDataManagerProvider.get(), (PreferenceStorage) preferenceStorageProvider.get());
  }

  /**
   * Static alias for the constructor; the same argument order applies.
   */
  public static SocialSettingsViewModel_Factory create(
      om.a_2 getSettingsUseCaseProvider,
      om.a_2 saveSettingsUseCaseProvider,
      om.a_2 userLogoutUseCaseProvider,
      om.a_2 deleteUserUseCaseProvider,
      om.a_2 updateUserUseCaseProvider,
      om.a_2 loadingDialogViewProvider,
      om.a_2 firebaseAnalyticsHelperProvider,
      om.a_2 adsManagerProvider,
      om.a_2 socialDataManagerProvider,
      om.a_2 preferenceStorageProvider) {
    return new SocialSettingsViewModel_Factory(getSettingsUseCaseProvider, saveSettingsUseCaseProvider, userLogoutUseCaseProvider, deleteUserUseCaseProvider, updateUserUseCaseProvider, loadingDialogViewProvider, firebaseAnalyticsHelperProvider, adsManagerProvider, socialDataManagerProvider, preferenceStorageProvider);
  }

  /**
   * Builds the view model from ready instances without any providers. Arguments go to the
   * constructor in exactly this order, so swapping two use cases of different types will not
   * compile.
   */
  public static SocialSettingsViewModel newInstance(
      GetSettingsUseCase getSettingsUseCase, SaveSettingsUseCase saveSettingsUseCase,
      UserLogoutUseCase userLogoutUseCase, DeleteUserUseCase deleteUserUseCase,
      UpdateUserUseCase updateUserUserCase, LoadingDialogView loadingDialogView,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper, AdsManager adsManager,
      SocialDataManager socialDataManager, PreferenceStorage preferenceStorage) {
    return new SocialSettingsViewModel(getSettingsUseCase, saveSettingsUseCase, userLogoutUseCase, deleteUserUseCase, updateUserUserCase, loadingDialogView, firebaseAnalyticsHelper, adsManager, socialDataManager, preferenceStorage);
  }
}
