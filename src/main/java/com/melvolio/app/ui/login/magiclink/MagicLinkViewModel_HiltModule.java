package com.melvolio.app.ui.login.magiclink;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Generated Hilt module binding the assisted factory into the ViewModel factory map.
 *
 * This Dagger module contributes the MagicLinkViewModel_AssistedFactory into the map of
 * ViewModelAssistedFactory bindings keyed by ViewModel class name.
 */
@dagger.Module
public interface MagicLinkViewModel_HiltModule {
  /**
   * Binds MagicLinkViewModel_AssistedFactory as a ViewModelAssistedFactory.
   *
   * The @IntoMap + @StringKey annotations register the binding under the fully-qualified MagicLinkViewModel name so
   * the factory can be looked up when constructing that ViewModel.
   */
  @Binds
  @IntoMap
  @StringKey("com.melvolio.app.ui.login.magiclink.MagicLinkViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      MagicLinkViewModel_AssistedFactory factory);
}
