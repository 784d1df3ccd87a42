/*
 * Declares one method through which a WhatsNewScreenActivity receives its injected members.
 */
package com.melvolio.app.ui.launcher;

public interface WhatsNewScreenActivity_GeneratedInjector {
  void injectWhatsNewScreenActivity(WhatsNewScreenActivity whatsNewScreenActivity);
}
