/*
 * Contributes BiorhytmViewModel_AssistedFactory to a map of view model factories, keyed by a
 * string.
 */
package com.melvolio.app.ui.horoscope.biorhytm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface BiorhytmViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.melvolio.app.ui.horoscope.biorhytm.BiorhytmViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(BiorhytmViewModel_AssistedFactory factory);
}
