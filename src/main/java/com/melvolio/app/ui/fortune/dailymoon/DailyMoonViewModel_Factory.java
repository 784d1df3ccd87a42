package com.melvolio.app.ui.fortune.dailymoon;

import com.melvolio.app.domain.DailyMoonUseCase;

/**
 * Holds a provider rather than a use case. Each get() therefore builds a new DailyMoonViewModel
 * from whatever the provider returns at that moment.
 */
public final class DailyMoonViewModel_Factory implements om.a_2 {
    private final om.a_2 dailyMoonUseCaseProvider;

    public DailyMoonViewModel_Factory(om.a_2 dailyMoonUseCaseProvider) {
        this.dailyMoonUseCaseProvider = dailyMoonUseCaseProvider;
    }

    public static DailyMoonViewModel_Factory create(om.a_2 dailyMoonUseCaseProvider) {
        return new DailyMoonViewModel_Factory(dailyMoonUseCaseProvider);
    }

    public static DailyMoonViewModel newInstance(DailyMoonUseCase dailyMoonUseCase) {
        return new DailyMoonViewModel(dailyMoonUseCase);
    }

    @Override
    public DailyMoonViewModel get() {
        return newInstance((DailyMoonUseCase) this.dailyMoonUseCaseProvider.get());
    }
}
