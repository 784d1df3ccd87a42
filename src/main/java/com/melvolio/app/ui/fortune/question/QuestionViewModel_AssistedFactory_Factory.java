/*
 * Supplies QuestionViewModel_AssistedFactory to the dependency graph by forwarding seven providers
 * without resolving any of them. The static create() captures the providers, get() hands them to
 * newInstance(), and newInstance() constructs a new assisted factory, so each get() yields a
 * distinct object that shares the same providers. Which of the seven the ViewModel receives is
 * decided by the assisted factory's create(), not here. Adding or dropping a dependency therefore
 * means changing the fields and every parameter list in this class, as well as the assisted
 * factory.
 */
package com.melvolio.app.ui.fortune.question;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.data.config.FirebaseRemoteConfigDataSource;
import com.melvolio.app.domain.CustomAdUseCase;
import com.melvolio.app.domain.fortune.FortuneQuestionUseCase;
import com.melvolio.app.manager.AdManager;
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper;
import com.melvolio.app.widget.LoadingDialogView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionViewModel_AssistedFactory_Factory implements Factory<QuestionViewModel_AssistedFactory> {
  /**
   * Each field keeps a provider, not a value, so the graph can supply a new or scoped instance
   * each time the assisted factory later calls get().
   */
  private final Provider<PreferenceStorage> preferenceStorageProvider;

  private final Provider<AdManager> adManagerProvider;

  private final Provider<LoadingDialogView> loadingDialogViewProvider;

  private final Provider<FortuneQuestionUseCase> fortuneQuestionUseCaseProvider;

  private final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  private final Provider<FirebaseRemoteConfigDataSource> firebaseRemoteConfigDataSourceProvider;

  private final Provider<CustomAdUseCase> customAdUseCaseProvider;

  public QuestionViewModel_AssistedFactory_Factory(Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<AdManager> adManagerProvider, Provider<LoadingDialogView> loadingDialogViewProvider,
      Provider<FortuneQuestionUseCase> fortuneQuestionUseCaseProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<FirebaseRemoteConfigDataSource> firebaseRemoteConfigDataSourceProvider,
      Provider<CustomAdUseCase> customAdUseCaseProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.adManagerProvider = adManagerProvider;
    this.loadingDialogViewProvider = loadingDialogViewProvider;
    this.fortuneQuestionUseCaseProvider = fortuneQuestionUseCaseProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
    this.firebaseRemoteConfigDataSourceProvider = firebaseRemoteConfigDataSourceProvider;
    this.customAdUseCaseProvider = customAdUseCaseProvider;
  }

  @Override
  public QuestionViewModel_AssistedFactory get() {
    // Every call builds a new assisted factory. The same provider objects are passed each time, so
    // all such factories draw from the same sources.
    return newInstance(preferenceStorageProvider, adManagerProvider, loadingDialogViewProvider, fortuneQuestionUseCaseProvider, firebaseAnalyticsHelperProvider, firebaseRemoteConfigDataSourceProvider, customAdUseCaseProvider);
  }

  /**
   * Only stores the seven providers; nothing is resolved until an assisted factory built from this
   * one runs create().
   */
  public static QuestionViewModel_AssistedFactory_Factory create(
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<AdManager> adManagerProvider, Provider<LoadingDialogView> loadingDialogViewProvider,
      Provider<FortuneQuestionUseCase> fortuneQuestionUseCaseProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<FirebaseRemoteConfigDataSource> firebaseRemoteConfigDataSourceProvider,
      Provider<CustomAdUseCase> customAdUseCaseProvider) {
    return new QuestionViewModel_AssistedFactory_Factory(preferenceStorageProvider, adManagerProvider, loadingDialogViewProvider, fortuneQuestionUseCaseProvider, firebaseAnalyticsHelperProvider, firebaseRemoteConfigDataSourceProvider, customAdUseCaseProvider);
  }

  /**
   * Constructs the assisted factory directly from providers in its constructor's order:
   * preferences, ads, loading dialog, question use case, analytics, remote config and custom ads.
   */
  public static QuestionViewModel_AssistedFactory newInstance(
      Provider<PreferenceStorage> preferenceStorage, Provider<AdManager> adManager,
      Provider<LoadingDialogView> loadingDialogView,
      Provider<FortuneQuestionUseCase> fortuneQuestionUseCase,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelper,
      Provider<FirebaseRemoteConfigDataSource> firebaseRemoteConfigDataSource,
      Provider<CustomAdUseCase> customAdUseCase) {
    return new QuestionViewModel_AssistedFactory(preferenceStorage, adManager, loadingDialogView, fortuneQuestionUseCase, firebaseAnalyticsHelper, firebaseRemoteConfigDataSource, customAdUseCase);
  }
}
