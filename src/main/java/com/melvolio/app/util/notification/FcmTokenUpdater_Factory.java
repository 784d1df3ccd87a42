package com.melvolio.app.util.notification;

import android.content.Context;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.data.repository.CoreUserRepository;
import com.melvolio.app.util.AppExecutors;

/**
 * Builds a new FcmTokenUpdater on every get(); this factory caches no instance.
 */
public final class FcmTokenUpdater_Factory implements om.a_2 {
    private final om.a_2 appExecutorsProvider;
    private final om.a_2 contextProvider;
    private final om.a_2 preferenceStorageProvider;
    private final om.a_2 userRepositoryProvider;

    /**
     * Parameter order is context, preferences, repository, executors, which differs from the field
     * order; callers must pass them in this order.
     */
    public FcmTokenUpdater_Factory(om.a_2 contextProvider, om.a_2 preferenceStorageProvider, om.a_2 userRepositoryProvider, om.a_2 appExecutorsProvider) {
        this.contextProvider = contextProvider;
        this.preferenceStorageProvider = preferenceStorageProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.appExecutorsProvider = appExecutorsProvider;
    }

    public static FcmTokenUpdater_Factory create(om.a_2 contextProvider, om.a_2 preferenceStorageProvider, om.a_2 userRepositoryProvider, om.a_2 appExecutorsProvider) {
        return new FcmTokenUpdater_Factory(contextProvider, preferenceStorageProvider, userRepositoryProvider, appExecutorsProvider);
    }

    public static FcmTokenUpdater newInstance(Context context, PreferenceStorage preferenceStorage, CoreUserRepository coreUserRepository, AppExecutors appExecutors) {
        return new FcmTokenUpdater(context, preferenceStorage, coreUserRepository, appExecutors);
    }

    @Override
    public FcmTokenUpdater get() {
        // Each provider is queried at call time and its result cast unchecked, so a provider of
        // the wrong type fails here with ClassCastException.
        return newInstance((Context) this.contextProvider.get(), (PreferenceStorage) this.preferenceStorageProvider.get(), (CoreUserRepository) this.userRepositoryProvider.get(), (AppExecutors) this.appExecutorsProvider.get());
    }
}
