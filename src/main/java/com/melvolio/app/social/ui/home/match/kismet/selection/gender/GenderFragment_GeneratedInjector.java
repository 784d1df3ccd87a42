/*
 * Injection hook that Hilt_GenderFragment casts its component to and calls once on attach.
 */
package com.melvolio.app.social.ui.home.match.kismet.selection.gender;

public interface GenderFragment_GeneratedInjector {
  void injectGenderFragment(GenderFragment genderFragment);
}
