/*
 * Supplies FirebaseRemoteConfigDataSource instances for dependency injection. On each get(), the
 * two stored providers are read, their results are cast to the remote config client and the
 * coroutine dispatcher, and they are passed to newInstance, which calls the constructor. The
 * providers are raw, so a provider of the wrong type fails only at the cast in get().
 */
package com.melvolio.app.data.config;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class FirebaseRemoteConfigDataSource_Factory implements Provider {
    private final Provider firebaseRemoteConfigProvider;
    private final Provider ioDispatcherProvider;

    public FirebaseRemoteConfigDataSource_Factory(Provider firebaseRemoteConfigProvider, Provider ioDispatcherProvider) {
        this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    public static FirebaseRemoteConfigDataSource_Factory create(Provider firebaseRemoteConfigProvider, Provider ioDispatcherProvider) {
        return new FirebaseRemoteConfigDataSource_Factory(firebaseRemoteConfigProvider, ioDispatcherProvider);
    }

    public static FirebaseRemoteConfigDataSource newInstance(com.google.firebase.remoteconfig.FirebaseRemoteConfig firebaseRemoteConfig, CoroutineDispatcher ioDispatcher) {
        return new FirebaseRemoteConfigDataSource(firebaseRemoteConfig, ioDispatcher);
    }

    @Override
    public FirebaseRemoteConfigDataSource get() {
        return newInstance(
                (com.google.firebase.remoteconfig.FirebaseRemoteConfig) firebaseRemoteConfigProvider.get(),
                (CoroutineDispatcher) ioDispatcherProvider.get());
    }
}
