/*
 * Contract through which the fragment component injects AstrologyFragment's members.
 */
package com.melvolio.app.ui.astrology;

public interface AstrologyFragment_GeneratedInjector {
  void injectAstrologyFragment(AstrologyFragment astrologyFragment);
}
