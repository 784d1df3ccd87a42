/*
 * Shows a confirmation dialog for a fortune text. showDialog creates the fragment and puts the
 * text and listener straight into its fields. onCreateDialog inflates the layout and wires two
 * buttons, and onStart captures the AlertDialog that those button handlers close. The send button
 * cancels the dialog and then hands the text to the listener, while the cancel button only closes
 * it; both rely on onStart having set alertDialog first.
 */
package com.melvolio.app.Dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.melvolio.app.Activities.BaseActivity;
import com.melvolio.app.Interfaces.SpeedFortuneDialogListener;
import com.melvolio.app.R;

public class SpeedFortuneInfoDialog extends DialogFragment {

    View dialogView;
    AlertDialog alertDialog;
    SpeedFortuneDialogListener listener;
    String fortuneText;

    public static void showDialog(BaseActivity parentActivity, String fortuneText, SpeedFortuneDialogListener listener) {

        // The dialog is shown only when the activity exists and reports that committing fragment
        // state is safe; otherwise the call does nothing.
        if (parentActivity != null && parentActivity.isSaveInstanceSafe()) {

            SpeedFortuneInfoDialog dialog = new SpeedFortuneInfoDialog();
            // These values live only in fields, not in the arguments bundle, so a fragment
            // recreated by the system has them null; the send handler copes with both being null.
            dialog.fortuneText = fortuneText;
            dialog.listener = listener;

            dialog.show(parentActivity.getFragmentManager(), "SpeedFortuneInfoDialog");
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

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        try {
            dialogView = getActivity().getLayoutInflater().inflate(R.layout.speed_fortune_dialog_info, null);

            dialogView.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.cancel();
                }
            });

            dialogView.findViewById(R.id.btnSendSpeed).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    alertDialog.cancel();

                    if (listener != null) {
                        // A null text is passed on as an empty string, so the listener never
                        // receives null.
                        listener.speedFortune(fortuneText != null ? fortuneText : "");
                    }
                }
            });

            builder.setView(dialogView);
        } catch (Exception err) {
            err.printStackTrace();
        }
        // If inflation or wiring throws, the trace is printed and a dialog without the custom view
        // is returned.
        return builder.create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();

        alertDialog = (AlertDialog) getDialog();

        if (alertDialog != null) {

        }
    }
}
