/*
 * Registers HarmonyReadingViewModel_AssistedFactory in a string-keyed Dagger map of view model
 * factories.
 */
package com.melvolio.app.ui.horoscope.harmony;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface HarmonyReadingViewModel_HiltModule {
  /**
   * The key is a literal fully qualified class name, so it does not change if that class is
   * renamed or moved.
   */
  @StringKey("com.melvolio.app.ui.horoscope.harmony.HarmonyReadingViewModel")
  @Binds
  @IntoMap
  ViewModelAssistedFactory<? extends ViewModel> bind(
      HarmonyReadingViewModel_AssistedFactory factory);
}
