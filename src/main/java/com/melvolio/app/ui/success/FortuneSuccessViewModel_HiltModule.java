/*
 * Dagger module that contributes FortuneSuccessViewModel_AssistedFactory to a multibound map of
 * view-model assisted factories, keyed by the view model's fully qualified class name.
 */
package com.melvolio.app.ui.success;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface FortuneSuccessViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.melvolio.app.ui.success.FortuneSuccessViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(FortuneSuccessViewModel_AssistedFactory factory);
}
