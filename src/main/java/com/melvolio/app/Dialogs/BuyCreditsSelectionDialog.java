/*
 * Dialog offering two ways to buy one StoreItem, showing the item's indirim value. showDialog sets
 * the item and a PurchaseProductListener on the fragment before showing it. onCreateDialog fills
 * the text and wires two buttons, and each one cancels the dialog and then calls the listener with
 * "store" or "card". The card choice also sends an analytics event with the product ID.
 */
package com.melvolio.app.Dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.melvolio.app.Activities.BaseActivity;
import com.melvolio.app.Datamodels.StoreItem;
import com.melvolio.app.Interfaces.PurchaseProductListener;
import com.melvolio.app.R;
import com.melvolio.app.UIObjects.FTextView;
import com.melvolio.app.Utils.GAHelper;
import com.melvolio.app.Utils.LocaleUtils;

public class BuyCreditsSelectionDialog extends DialogFragment {

    View dialogView;
    AlertDialog dialog;

    /**
     * Both set by showDialog before show and read in onCreateDialog and its click handlers.
     */
    PurchaseProductListener purchaseListener;
    StoreItem storeItem;

    /**
     * Does nothing when the activity is null or isSaveInstanceSafe is false.
     */
    public static void showDialog(BaseActivity baseActivity, StoreItem storeItem, PurchaseProductListener purchaseProductListener)
    {
        if (baseActivity != null && baseActivity.isSaveInstanceSafe())
        {
            BuyCreditsSelectionDialog buyCreditsDialog = new BuyCreditsSelectionDialog();
            buyCreditsDialog.storeItem = storeItem;
            buyCreditsDialog.purchaseListener = purchaseProductListener;
            buyCreditsDialog.show(baseActivity.getFragmentManager(),"BuyCreditsSelectionDialog");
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
            dialogView = getActivity().getLayoutInflater().inflate(R.layout.buy_credits_selection_dialog, null);

            FTextView tvInfoTitle = (FTextView) dialogView.findViewById(R.id.tvInfoTitle);

            // HTML with inline font colours and line breaks, with storeItem.indirim placed after a
            // percent sign; for example, indirim "20" gives "%20" inside the bold span.
            String infoTxt = "<font color=\"#ffffff\">Google Play yerine</font><br></br><font color=\"#f7be3a\"><b>Kredi Kartını</b></font> <font color=\"#ffffff\">kullanarak</font> <font color=\"#f7be3a\"><br></br><b>%" + storeItem.indirim + " indirimli</b></font> <font color=\"#ffffff\">satın alabilirsin.</font>";

            // Locales other than Turkish get the English text, with indirim inserted the same way.
            if (!LocaleUtils.isLanguageTr())
            {
                infoTxt = "<font color=\"#ffffff\">Instead of using Google Play you can buy</font><font color=\"#f7be3a\"> %" + storeItem.indirim + " discount </font> <font color=\"#ffffff\">credit by using your</font> <font color=\"#f7be3a\"> Credit Card.</font>";
            }

            // From API 24 the flagged fromHtml is used, with FROM_HTML_MODE_LEGACY keeping the
            // older parsing; earlier versions only have the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvInfoTitle.setText(Html.fromHtml(infoTxt, Html.FROM_HTML_MODE_LEGACY));
            } else {
                tvInfoTitle.setText(Html.fromHtml(infoTxt));
            }

            ((FTextView) dialogView.findViewById(R.id.tvDisPercent)).setText(storeItem.indirim);
            ((FTextView) dialogView.findViewById(R.id.tvDiscountText)).setText(String.format(getString(R.string.discount_amount),"%"+storeItem.indirim));

            // The cancel button does not abort the purchase; it continues it through the "store"
            // route.
            dialogView.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.cancel();
                    purchaseListener.purchaseProduct("store", storeItem);
                }
            });

            dialogView.findViewById(R.id.btnBuyWithCreditCard).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog is cancelled before the listener runs.
                    dialog.cancel();
                    purchaseListener.purchaseProduct("card", storeItem);
                    // The analytics event is sent only after the listener call returns.
                    GAHelper.sendEvent("Kredi Karti","Urun Alınıyor",storeItem.productID);
                }
            });

            alertDialog.setView(dialogView);
        }
        catch (Exception e)
        {
            // Any failure while filling the view, for example a null storeItem, is printed, and a
            // dialog is still created.
            e.printStackTrace();
        }

        return alertDialog.create();
    }

    @Override
    public void onStart() {
        super.onStart();

        dialog = (AlertDialog) getDialog();

        if (dialog != null) {

        }
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}
