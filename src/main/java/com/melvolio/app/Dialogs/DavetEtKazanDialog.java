/*
 * Shows an invite dialog whose share button sends a text plus a link built from the active user's
 * referral code. The description and share text come from the app config when one exists;
 * otherwise the built-in share text stays. If the active user has no referral code yet, a user
 * refetch starts when the dialog is built. Both buttons close the dialog through the AlertDialog
 * captured in onStart.
 */
package com.melvolio.app.Dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.melvolio.app.Activities.BaseActivity;
import com.melvolio.app.FalApp;
import com.melvolio.app.R;
import com.melvolio.app.UIObjects.FTextView;
import com.melvolio.app.Utils.ApiConnection;
import com.melvolio.app.Utils.Utils;

public class DavetEtKazanDialog extends DialogFragment {
    View dialogView;
    AlertDialog dialog;
    /**
     * Default share text, which onCreateDialog replaces from the app config when a config exists.
     */
    String shareText = "Yildizli fal konusunu aşmış. Kesinlikle denenmeli...";

    public static void showDialog(BaseActivity activity)  {
        if (activity != null && activity.isSaveInstanceSafe()) {
            DavetEtKazanDialog dialog = new DavetEtKazanDialog();
            dialog.show(activity.getFragmentManager(), "DavetEtKazanDialog");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(getActivity());

        // The fetch does not block. The share button reads refcode again when pressed, so a fetch
        // that has finished by then lets sharing go ahead.
        if (FalApp.getInstance().activeUser != null && FalApp.getInstance().activeUser.refcode == null) {
            ApiConnection.getUserFromServer(true,null);
        }

        try {
            LayoutInflater inflater = getActivity().getLayoutInflater();
            dialogView = inflater.inflate(R.layout.davet_et_kazan_dialog, null);

            dialogView.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dialog.cancel();
                }
            });

            if (FalApp.getAppConfig() != null) {
                FTextView tvDescription = (FTextView)dialogView.findViewById(R.id.tvInfo);
                tvDescription.setText(FalApp.getAppConfig().getDavetEtKazanDescText());
                if (FalApp.getAppConfig() != null) {
                    shareText = FalApp.getAppConfig().getDavetEtKazanShareText();
                }
            }


            dialogView.findViewById(R.id.btnShare).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    // Without an active user or a referral code nothing is shared, but the dialog
                    // still closes below.
                    if (FalApp.getInstance().activeUser != null && FalApp.getInstance().activeUser.refcode != null) {
                        Activity activity = getActivity();
                        if (activity != null) {
                            Intent sendIntent = new Intent();
                            sendIntent.setAction(Intent.ACTION_SEND);
                            sendIntent.putExtra(Intent.EXTRA_TEXT, shareText + " http://invite.example/"+ FalApp.getInstance().activeUser.refcode);
                            sendIntent.setType("text/plain");
                            try {
                                // Uses a chooser when some app can handle the send intent.
                                // Otherwise the intent is started directly, and any exception from
                                // starting it becomes an error toast.
                                if (sendIntent.resolveActivity(activity.getPackageManager()) != null) {
                                    getActivity().startActivity(Intent.createChooser(sendIntent, ""));
                                } else
                                    getActivity().startActivity(sendIntent);

                            }catch (Exception e) {
                                Utils.makeToast(R.string.an_error_ocured, true);
                            }
                        }
                    }
                    dialog.cancel();
                }
            });


            builder.setView(dialogView);
         } catch (Exception ex) {
            ex.printStackTrace();
        }

        return builder.create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Captured here for the button handlers, which therefore need onStart to have run.
        dialog = (AlertDialog) getDialog();
        if (dialog == null)
            return;

    }
}
