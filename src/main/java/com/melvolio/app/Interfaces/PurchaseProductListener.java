/*
 * Callback that passes a message string together with the StoreItem being purchased.
 */
package com.melvolio.app.Interfaces;

import com.melvolio.app.Datamodels.StoreItem;

public interface PurchaseProductListener {
    void purchaseProduct(String message, StoreItem storeItem);
}
