/*
 * Wraps a LauncherActivity and a selector int in a Runnable whose run() forwards the activity to
 * one of two static LauncherActivity methods.
 */
package com.melvolio.app.ui.launcher;

// One class serves several LauncherActivity callbacks; kind selects which one runs.
public final class LauncherActivityRunnable implements Runnable {
    public final int kind;
    public final LauncherActivity activity;

    public LauncherActivityRunnable(LauncherActivity launcherActivity, int i) {
        this.kind = i;
        this.activity = launcherActivity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                LauncherActivity.runOpenMainScreen(this.activity);
                return;
            // Every kind other than 0 opens the welcome screen, so an unknown value never fails
            // here.
            default:
                LauncherActivity.runOpenWelcomeScreen(this.activity);
                return;
        }
    }
}
