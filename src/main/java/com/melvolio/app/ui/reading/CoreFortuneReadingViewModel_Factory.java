/*
 * Builds CoreFortuneReadingViewModel instances from six dependency providers of the javax.inject
 * Provider type that Dagger uses. create stores the providers, get draws one value from each and
 * hands them to newInstance, and newInstance calls the constructor directly, so callers without
 * providers can build the view model too. The providers are untyped, so each value is cast to its
 * expected type where it is used.
 */
package com.melvolio.app.ui.reading;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.domain.coreUseCase.CoreFortuneFavoriteUseCase;
import com.melvolio.app.domain.coreUseCase.CoreFortuneReadingUse;
import com.melvolio.app.domain.coreUseCase.CoreUserNotificationUseCase;
import com.melvolio.app.domain.fortune.ReadingWithAdUseCase;
import com.melvolio.app.widget.LoadingDialogView;

public final class CoreFortuneReadingViewModel_Factory implements javax.inject.Provider {
  /**
   * Supplies the ReadingWithAdUseCase; this and the other five providers are set once in the
   * constructor and queried only inside get.
   */
  private final javax.inject.Provider readingWithAdUseCaseProvider;

  private final javax.inject.Provider coreFortuneFavoriteUseCaseProvider;

  private final javax.inject.Provider coreFortuneReadingUseProvider;

  private final javax.inject.Provider coreUserNotificationUseCaseProvider;

  private final javax.inject.Provider loadingDialogViewProvider;

  private final javax.inject.Provider preferencesStorageProvider;

  public CoreFortuneReadingViewModel_Factory(
      javax.inject.Provider readingWithAdUseCaseProvider,
      javax.inject.Provider coreFortuneFavoriteUseCaseProvider,
      javax.inject.Provider coreFortuneReadingUseProvider,
      javax.inject.Provider coreUserNotificationUseCaseProvider,
      javax.inject.Provider loadingDialogViewProvider,
      javax.inject.Provider preferencesStorageProvider) {
    this.readingWithAdUseCaseProvider = readingWithAdUseCaseProvider;
    this.coreFortuneFavoriteUseCaseProvider = coreFortuneFavoriteUseCaseProvider;
    this.coreFortuneReadingUseProvider = coreFortuneReadingUseProvider;
    this.coreUserNotificationUseCaseProvider = coreUserNotificationUseCaseProvider;
    this.loadingDialogViewProvider = loadingDialogViewProvider;
    this.preferencesStorageProvider = preferencesStorageProvider;
  }

  @Override
  public CoreFortuneReadingViewModel get() {
    // Each call asks every provider for a value, in constructor-argument order, and builds a new
    // view model, so two calls yield two instances; a provider returning the wrong type fails here
    // with ClassCastException.
    return newInstance((ReadingWithAdUseCase) readingWithAdUseCaseProvider.get(), (CoreFortuneFavoriteUseCase) coreFortuneFavoriteUseCaseProvider.get(), (CoreFortuneReadingUse) coreFortuneReadingUseProvider.get(), (CoreUserNotificationUseCase) coreUserNotificationUseCaseProvider.get(), (LoadingDialogView) loadingDialogViewProvider.get(), (PreferenceStorage) preferencesStorageProvider.get());
  }

  /**
   * Equivalent to the constructor and caches nothing, so callers that need one shared factory must
   * keep the returned object.
   */
  public static CoreFortuneReadingViewModel_Factory create(
      javax.inject.Provider readingWithAdUseCaseProvider,
      javax.inject.Provider coreFortuneFavoriteUseCaseProvider,
      javax.inject.Provider coreFortuneReadingUseProvider,
      javax.inject.Provider coreUserNotificationUseCaseProvider,
      javax.inject.Provider loadingDialogViewProvider,
      javax.inject.Provider preferencesStorageProvider) {
    return new CoreFortuneReadingViewModel_Factory(readingWithAdUseCaseProvider, coreFortuneFavoriteUseCaseProvider, coreFortuneReadingUseProvider, coreUserNotificationUseCaseProvider, loadingDialogViewProvider, preferencesStorageProvider);
  }

  /**
   * Passes its arguments to the constructor in the same order, with no null checks of its own.
   */
  public static CoreFortuneReadingViewModel newInstance(ReadingWithAdUseCase readingWithAdUseCase,
      CoreFortuneFavoriteUseCase coreFortuneFavoriteUseCase,
      CoreFortuneReadingUse coreFortuneReadingUse,
      CoreUserNotificationUseCase coreUserNotificationUseCase, LoadingDialogView loadingDialogView,
      PreferenceStorage preferencesStorage) {
    return new CoreFortuneReadingViewModel(readingWithAdUseCase, coreFortuneFavoriteUseCase, coreFortuneReadingUse, coreUserNotificationUseCase, loadingDialogView, preferencesStorage);
  }
}
