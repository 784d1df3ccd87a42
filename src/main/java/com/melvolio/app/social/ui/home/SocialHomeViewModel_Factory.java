/*
 * Builds SocialHomeViewModel instances for dependency injection. The nine providers are stored at
 * construction, and on every get call each is asked for a value that is cast to its type and
 * passed to newInstance in a fixed order. newInstance itself takes ready-made dependencies, so
 * callers that already hold them can construct the ViewModel without providers.
 */
package com.melvolio.app.social.ui.home;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.data.config.FirebaseRemoteConfigDataSource;
import com.melvolio.app.manager.AdsManager;
import com.melvolio.app.social.domain.uncategorized.SaveDeviceUseCase;
import com.melvolio.app.social.domain.user.ObserveUserUseCase;
import com.melvolio.app.social.domain.user.profile.GetUserUseCase;
import com.melvolio.app.social.domain.user.profile.UpdateUserUseCase;
import com.melvolio.app.social.util.SocialDataManager;
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper;

import javax.inject.Provider;

public final class SocialHomeViewModel_Factory implements Provider {
    /**
     * Each provider field is final and set once; none is checked for null, so a null provider
     * fails only when get is called.
     */
    private final Provider adsManagerProvider;
    private final Provider firebaseAnalyticsHelperProvider;
    private final Provider firebaseRemoteConfigDataSourceProvider;
    /**
     * Supplies the GetUserUseCase argument, whatever its field name suggests.
     */
    private final Provider getUserProfileUseCaseProvider;
    private final Provider observeUserUseCaseProvider;
    private final Provider preferenceStorageProvider;
    private final Provider saveDeviceUseCaseProvider;
    private final Provider socialDataManagerProvider;
    private final Provider updateUserUseCaseProvider;

    /**
     * Parameter order matches the ViewModel constructor's order; swapping two Provider arguments
     * compiles but fails later with ClassCastException in get.
     */
    public SocialHomeViewModel_Factory(Provider observeUserUseCaseProvider, Provider getUserProfileUseCaseProvider, Provider saveDeviceUseCaseProvider, Provider updateUserUseCaseProvider, Provider adsManagerProvider, Provider socialDataManagerProvider, Provider firebaseAnalyticsHelperProvider, Provider preferenceStorageProvider, Provider firebaseRemoteConfigDataSourceProvider) {
        this.observeUserUseCaseProvider = observeUserUseCaseProvider;
        this.getUserProfileUseCaseProvider = getUserProfileUseCaseProvider;
        this.saveDeviceUseCaseProvider = saveDeviceUseCaseProvider;
        this.updateUserUseCaseProvider = updateUserUseCaseProvider;
        this.adsManagerProvider = adsManagerProvider;
        this.socialDataManagerProvider = socialDataManagerProvider;
        this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
        this.preferenceStorageProvider = preferenceStorageProvider;
        this.firebaseRemoteConfigDataSourceProvider = firebaseRemoteConfigDataSourceProvider;
    }

    /**
     * Static entry point equivalent to the constructor; it keeps no cache, so each call builds a
     * new factory.
     */
    public static SocialHomeViewModel_Factory create(Provider observeUserUseCaseProvider, Provider getUserProfileUseCaseProvider, Provider saveDeviceUseCaseProvider, Provider updateUserUseCaseProvider, Provider adsManagerProvider, Provider socialDataManagerProvider, Provider firebaseAnalyticsHelperProvider, Provider preferenceStorageProvider, Provider firebaseRemoteConfigDataSourceProvider) {
        return new SocialHomeViewModel_Factory(observeUserUseCaseProvider, getUserProfileUseCaseProvider, saveDeviceUseCaseProvider, updateUserUseCaseProvider, adsManagerProvider, socialDataManagerProvider, firebaseAnalyticsHelperProvider, preferenceStorageProvider, firebaseRemoteConfigDataSourceProvider);
    }

    /**
     * Arguments are passed straight through, in this order, to the SocialHomeViewModel
     * constructor.
     */
    public static SocialHomeViewModel newInstance(ObserveUserUseCase observeUserUseCase, GetUserUseCase getUserUseCase, SaveDeviceUseCase saveDeviceUseCase, UpdateUserUseCase updateUserUseCase, AdsManager adsManager, SocialDataManager socialDataManager, FirebaseAnalyticsHelper firebaseAnalyticsHelper, PreferenceStorage preferenceStorage, FirebaseRemoteConfigDataSource firebaseRemoteConfigDataSource) {
        return new SocialHomeViewModel(observeUserUseCase, getUserUseCase, saveDeviceUseCase, updateUserUseCase, adsManager, socialDataManager, firebaseAnalyticsHelper, preferenceStorage, firebaseRemoteConfigDataSource);
    }

    @Override // javax.inject.Provider
    public SocialHomeViewModel get() {
        // Providers are read in constructor order: observeUser, getUserProfile, saveDevice,
        // updateUser, ads, social data, analytics, preferences, remote config. Each get calls
        // every provider once, so whether instances are shared depends on the scope behind each
        // provider, and a provider returning null passes null into the ViewModel.
        return newInstance((ObserveUserUseCase) this.observeUserUseCaseProvider.get(), (GetUserUseCase) this.getUserProfileUseCaseProvider.get(), (SaveDeviceUseCase) this.saveDeviceUseCaseProvider.get(), (UpdateUserUseCase) this.updateUserUseCaseProvider.get(), (AdsManager) this.adsManagerProvider.get(), (SocialDataManager) this.socialDataManagerProvider.get(), (FirebaseAnalyticsHelper) this.firebaseAnalyticsHelperProvider.get(), (PreferenceStorage) this.preferenceStorageProvider.get(), (FirebaseRemoteConfigDataSource) this.firebaseRemoteConfigDataSourceProvider.get());
    }
}
