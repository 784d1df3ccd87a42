/*
 * Creates ReadingFortuneViewModel objects for the androidx Hilt ViewModel support, which calls
 * create with a SavedStateHandle. The injector builds one instance of this class and stores its
 * fourteen Providers in final fields. Only create turns any of them into objects, so nothing is
 * resolved while the factory merely exists. ReadingFortuneViewModel_AssistedFactory_Factory builds
 * this class from the graph's Providers, and ReadingFortuneViewModel_HiltModule puts it in a
 * string-keyed map under the ViewModel's class name.
 */
package com.melvolio.app.ui.reading;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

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

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Typed to ReadingFortuneViewModel so that create returns the concrete class, while the map
 * binding widens it to ViewModelAssistedFactory<? extends ViewModel>.
 */
public final class ReadingFortuneViewModel_AssistedFactory implements ViewModelAssistedFactory<ReadingFortuneViewModel> {
  /**
   * The fields hold Providers, not resolved objects. Whether two get() calls return the same
   * object depends on each binding's scope in the graph, not on this class.
   */
  private final Provider<PreferenceStorage> preferenceStorage;

  private final Provider<FortuneReadingUseCase> readingUseCase;

  private final Provider<FirebaseRemoteConfigDataSource> firebaseRemoteConfigDataSource;

  private final Provider<AdManager> adManager;

  private final Provider<FortuneReadingAdUseCase> fortuneReadingAdUseCase;

  private final Provider<FortuneReadingCreditsUseCase> fortuneReadingCreditsUseCase;

  private final Provider<FortuneRateUseCase> fortuneRateUseCase;

  /**
   * LoadingDialogView is a widget type, yet it is resolved through the graph like the use cases
   * and handed straight to the ViewModel in create.
   */
  private final Provider<LoadingDialogView> loadingDialogView;

  private final Provider<FortuneDeleteUseCase> fortuneDeleteUseCase;

  private final Provider<FortuneQuestionUseCase> fortuneQuestionUseCase;

  private final Provider<CustomAdUseCase> customAdUseCase;

  private final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelper;

  private final Provider<LogsUseCase> logsUseCase;

  private final Provider<FateCardCreateUseCase> fateCardCreateUseCase;

  /**
   * Only the injector constructs this; the fourteen Providers are stored exactly as given.
   */
  @Inject
  ReadingFortuneViewModel_AssistedFactory(Provider<PreferenceStorage> preferenceStorage,
      Provider<FortuneReadingUseCase> readingUseCase,
      Provider<FirebaseRemoteConfigDataSource> firebaseRemoteConfigDataSource,
      Provider<AdManager> adManager, Provider<FortuneReadingAdUseCase> fortuneReadingAdUseCase,
      Provider<FortuneReadingCreditsUseCase> fortuneReadingCreditsUseCase,
      Provider<FortuneRateUseCase> fortuneRateUseCase,
      Provider<LoadingDialogView> loadingDialogView,
      Provider<FortuneDeleteUseCase> fortuneDeleteUseCase,
      Provider<FortuneQuestionUseCase> fortuneQuestionUseCase,
      Provider<CustomAdUseCase> customAdUseCase,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelper, Provider<LogsUseCase> logsUseCase,
      Provider<FateCardCreateUseCase> fateCardCreateUseCase) {
    // Each parameter goes to the field with the same name and type. Because every Provider type
    // differs, a swapped assignment would not compile.
    this.preferenceStorage = preferenceStorage;
    this.readingUseCase = readingUseCase;
    this.firebaseRemoteConfigDataSource = firebaseRemoteConfigDataSource;
    this.adManager = adManager;
    this.fortuneReadingAdUseCase = fortuneReadingAdUseCase;
    this.fortuneReadingCreditsUseCase = fortuneReadingCreditsUseCase;
    this.fortuneRateUseCase = fortuneRateUseCase;
    this.loadingDialogView = loadingDialogView;
    this.fortuneDeleteUseCase = fortuneDeleteUseCase;
    this.fortuneQuestionUseCase = fortuneQuestionUseCase;
    this.customAdUseCase = customAdUseCase;
    this.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
    this.logsUseCase = logsUseCase;
    this.fateCardCreateUseCase = fateCardCreateUseCase;
  }

  /**
   * This runs once for each ViewModel requested, so each time it costs six Provider lookups plus
   * one constructor call.
   */
  @Override
  public ReadingFortuneViewModel create(SavedStateHandle savedStateHandle) {
    // Every call asks the six Providers it uses again, so each new ViewModel gets whatever its
    // binding yields at that moment. Argument order must follow the ViewModel constructor; all six
    // types differ, so a mismatch fails to compile rather than wiring the wrong object.
    return new ReadingFortuneViewModel(preferenceStorage.get(), firebaseRemoteConfigDataSource.get(), loadingDialogView.get(), fortuneQuestionUseCase.get(), firebaseAnalyticsHelper.get(), fateCardCreateUseCase.get());
  }
}
