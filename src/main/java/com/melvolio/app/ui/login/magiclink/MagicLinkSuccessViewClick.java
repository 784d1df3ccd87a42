/*
 * Callback interface with one no-argument close method and no return value.
 */
package com.melvolio.app.ui.login.magiclink;

public interface MagicLinkSuccessViewClick {
    void close();
}
