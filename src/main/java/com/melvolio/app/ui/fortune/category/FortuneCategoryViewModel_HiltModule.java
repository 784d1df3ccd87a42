/*
 * Dagger module that adds FortuneCategoryViewModel_AssistedFactory to a multibound map of
 * ViewModel factories, keyed by the ViewModel's fully qualified class name string.
 */
package com.melvolio.app.ui.fortune.category;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface FortuneCategoryViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.melvolio.app.ui.fortune.category.FortuneCategoryViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      FortuneCategoryViewModel_AssistedFactory factory);
}
