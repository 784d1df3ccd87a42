/*
 * Callback for an error view's try-again button and its close action.
 */
package com.melvolio.app.ui.custom;

public interface ErrorViewClick {
    void buttonTryAgain();
    void close();
}
