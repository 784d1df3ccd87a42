/*
 * Contributes the Genie assisted factory to a string-keyed map of ViewModel factories; the key
 * must stay equal to GenieViewModel's fully qualified class name.
 */
package com.melvolio.app.ui.fortune.genie;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface GenieViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.melvolio.app.ui.fortune.genie.GenieViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(GenieViewModel_AssistedFactory factory);
}
