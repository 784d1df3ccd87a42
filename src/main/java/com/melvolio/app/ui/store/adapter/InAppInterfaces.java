/*
 * Callback for a purchase outcome: a product key on success, nothing on failure.
 */
package com.melvolio.app.ui.store.adapter;

public interface InAppInterfaces {
    void onSuccess(String productKey);
    void onFail();
}
