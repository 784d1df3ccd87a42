package com.melvolio.app.social.ui.home.likes.likedme;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.social.domain.home.GetLikesListUseCase;
import com.melvolio.app.social.util.SocialDataManager;
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper;

import providers.ValueProvider;

/**
 * Builds LikedMeViewModel instances from four providers, one for each constructor argument.
 */
public final class LikedMeViewModel_Factory implements ValueProvider {
  private final ValueProvider getLikesListUseCaseProvider;

  private final ValueProvider firebaseAnalyticsHelperProvider;

  private final ValueProvider socialDataManagerProvider;

  private final ValueProvider preferenceStorageProvider;

  public LikedMeViewModel_Factory(ValueProvider getLikesListUseCaseProvider,
      ValueProvider firebaseAnalyticsHelperProvider, ValueProvider socialDataManagerProvider,
      ValueProvider preferenceStorageProvider) {
    this.getLikesListUseCaseProvider = getLikesListUseCaseProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
    this.socialDataManagerProvider = socialDataManagerProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  /**
   * Each call reads every provider again and returns a new view model. If a provider is wired to
   * the wrong slot, its cast fails here at runtime.
   */
  @Override
  public LikedMeViewModel get() {
    return newInstance((GetLikesListUseCase) getLikesListUseCaseProvider.get(), (FirebaseAnalyticsHelper) firebaseAnalyticsHelperProvider.get(), (SocialDataManager) socialDataManagerProvider.get(), (PreferenceStorage) preferenceStorageProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public static LikedMeViewModel_Factory create(ValueProvider getLikesListUseCaseProvider,
      ValueProvider firebaseAnalyticsHelperProvider, ValueProvider socialDataManagerProvider,
      ValueProvider preferenceStorageProvider) {
    return new LikedMeViewModel_Factory(getLikesListUseCaseProvider, firebaseAnalyticsHelperProvider, socialDataManagerProvider, preferenceStorageProvider);
  }

  /**
   * The four parameter types all differ, so a misordered call fails to compile instead of silently
   * swapping values.
   */
  public static LikedMeViewModel newInstance(GetLikesListUseCase getLikesListUseCase,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper, SocialDataManager socialDataManager,
      PreferenceStorage preferenceStorage) {
    return new LikedMeViewModel(getLikesListUseCase, firebaseAnalyticsHelper, socialDataManager, preferenceStorage);
  }
}
