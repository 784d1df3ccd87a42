/*
 * Handles a button in an alert dialog shown over the palm-send fragment. Both modes dismiss the
 * dialog and pop the parent back stack, and mode 0 first opens this app's details page in system
 * settings.
 */
package com.melvolio.app.ui.fortune.palmreading;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

public final class PalmSendDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final AlertDialog dialog;
    public final PalmSendFragment fragment;

    /**
     * The argument order picks the mode: dialog first gives mode 1 (close only), fragment first
     * gives mode 0 (open settings).
     */
    public PalmSendDialogClickListener(AlertDialog alertDialog, PalmSendFragment palmSendFragment) {
        this.mode = 1;
        this.dialog = alertDialog;
        this.fragment = palmSendFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", this.fragment.getContext() != null ? this.fragment.getContext().getPackageName() : null, null));
                // NEW_TASK lets the settings screen start in its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.fragment.startActivity(intent);
                // Dismissing and popping right after the launch means the dialog and this fragment
                // are gone when the user comes back from settings.
                this.dialog.dismiss();
                this.fragment.getParentFragmentManager().popBackStack();
                break;
            default:
                this.dialog.dismiss();
                this.fragment.getParentFragmentManager().popBackStack();
                break;
        }
    }

    public PalmSendDialogClickListener(PalmSendFragment palmSendFragment, AlertDialog alertDialog) {
        this.mode = 0;
        this.fragment = palmSendFragment;
        this.dialog = alertDialog;
    }
}
