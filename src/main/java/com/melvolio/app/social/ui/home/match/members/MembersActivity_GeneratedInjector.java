/*
 * Lets Hilt_MembersActivity inject MembersActivity by casting its component to this type.
 */
package com.melvolio.app.social.ui.home.match.members;

public interface MembersActivity_GeneratedInjector {
    void injectMembersActivity(MembersActivity activity);
}
