/*
 * Builds LikedMeViewModel instances for the injection graph from four providers held in fields.
 * create only wraps the providers. Each get() pulls one value from every provider, casts it and
 * passes it to newInstance, which calls the constructor. Provider order must match the
 * constructor's parameter order.
 */
package com.melvolio.app.social.ui.home.likes.likedme;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.social.domain.home.GetLikesListUseCase;
import com.melvolio.app.social.util.SocialDataManager;
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper;

import javax.inject.Provider;

public final class LikedMeViewModel_Factory implements Provider {
  private final Provider getLikesListUseCaseProvider;

  private final Provider firebaseAnalyticsHelperProvider;

  private final Provider socialDataManagerProvider;

  private final Provider preferenceStorageProvider;

  public LikedMeViewModel_Factory(Provider getLikesListUseCaseProvider,
      Provider firebaseAnalyticsHelperProvider, Provider socialDataManagerProvider,
      Provider preferenceStorageProvider) {
    this.getLikesListUseCaseProvider = getLikesListUseCaseProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
    this.socialDataManagerProvider = socialDataManagerProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  @Override
  public LikedMeViewModel get() {
    return newInstance((GetLikesListUseCase) getLikesListUseCaseProvider.get(), (FirebaseAnalyticsHelper) firebaseAnalyticsHelperProvider.get(), (SocialDataManager) socialDataManagerProvider.get(), (PreferenceStorage) preferenceStorageProvider.get());
  }

  public static LikedMeViewModel_Factory create(Provider getLikesListUseCaseProvider,
      Provider firebaseAnalyticsHelperProvider, Provider socialDataManagerProvider,
      Provider preferenceStorageProvider) {
    return new LikedMeViewModel_Factory(getLikesListUseCaseProvider, firebaseAnalyticsHelperProvider, socialDataManagerProvider, preferenceStorageProvider);
  }

  /**
   * Static, so callers that already hold the dependencies can build the view model without any
   * providers.
   */
  public static LikedMeViewModel newInstance(GetLikesListUseCase getLikesListUseCase,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper, SocialDataManager socialDataManager,
      PreferenceStorage preferenceStorage) {
    return new LikedMeViewModel(getLikesListUseCase, firebaseAnalyticsHelper, socialDataManager, preferenceStorage);
  }
}
