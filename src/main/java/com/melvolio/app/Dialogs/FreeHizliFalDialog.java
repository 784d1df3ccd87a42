/*
 * Offers a free speed-up for the request identified by falId and, on confirm, calls one of two
 * gift APIs chosen by ProductType.getProductTypeById. The id also travels in the fragment
 * arguments so that onCreate can restore it after recreation. The activity reference is kept to
 * show and hide a progress dialog around the call. The response handler shows the server message
 * as a toast, sends an ecommerce event on success, and closes the dialog on success or whenever a
 * nonzero message code comes back.
 */
package com.melvolio.app.Dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.melvolio.app.Activities.BaseActivity;
import com.melvolio.app.Datamodels.ApiName;
import com.melvolio.app.Datamodels.ApiResponse;
import com.melvolio.app.Datamodels.RequestParams;
import com.melvolio.app.Enums.ProductType;
import com.melvolio.app.FalApp;
import com.melvolio.app.Interfaces.ApiResponseHandler;
import com.melvolio.app.R;
import com.melvolio.app.Utils.ApiConnection;
import com.melvolio.app.Utils.GAHelper;
import com.melvolio.app.Utils.Utils;

public class FreeHizliFalDialog extends DialogFragment {
    View dialogView;
    AlertDialog dialog;
    String falId;
    BaseActivity activity;

    public static void showDialog(BaseActivity activity, String falId)  {
        if (activity != null && activity.isSaveInstanceSafe()) {
            FreeHizliFalDialog dialog = new FreeHizliFalDialog();
            dialog.falId = falId;
            // The arguments let onCreate restore falId when the fragment is recreated without
            // going through showDialog.
            Bundle args = new Bundle();
            args.putString("falId", falId);
            dialog.setArguments(args);
            // activity is set here and again when the fragment is created. Every use checks it for
            // null before showing or hiding the progress dialog.
            dialog.activity = activity;
            dialog.show(activity.getFragmentManager(), "FreeHizliFalDialog");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
            falId = getArguments().getString("falId");
        // Only a BaseActivity host replaces the stored reference; otherwise it keeps its earlier
        // value.
        if (getActivity() instanceof BaseActivity)
            activity = (BaseActivity) getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(getActivity());

        try {
            LayoutInflater inflater = getActivity().getLayoutInflater();
            dialogView = inflater.inflate(R.layout.free_speed_fortune_dialog, null);


            dialogView.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Cancels through the AlertDialog captured in onStart.
                    FreeHizliFalDialog.this.dialog.cancel();
                }
            });

            dialogView.findViewById(R.id.btnSendSpeed).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    speedFortune();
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
        dialog = (AlertDialog) getDialog();
        // The back key and outside touches no longer close the dialog, so only its buttons or the
        // API result close it.
        dialog.setCancelable(false);
    }



    /**
     * The progress dialog appears before the request and is hidden first in the response handler,
     * whatever the result.
     */
    public void speedFortune() {
        if (activity != null)
            activity.showMyPDialog(false);

        RequestParams params = new RequestParams();
        params.addParam("falId",falId);


        // A true result sends the request to the tarot gift API. A false result uses the other
        // gift API and reports analytics under the Kahve category.
        if (ProductType.getProductTypeById(falId)) {
            ApiConnection.ApiCall(ApiName.APITarotUseSpeedFortuneGift, params, "", new ApiResponseHandler() {
                @Override
                public void didGetResponse(ApiResponse response) {
                    if (activity != null)
                        activity.dismissMyPDialog();
                    Utils.makeToastApiResponse(FalApp.getInstance(), response);
                    // A failure with message code 0 leaves the dialog open, so both buttons stay
                    // usable. A failure with any other code closes it.
                    if (response.isSuccess) {
                        // Reports the gift as an ecommerce item with value 1.0 under the Tarot
                        // category.
                        GAHelper.sendEcommerceData(falId,"Tarot","Bedava Hızlandır 1", 1.0);
                        dialog.cancel();
                    } else if (response.message_code != 0) {
                        dialog.cancel();
                    }
                }
            });
        } else {
            ApiConnection.ApiCall(ApiName.APIUseSpeedFortuneGift, params, "", new ApiResponseHandler() {
                @Override
                public void didGetResponse(ApiResponse response) {
                    if (activity != null)
                        activity.dismissMyPDialog();
                    Utils.makeToastApiResponse(FalApp.getInstance(), response);
                    if (response.isSuccess) {
                        GAHelper.sendEcommerceData(falId,"Kahve","Bedava Hızlandır 1", 1.0);
                        dialog.cancel();
                    } else if (response.message_code != 0) {
                        dialog.cancel();
                    }
                }
            });
        }
    }
}
