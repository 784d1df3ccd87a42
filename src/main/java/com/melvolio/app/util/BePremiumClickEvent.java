/*
 * Single-method callback that is handed a RevenueCat Package when a click is reported.
 */
package com.melvolio.app.util;

public interface BePremiumClickEvent {
    void click(com.revenuecat.purchases.Package pkg);
}
