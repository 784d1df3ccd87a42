/*
 * Adds ReamingViewModel_AssistedFactory to a Dagger map of ViewModel assisted factories, keyed by
 * a string that the compiler never checks against the class name.
 */
package com.melvolio.app.ui.reamingtime;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ReamingViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.melvolio.app.ui.reamingtime.ReamingViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(ReamingViewModel_AssistedFactory factory);
}
