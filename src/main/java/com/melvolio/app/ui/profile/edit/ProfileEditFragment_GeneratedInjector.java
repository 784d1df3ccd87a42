/*
 * Declares one method, injectProfileEditFragment, that accepts a ProfileEditFragment for
 * injection.
 */
package com.melvolio.app.ui.profile.edit;

public interface ProfileEditFragment_GeneratedInjector {
  void injectProfileEditFragment(ProfileEditFragment profileEditFragment);
}
