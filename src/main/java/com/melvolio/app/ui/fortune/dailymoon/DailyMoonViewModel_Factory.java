/*
 * Provider that builds a fresh DailyMoonViewModel on every get, pulling a DailyMoonUseCase from
 * the wrapped provider each time.
 */
package com.melvolio.app.ui.fortune.dailymoon;

import com.melvolio.app.domain.DailyMoonUseCase;

public final class DailyMoonViewModel_Factory implements javax.inject.Provider {
    private final javax.inject.Provider dailyMoonUseCaseProvider;

    public DailyMoonViewModel_Factory(javax.inject.Provider dailyMoonUseCaseProvider) {
        this.dailyMoonUseCaseProvider = dailyMoonUseCaseProvider;
    }

    public static DailyMoonViewModel_Factory create(javax.inject.Provider dailyMoonUseCaseProvider) {
        return new DailyMoonViewModel_Factory(dailyMoonUseCaseProvider);
    }

    public static DailyMoonViewModel newInstance(DailyMoonUseCase dailyMoonUseCase) {
        return new DailyMoonViewModel(dailyMoonUseCase);
    }

    @Override
    public DailyMoonViewModel get() {
        // The raw Provider returns Object, so this cast holds only if the injected provider yields
        // a DailyMoonUseCase.
        return newInstance((DailyMoonUseCase) this.dailyMoonUseCaseProvider.get());
    }
}
