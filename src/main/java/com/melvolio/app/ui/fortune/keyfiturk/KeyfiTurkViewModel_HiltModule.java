/*
 * Registers the KeyfiTurk assisted factory in the string-keyed ViewModel factory map under
 * KeyfiTurkViewModel's fully qualified name, which must keep matching the class.
 */
package com.melvolio.app.ui.fortune.keyfiturk;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface KeyfiTurkViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.melvolio.app.ui.fortune.keyfiturk.KeyfiTurkViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(KeyfiTurkViewModel_AssistedFactory factory);
}
