/*
 * Injection hook that Hilt_HairFragment casts its component to and calls once on attach.
 */
package com.melvolio.app.social.ui.home.match.kismet.selection.hair;

public interface HairFragment_GeneratedInjector {
  void injectHairFragment(HairFragment hairFragment);
}
