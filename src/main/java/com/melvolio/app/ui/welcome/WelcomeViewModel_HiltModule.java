/*
 * Dagger module that places WelcomeViewModel_AssistedFactory into the multibound view-model
 * factory map, using WelcomeViewModel's fully qualified class name as the string key.
 */
package com.melvolio.app.ui.welcome;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface WelcomeViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.melvolio.app.ui.welcome.WelcomeViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(WelcomeViewModel_AssistedFactory factory);
}
