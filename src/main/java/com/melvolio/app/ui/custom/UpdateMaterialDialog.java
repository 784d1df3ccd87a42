package com.melvolio.app.ui.custom;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.melvolio.app.R;

/**
 * The notice shown when the server asks for a newer version of the app: it can't be dismissed and its
 * button opens the app's store page. Callers make a new instance each time; isShowing tells whether the
 * notice is already on screen, so it is shown once.
 */
public class UpdateMaterialDialog {
    private static AlertDialog shown;
    private final Context context;

    public UpdateMaterialDialog(Context context) {
        this.context = context;
    }

    public boolean isShowing() {
        return shown != null && shown.isShowing();
    }

    public void showDialog() {
        shown = new MaterialAlertDialogBuilder(context)
                .setMessage(R.string.please_update_app)
                .setCancelable(false)
                .setPositiveButton(R.string.update, null)
                .show();
        shown.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> openStore());
    }

    private void openStore() {
        Uri page = Uri.parse("market://details?id=" + context.getPackageName());
        context.startActivity(new Intent(Intent.ACTION_VIEW, page).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
