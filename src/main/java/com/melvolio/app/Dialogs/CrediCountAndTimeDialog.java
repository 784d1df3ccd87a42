/*
 * Shows a dialog with the user's credit count and, when wait time remains, a countdown, plus
 * close, buy-credits and earn-credits buttons. showDialog seeds the gift and remaining time from
 * the app-wide credit manager. onCreateDialog inflates the views and starts two server fetches,
 * and each successful fetch calls updateCredits to refresh the count, the timer row and the
 * not-enough-credits notice. When the countdown ends, timerFinished fetches again, so the display
 * refreshes each time a wait expires. The timer is stopped before any restart, on each button
 * press and on dismiss.
 */
package com.melvolio.app.Dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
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
import com.melvolio.app.Utils.GAHelper;

public class CrediCountAndTimeDialog extends DialogFragment implements View.OnClickListener, TimerListener {
    View dialogView;
    AlertDialog dialog;
    FTextView krediCountView;
    TimerProgressView timerView;
    LinearLayout container, timerLayout;
    FTextView infoTitleView;

    ProductType productType;
    double falHakkiGift;
    long remainingTime;

    /**
     * Builds the dialog only while the activity can still commit fragment state. Gift and
     * remaining time are read from the credit manager only when falHakkiResponseCheck returns
     * false. Any exception while showing is logged instead of thrown.
     */
    public static void showDialog(BaseActivity activity, ProductType productType) {
        try {
            if (activity != null && activity.isSaveInstanceSafe()) {
                CrediCountAndTimeDialog dialog = new CrediCountAndTimeDialog();
                if (!FalApp.getInstance().creditManager.falHakkiResponseCheck()) {
                    dialog.falHakkiGift = FalApp.getInstance().creditManager.getFalHakkiHediye();
                    dialog.remainingTime = FalApp.getInstance().creditManager.getKalanSure();
                }
                dialog.productType = productType;
                FragmentManager fm = activity.getFragmentManager();
                dialog.show(fm, "CrediCountAndTimeDialog");
            }
        } catch (Exception e) {
            CrashlyticsReporter.logException(e);
        }
    }

    /**
     * The null check covers calls made before onCreateDialog has found the timer view.
     */
    void stopTimer() {
        if (timerView != null)
            timerView.cancelTimer();
    }

