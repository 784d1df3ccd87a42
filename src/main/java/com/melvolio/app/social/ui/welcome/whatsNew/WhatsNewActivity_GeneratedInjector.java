/*
 * Contract through which the activity component fills in WhatsNewActivity's injected members.
 */
package com.melvolio.app.social.ui.welcome.whatsNew;

public interface WhatsNewActivity_GeneratedInjector {
  void injectWhatsNewActivity(WhatsNewActivity whatsNewActivity);
}
