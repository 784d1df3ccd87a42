/*
 * Factory for HoroscopeViewModel that holds a provider for HoroscopeInfoUseCase. On each get it
 * pulls a use case from that provider and builds a new view model through newInstance.
 */
package com.melvolio.app.ui.horoscope;

import com.melvolio.app.domain.coreUseCase.HoroscopeInfoUseCase;

import javax.inject.Provider;

public final class HoroscopeViewModel_Factory implements Provider<HoroscopeViewModel> {
    private final Provider<HoroscopeInfoUseCase> horoscopeInfoUseCaseProvider;

    public HoroscopeViewModel_Factory(Provider<HoroscopeInfoUseCase> provider) {
        this.horoscopeInfoUseCaseProvider = provider;
    }

    public static HoroscopeViewModel_Factory create(Provider<HoroscopeInfoUseCase> provider) {
        return new HoroscopeViewModel_Factory(provider);
    }

    public static HoroscopeViewModel newInstance(HoroscopeInfoUseCase horoscopeInfoUseCase) {
        return new HoroscopeViewModel(horoscopeInfoUseCase);
    }

    @Override // javax.inject.Provider
    public HoroscopeViewModel get() {
        // The provider is queried on every call, so whether the use case instance is shared
        // depends on its own binding.
        return newInstance(this.horoscopeInfoUseCaseProvider.get());
    }
}
