/*
 * Shows an information popup with a close button and a buy-credits button, and sends analytics
 * events when it is shown and when buy is pressed. If building the content throws, the exception
 * goes to CrashlyticsReporter, hasError is set, and onStart dismisses the dialog as soon as it
 * starts.
 */
package com.melvolio.app.Dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.melvolio.app.Activities.BaseActivity;
import com.melvolio.app.Activities.MainActivity;
import com.melvolio.app.R;
import com.melvolio.app.Utils.CrashlyticsReporter;
import com.melvolio.app.Utils.GAHelper;

public class ReklamsizPaketInfoDialog extends DialogFragment
{

    View dialogView;
    AlertDialog dialog;
    boolean hasError=false;


    public static void showDialog(BaseActivity ctx)
    {
        try
        {
            // Any exception thrown while showing is printed and swallowed, so the caller carries
            // on.
            if (ctx != null && ctx.isSaveInstanceSafe())
            {
                ReklamsizPaketInfoDialog dialogFragment = new ReklamsizPaketInfoDialog();
                dialogFragment.show(ctx.getFragmentManager(), "ReklamsizPaketInfoDialog");
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        try
        {
            dialogView = getActivity().getLayoutInflater().inflate(R.layout.reklamsiz_paket_dialog_layout, null);

            dialogView.findViewById(R.id.btnClose).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view)
                {
                    dialog.cancel();
                }
            });

            dialogView.findViewById(R.id.btnBuyCredits).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    GAHelper.sendEvent("Reklamsız Paket Info","Satin Al","click");

                    Activity activity=getActivity();

                    // Buy credits opens only when the host is a MainActivity; the instanceof test
                    // is also false for null. In every case the dialog is cancelled afterwards.
                    if(activity!=null && activity instanceof MainActivity)
                    {
                        ((MainActivity)activity).openBuyCredits();
                    }

                    dialog.cancel();
                }
            });

            builder.setView(dialogView);

            // The view event is sent after the content is built, so it is skipped when building
            // fails.
            GAHelper.sendEvent("Reklamsız Paket Info", "Pop Up Gosteriliyor", "view");
        }
        catch (Exception e)
        {
            CrashlyticsReporter.logException(e);
            hasError = true;
        }

        return builder.create();
    }

    @Override
    public void onDismiss(DialogInterface dialog)
    {
        super.onDismiss(dialog);
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // Cached for the button handlers; when hasError is set, the dialog is dismissed straight
        // away rather than shown empty.
        dialog = (AlertDialog) getDialog();

        if(hasError)
            dialog.dismiss();
    }
}
