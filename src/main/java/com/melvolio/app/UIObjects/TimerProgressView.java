/*
 * Countdown display that shows the hours, minutes and seconds left in three text views, with the
 * hour part also drawn on a donut progress. startTimer runs an Android CountDownTimer that ticks
 * once a second. Each tick turns the remaining seconds into an "h:m:s" string through Utils and
 * applies it on the UI thread of FalApp's current activity. When the count ends, the TimerListener
 * is told.
 */
package com.melvolio.app.UIObjects;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.melvolio.app.FalApp;
import com.melvolio.app.Interfaces.TimerListener;
import com.melvolio.app.R;
import com.melvolio.app.Utils.CrashlyticsReporter;
import com.melvolio.app.Utils.Utils;
import com.github.lzyzsd.circleprogress.DonutProgress;

public class TimerProgressView extends LinearLayout {
    DonutProgress progressBar;
    FTextView hourText, minuteText, secondText;
    CountDownTimer timer;
    TimerListener listener;

    public TimerProgressView(Context context) {
        super(context);
        init();
    }

    public TimerProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TimerProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Stops and drops the running timer; does nothing when no timer exists.
     */
    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Turns a text value into a percentage: hours out of 24 when isHour, otherwise out of 60. "06"
     * with isHour gives 6/24 = 25.0, and "30" without it gives 50.0. Non-numeric text is logged
     * and gives 0.
     */
    public float getProgress(boolean isHour, String hourTextValue) {
        int hour = 0;
        try {
            hour = Integer.parseInt(hourTextValue);
        } catch (Exception e) {
            CrashlyticsReporter.logException(e);
            return 0;
        }

        if (isHour)
            return ((float) ((double) hour / 24.0)) * 100.0F;
        else
            return ((float) ((double) hour / 60.0)) * 100.0F;
    }

    public void init() {
        if (!isInEditMode()) {
            LayoutInflater.from(getContext()).inflate(R.layout.timer_hour_progress_layout, TimerProgressView.this);
            hourText = (FTextView) findViewById(R.id.tvHour);
            secondText = (FTextView) findViewById(R.id.tvSecond);
            minuteText = (FTextView) findViewById(R.id.tvMinute);
            progressBar = (DonutProgress) findViewById(R.id.progressHour);
        }
    }

    public void setListener(TimerListener aListener) {
        listener = aListener;
    }

    /**
     * Cancels any running timer first so only one counts down, then converts seconds to
     * milliseconds; 90 seconds becomes 90000 ms with ticks every 1000 ms.
     */
    public void startTimer(long secondsRemaining) {
        long secondInMillisecond = secondsRemaining * 1000;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        timer = new CountDownTimer(secondInMillisecond, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds the remaining time down to whole seconds; 59999 ms gives 59.
                final long seconds = millisUntilFinished / 1000;
                // Updates run on the current activity's UI thread; when FalApp has no current
                // activity, that tick changes nothing.
                Activity activity = FalApp.getInstance().currentActivity;
                if (activity != null) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            String resytString = Utils.prepareRemaningTImeString(seconds);
                            String[] tm = resytString.split(":");
                            // Applied only when the string splits into exactly three parts; the
                            // hour part also drives the progress ring.
                            if (tm != null && tm.length == 3) {
                                progressBar.setProgress(getProgress(true, tm[0]));
                                hourText.setText(tm[0]);
                                minuteText.setText(tm[1]);
                                secondText.setText(tm[2]);
                            }
                        }
                    });

                }
            }

            @Override
            public void onFinish() {
                // The listener is optional; without one the count ends silently.
                if(listener != null)
                    listener.timerFinished();
            }
        }.start();
    }
}
