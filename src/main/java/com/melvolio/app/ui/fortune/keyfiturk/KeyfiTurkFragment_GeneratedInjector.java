/*
 * Single-method contract for injecting fields into a KeyfiTurkFragment instance.
 */
package com.melvolio.app.ui.fortune.keyfiturk;

public interface KeyfiTurkFragment_GeneratedInjector {
  void injectKeyfiTurkFragment(KeyfiTurkFragment keyfiTurkFragment);
}
