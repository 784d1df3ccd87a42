/*
 * Binds one notice board entry to a click action: kind 0 reports a click on the board, and any
 * other kind reports it dismissed, both through static HomeFragment methods.
 */
package com.melvolio.app.ui.home;

import android.view.View;

import com.melvolio.app.model.config.HomePageNoticeBoard;

public final class HomeNoticeBoardClickListener implements View.OnClickListener {
    public final int kind;

    public final HomeFragment fragment;

    /**
     * Captured per listener, so each board view needs its own instance to report the right entry.
     */
    public final HomePageNoticeBoard board;

    public HomeNoticeBoardClickListener(HomeFragment homeFragment, HomePageNoticeBoard homePageNoticeBoard, int kind) {
        this.kind = kind;
        this.fragment = homeFragment;
        this.board = homePageNoticeBoard;
    }

    @Override public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                HomeFragment.onNoticeBoardClick(this.fragment, this.board, view);
                break;
            default:
                HomeFragment.onNoticeDismissed(this.fragment, this.board, view);
                break;
        }
    }
}
