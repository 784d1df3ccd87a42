/*
 * Wait screen that inflates sbso_wait_layout and exposes its timer, button and text views as
 * public fields for the owning screen, which drives it through changeStatus.
 */
package com.melvolio.app.UIObjects;

import android.content.Context;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvolio.app.R;

public class SBSOWaitView extends LinearLayout {
    public TimerProgressView timerProgress;
    public RelativeLayout btnHemenOku;
    public TextView tvTitle;
    public TextView tvHemenOkuTitle;
    public TextView tvHemenOkuSubtitle;

    public SBSOWaitView(Context context) {
        super(context);
        init();
    }

    public SBSOWaitView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SBSOWaitView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Only status 2 changes anything: the timer is hidden, and with zero rewarded readings the
     * title becomes falin_hazir and the button subtitle is hidden. Other codes leave the view
     * unchanged.
     */
    public void changeStatus(int statusCode, int rewardedFalCount) {
        if (statusCode == 2) {
            timerProgress.setVisibility(GONE);
            if (rewardedFalCount == 0) {
                tvTitle.setText(R.string.falin_hazir);
                tvHemenOkuSubtitle.setVisibility(GONE);
            }
        }
    }

    /**
     * In the layout editor preview nothing is inflated and every view field stays null.
     */
    public void init() {
        if (!isInEditMode()) {
            LayoutInflater.from(getContext()).inflate(R.layout.sbso_wait_layout, SBSOWaitView.this);
            timerProgress = (TimerProgressView) findViewById(R.id.timerView);
            btnHemenOku = (RelativeLayout) findViewById(R.id.btnHemenOku);
            tvTitle = (TextView) findViewById(R.id.tvTitle);
            tvHemenOkuSubtitle = (TextView) btnHemenOku.findViewById(R.id.tvHemenOkuSubtitle);
        }
    }
}
