/*
 * Adds ReadingFortuneViewModel_AssistedFactory to a Dagger map of ViewModelAssistedFactory values,
 * keyed by the ViewModel's fully qualified class name.
 */
package com.melvolio.app.ui.reading;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ReadingFortuneViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.melvolio.app.ui.reading.ReadingFortuneViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      ReadingFortuneViewModel_AssistedFactory factory);
}
