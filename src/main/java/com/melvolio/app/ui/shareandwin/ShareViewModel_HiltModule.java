/*
 * Adds ShareViewModel_AssistedFactory to a multibound map of ViewModel assisted factories under
 * ShareViewModel's fully qualified name, and duplicate keys fail the graph.
 */
package com.melvolio.app.ui.shareandwin;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ShareViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.melvolio.app.ui.shareandwin.ShareViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(ShareViewModel_AssistedFactory factory);
}
