/*
 * Adds StoreViewModel_AssistedFactory to the multibound map of ViewModel assisted factories under
 * StoreViewModel's fully qualified name, and duplicate keys fail the graph.
 */
package com.melvolio.app.ui.store;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface StoreViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.melvolio.app.ui.store.StoreViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(StoreViewModel_AssistedFactory factory);
}
