/*
 * Lets the Hilt component inject a SocialHomeFragment; Hilt_SocialHomeFragment casts its component
 * to this type.
 */
package com.melvolio.app.social.ui.home;

public interface SocialHomeFragment_GeneratedInjector {
    void injectSocialHomeFragment(SocialHomeFragment socialHomeFragment);
}
