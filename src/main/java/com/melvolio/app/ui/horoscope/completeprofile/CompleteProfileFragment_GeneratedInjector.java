/*
 * Declares the hook that fills a CompleteProfileFragment's injected members.
 */
package com.melvolio.app.ui.horoscope.completeprofile;

public interface CompleteProfileFragment_GeneratedInjector {
    void injectCompleteProfileFragment(CompleteProfileFragment completeProfileFragment);
}
