/*
 * Shows a language picker with Turkish, English and Arabic buttons, and the Arabic button is
 * hidden unless the app config enables it. Each button stores that a choice was made, switches the
 * app locale, reports its language code to the listener passed to showDialog and cancels the
 * dialog.
 */
package com.melvolio.app.Dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.melvolio.app.Activities.BaseActivity;
import com.melvolio.app.FalApp;
import com.melvolio.app.Interfaces.LanugageChooseListener;
import com.melvolio.app.R;
import com.melvolio.app.Utils.DefaultPref;
import com.melvolio.app.Utils.LocaleUtils;

public class LanguageSelectionDialog extends DialogFragment
{

    /**
     * Static, so it is shared by every instance and outlives any single fragment; each showDialog
     * call overwrites it.
     */
    static LanugageChooseListener languageListener;

    View dialogView;
    AlertDialog dialog;

    public static void showDialog(BaseActivity ctx,LanugageChooseListener languageChooseListener)
    {
        try
        {
            // A finishing activity is not excluded here; any exception thrown while showing is
            // printed and swallowed.
            if (ctx != null && ctx.isSaveInstanceSafe())
            {
                languageListener=languageChooseListener;

                LanguageSelectionDialog dialogFragment = new LanguageSelectionDialog();

                dialogFragment.show(ctx.getFragmentManager(), "LanguageSelectionDialog");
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
            dialogView= getActivity().getLayoutInflater().inflate(R.layout.language_selection_dialog,null);

            // getAppConfig is read without a null check; any exception in this block goes to the
            // catch below, and the dialog is then created without its content view.
            if(!FalApp.getAppConfig().isArabicLangEnable)
                dialogView.findViewById(R.id.btnArabic).setVisibility(View.GONE);

            dialogView.findViewById(R.id.btnTurkce).setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // The flag is saved and the locale is changed before the listener runs, so the
                    // new language is already applied when the listener is called; the English and
                    // Arabic buttons repeat this order with their own codes.
                    DefaultPref.setPreferenceValue("didChooseLanguage",true);

                    LocaleUtils.changeLanguage("tr");

                    languageListener.languageChoose("tr");

                    // cancel runs the dialog's cancel path and then dismisses it; the dialog field
                    // is set in onStart, before any click can arrive.
                    dialog.cancel();
                }
            });

            dialogView.findViewById(R.id.btnEnglish).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DefaultPref.setPreferenceValue("didChooseLanguage",true);
                    LocaleUtils.changeLanguage("en");
                    languageListener.languageChoose("en");
                    dialog.cancel();
                }
            });

            dialogView.findViewById(R.id.btnArabic).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DefaultPref.setPreferenceValue("didChooseLanguage",true);
                    LocaleUtils.changeLanguage("ar");
                    languageListener.languageChoose("ar");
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
        // Keeps the shown dialog so the button handlers can cancel it.
        dialog = (AlertDialog) getDialog();
    }
}
