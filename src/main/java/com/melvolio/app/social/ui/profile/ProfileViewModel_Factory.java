/*
 * Builds ProfileViewModel instances from nine providers, one per constructor dependency. The
 * providers are stored at construction and queried only in get, so each get call asks every
 * provider for a value and makes a new view model. create is a static shortcut for the
 * constructor, and newInstance takes ready objects with no providers at all.
 */
package com.melvolio.app.social.ui.profile;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.manager.AdsManager;
import com.melvolio.app.social.domain.home.SaveLikeStatusUseCase;
import com.melvolio.app.social.domain.user.block.BlockProfileUseCase;
import com.melvolio.app.social.domain.user.profile.GetProfileUseCase;
import com.melvolio.app.social.domain.user.profile.SaveReportUseCase;
import com.melvolio.app.social.domain.user.profile.UpdateUserUseCase;
import com.melvolio.app.social.util.SocialDataManager;
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper;

/**
 * Implements the raw Provider type, so provider values come back as Object and get casts each one
 * to the type its parameter expects.
 */
public final class ProfileViewModel_Factory implements javax.inject.Provider {
  /**
   * Stored unchanged; nothing is resolved until get runs.
   */
  private final javax.inject.Provider getProfileUseCaseProvider;

  private final javax.inject.Provider saveLikeStatusUseCaseProvider;

  private final javax.inject.Provider updateUserUseCaseProvider;

  private final javax.inject.Provider blockProfileUseCaseProvider;

  private final javax.inject.Provider reportUseCaseProvider;

  private final javax.inject.Provider firebaseAnalyticsHelperProvider;

  private final javax.inject.Provider adsManagerProvider;

  private final javax.inject.Provider socialDataManagerProvider;

  private final javax.inject.Provider preferenceStorageProvider;

  /**
   * Argument order must match newInstance's parameters, which match ProfileViewModel's
   * constructor; swapping two providers of different types is not caught here but fails with
   * ClassCastException when get casts their values.
   */
  public ProfileViewModel_Factory(javax.inject.Provider getProfileUseCaseProvider,
      javax.inject.Provider saveLikeStatusUseCaseProvider,
      javax.inject.Provider updateUserUseCaseProvider,
      javax.inject.Provider blockProfileUseCaseProvider,
      javax.inject.Provider reportUseCaseProvider,
      javax.inject.Provider firebaseAnalyticsHelperProvider,
      javax.inject.Provider adsManagerProvider,
      javax.inject.Provider socialDataManagerProvider,
      javax.inject.Provider preferenceStorageProvider) {
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.saveLikeStatusUseCaseProvider = saveLikeStatusUseCaseProvider;
    this.updateUserUseCaseProvider = updateUserUseCaseProvider;
    this.blockProfileUseCaseProvider = blockProfileUseCaseProvider;
    this.reportUseCaseProvider = reportUseCaseProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
    this.adsManagerProvider = adsManagerProvider;
    this.socialDataManagerProvider = socialDataManagerProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Each provider is called once per get, in parameter order; whether it hands back a shared or
    // fresh object is up to the provider, so the view model is always new while its dependencies
    // may be shared.
    return newInstance((GetProfileUseCase) getProfileUseCaseProvider.get(), (SaveLikeStatusUseCase) saveLikeStatusUseCaseProvider.get(), (UpdateUserUseCase) updateUserUseCaseProvider.get(), (BlockProfileUseCase) blockProfileUseCaseProvider.get(), (SaveReportUseCase) reportUseCaseProvider.get(), (FirebaseAnalyticsHelper) firebaseAnalyticsHelperProvider.get(), (AdsManager) adsManagerProvider.get(), (SocialDataManager) socialDataManagerProvider.get(), (PreferenceStorage) preferenceStorageProvider.get());
  }

  /**
   * Same as calling the constructor; nothing is cached, so each call returns a new factory.
   */
  public static ProfileViewModel_Factory create(
      javax.inject.Provider getProfileUseCaseProvider,
      javax.inject.Provider saveLikeStatusUseCaseProvider,
      javax.inject.Provider updateUserUseCaseProvider,
      javax.inject.Provider blockProfileUseCaseProvider,
      javax.inject.Provider reportUseCaseProvider,
      javax.inject.Provider firebaseAnalyticsHelperProvider,
      javax.inject.Provider adsManagerProvider,
      javax.inject.Provider socialDataManagerProvider,
      javax.inject.Provider preferenceStorageProvider) {
    return new ProfileViewModel_Factory(getProfileUseCaseProvider, saveLikeStatusUseCaseProvider, updateUserUseCaseProvider, blockProfileUseCaseProvider, reportUseCaseProvider, firebaseAnalyticsHelperProvider, adsManagerProvider, socialDataManagerProvider, preferenceStorageProvider);
  }

  /**
   * Takes already built dependencies and passes them straight to the constructor in the same
   * order, so callers can make a view model without any providers.
   */
  public static ProfileViewModel newInstance(GetProfileUseCase getProfileUseCase,
      SaveLikeStatusUseCase saveLikeStatusUseCase, UpdateUserUseCase updateUserUseCase,
      BlockProfileUseCase blockProfileUseCase, SaveReportUseCase reportUseCase,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper, AdsManager adsManager,
      SocialDataManager socialDataManager, PreferenceStorage preferenceStorage) {
    return new ProfileViewModel(getProfileUseCase, saveLikeStatusUseCase, updateUserUseCase, blockProfileUseCase, reportUseCase, firebaseAnalyticsHelper, adsManager, socialDataManager, preferenceStorage);
  }
}
