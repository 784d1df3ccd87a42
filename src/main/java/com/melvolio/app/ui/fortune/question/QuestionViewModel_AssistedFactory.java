package com.melvolio.app.ui.fortune.question;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.data.config.FirebaseRemoteConfigDataSource;
import com.melvolio.app.domain.CustomAdUseCase;
import com.melvolio.app.domain.fortune.FortuneQuestionUseCase;
import com.melvolio.app.manager.AdManager;
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper;
import com.melvolio.app.widget.LoadingDialogView;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Creates QuestionViewModel from five of the seven providers it holds, each pulled at create()
 * time. A failure in any of them surfaces when the ViewModel is requested, not when this factory
 * is injected.
 */
public final class QuestionViewModel_AssistedFactory implements ViewModelAssistedFactory<QuestionViewModel> {
  private final Provider<PreferenceStorage> preferenceStorage;

  private final Provider<AdManager> adManager;

  private final Provider<LoadingDialogView> loadingDialogView;

  private final Provider<FortuneQuestionUseCase> fortuneQuestionUseCase;

  private final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelper;

  private final Provider<FirebaseRemoteConfigDataSource> firebaseRemoteConfigDataSource;

  private final Provider<CustomAdUseCase> customAdUseCase;

  @Inject
  QuestionViewModel_AssistedFactory(Provider<PreferenceStorage> preferenceStorage,
      Provider<AdManager> adManager, Provider<LoadingDialogView> loadingDialogView,
      Provider<FortuneQuestionUseCase> fortuneQuestionUseCase,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelper,
      Provider<FirebaseRemoteConfigDataSource> firebaseRemoteConfigDataSource,
      Provider<CustomAdUseCase> customAdUseCase) {
    this.preferenceStorage = preferenceStorage;
    this.adManager = adManager;
    this.loadingDialogView = loadingDialogView;
    this.fortuneQuestionUseCase = fortuneQuestionUseCase;
    this.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
    this.firebaseRemoteConfigDataSource = firebaseRemoteConfigDataSource;
    this.customAdUseCase = customAdUseCase;
  }

  /**
   * The SavedStateHandle goes unused, and QuestionViewModel is built without it.
   */
  @Override
  public QuestionViewModel create(SavedStateHandle arg0) {
    // Order follows the QuestionViewModel constructor: preferences, loading dialog, question use
    // case, analytics, remote config.
    return new QuestionViewModel(preferenceStorage.get(), loadingDialogView.get(), fortuneQuestionUseCase.get(), firebaseAnalyticsHelper.get(), firebaseRemoteConfigDataSource.get());
  }
}
