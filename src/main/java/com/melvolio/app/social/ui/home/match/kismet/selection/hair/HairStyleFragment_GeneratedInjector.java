/*
 * Injection hook that Hilt_HairStyleFragment casts its component to and calls once on attach.
 */
package com.melvolio.app.social.ui.home.match.kismet.selection.hair;

public interface HairStyleFragment_GeneratedInjector {
  void injectHairStyleFragment(HairStyleFragment hairStyleFragment);
}
