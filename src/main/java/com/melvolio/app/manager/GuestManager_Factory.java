package com.melvolio.app.manager;

import com.melvolio.app.data.PreferenceStorage;

import om.a_2;

public final class GuestManager_Factory implements a_2 {
  private final a_2 preferenceStorageProvider;

  public GuestManager_Factory(a_2 preferenceStorageProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  @Override
  public GuestManager get() {
    // Creates a new GuestManager on every call. A provider returning another type throws
    // ClassCastException at this cast.
    return newInstance((PreferenceStorage) preferenceStorageProvider.get());
  }

  public static GuestManager_Factory create(a_2 preferenceStorageProvider) {
    return new GuestManager_Factory(preferenceStorageProvider);
  }

  public static GuestManager newInstance(PreferenceStorage preferenceStorage) {
    return new GuestManager(preferenceStorage);
  }
}
