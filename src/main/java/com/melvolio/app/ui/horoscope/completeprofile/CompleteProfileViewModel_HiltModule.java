/*
 * Registers CompleteProfileViewModel_AssistedFactory in the map of view model factories under a
 * string key.
 */
package com.melvolio.app.ui.horoscope.completeprofile;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface CompleteProfileViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.melvolio.app.ui.horoscope.completeprofile.CompleteProfileViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(CompleteProfileViewModel_AssistedFactory factory);
}
