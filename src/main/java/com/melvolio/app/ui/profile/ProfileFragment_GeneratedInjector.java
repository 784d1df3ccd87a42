/*
 * Injects a ProfileFragment's members through one method call.
 */
package com.melvolio.app.ui.profile;

public interface ProfileFragment_GeneratedInjector {
    void injectProfileFragment(ProfileFragment profileFragment);
}
