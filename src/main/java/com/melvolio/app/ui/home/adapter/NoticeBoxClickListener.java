/*
 * Shared click listener for a notice-box item that routes the tap to a static handler on
 * NoticeBoxAdapter. It passes the position captured at construction and the clicked view.
 */
package com.melvolio.app.ui.home.adapter;

import android.view.View;

public final class NoticeBoxClickListener implements View.OnClickListener {
    public final int selector;
    public final NoticeBoxAdapter adapter;
    public final int position;

    public NoticeBoxClickListener(NoticeBoxAdapter noticeBoxAdapter, int position, int selector) {
        this.selector = selector;
        this.adapter = noticeBoxAdapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int selector = this.selector;
        NoticeBoxAdapter noticeBoxAdapter = this.adapter;
        int position = this.position;
        // Selector 0 is the layout click; every non-zero value becomes a product-image click.
        switch (selector) {
            case 0:
                NoticeBoxAdapter.onNoticeLayoutClick(noticeBoxAdapter, position, view);
                return;
            default:
                NoticeBoxAdapter.onProductImageClick(noticeBoxAdapter, position, view);
                return;
        }
    }
}
