/*
 * Builds a new BlockedProfilesViewModel on each get(), drawing its five dependencies from
 * providers captured at construction. create() mirrors the constructor, and newInstance() holds
 * the real constructor call for callers that already have the instances. Raw providers mean each
 * value is cast in get(), so a mismatched provider fails there with a ClassCastException.
 */
package com.melvolio.app.social.ui.settings.blockedProfiles;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.social.domain.user.block.BlockProfileListUseCase;
import com.melvolio.app.social.domain.user.block.BlockProfileUseCase;
import com.melvolio.app.social.util.SocialDataManager;
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper;

public final class BlockedProfilesViewModel_Factory implements javax.inject.Provider {
  /**
   * Providers rather than values are stored, so every get() queries them again.
   */
  private final javax.inject.Provider blockProfileListUseCaseProvider;

  private final javax.inject.Provider blockProfileUseCaseProvider;

  private final javax.inject.Provider firebaseAnalyticsHelperProvider;

  private final javax.inject.Provider socialDataManagerProvider;

  private final javax.inject.Provider preferenceStorageProvider;

  /**
   * Order is positional: block list, block action, analytics, social data, preferences. The same
   * order is used in create(), get() and newInstance().
   */
  public BlockedProfilesViewModel_Factory(
      javax.inject.Provider blockProfileListUseCaseProvider,
      javax.inject.Provider blockProfileUseCaseProvider,
      javax.inject.Provider firebaseAnalyticsHelperProvider,
      javax.inject.Provider socialDataManagerProvider,
      javax.inject.Provider preferenceStorageProvider) {
    this.blockProfileListUseCaseProvider = blockProfileListUseCaseProvider;
    this.blockProfileUseCaseProvider = blockProfileUseCaseProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
    this.socialDataManagerProvider = socialDataManagerProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  @Override
  public BlockedProfilesViewModel get() {
    // Calls each of the five providers once per call, in constructor order, and hands the cast
    // results to newInstance.
    return newInstance((BlockProfileListUseCase) blockProfileListUseCaseProvider.get(), (BlockProfileUseCase) blockProfileUseCaseProvider.get(), (FirebaseAnalyticsHelper) firebaseAnalyticsHelperProvider.get(), (SocialDataManager) socialDataManagerProvider.get(), (PreferenceStorage) preferenceStorageProvider.get());
  }

  public static BlockedProfilesViewModel_Factory create(
      javax.inject.Provider blockProfileListUseCaseProvider,
      javax.inject.Provider blockProfileUseCaseProvider,
      javax.inject.Provider firebaseAnalyticsHelperProvider,
      javax.inject.Provider socialDataManagerProvider,
      javax.inject.Provider preferenceStorageProvider) {
    // Passes the providers through unchanged. Every call creates a separate factory.
    return new BlockedProfilesViewModel_Factory(blockProfileListUseCaseProvider, blockProfileUseCaseProvider, firebaseAnalyticsHelperProvider, socialDataManagerProvider, preferenceStorageProvider);
  }

  public static BlockedProfilesViewModel newInstance(
      BlockProfileListUseCase blockProfileListUseCase, BlockProfileUseCase blockProfileUseCase,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper, SocialDataManager socialDataManager,
      PreferenceStorage preferenceStorage) {
    // The single constructor call for the view model, shared by get() and by direct callers.
    return new BlockedProfilesViewModel(blockProfileListUseCase, blockProfileUseCase, firebaseAnalyticsHelper, socialDataManager, preferenceStorage);
  }
}
