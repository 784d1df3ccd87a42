/*
 * Routes taps to one of two static handlers on CompleteGenerationFragment, passing the stored
 * ClickArgs, the fragment and the clicked view. The two constructors take the same arguments in
 * opposite order, and that order alone fixes which handler onClick calls.
 */
package com.melvolio.app.social.ui.home.match.kismet.complete;

import android.view.View;

import common.ClickArgs;

public final class CompleteGenerationClickListener implements View.OnClickListener {
    public final int kind;
    public final CompleteGenerationFragment fragment;
    public final ClickArgs helper;

    public CompleteGenerationClickListener(ClickArgs helper, CompleteGenerationFragment fragment) {
        this.kind = 0;
        this.helper = helper;
        this.fragment = fragment;
    }

    /**
     * Fragment-first order sets kind 1, so onClick calls onSettingsAlertOpenClick; helper-first
     * order sets kind 0 and leads to onViewClick.
     */
    public CompleteGenerationClickListener(CompleteGenerationFragment fragment, ClickArgs helper) {
        this.kind = 1;
        this.fragment = fragment;
        this.helper = helper;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                CompleteGenerationFragment.onViewClick(helper, fragment, v);
                break;
            default:
                CompleteGenerationFragment.onSettingsAlertOpenClick(helper, fragment, v);
                break;
        }
    }
}
