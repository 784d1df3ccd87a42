/*
 * Runnable that performs one of two actions on a stored view, chosen by the kind given at
 * construction.
 */
package com.melvolio.app.social.util;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ViewActionRunnable implements Runnable {
    public final int kind;
    public final View view;

    /**
     * Takes the view first and then the kind, the reverse of the field order.
     */
    public ViewActionRunnable(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    // kind 0 hands the view to ClickUtils; any other kind shows the soft keyboard for it
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ClickUtils.enableClick(this.view);
                return;
            default:
                // Gets the input method service from the view's own context and casts it to
                // InputMethodManager. It asks that manager to show the keyboard for the view with
                // flags 0.
                View targetView = this.view;
                ((InputMethodManager) targetView.getContext().getSystemService("input_method")).showSoftInput(targetView, 0);
                return;
        }
    }
}
