/*
 * Shows and hides one transparent, non-cancelable loading dialog with a pulsing animation. show
 * first calls hide, then inflates the layout, starts the pulsator, shows the dialog and stores it.
 * hide stops the pulsator, dismisses the dialog and clears the stored references. Both methods
 * swallow any exception and log it at debug level through Timber.
 */
package com.melvolio.app.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.melvolio.app.R;

import androidx.appcompat.app.AlertDialog;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

import timber.log.Timber;

public final class LoadingDialogView {
    private AlertDialog alertDialog;
    private CountDownTimer countDownTimer;
    private PulsatorLayout pulsator;

    /**
     * Returns false both before the first show and after hide has cleared the dialog.
     */
    public final boolean isShowing() {
        boolean showing;
        AlertDialog dialog = this.alertDialog;
        if (dialog != null) {
            showing = dialog.isShowing();
        } else {
            showing = false;
        }
        if (showing) {
            return true;
        }
        return false;
    }

    public final void hide() {
        try {
            AlertDialog dialog = this.alertDialog;
            // When a dialog exists but is no longer showing, nothing is cleared; the next show
            // simply overwrites the stale references.
            if (dialog != null && dialog.isShowing()) {
                PulsatorLayout pulsatorLayout = this.pulsator;
                if (pulsatorLayout != null) {
                    pulsatorLayout.stop();
                }
                this.pulsator = null;
                AlertDialog currentDialog = this.alertDialog;
                if (currentDialog != null) {
                    currentDialog.dismiss();
                }
                this.countDownTimer = null;
                this.alertDialog = null;
            }
        } catch (Exception unused) {
            Timber.tag("LoadingDialogView").d(unused);
        }
    }

    public final void show(Context context) {
        // A null context is ignored without calling hide, so any dialog already on screen stays
        // up.
        if (context != null) {
            try {
                // Dismisses a dialog still showing from an earlier call, so this instance never
                // stacks two loading dialogs.
                hide();
                View inflate = LayoutInflater.from(context).inflate(R.layout.layout_loading, (ViewGroup) null);
                PulsatorLayout pulsatorLayout = (PulsatorLayout) inflate.findViewById(R.id.pulsator);
                this.pulsator = pulsatorLayout;
                if (pulsatorLayout != null) {
                    pulsatorLayout.start();
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.TransparentDialog).setView(inflate);
                // the loading dialog cannot be cancelled by the user
                builder.setCancelable(false);
                AlertDialog create = builder.create();
                Window window = create.getWindow();
                if (window != null) {
                    // Color 0 is fully transparent, so the default window background disappears
                    // and only the inflated layout shows.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                }
                create.show();
                // Assigned only after show returns, so an exception earlier in this block leaves
                // the field holding its previous value.
                this.alertDialog = create;
            } catch (Exception unused) {
                Timber.tag("LoadingDialogView").d(unused);
            }
        }
    }
}
