/*
 * Returns the loading dialog view that DataModule builds with no inputs, once per get() call,
 * failing with NullPointerException if the module gives null.
 */
package com.melvolio.app.di;

import com.melvolio.app.widget.LoadingDialogView;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class DataModule_ProvidesLoadingDialogViewFactory implements Provider {
  private final DataModule module;

  public DataModule_ProvidesLoadingDialogViewFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public LoadingDialogView get() {
    return providesLoadingDialogView(module);
  }

  public static DataModule_ProvidesLoadingDialogViewFactory create(DataModule module) {
    return new DataModule_ProvidesLoadingDialogViewFactory(module);
  }

  /**
   * The static form lets a caller holding the module get the view with the same null check but
   * without making a factory.
   */
  public static LoadingDialogView providesLoadingDialogView(DataModule instance) {
    LoadingDialogView view = instance.providesLoadingDialogView();
    Preconditions.checkNotNull(view);
    return view;
  }
}
