/*
 * Adds LoginViewModel_AssistedFactory to Dagger's map of ViewModel factories. The string key is
 * LoginViewModel's full class name, and it does not update itself if the class is renamed or
 * moved.
 */
package com.melvolio.app.ui.login;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface LoginViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.melvolio.app.ui.login.LoginViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(LoginViewModel_AssistedFactory factory);
}
