/*
 * Adds FortuneInputViewModel_AssistedFactory to Dagger's map of ViewModel factories. The string
 * key is the ViewModel's full class name, and it does not change if the class is renamed or moved.
 */
package com.melvolio.app.ui.input;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface FortuneInputViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.melvolio.app.ui.input.FortuneInputViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(FortuneInputViewModel_AssistedFactory factory);
}
