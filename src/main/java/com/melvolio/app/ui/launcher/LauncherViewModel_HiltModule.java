/*
 * Adds LauncherViewModel_AssistedFactory to Dagger's map of ViewModel factories. The string key is
 * LauncherViewModel's full class name, and it does not update itself if the class is renamed or
 * moved.
 */
package com.melvolio.app.ui.launcher;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface LauncherViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.melvolio.app.ui.launcher.LauncherViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(LauncherViewModel_AssistedFactory factory);
}
