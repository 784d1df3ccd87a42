/*
 * Hands ReadingFortuneViewModel_AssistedFactory to the Dagger graph behind the Factory interface.
 * The static create takes fourteen Providers and keeps them in final fields. Each later get()
 * passes those same fields to the static newInstance, which calls the package-private @Inject
 * constructor of the assisted factory. Nothing here caches, so each get() yields a new assisted
 * factory that shares the same Providers. The parameter order is the same in the constructor,
 * create, newInstance and the assisted factory's constructor, and every Provider type is distinct,
 * so a reordering in any of them fails to compile.
 */
package com.melvolio.app.ui.reading;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.data.config.FirebaseRemoteConfigDataSource;
import com.melvolio.app.domain.CustomAdUseCase;
import com.melvolio.app.domain.fortune.FateCardCreateUseCase;
import com.melvolio.app.domain.fortune.FortuneDeleteUseCase;
import com.melvolio.app.domain.fortune.FortuneQuestionUseCase;
import com.melvolio.app.domain.fortune.FortuneRateUseCase;
import com.melvolio.app.domain.fortune.FortuneReadingAdUseCase;
import com.melvolio.app.domain.fortune.FortuneReadingCreditsUseCase;
import com.melvolio.app.domain.fortune.FortuneReadingUseCase;
import com.melvolio.app.domain.logs.LogsUseCase;
import com.melvolio.app.manager.AdManager;
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper;
import com.melvolio.app.widget.LoadingDialogView;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger Factory that supplies ReadingFortuneViewModel_AssistedFactory. It forwards the fourteen
 * Providers unchanged and never calls get() on them, so building this factory, or the assisted
 * factory it returns, resolves no dependency.
 */
public final class ReadingFortuneViewModel_AssistedFactory_Factory implements Factory<ReadingFortuneViewModel_AssistedFactory> {
  /**
   * These names end in Provider, unlike the assisted factory's fields, but each holds the same
   * object that ends up in the matching field there.
   */
  private final Provider<PreferenceStorage> preferenceStorageProvider;

  private final Provider<FortuneReadingUseCase> readingUseCaseProvider;

  private final Provider<FirebaseRemoteConfigDataSource> firebaseRemoteConfigDataSourceProvider;

  private final Provider<AdManager> adManagerProvider;

  private final Provider<FortuneReadingAdUseCase> fortuneReadingAdUseCaseProvider;

  private final Provider<FortuneReadingCreditsUseCase> fortuneReadingCreditsUseCaseProvider;

  private final Provider<FortuneRateUseCase> fortuneRateUseCaseProvider;

  private final Provider<LoadingDialogView> loadingDialogViewProvider;

  private final Provider<FortuneDeleteUseCase> fortuneDeleteUseCaseProvider;

  private final Provider<FortuneQuestionUseCase> fortuneQuestionUseCaseProvider;

  private final Provider<CustomAdUseCase> customAdUseCaseProvider;

  private final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  private final Provider<LogsUseCase> logsUseCaseProvider;

  private final Provider<FateCardCreateUseCase> fateCardCreateUseCaseProvider;

  /**
   * Public, and does the same work as the static create, which only wraps this constructor.
   */
  public ReadingFortuneViewModel_AssistedFactory_Factory(
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<FortuneReadingUseCase> readingUseCaseProvider,
      Provider<FirebaseRemoteConfigDataSource> firebaseRemoteConfigDataSourceProvider,
      Provider<AdManager> adManagerProvider,
      Provider<FortuneReadingAdUseCase> fortuneReadingAdUseCaseProvider,
      Provider<FortuneReadingCreditsUseCase> fortuneReadingCreditsUseCaseProvider,
      Provider<FortuneRateUseCase> fortuneRateUseCaseProvider,
      Provider<LoadingDialogView> loadingDialogViewProvider,
      Provider<FortuneDeleteUseCase> fortuneDeleteUseCaseProvider,
      Provider<FortuneQuestionUseCase> fortuneQuestionUseCaseProvider,
      Provider<CustomAdUseCase> customAdUseCaseProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<LogsUseCase> logsUseCaseProvider,
      Provider<FateCardCreateUseCase> fateCardCreateUseCaseProvider) {
    // No argument is checked for null here. A null Provider would pass through newInstance
    // unchanged and fail only when ReadingFortuneViewModel_AssistedFactory.create calls get() on
    // it.
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.readingUseCaseProvider = readingUseCaseProvider;
    this.firebaseRemoteConfigDataSourceProvider = firebaseRemoteConfigDataSourceProvider;
    this.adManagerProvider = adManagerProvider;
    this.fortuneReadingAdUseCaseProvider = fortuneReadingAdUseCaseProvider;
    this.fortuneReadingCreditsUseCaseProvider = fortuneReadingCreditsUseCaseProvider;
    this.fortuneRateUseCaseProvider = fortuneRateUseCaseProvider;
    this.loadingDialogViewProvider = loadingDialogViewProvider;
    this.fortuneDeleteUseCaseProvider = fortuneDeleteUseCaseProvider;
    this.fortuneQuestionUseCaseProvider = fortuneQuestionUseCaseProvider;
    this.customAdUseCaseProvider = customAdUseCaseProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
    this.logsUseCaseProvider = logsUseCaseProvider;
    this.fateCardCreateUseCaseProvider = fateCardCreateUseCaseProvider;
  }

