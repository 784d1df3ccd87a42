/*
 * Builds QuestionViewModel instances from five dependency providers. create stores the providers,
 * and each get asks every provider for a value and passes the results to newInstance in
 * constructor order. newInstance can also be called directly with ready dependencies, bypassing
 * the providers.
 */
package com.melvolio.app.ui.fortune.question;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.data.config.FirebaseRemoteConfigDataSource;
import com.melvolio.app.domain.fortune.FortuneQuestionUseCase;
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper;
import com.melvolio.app.widget.LoadingDialogView;

import javax.inject.Provider;

public final class QuestionViewModel_Factory implements Provider {

    /**
     * The providers are stored, not resolved, so no dependency is requested until get runs.
     */
    public QuestionViewModel_Factory(Provider preferenceStorage, Provider loadingDialogView, Provider fortuneQuestionUseCase, Provider firebaseAnalyticsHelper, Provider firebaseRemoteConfigDataSource) {
        this.preferenceStorageProvider = preferenceStorage;
        this.loadingDialogViewProvider = loadingDialogView;
        this.fortuneQuestionUseCaseProvider = fortuneQuestionUseCase;
        this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelper;
        this.firebaseRemoteConfigDataSourceProvider = firebaseRemoteConfigDataSource;
    }

    @Override
    public QuestionViewModel get() {
        // Each call builds a new view model and queries every provider again; whether dependencies
        // are shared between calls depends on each provider, not on this factory. A provider that
        // yields the wrong type makes its cast throw ClassCastException.
        return newInstance((PreferenceStorage) preferenceStorageProvider.get(), (LoadingDialogView) loadingDialogViewProvider.get(), (FortuneQuestionUseCase) fortuneQuestionUseCaseProvider.get(), (FirebaseAnalyticsHelper) firebaseAnalyticsHelperProvider.get(), (FirebaseRemoteConfigDataSource) firebaseRemoteConfigDataSourceProvider.get());
    }

    /**
     * Declared after the methods, but the constructor assigns all five before get can be called.
     */
    private final Provider preferenceStorageProvider;

    private final Provider loadingDialogViewProvider;

    private final Provider fortuneQuestionUseCaseProvider;

    private final Provider firebaseAnalyticsHelperProvider;

    private final Provider firebaseRemoteConfigDataSourceProvider;

    /**
     * Does the same as the constructor, as a static entry point.
     */
    public static QuestionViewModel_Factory create(Provider preferenceStorage, Provider loadingDialogView, Provider fortuneQuestionUseCase, Provider firebaseAnalyticsHelper, Provider firebaseRemoteConfigDataSource) {
        return new QuestionViewModel_Factory(preferenceStorage, loadingDialogView, fortuneQuestionUseCase, firebaseAnalyticsHelper, firebaseRemoteConfigDataSource);
    }

    public static QuestionViewModel newInstance(PreferenceStorage preferenceStorage, LoadingDialogView loadingDialogView, FortuneQuestionUseCase fortuneQuestionUseCase, FirebaseAnalyticsHelper firebaseAnalyticsHelper, FirebaseRemoteConfigDataSource firebaseRemoteConfigDataSource) {
        return new QuestionViewModel(preferenceStorage, loadingDialogView, fortuneQuestionUseCase, firebaseAnalyticsHelper, firebaseRemoteConfigDataSource);
    }
}
