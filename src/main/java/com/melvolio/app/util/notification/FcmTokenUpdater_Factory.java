/*
 * Dagger provider for FcmTokenUpdater that holds four providers and resolves them only when get is
 * called. The constructor and create just store the providers. Each get pulls the context,
 * preference storage, user repository and executors in that order, casts them and passes them to
 * newInstance, which calls the FcmTokenUpdater constructor directly.
 */
package com.melvolio.app.util.notification;

import android.content.Context;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.data.repository.CoreUserRepository;
import com.melvolio.app.util.AppExecutors;

public final class FcmTokenUpdater_Factory implements javax.inject.Provider {
    private final javax.inject.Provider appExecutorsProvider;
    private final javax.inject.Provider contextProvider;
    private final javax.inject.Provider preferenceStorageProvider;
    private final javax.inject.Provider userRepositoryProvider;

    public FcmTokenUpdater_Factory(javax.inject.Provider contextProvider, javax.inject.Provider preferenceStorageProvider, javax.inject.Provider userRepositoryProvider, javax.inject.Provider appExecutorsProvider) {
        this.contextProvider = contextProvider;
        this.preferenceStorageProvider = preferenceStorageProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.appExecutorsProvider = appExecutorsProvider;
    }

    public static FcmTokenUpdater_Factory create(javax.inject.Provider contextProvider, javax.inject.Provider preferenceStorageProvider, javax.inject.Provider userRepositoryProvider, javax.inject.Provider appExecutorsProvider) {
        return new FcmTokenUpdater_Factory(contextProvider, preferenceStorageProvider, userRepositoryProvider, appExecutorsProvider);
    }

    /**
     * Skips the providers entirely, so callers that already hold the four dependencies can build
     * an updater by hand.
     */
    public static FcmTokenUpdater newInstance(Context context, PreferenceStorage preferenceStorage, CoreUserRepository coreUserRepository, AppExecutors appExecutors) {
        return new FcmTokenUpdater(context, preferenceStorage, coreUserRepository, appExecutors);
    }

    @Override
    public FcmTokenUpdater get() {
        // Every call builds a new FcmTokenUpdater; whether the four dependencies are shared
        // between calls is up to the providers passed in.
        return newInstance((Context) this.contextProvider.get(), (PreferenceStorage) this.preferenceStorageProvider.get(), (CoreUserRepository) this.userRepositoryProvider.get(), (AppExecutors) this.appExecutorsProvider.get());
    }
}
