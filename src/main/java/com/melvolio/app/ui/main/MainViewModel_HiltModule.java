package com.melvolio.app.ui.main;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Hilt module that maps the assisted-factory binding into the ViewModel factory map.
 *
 * Contributes the generated MainViewModel_AssistedFactory to the ViewModel factory map
 * keyed by the ViewModel class name.
 */
@dagger.Module
public interface MainViewModel_HiltModule {
  /**
   * Binds the generated assisted factory into the multibinding map under the ViewModel class name.
   *
   * The @Binds annotation declares that Dagger should use MainViewModel_AssistedFactory as the implementation
   * bound to ViewModelAssistedFactory<? extends ViewModel>. The @IntoMap + @StringKey annotations register it
   * under the key "com.melvolio.app.ui.main.MainViewModel".
   */
  @Binds
  @IntoMap
  @StringKey("com.melvolio.app.ui.main.MainViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(MainViewModel_AssistedFactory factory);
}
