/*
 * Declares the single call a component uses to supply a PurchaseGoldDialog's dependencies.
 */
package com.melvolio.app.ui.fortune.chatbot;

public interface PurchaseGoldDialog_GeneratedInjector {
  void injectPurchaseGoldDialog(PurchaseGoldDialog purchaseGoldDialog);
}
