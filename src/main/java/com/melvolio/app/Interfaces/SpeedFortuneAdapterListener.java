/*
 * Callback that passes one message string to its implementer through showDialogspeedFortune.
 */
package com.melvolio.app.Interfaces;

public interface SpeedFortuneAdapterListener {
    void showDialogspeedFortune(String msg);
}
