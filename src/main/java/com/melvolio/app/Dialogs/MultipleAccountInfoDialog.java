/*
 * Shows a partly hidden email address and offers a button that sends an APITransferCredit request
 * targeting that address. showDialog stores the email and the host activity on the fragment. The
 * change button calls changeAccount, which posts the request, toasts the server message and closes
 * the dialog only on success. If building the content throws, hasError is set and onStart cancels
 * the dialog at once.
 */
package com.melvolio.app.Dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.melvolio.app.Activities.BaseActivity;
import com.melvolio.app.Datamodels.ApiName;
import com.melvolio.app.Datamodels.ApiResponse;
import com.melvolio.app.Datamodels.RequestParams;
import com.melvolio.app.Interfaces.ApiResponseHandler;
import com.melvolio.app.R;
import com.melvolio.app.UIObjects.FTextView;
import com.melvolio.app.Utils.ApiConnection;
import com.melvolio.app.Utils.GAHelper;
import com.melvolio.app.Utils.Utils;

public class MultipleAccountInfoDialog extends DialogFragment
{
    View dialogView;
    AlertDialog dialog;
    String email;
    /**
     * Used only to show and hide the progress dialog; on a fragment recreated by the system it is
     * null, which the null checks allow for.
     */
    BaseActivity activity;
    /**
     * Set when building the content fails; onStart reads it to close the dialog immediately.
     */
    boolean hasError;

    public static void showDialog(BaseActivity ctx,String email)
    {
        if (ctx != null && ctx.isSaveInstanceSafe() )
        {
            MultipleAccountInfoDialog dialogFragment = new MultipleAccountInfoDialog();

            dialogFragment.email=email;

            dialogFragment.activity=ctx;

            dialogFragment.show(ctx.getFragmentManager(), "MultipleAccountInfoDialog");
        }
    }

    public void changeAccount()
    {
        // The progress dialog is shown before the request and hidden in the response handler,
        // whatever the outcome.
        if(activity!=null)
            activity.showMyPDialog(false);

        RequestParams requestParams=new RequestParams();
        // The target email is sent together with the device, OS, app version, token type and
        // environment details that RequestParams adds.
        requestParams.addParam("target_email",email);
        requestParams.addOSType();
        requestParams.addDeviceID();
        requestParams.addAppVersion();
        requestParams.addTokenType();
        requestParams.addDeviceManifacturer();
        requestParams.addEnvironment();
        requestParams.addOSVersion();

        ApiConnection.ApiCall(ApiName.APITransferCredit, requestParams, "loginUser", new ApiResponseHandler() {
            @Override
            public void didGetResponse(ApiResponse apiResponse)
            {
                // The server message is toasted for both outcomes, with isSuccess passed as the
                // toast's second argument.
                Utils.makeToast(apiResponse.message,apiResponse.isSuccess);

                if(activity!=null)
                    activity.dismissMyPDialog();

                // On failure the dialog stays open, so the user can try again or cancel.
                if(apiResponse.isSuccess)
                {
                    ApiConnection.parseMagicData(apiResponse.responseString);
                    dialog.dismiss();
                    GAHelper.sendEvent("MultipleAccount","TransferCredit","Success");
                }
            }
        });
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
            dialogView= getActivity().getLayoutInflater().inflate(R.layout.multiple_account_info_dialog,null);


            // split the address on dots to get its last domain part
            String strs[]=email.replace(".","XXOXX").split("XXOXX");

            ((FTextView)dialogView.findViewById(R.id.tvMainEmail)).setText(String.format(getString(R.string.multiple_account_mail_info_format),email.substring(0,2),strs[strs.length-1]));

            dialogView.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    dialog.cancel();
                }
            });

            dialogView.findViewById(R.id.btnChangeAccount).setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    changeAccount();
                }
            });

            builder.setView(dialogView);

            // The show event is sent only when the whole content was built without an exception.
            GAHelper.sendEvent("MultipleAccount","Show","");
        }
        catch (Exception e)
        {
            hasError=true;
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
        dialog = (AlertDialog) getDialog();
        // Back presses and outside taps no longer close the dialog, so the two buttons are the
        // only ways out; cancel called from code still works.
        dialog.setCancelable(false);

        if(hasError)
            dialog.cancel();
    }
}
