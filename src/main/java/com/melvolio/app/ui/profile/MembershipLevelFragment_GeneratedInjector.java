/*
 * Injects a MembershipLevelFragment. Hilt_MembershipLevelFragment.inject reaches it by casting its
 * component.
 */
package com.melvolio.app.ui.profile;

public interface MembershipLevelFragment_GeneratedInjector {
    void injectMembershipLevelFragment(MembershipLevelFragment membershipLevelFragment);
}
