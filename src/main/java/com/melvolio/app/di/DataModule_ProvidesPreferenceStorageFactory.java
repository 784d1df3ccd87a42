package com.melvolio.app.di;

import android.content.Context;

import com.melvolio.app.data.PreferenceStorage;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Builds the PreferenceStorage from the application Context. Each get() asks the module again.
 */
public final class DataModule_ProvidesPreferenceStorageFactory implements Provider {
  private final DataModule module;

  private final Provider contextProvider;

  public DataModule_ProvidesPreferenceStorageFactory(DataModule module, Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferenceStorage get() {
    return providesPreferenceStorage(module, (Context) contextProvider.get());
  }

  public static DataModule_ProvidesPreferenceStorageFactory create(DataModule module,
      Provider contextProvider) {
    return new DataModule_ProvidesPreferenceStorageFactory(module, contextProvider);
  }

  public static PreferenceStorage providesPreferenceStorage(DataModule instance, Context context) {
    // The module's storage is checked for null before it is returned.
    PreferenceStorage storage = instance.providesPreferenceStorage(context);
    Preconditions.checkNotNull(storage);
    return storage;
  }
}