    /**
     * Requests fresh credit data with both flags set. The refresh runs only on success and only
     * while the fragment is still attached, because updateCredits touches views.
     */
    void loadCreditsFromServer() {
        ApiConnection.getFalHakkiFromServer(true, true, new DidGetDataListener() {
            @Override
            public void didGetData(boolean isSuccess) {
                if (isSuccess) {
                    if (isAdded()) {
                        updateCredits();
                        Activity activity = getActivity();
                        if (activity != null) {
                            if (activity instanceof MainActivity) {
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Stops any running countdown first so that two timers never tick at once.
     */
    void startTimer() {
        stopTimer();
        // A remaining time of -1 is treated as zero, so the timer starts at 0 instead of a
        // negative value.
        if (remainingTime == -1) {
            remainingTime = 0;
        }
        if (timerView != null) {
            timerView.setListener(CrediCountAndTimeDialog.this);
            timerView.startTimer(remainingTime);
        }

    }

    /**
     * Refreshes the views from the credit manager, and does nothing when the fragment is detached
     * or when falHakkiResponseCheck returns true. Example: credit 0.5 with remaining time 0 hides
     * the timer row and shows the not-enough-credits text. Credit 2.0 with remaining time 300 and
     * a product type other than none shows the row and starts the countdown.
     */
    void updateCredits() {
        if (isAdded()) {
            if (!FalApp.getInstance().creditManager.falHakkiResponseCheck()) {
                remainingTime = FalApp.getInstance().creditManager.getKalanSure();
                // Shown with two decimals, so 3.0 appears as 3.00, and the decimal separator
                // follows the default locale.
                krediCountView.setText(String.format("%.2f", FalApp.getInstance().creditManager.getKrediCount()));
                container.setVisibility(View.VISIBLE);
                if (remainingTime == 0) {
                    timerLayout.setVisibility(View.GONE);
                    if (FalApp.getInstance().creditManager.getKrediCount() < 1.0) {
                        infoTitleView.setVisibility(View.VISIBLE);
                        infoTitleView.setText(R.string.uzgunum_yeterli_kredin_yok);
                    }

                } else if (remainingTime != 0) {
                    // With product type none the countdown never starts, even though time remains.
                    if (productType != ProductType.none) {
                        timerLayout.setVisibility(View.VISIBLE);
                        startTimer();
                    } else {
                        timerLayout.setVisibility(View.GONE);
                    }
                }
                // This last check settles the notice for every branch above: credit of 1.0 or more
                // always hides it, and anything lower shows it.
                if (FalApp.getInstance().creditManager.getKrediCount() >= 1.0) {
                    infoTitleView.setVisibility(View.GONE);
                } else {
                    infoTitleView.setVisibility(View.VISIBLE);
                    infoTitleView.setText(R.string.uzgunum_yeterli_kredin_yok);
                }
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        // Button presses are ignored while the content container is not visible.
        if (container.getVisibility() != View.VISIBLE)
            return;

        // Stays empty for an unknown view id, and the analytics event is still sent with it.
        String eventName = "";

        int id = v.getId();
        // dialog is assigned in onStart, so these handlers rely on onStart having run. The buy
        // button passes 1 to openCrediPage and the earn button passes 2.
        if (id == R.id.btnClose) {
            eventName = "kapat";
            stopTimer();
            dialog.cancel();
        } else if (id == R.id.btnBuyCredits) {
            eventName = "kredi_satin_al";
            stopTimer();
            ((MainActivity) getActivity()).openCrediPage(1);
            dialog.cancel();
        } else if (id == R.id.btnKrediKazan) {
            eventName = "kredi_kazan";
            stopTimer();
            ((MainActivity) getActivity()).openCrediPage(2);
            dialog.cancel();
        }

        GAHelper.sendEvent("Kredi Yok Pop Up", "Button Click", eventName);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(getActivity());

        // If inflation fails, the error is reported and the builder is still returned, which gives
        // a dialog without this custom view.
        try {
            LayoutInflater inflater = getActivity().getLayoutInflater();
            dialogView = inflater.inflate(R.layout.credit_count_and_time_dialog_layout, null);
            infoTitleView = (FTextView) dialogView.findViewById(R.id.tvInfoTitle);
            container = (LinearLayout) dialogView.findViewById(R.id.container);
            timerLayout = (LinearLayout) dialogView.findViewById(R.id.layTimer);
            krediCountView = (FTextView) dialogView.findViewById(R.id.tvKrediCount);
            timerView = (TimerProgressView) dialogView.findViewById(R.id.timerView);
            container.setVisibility(View.VISIBLE);


            dialogView.findViewById(R.id.btnClose).setOnClickListener(this);
            dialogView.findViewById(R.id.btnBuyCredits).setOnClickListener(this);
            dialogView.findViewById(R.id.btnKrediKazan).setOnClickListener(this);
            builder.setView(dialogView);

        } catch (Exception ex) {
            CrashlyticsReporter.sendExeptionEvent("onCreateDialog CrediCountAndTimeDialog", ex, "");
        }

        // Two fetches start here: this one with a single false flag, and loadCreditsFromServer
        // with both flags true, and either success refreshes the views. This callback has no
        // isAdded check, but updateCredits makes that check itself.
        ApiConnection.getFalHakkiFromServer(false, new DidGetDataListener() {
            @Override
            public void didGetData(boolean isSuccess) {
                if (isSuccess) {
                    updateCredits();
                }
            }
        });
        loadCreditsFromServer();
        return builder.create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Stopping the countdown keeps it from firing timerFinished and starting a fetch after the
        // dialog is gone.
        stopTimer();
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Keeps the created AlertDialog so the button handlers can cancel it.
        dialog = (AlertDialog) getDialog();
        if (dialog == null)
            return;

    }


    @Override
    public void timerFinished() {
        loadCreditsFromServer();
    }
}
