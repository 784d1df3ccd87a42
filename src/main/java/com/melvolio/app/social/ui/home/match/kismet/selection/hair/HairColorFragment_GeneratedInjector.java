/*
 * Injection hook that Hilt_HairColorFragment casts its component to and calls once on attach.
 */
package com.melvolio.app.social.ui.home.match.kismet.selection.hair;

public interface HairColorFragment_GeneratedInjector {
  void injectHairColorFragment(HairColorFragment hairColorFragment);
}
