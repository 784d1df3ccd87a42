/*
 * Stateless cancel listener that passes the cancelled dialog to the static
 * FortuneInputFragment.onDialogCancelled. It holds no fragment, so every instance behaves the
 * same.
 */
package com.melvolio.app.ui.input;

import android.content.DialogInterface;

// Forwards dialog cancellation to FortuneInputFragment.
public final /* synthetic */ class FortuneInputCancelListener implements DialogInterface.OnCancelListener {
    public /* synthetic */ FortuneInputCancelListener() {
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        FortuneInputFragment.onDialogCancelled(dialogInterface);
    }
}
