/*
 * Dialog listing store products as tappable rows. onCreateDialog reads items from an
 * InAppProductAdapter built for "shop" and inflates one row for each item whose puan_ederi equals
 * 1. Tapping a row passes that StoreItem to FalApp.purchaseProduct and dismisses the dialog. Both
 * the rows and the Cancel button close the dialog through the reference captured in onStart.
 */
package com.melvolio.app.Dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melvolio.app.Activities.BaseActivity;
import com.melvolio.app.Adapters.InAppProductAdapter;
import com.melvolio.app.Datamodels.StoreItem;
import com.melvolio.app.FalApp;
import com.melvolio.app.R;
import com.melvolio.app.UIObjects.FTextView;

public class BuyCreditsDialog extends DialogFragment {

    View dialogView;
    AlertDialog dialog;

    InAppProductAdapter productAdapter;
    LinearLayout productLayout;

    /**
     * Does nothing when the activity is null or isSaveInstanceSafe is false.
     */
    public static void showDialog(BaseActivity baseActivity)
    {
        if (baseActivity != null && baseActivity.isSaveInstanceSafe())
        {
            BuyCreditsDialog buyCreditsDialog = new BuyCreditsDialog();
            buyCreditsDialog.show(baseActivity.getFragmentManager(),"BuyCreditsDialog");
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
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        try
        {
            dialogView = getActivity().getLayoutInflater().inflate(R.layout.buy_credits_dialog, null);

            // The adapter is only read through getCount and getItem; rows are inflated here, not
            // taken from the adapter's views.
            productAdapter = new InAppProductAdapter(getActivity(), "shop");
            productLayout = (LinearLayout) dialogView.findViewById(R.id.layProduct);

            final Activity activity = getActivity();
            for(int i =0;i<productAdapter.getCount();i++)
            {
                final StoreItem storeItem = (StoreItem) productAdapter.getItem(i);
                // Only items with puan_ederi 1 get a row; if none match, no rows are added.
                if (storeItem.puan_ederi == 1)
                {
                    // Inflating with a null parent drops the row root's layout params, so the
                    // LinearLayout applies its own defaults in addView.
                    View productItemView = LayoutInflater.from(activity).inflate(R.layout.list_view_product_item,null);

                    ImageView imgProductIcon = (ImageView) productItemView.findViewById(R.id.imgIcon);
                    FTextView tvProductNameCredits = (FTextView) productItemView.findViewById(R.id.tvTitle);
                    FTextView tvProductPrise = (FTextView) productItemView.findViewById(R.id.tvPrice);

                    imgProductIcon.setImageResource(R.drawable.ic_coin_b);

                    tvProductNameCredits.setTextColor(ContextCompat.getColor(activity,R.color.colorYellow));
                    tvProductPrise.setTextColor(ContextCompat.getColor(activity,R.color.colorYellow));


                    // Title is the puan_ederi value, a space and the kredi string, such as "1 "
                    // followed by the localised word.
                    tvProductNameCredits.setText(storeItem.puan_ederi + " " + activity.getString(R.string.kredi));
                    tvProductPrise.setText(storeItem.price);

                    productLayout.addView(productItemView);


                    productItemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The purchase starts before the dialog is dismissed.
                            FalApp.getInstance().purchaseProduct(storeItem);
                            dialog.dismiss();
                        }
                    });
                }
            }

            dialogView.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.cancel();
                }
            });

            alertDialog.setView(dialogView);
        }
        catch (Exception e)
        {
            // A failure while building rows is printed, and the dialog is still created, possibly
            // without the custom view.
            e.printStackTrace();
        }

        return alertDialog.create();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Kept for the click handlers, which dismiss or cancel through this reference.
        dialog = (AlertDialog) getDialog();

        if (dialog != null) {

        }
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}
