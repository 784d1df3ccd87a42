/*
 * Adds HoroscopeReadingViewModel_AssistedFactory to a string-keyed map of view model assisted
 * factories. Its key is HoroscopeReadingViewModel's package and class name.
 */
package com.melvolio.app.ui.horoscope;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface HoroscopeReadingViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.melvolio.app.ui.horoscope.HoroscopeReadingViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      HoroscopeReadingViewModel_AssistedFactory factory);
}
