/*
 * Adds the Question assisted factory to the string-keyed ViewModel factory map; the key string
 * must stay equal to QuestionViewModel's fully qualified name.
 */
package com.melvolio.app.ui.fortune.question;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface QuestionViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.melvolio.app.ui.fortune.question.QuestionViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(QuestionViewModel_AssistedFactory factory);
}
