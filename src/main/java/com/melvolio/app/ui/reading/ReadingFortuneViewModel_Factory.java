/*
 * Builds ReadingFortuneViewModel instances from six untyped javax.inject providers: preference
 * storage, remote config data source, loading dialog view, question use case, analytics helper and
 * fate card creation use case. create wraps the providers in a factory, get draws one value from
 * each and hands them to newInstance, and newInstance calls the constructor directly so the view
 * model can be built without providers.
 */
package com.melvolio.app.ui.reading;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.data.config.FirebaseRemoteConfigDataSource;
import com.melvolio.app.domain.fortune.FateCardCreateUseCase;
import com.melvolio.app.domain.fortune.FortuneQuestionUseCase;
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper;
import com.melvolio.app.widget.LoadingDialogView;

public final class ReadingFortuneViewModel_Factory implements javax.inject.Provider {
  /**
   * Each provider is set once in the constructor and queried only in get; the field order matches
   * the view model's constructor arguments.
   */
  private final javax.inject.Provider preferenceStorageProvider;

  private final javax.inject.Provider firebaseRemoteConfigDataSourceProvider;

  private final javax.inject.Provider loadingDialogViewProvider;

  private final javax.inject.Provider fortuneQuestionUseCaseProvider;

  private final javax.inject.Provider firebaseAnalyticsHelperProvider;

  private final javax.inject.Provider fateCardCreateUseCaseProvider;

  public ReadingFortuneViewModel_Factory(javax.inject.Provider preferenceStorageProvider,
      javax.inject.Provider firebaseRemoteConfigDataSourceProvider,
      javax.inject.Provider loadingDialogViewProvider,
      javax.inject.Provider fortuneQuestionUseCaseProvider,
      javax.inject.Provider firebaseAnalyticsHelperProvider,
      javax.inject.Provider fateCardCreateUseCaseProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.firebaseRemoteConfigDataSourceProvider = firebaseRemoteConfigDataSourceProvider;
    this.loadingDialogViewProvider = loadingDialogViewProvider;
    this.fortuneQuestionUseCaseProvider = fortuneQuestionUseCaseProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
    this.fateCardCreateUseCaseProvider = fateCardCreateUseCaseProvider;
  }

  @Override
  public ReadingFortuneViewModel get() {
    // Every call queries all six providers afresh and constructs a new view model, so any sharing
    // must come from the providers or the caller; a value of the wrong type throws
    // ClassCastException at its cast.
    return newInstance((PreferenceStorage) preferenceStorageProvider.get(), (FirebaseRemoteConfigDataSource) firebaseRemoteConfigDataSourceProvider.get(), (LoadingDialogView) loadingDialogViewProvider.get(), (FortuneQuestionUseCase) fortuneQuestionUseCaseProvider.get(), (FirebaseAnalyticsHelper) firebaseAnalyticsHelperProvider.get(), (FateCardCreateUseCase) fateCardCreateUseCaseProvider.get());
  }

  /**
   * Same as calling the constructor; nothing is cached between calls.
   */
  public static ReadingFortuneViewModel_Factory create(
      javax.inject.Provider preferenceStorageProvider,
      javax.inject.Provider firebaseRemoteConfigDataSourceProvider,
      javax.inject.Provider loadingDialogViewProvider,
      javax.inject.Provider fortuneQuestionUseCaseProvider,
      javax.inject.Provider firebaseAnalyticsHelperProvider,
      javax.inject.Provider fateCardCreateUseCaseProvider) {
    return new ReadingFortuneViewModel_Factory(preferenceStorageProvider, firebaseRemoteConfigDataSourceProvider, loadingDialogViewProvider, fortuneQuestionUseCaseProvider, firebaseAnalyticsHelperProvider, fateCardCreateUseCaseProvider);
  }

  /**
   * Forwards the six dependencies to the ReadingFortuneViewModel constructor in the given order,
   * without checking them for null.
   */
  public static ReadingFortuneViewModel newInstance(PreferenceStorage preferenceStorage,
      FirebaseRemoteConfigDataSource firebaseRemoteConfigDataSource,
      LoadingDialogView loadingDialogView,
      FortuneQuestionUseCase fortuneQuestionUseCase,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper,
      FateCardCreateUseCase fateCardCreateUseCase) {
    return new ReadingFortuneViewModel(preferenceStorage, firebaseRemoteConfigDataSource, loadingDialogView, fortuneQuestionUseCase, firebaseAnalyticsHelper, fateCardCreateUseCase);
  }
}