  /**
   * Each call returns a new ReadingFortuneViewModel_AssistedFactory, so two calls give distinct
   * objects that hold the same fourteen Providers.
   */
  @Override
  public ReadingFortuneViewModel_AssistedFactory get() {
    // Delegates to newInstance, so construction lives in one method that both get() and callers
    // without a Factory instance can use.
    return newInstance(preferenceStorageProvider, readingUseCaseProvider, firebaseRemoteConfigDataSourceProvider, adManagerProvider, fortuneReadingAdUseCaseProvider, fortuneReadingCreditsUseCaseProvider, fortuneRateUseCaseProvider, loadingDialogViewProvider, fortuneDeleteUseCaseProvider, fortuneQuestionUseCaseProvider, customAdUseCaseProvider, firebaseAnalyticsHelperProvider, logsUseCaseProvider, fateCardCreateUseCaseProvider);
  }

  /**
   * Static counterpart of the constructor. Because it takes Providers rather than objects,
   * building this Factory triggers no dependency lookup.
   */
  public static ReadingFortuneViewModel_AssistedFactory_Factory create(
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<FortuneReadingUseCase> readingUseCaseProvider,
      Provider<FirebaseRemoteConfigDataSource> firebaseRemoteConfigDataSourceProvider,
      Provider<AdManager> adManagerProvider,
      Provider<FortuneReadingAdUseCase> fortuneReadingAdUseCaseProvider,
      Provider<FortuneReadingCreditsUseCase> fortuneReadingCreditsUseCaseProvider,
      Provider<FortuneRateUseCase> fortuneRateUseCaseProvider,
      Provider<LoadingDialogView> loadingDialogViewProvider,
      Provider<FortuneDeleteUseCase> fortuneDeleteUseCaseProvider,
      Provider<FortuneQuestionUseCase> fortuneQuestionUseCaseProvider,
      Provider<CustomAdUseCase> customAdUseCaseProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<LogsUseCase> logsUseCaseProvider,
      Provider<FateCardCreateUseCase> fateCardCreateUseCaseProvider) {
    // Builds a new object on each call, so calling create twice gives two factories over the same
    // Providers.
    return new ReadingFortuneViewModel_AssistedFactory_Factory(preferenceStorageProvider, readingUseCaseProvider, firebaseRemoteConfigDataSourceProvider, adManagerProvider, fortuneReadingAdUseCaseProvider, fortuneReadingCreditsUseCaseProvider, fortuneRateUseCaseProvider, loadingDialogViewProvider, fortuneDeleteUseCaseProvider, fortuneQuestionUseCaseProvider, customAdUseCaseProvider, firebaseAnalyticsHelperProvider, logsUseCaseProvider, fateCardCreateUseCaseProvider);
  }

  /**
   * Takes the same Providers as create but returns the assisted factory directly, with no Factory
   * object in between. Being in the same package is what lets it reach the package-private
   * constructor.
   */
  public static ReadingFortuneViewModel_AssistedFactory newInstance(
      Provider<PreferenceStorage> preferenceStorage,
      Provider<FortuneReadingUseCase> readingUseCase,
      Provider<FirebaseRemoteConfigDataSource> firebaseRemoteConfigDataSource,
      Provider<AdManager> adManager,
      Provider<FortuneReadingAdUseCase> fortuneReadingAdUseCase,
      Provider<FortuneReadingCreditsUseCase> fortuneReadingCreditsUseCase,
      Provider<FortuneRateUseCase> fortuneRateUseCase,
      Provider<LoadingDialogView> loadingDialogView,
      Provider<FortuneDeleteUseCase> fortuneDeleteUseCase,
      Provider<FortuneQuestionUseCase> fortuneQuestionUseCase,
      Provider<CustomAdUseCase> customAdUseCase,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelper,
      Provider<LogsUseCase> logsUseCase,
      Provider<FateCardCreateUseCase> fateCardCreateUseCase) {
    // The arguments pass straight through in declaration order, which must match the assisted
    // factory's @Inject constructor parameter by parameter.
    return new ReadingFortuneViewModel_AssistedFactory(preferenceStorage, readingUseCase, firebaseRemoteConfigDataSource, adManager, fortuneReadingAdUseCase, fortuneReadingCreditsUseCase, fortuneRateUseCase, loadingDialogView, fortuneDeleteUseCase, fortuneQuestionUseCase, customAdUseCase, firebaseAnalyticsHelper, logsUseCase, fateCardCreateUseCase);
  }
}
