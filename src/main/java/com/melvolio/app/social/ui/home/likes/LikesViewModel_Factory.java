/*
 * Builds LikesViewModel from five dependency providers. get() asks each provider for a value in
 * constructor order, casts it and passes all five to newInstance, which calls the constructor.
 * create is a static alternative to the constructor, and newInstance takes ready instances without
 * providers. The providers are raw types, so a provider yielding the wrong type fails only when
 * get() casts its value.
 */
package com.melvolio.app.social.ui.home.likes;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.social.domain.home.GetLikesListSizeUseCase;
import com.melvolio.app.social.domain.home.SetLikeListNewsUseCase;
import com.melvolio.app.social.util.SocialDataManager;
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper;

import javax.inject.Provider;

/**
 * Raw Provider, so get() can narrow its return type to LikesViewModel.
 */
public final class LikesViewModel_Factory implements Provider {
  private final Provider getLikesListSizeUseCaseProvider;

  private final Provider setLikeListNewsUseCaseProvider;

  private final Provider firebaseAnalyticsHelperProvider;

  private final Provider socialDataManagerProvider;

  private final Provider preferenceStorageProvider;

  /**
   * Keeps the providers as given without null checks, so a null provider surfaces only when get()
   * is called.
   */
  public LikesViewModel_Factory(
      Provider getLikesListSizeUseCaseProvider,
      Provider setLikeListNewsUseCaseProvider,
      Provider firebaseAnalyticsHelperProvider,
      Provider socialDataManagerProvider,
      Provider preferenceStorageProvider) {
    this.getLikesListSizeUseCaseProvider = getLikesListSizeUseCaseProvider;
    this.setLikeListNewsUseCaseProvider = setLikeListNewsUseCaseProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
    this.socialDataManagerProvider = socialDataManagerProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  @Override
  public LikesViewModel get() {
    // Every call asks all providers again, so whether view models share a dependency depends on
    // each provider's scope.
    return newInstance((GetLikesListSizeUseCase) getLikesListSizeUseCaseProvider.get(), (SetLikeListNewsUseCase) setLikeListNewsUseCaseProvider.get(), (FirebaseAnalyticsHelper) firebaseAnalyticsHelperProvider.get(), (SocialDataManager) socialDataManagerProvider.get(), (PreferenceStorage) preferenceStorageProvider.get());
  }

  public static LikesViewModel_Factory create(
      Provider getLikesListSizeUseCaseProvider,
      Provider setLikeListNewsUseCaseProvider,
      Provider firebaseAnalyticsHelperProvider,
      Provider socialDataManagerProvider,
      Provider preferenceStorageProvider) {
    return new LikesViewModel_Factory(getLikesListSizeUseCaseProvider, setLikeListNewsUseCaseProvider, firebaseAnalyticsHelperProvider, socialDataManagerProvider, preferenceStorageProvider);
  }

  /**
   * Skips the providers; the arguments go straight to the constructor.
   */
  public static LikesViewModel newInstance(GetLikesListSizeUseCase getLikesListSizeUseCase,
      SetLikeListNewsUseCase setLikeListNewsUseCase,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper, SocialDataManager socialDataManager,
      PreferenceStorage preferenceStorage) {
    return new LikesViewModel(getLikesListSizeUseCase, setLikeListNewsUseCase, firebaseAnalyticsHelper, socialDataManager, preferenceStorage);
  }
}
