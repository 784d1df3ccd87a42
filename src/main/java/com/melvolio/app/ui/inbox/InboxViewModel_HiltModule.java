/*
 * Registers InboxViewModel_AssistedFactory in the Dagger multibound map of view model assisted
 * factories.
 */
package com.melvolio.app.ui.inbox;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface InboxViewModel_HiltModule {
  /**
   * The string key names InboxViewModel by its fully qualified class name.
   */
  @StringKey("com.melvolio.app.ui.inbox.InboxViewModel")
  @Binds
  @IntoMap
  ViewModelAssistedFactory<? extends ViewModel> bind(InboxViewModel_AssistedFactory factory);
}
