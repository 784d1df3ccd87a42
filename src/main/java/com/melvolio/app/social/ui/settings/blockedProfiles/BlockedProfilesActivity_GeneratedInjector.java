package com.melvolio.app.social.ui.settings.blockedProfiles;

/**
 * Injects Dagger members for BlockedProfilesActivity
 */
public interface BlockedProfilesActivity_GeneratedInjector {
  /** Injects Dagger members into the given activity. */
  void injectBlockedProfilesActivity(BlockedProfilesActivity _o_);
}
