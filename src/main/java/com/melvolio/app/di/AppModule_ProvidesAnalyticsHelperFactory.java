/*
 * Hands a context and preference storage from two providers to the module's
 * providesAnalyticsHelper and returns the helper, throwing if it is null. Each get() reads both
 * providers again and calls the module again. The returned type is AnalyticsHelper, separate from
 * the FirebaseAnalyticsHelper that the ads and in-app factories cast their inputs to.
 */
package com.melvolio.app.di;

import android.content.Context;

import com.melvolio.app.data.PreferenceStorage;
import com.melvolio.app.util.analytics.AnalyticsHelper;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AppModule_ProvidesAnalyticsHelperFactory implements Provider {
  private final AppModule module;

  private final Provider contextProvider;

  private final Provider preferenceStorageProvider;

  public AppModule_ProvidesAnalyticsHelperFactory(AppModule module, Provider contextProvider,
      Provider preferenceStorageProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  @Override
  public AnalyticsHelper get() {
    return providesAnalyticsHelper(module, (Context) contextProvider.get(), (PreferenceStorage) preferenceStorageProvider.get());
  }

  public static AppModule_ProvidesAnalyticsHelperFactory create(AppModule module,
      Provider contextProvider,
      Provider preferenceStorageProvider) {
    return new AppModule_ProvidesAnalyticsHelperFactory(module, contextProvider, preferenceStorageProvider);
  }

  public static AnalyticsHelper providesAnalyticsHelper(AppModule instance, Context context,
      PreferenceStorage preferenceStorage) {
    AnalyticsHelper helper = instance.providesAnalyticsHelper(context, preferenceStorage);
    // A null helper from the module throws NullPointerException here.
    Preconditions.checkNotNull(helper);
    return helper;
  }
}
