/*
 * Asks the user to rate the app, offering to open the store now or to be reminded later. The
 * fragment is made non-cancelable in showDialog, so back presses and outside taps do not close it
 * and one of the two buttons must be used; each of them cancels the dialog.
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

public class RateAppDialog extends DialogFragment
{

    View dialogView;
    AlertDialog dialog;

    static Activity activity;


    public static void showDialog(BaseActivity ctx)
    {
        activity=ctx;
        if (ctx != null && ctx.isSaveInstanceSafe() )
        {
            RateAppDialog dialogFragment = new RateAppDialog();

            // Set on the fragment before show, which then applies it to the dialog the fragment
            // creates.
            dialogFragment.setCancelable(false);
            dialogFragment.show(ctx.getFragmentManager(), "RateAppDialog");
        }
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
            dialogView= getActivity().getLayoutInflater().inflate(R.layout.rate_app_dialog,null);

            dialogView.findViewById(R.id.btnRemindMeLater).setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // Remind-later only closes the dialog and stores nothing.
                    dialog.cancel();
                }
            });

            // The yes action casts the host activity to MainActivity, so showDialog must be called
            // with a MainActivity.
            dialogView.findViewById(R.id.btnYes).setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    ((MainActivity)getActivity()).openStoreForRateAndShowPopUp();
                    dialog.cancel();
                }
            });

            builder.setView(dialogView);
        }
        catch (Exception e)
        {
            e.printStackTrace();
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
        // Cached so the button handlers can cancel the shown dialog; clicks can only arrive after
        // this runs.
        dialog = (AlertDialog) getDialog();
    }


}
