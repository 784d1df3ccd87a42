/*
 * Declares the member-injection entry point for a StoreFragement instance.
 */
package com.melvolio.app.ui.store;

public interface StoreFragement_GeneratedInjector {
  void injectStoreFragement(StoreFragement storeFragement);
}
