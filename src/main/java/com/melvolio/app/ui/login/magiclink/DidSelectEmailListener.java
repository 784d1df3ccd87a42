/*
 * Callback with one method that receives a selected string value.
 */
package com.melvolio.app.ui.login.magiclink;

public interface DidSelectEmailListener {
    void locationSelected(String location);
}
