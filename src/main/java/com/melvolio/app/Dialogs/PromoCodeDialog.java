/*
 * Takes a promo code from the user, keeps it upper case and within a configured length, and sends
 * it to APIPromoCode. The length limit is read from the app config in showDialog, survives
 * recreation through the saved instance state, and is enforced by this class acting as the input's
 * TextWatcher. Failed attempts are counted in the static FalApp.promoCodeAttemptCount, so the
 * limit of three applies across separate openings of the dialog within the same process.
 */
package com.melvolio.app.Dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;

import com.melvolio.app.Activities.BaseActivity;
import com.melvolio.app.Datamodels.ApiName;
import com.melvolio.app.Datamodels.ApiResponse;
import com.melvolio.app.Datamodels.RequestParams;
import com.melvolio.app.FalApp;
import com.melvolio.app.Interfaces.ApiResponseHandler;
import com.melvolio.app.R;
import com.melvolio.app.UIObjects.FEditText;
import com.melvolio.app.Utils.ApiConnection;
import com.melvolio.app.Utils.DefaultPref;
import com.melvolio.app.Utils.Utils;

public class PromoCodeDialog extends DialogFragment implements TextWatcher
{
    View dialogView;
    AlertDialog dialog;

    FEditText promoCodeInput;

    int lastLength;

    /**
     * Maximum code length; it stays 8 unless showDialog finds an app config to take it from.
     */
    long maxLength=8;


    public static void showDialog(BaseActivity ctx)
    {
        if (ctx != null && ctx.isSaveInstanceSafe() )
        {
            PromoCodeDialog dialogFragment = new PromoCodeDialog();

            if(FalApp.getAppConfig()!=null)
                dialogFragment.maxLength=FalApp.getAppConfig().promoCodeCharLength;

            dialogFragment.show(ctx.getFragmentManager(), "PromoCodeDialog");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
    {
        lastLength=promoCodeInput.getText().length();
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
    {
        try
        {

            String curText=promoCodeInput.getText().toString().toUpperCase();

            // The setText below fires this watcher again, but the length then equals maxLength, so
            // the check ends the loop. Example: with maxLength 8, pasting ABCD-EFGH1 leaves
            // ABCD-EFG.
            if(promoCodeInput.getText().length()>maxLength)
            {
                promoCodeInput.setText(curText.substring(0,(int)maxLength).toUpperCase());
                // setText moves the cursor to the start, so it is placed back at the end of the
                // shortened text.
                promoCodeInput.setSelection((int)maxLength);
            }
        }catch (Exception e){e.printStackTrace();}
    }

    @Override
    public void afterTextChanged(Editable editable) {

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
        // Restores the limit written in onSaveInstanceState, because a recreated fragment no
        // longer has the value set in showDialog.
        if(savedInstanceState!=null)
            maxLength=savedInstanceState.getLong("maxLength",maxLength);
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        outState.putLong("maxLength",maxLength);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        try
        {
            dialogView= getActivity().getLayoutInflater().inflate(R.layout.promo_code_dialog,null);

            promoCodeInput=(FEditText)dialogView.findViewById(R.id.etPromoCode);
            promoCodeInput.addTextChangedListener(this);
            // The filter upper-cases typed and pasted text; the watcher, not a filter, handles the
            // length limit.
            promoCodeInput.setFilters(new InputFilter[] { new InputFilter.AllCaps() });


            dialogView.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    dialog.cancel();
                }
            });

            dialogView.findViewById(R.id.btnSend).setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // Surrounding spaces are trimmed before sending, and an empty code is still
                    // sent.
                    sendPromeCode(promoCodeInput.getText().toString().trim());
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
        dialog = (AlertDialog) getDialog();
    }

    public void sendPromeCode(String code)
    {
        // Each failed response adds one to the count. Counts 0, 1 and 2 each allow a request; at
        // 3, every press runs the else branch and closes the dialog without sending a request.
        if(FalApp.promoCodeAttemptCount<3)
        {
            // Progress is shown and hidden on FalApp's current activity, not on this fragment's
            // host.
            FalApp.getInstance().currentActivity.showMyPDialog(false);

            RequestParams requestParams=new RequestParams();

            // Hyphens are removed before encoding, so AB-CD-12 is sent as the encoded form of
            // ABCD12.
            requestParams.addParam("code", Utils.base64PasswordEncode(code.replaceAll("-","")));

            ApiConnection.ApiCall(ApiName.APIPromoCode, requestParams, "APIPromoCode", new ApiResponseHandler() {
                @Override
                public void didGetResponse(ApiResponse apiResponse)
                {
                    FalApp.getInstance().currentActivity.dismissMyPDialog();

                    Utils.makeToastApiResponse(FalApp.getInstance().currentActivity, apiResponse);

                    // Success closes the dialog; a failure keeps it open for another try unless
                    // the server returned message code 3004.
                    if(apiResponse.isSuccess)
                    {
                        dialog.cancel();
                    }
                    else
                    {
                        FalApp.promoCodeAttemptCount++;

                        if(apiResponse.message_code==3004)
                        {
                            // Message code 3004 stores today's date as dd-MM-yyyy, the same record
                            // the attempt limit writes below, and closes the dialog.
                            DefaultPref.setPreferenceValue("promo_code_validation_date",Utils.getCurrentDate("dd-MM-yyyy"));
                            dialog.cancel();
                        }
                    }

                }
            });
        }
        else
        {
            DefaultPref.setPreferenceValue("promo_code_validation_date",Utils.getCurrentDate("dd-MM-yyyy"));
            Utils.makeToast(R.string.promo_code_attempt_error,true);
            dialog.cancel();
        }
    }
}
