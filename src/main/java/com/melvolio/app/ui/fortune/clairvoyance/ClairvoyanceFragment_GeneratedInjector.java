/*
 * Declares the hook through which Hilt injects dependencies into a ClairvoyanceFragment.
 */
package com.melvolio.app.ui.fortune.clairvoyance;

public interface ClairvoyanceFragment_GeneratedInjector {
    void injectClairvoyanceFragment(ClairvoyanceFragment clairvoyanceFragment);
}
