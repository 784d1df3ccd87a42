/*
 * Adds PremiumViewModel_AssistedFactory to a map multibinding of ViewModelAssistedFactory entries,
 * keyed by the string name of PremiumViewModel. With @Binds, the factory itself becomes the map
 * value.
 */
package com.melvolio.app.ui.premium;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface PremiumViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.melvolio.app.ui.premium.PremiumViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(PremiumViewModel_AssistedFactory factory);
}
