/*
 * Builds MotivationalReadingListViewModel for dependency injection. create stores four providers;
 * each get call asks every provider for its value and passes the values to newInstance, which
 * calls the view model's constructor.
 */
package com.melvolio.app.ui.motivational.viewmodel;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.domain.fortune.MotivationalReadingListUseCase;
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper;
import com.melvolio.app.widget.LoadingDialogView;

import javax.inject.Provider;

public final class MotivationalReadingListViewModel_Factory implements Provider {
    private final Provider firebaseAnalyticsHelperProvider;
    private final Provider loadingDialogViewProvider;
    private final Provider motivationalReadingListUseCaseProvider;
    private final Provider preferenceStorageProvider;

    /**
     * Providers are held untyped, so get must cast each result, and a provider yielding the wrong
     * type fails there with ClassCastException rather than here at construction.
     */
    public MotivationalReadingListViewModel_Factory(Provider motivationalReadingListUseCaseProvider, Provider preferenceStorageProvider, Provider loadingDialogViewProvider, Provider firebaseAnalyticsHelperProvider) {
        this.motivationalReadingListUseCaseProvider = motivationalReadingListUseCaseProvider;
        this.preferenceStorageProvider = preferenceStorageProvider;
        this.loadingDialogViewProvider = loadingDialogViewProvider;
        this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
    }

    /**
     * Static entry point that matches the constructor, taking the same four providers in the same
     * order.
     */
    public static MotivationalReadingListViewModel_Factory create(Provider motivationalReadingListUseCaseProvider, Provider preferenceStorageProvider, Provider loadingDialogViewProvider, Provider firebaseAnalyticsHelperProvider) {
        return new MotivationalReadingListViewModel_Factory(motivationalReadingListUseCaseProvider, preferenceStorageProvider, loadingDialogViewProvider, firebaseAnalyticsHelperProvider);
    }

    /**
     * Builds the view model straight from ready values without any providers, and keeps the
     * constructor call in one place.
     */
    public static MotivationalReadingListViewModel newInstance(MotivationalReadingListUseCase motivationalReadingListUseCase, PreferenceStorage preferenceStorage, LoadingDialogView loadingDialogView, FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
        return new MotivationalReadingListViewModel(motivationalReadingListUseCase, preferenceStorage, loadingDialogView, firebaseAnalyticsHelper);
    }

    @Override
    public MotivationalReadingListViewModel get() {
        // Providers are read in constructor order: use case, preference storage, loading dialog,
        // analytics helper. Nothing is cached, so each call returns a new view model.
        return newInstance((MotivationalReadingListUseCase) this.motivationalReadingListUseCaseProvider.get(), (PreferenceStorage) this.preferenceStorageProvider.get(), (LoadingDialogView) this.loadingDialogViewProvider.get(), (FirebaseAnalyticsHelper) this.firebaseAnalyticsHelperProvider.get());
    }
}
