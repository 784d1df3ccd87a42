/*
 * Builds AstrologyViewModel instances for dependency injection. The four providers are stored at
 * construction, and each get call pulls one object from every provider and passes them to
 * newInstance. create is a static alias for the constructor. newInstance builds the view model
 * from ready objects without using providers.
 */
package com.melvolio.app.ui.astrology.viewmodel;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.domain.coreUseCase.AstrologyNatalChartUseCase;
import com.melvolio.app.domain.coreUseCase.DailyAstrologyUseCase;
import com.melvolio.app.domain.coreUseCase.MonthlyAstrologyUseCase;

import javax.inject.Provider;

public final class AstrologyViewModel_Factory implements Provider {
    /**
     * Supplies the DailyAstrologyUseCase, which is the second constructor argument and the second
     * argument to newInstance.
     */
    private final Provider astrologyUseCaseProvider;
    private final Provider monthlyAstrologyUseCaseProvider;
    private final Provider natalChartUseCaseProvider;
    private final Provider preferenceStorageProvider;

    /**
     * Argument order matters: monthly, daily, natal chart, then preferences. Swapping two
     * providers still compiles but fails with ClassCastException in get.
     */
    public AstrologyViewModel_Factory(Provider monthlyAstrologyUseCaseProvider, Provider astrologyUseCaseProvider, Provider natalChartUseCaseProvider, Provider preferenceStorageProvider) {
        this.monthlyAstrologyUseCaseProvider = monthlyAstrologyUseCaseProvider;
        this.astrologyUseCaseProvider = astrologyUseCaseProvider;
        this.natalChartUseCaseProvider = natalChartUseCaseProvider;
        this.preferenceStorageProvider = preferenceStorageProvider;
    }

    public static AstrologyViewModel_Factory create(Provider monthlyAstrologyUseCaseProvider, Provider astrologyUseCaseProvider, Provider natalChartUseCaseProvider, Provider preferenceStorageProvider) {
        return new AstrologyViewModel_Factory(monthlyAstrologyUseCaseProvider, astrologyUseCaseProvider, natalChartUseCaseProvider, preferenceStorageProvider);
    }

    public static AstrologyViewModel newInstance(MonthlyAstrologyUseCase monthlyAstrologyUseCase, DailyAstrologyUseCase dailyAstrologyUseCase, AstrologyNatalChartUseCase astrologyNatalChartUseCase, PreferenceStorage preferenceStorage) {
        return new AstrologyViewModel(monthlyAstrologyUseCase, dailyAstrologyUseCase, astrologyNatalChartUseCase, preferenceStorage);
    }

    @Override // di.InstanceProvider
    public AstrologyViewModel get() {
        return newInstance((MonthlyAstrologyUseCase) this.monthlyAstrologyUseCaseProvider.get(), (DailyAstrologyUseCase) this.astrologyUseCaseProvider.get(), (AstrologyNatalChartUseCase) this.natalChartUseCaseProvider.get(), (PreferenceStorage) this.preferenceStorageProvider.get());
    }
}
