/*
 * Shows a tutorial dialog with an animated tap hint. The back key and outside touches cannot
 * cancel it. Pressing the done area stores isDurugoruTutorial as true in preferences and then
 * dismisses the AlertDialog captured in onStart.
 */
package com.melvolio.app.Dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melvolio.app.Activities.BaseActivity;
import com.melvolio.app.R;
import com.melvolio.app.Utils.DefaultPref;

public class DurugoruTutorial extends DialogFragment {
    View dialogView;
    AlertDialog dialog;
    ImageView tapImage;

    public static void showDialog(BaseActivity activity)  {
        if (activity != null && activity.isSaveInstanceSafe()) {
            DurugoruTutorial dialog = new DurugoruTutorial();
            // Because the dialog is not cancelable, back and outside touches leave it open, so the
            // done area is the way the preference gets written and the dialog closes.
            dialog.setCancelable(false);
            dialog.show(activity.getFragmentManager(), "DurugoruTutorial");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(getActivity());

        // If inflation or view lookup fails, the error is printed and the builder still returns a
        // dialog, possibly without the custom view.
        try {
            LayoutInflater inflater = getActivity().getLayoutInflater();
            dialogView = inflater.inflate(R.layout.dialog_durugoru, null);

            builder.setView(dialogView);

            tapImage = (ImageView)dialogView.findViewById(R.id.imgTap);

            LinearLayout linDone = (LinearLayout)dialogView.findViewById(R.id.linDone);
            linDone.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    DefaultPref.setPreferenceValue("isDurugoruTutorial", true);
                    dialog.dismiss();
                }
            });



            // Slides the tap image from 100 pixels up and to the left of its place back into place
            // over 1500 ms. fillAfter keeps it at the end position afterwards.
            AnimationSet set = new AnimationSet(true);
            set.setDuration(1500);

            TranslateAnimation translateAnimation = new TranslateAnimation(-100, 0, -100, 0);
            set.addAnimation(translateAnimation);
            set.setFillAfter(true);
            // All three listener methods are empty, so nothing happens at start, repeat or end.
            set.setAnimationListener(new Animation.AnimationListener() {

                public void onAnimationStart(Animation animation) {

                }

                public void onAnimationRepeat(Animation animation) {

                }

                public void onAnimationEnd(Animation animation) {

                }
            });

            tapImage.startAnimation(set);


        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return (builder.create());
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        dialog = (AlertDialog) getDialog();
        if (dialog == null)
            return;

    }
}
