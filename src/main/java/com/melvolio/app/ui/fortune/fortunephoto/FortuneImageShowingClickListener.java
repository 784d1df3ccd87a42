package com.melvolio.app.ui.fortune.fortunephoto;

import android.view.View;

public final class FortuneImageShowingClickListener implements View.OnClickListener {
    public final int kind;
    public final FortuneImageShowingFragment fragment;

    public FortuneImageShowingClickListener(FortuneImageShowingFragment fortuneImageShowingFragment, int kind) {
        this.kind = kind;
        this.fragment = fortuneImageShowingFragment;
    }

    @Override
    public final void onClick(View view) {
        // kind selects the action: 0 close, 1 download, 2 share, and any other value report. An
        // out-of-range kind therefore becomes report without any error.
        switch (this.kind) {
            case 0:
                FortuneImageShowingFragment.onCloseClicked(this.fragment, view);
                return;
            case 1:
                FortuneImageShowingFragment.onDownloadClicked(this.fragment, view);
                return;
            case 2:
                FortuneImageShowingFragment.onShareClicked(this.fragment, view);
                return;
            default:
                FortuneImageShowingFragment.onReportClicked(this.fragment, view);
                return;
        }
    }
}
