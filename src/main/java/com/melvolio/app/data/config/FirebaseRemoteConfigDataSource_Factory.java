package com.melvolio.app.data.config;

import om.a_2;

import pn.z_2;

/**
 * Builds a new FirebaseRemoteConfigDataSource on every get() and keeps none between calls.
 */
public final class FirebaseRemoteConfigDataSource_Factory implements a_2 {
    private final a_2 firebaseRemoteConfigProvider;
    private final a_2 ioDispatcherProvider;

    public FirebaseRemoteConfigDataSource_Factory(a_2 firebaseRemoteConfigProvider, a_2 ioDispatcherProvider) {
        this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    public static FirebaseRemoteConfigDataSource_Factory create(a_2 firebaseRemoteConfigProvider, a_2 ioDispatcherProvider) {
        return new FirebaseRemoteConfigDataSource_Factory(firebaseRemoteConfigProvider, ioDispatcherProvider);
    }

    public static FirebaseRemoteConfigDataSource newInstance(gg.a_2 firebaseRemoteConfig, z_2 ioDispatcher) {
        return new FirebaseRemoteConfigDataSource(firebaseRemoteConfig, ioDispatcher);
    }

    /**
     * Both provider results are cast unchecked. A provider of another type throws
     * ClassCastException here, before the data source exists.
     */
    @Override
    public FirebaseRemoteConfigDataSource get() {
        return newInstance(
                (gg.a_2) firebaseRemoteConfigProvider.get(),
                (z_2) ioDispatcherProvider.get());
    }
}
