/*
 * Adds HarmonyViewModel_AssistedFactory to the string-keyed Dagger multibound map of view model
 * assisted factories.
 */
package com.melvolio.app.ui.horoscope.harmony;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface HarmonyViewModel_HiltModule {
  /**
   * The key is HarmonyViewModel's fully qualified name, written as a literal string.
   */
  @StringKey("com.melvolio.app.ui.horoscope.harmony.HarmonyViewModel")
  @Binds
  @IntoMap
  ViewModelAssistedFactory<? extends ViewModel> bind(
      HarmonyViewModel_AssistedFactory factory);
}
