/*
 * Callback that passes one message string to its implementer through speedFortune.
 */
package com.melvolio.app.Interfaces;

public interface SpeedFortuneDialogListener {
    void speedFortune(String msg);
}
