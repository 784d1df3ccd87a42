/*
 * Dialog showing a countdown of remainingTime and a message when the credit count is below 1.
 * showDialog copies the bonus and remainingTime from creditManager before showing. onCreateDialog
 * inflates the layout and starts two server refreshes of the falHakki data, each calling
 * updateViews when it returns true. updateViews either hides the timer when remainingTime is 0 or
 * restarts the TimerProgressView countdown. When that countdown ends, timerFinished refreshes
 * again, so the cycle repeats until remainingTime comes back 0. The countdown is cancelled on the
 * close button and on dismissal.
 */
package com.melvolio.app.Dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.melvolio.app.Activities.BaseActivity;
import com.melvolio.app.Activities.MainActivity;
import com.melvolio.app.Enums.ProductType;
import com.melvolio.app.FalApp;
import com.melvolio.app.Interfaces.DidGetDataListener;
import com.melvolio.app.Interfaces.TimerListener;
import com.melvolio.app.R;
import com.melvolio.app.UIObjects.FTextView;
import com.melvolio.app.UIObjects.TimerProgressView;
import com.melvolio.app.Utils.ApiConnection;
import com.melvolio.app.Utils.CrashlyticsReporter;

public class BadgeTimeDialog extends DialogFragment implements TimerListener {

    ProductType productType;
    View dialogView;
    AlertDialog dialog;

    FTextView messageText;
    LinearLayout container;

    TimerProgressView timerView;
    LinearLayout timerLayout;


    /**
     * Passed to TimerProgressView.startTimer and taken from getKalanSure; 0 hides the timer, and
     * -1 is turned into 0 before starting.
     */
    long remainingTime;
    double bonusCredits;
    /**
     * Does nothing when the activity is null or isSaveInstanceSafe is false; any exception while
     * preparing or showing the dialog is reported, not thrown.
     */
    public static void showDialog(BaseActivity baseActivity, ProductType productType)
    {
        try
        {
            if (baseActivity != null && baseActivity.isSaveInstanceSafe())
            {
                BadgeTimeDialog badgeTimeDialog = new BadgeTimeDialog();

                // Values are copied only when falHakkiResponseCheck is false; otherwise
                // remainingTime stays 0.
                if (!FalApp.getInstance().creditManager.falHakkiResponseCheck())
                {
                    badgeTimeDialog.bonusCredits = FalApp.getInstance().creditManager.getFalHakkiHediye();
                    badgeTimeDialog.remainingTime = FalApp.getInstance().creditManager.getKalanSure();
                }

                badgeTimeDialog.productType = productType;
                badgeTimeDialog.show(baseActivity.getFragmentManager(),"CrediCountAndTimeDialog");
            }
        }
        catch (Exception e)
        {
            CrashlyticsReporter.logException(e);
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
            // If building the view throws, the error is reported and the dialog is created without
            // the custom view.
            dialogView = getActivity().getLayoutInflater().inflate(R.layout.badge_time_dialog_layout, null);
            messageText = (FTextView) dialogView.findViewById(R.id.tvInfoTitle);
            container = (LinearLayout) dialogView.findViewById(R.id.container);

            Button btnClose = (Button) dialogView.findViewById(R.id.btnClose);
            btnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    stopTimer();
                    dialog.cancel();
                }
            });

            timerLayout = (LinearLayout) dialogView.findViewById(R.id.layTimer);
            timerView = (TimerProgressView) dialogView.findViewById(R.id.timerView);

            container.setVisibility(View.VISIBLE);

            alertDialog.setView(dialogView);
        }
        catch (Exception e)
        {
            CrashlyticsReporter.sendExeptionEvent("onCreateDialog CrediCountAndTimeDialog",e,"");
        }

        // The response is not checked with isAdded here; updateViews returns early when the
        // fragment is detached.
        ApiConnection.getFalHakkiFromServer(false, new DidGetDataListener() {
            @Override
            public void didGetData(boolean response) {

                if (response)
                {
                    updateViews();
                }
            }
        });

        refreshCredits();

        return alertDialog.create();
    }

    /**
     * Uses the two-flag form of getFalHakkiFromServer. On success, and only while the fragment is
     * attached, it reads remainingTime again unless falHakkiResponseCheck is true, then redraws.
     */
    void refreshCredits()
    {
        ApiConnection.getFalHakkiFromServer(true,true, new DidGetDataListener() {
            @Override
            public void didGetData(boolean response) {

                if (response && isAdded()) {
                    if (!FalApp.getInstance().creditManager.falHakkiResponseCheck())
                    {
                        remainingTime = FalApp.getInstance().creditManager.getKalanSure();
                    }
                    updateViews();

                    if (getActivity() instanceof MainActivity)
                    {

                    }
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();

        // Kept for the close button, which cancels through this reference; it is set once the
        // fragment starts and its dialog exists.
        dialog = (AlertDialog) getDialog();

        if (dialog != null) {

        }
    }


    @Override
    public void onDismiss(DialogInterface dialog) {

        // Cancelling here means timerFinished cannot fire a refresh after the dialog is gone.
        stopTimer();
        super.onDismiss(dialog);
    }

    /**
     * Cancels any running countdown before starting a new one, since updateViews can run several
     * times.
     */
    void startTimer()
    {
        stopTimer();
        if (remainingTime == -1)
            remainingTime = 0;

        if (timerView != null)
        {
            timerView.setListener(this);
            timerView.startTimer(remainingTime);
        }
    }

    void stopTimer()
    {
        if (timerView != null)
        {
            timerView.cancelTimer();
        }
    }

    void updateViews()
    {
        // Server callbacks can arrive after dismissal, when the views belong to a detached
        // fragment.
        if (!isAdded())
            return;

        // While falHakkiResponseCheck is true the views keep whatever state they had.
        if (FalApp.getInstance().creditManager.falHakkiResponseCheck())
        {
            return;
        }

        container.setVisibility(View.VISIBLE);
        // With remainingTime 0 the timer is hidden. For example, getKrediCount 0 shows the
        // message, while a count of 2 leaves the message as it was.
        if (remainingTime == 0)
        {
            boolean notEnoughCredits = FalApp.getInstance().creditManager.getKrediCount() >= 1;
            if (!notEnoughCredits)
            {
                messageText.setVisibility(View.VISIBLE);
                messageText.setText(R.string.uzgunum_yeterli_kredin_yok);
            }

            timerLayout.setVisibility(View.GONE);
        }
        else
        {
            timerLayout.setVisibility(View.VISIBLE);
            if (remainingTime != 0)
            {
                startTimer();
            }

            // With time left, the message is hidden for a count of 1 or more and shown otherwise.
            // For example, a count of 0 shows it next to the running countdown.
            boolean notEnoughCredits = FalApp.getInstance().creditManager.getKrediCount() >= 1;
            if (notEnoughCredits)
            {
                messageText.setVisibility(View.GONE);
            }
            else
            {
                messageText.setVisibility(View.VISIBLE);
                messageText.setText(R.string.uzgunum_yeterli_kredin_yok);
            }
        }
    }


    @Override
    public void timerFinished() {
        refreshCredits();
    }
}
