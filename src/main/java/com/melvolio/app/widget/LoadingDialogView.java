package com.melvolio.app.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.melvolio.app.R;

import g.k_2;

import iu.a_2;

import o3.e_2;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

import tc.b_2;

public final class LoadingDialogView {
    private k_2 alertDialog;
    private CountDownTimer countDownTimer;
    private PulsatorLayout pulsator;

    /**
     * False when no dialog exists yet or after hide() has cleared it.
     */
    public final boolean isShowing() {
        boolean showing;
        k_2 dialog = this.alertDialog;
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

    /**
     * Acts only while a dialog is showing. It stops the pulsator, dismisses the dialog and clears
     * the references so show() starts fresh. Errors are logged, not thrown.
     */
    public final void hide() {
        try {
            k_2 dialog = this.alertDialog;
            if (dialog != null && dialog.isShowing()) {
                PulsatorLayout pulsatorLayout = this.pulsator;
                if (pulsatorLayout != null) {
                    pulsatorLayout.d();
                }
                this.pulsator = null;
                k_2 currentDialog = this.alertDialog;
                if (currentDialog != null) {
                    currentDialog.dismiss();
                }
                this.countDownTimer = null;
                this.alertDialog = null;
            }
        } catch (Exception unused) {
            a_2.a.w("LoadingDialogView");
            e_2.m();
        }
    }

    /**
     * A null context is ignored silently.
     */
    public final void show(Context context) {
        if (context != null) {
            try {
                View inflate = LayoutInflater.from(context).inflate(R.layout.layout_loading, (ViewGroup) null);
                PulsatorLayout pulsatorLayout = (PulsatorLayout) inflate.findViewById(R.id.pulsator);
                this.pulsator = pulsatorLayout;
                if (pulsatorLayout != null) {
                    pulsatorLayout.c();
                }
                b_2 builder = new b_2(context, R.style.TransparentDialog).e(inflate);
                // the loading dialog cannot be cancelled by the user
                builder.a.k = false;
                k_2 create = builder.create();
                Window window = create.getWindow();
                if (window != null) {
                    // A transparent window background leaves only the inflated layout visible.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                }
                create.show();
                // Stored only after show() returns; if an earlier step throws, the field keeps its
                // previous value.
                this.alertDialog = create;
            } catch (Exception unused) {
                a_2.a.w("LoadingDialogView");
                e_2.m();
            }
        }
    }
}
