/*
 * Lets Hilt_GroupMemberFragment inject GroupMemberFragment by casting its component to this type.
 */
package com.melvolio.app.social.ui.home.match.members;

public interface GroupMemberFragment_GeneratedInjector {
    void injectGroupMemberFragment(GroupMemberFragment fragment);
}
