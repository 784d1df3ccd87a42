/*
 * One click listener class serves three targets of a fortune-status row. The selector fixed at
 * construction picks which static handler on FortuneStatusAdapter.ViewHolder runs. The model,
 * adapter and position captured then are passed to that handler unchanged, together with the
 * tapped view.
 */
package com.melvolio.app.ui.home.adapter;

import android.view.View;

import com.melvolio.app.model.coreApi.UserFortuneModel;

public final class FortuneStatusClickListener implements View.OnClickListener {
    public final int selector;
    public final FortuneStatusAdapter adapter;
    public final UserFortuneModel model;
    public final int position;

    /**
     * The position is captured here, so the handler receives this index even if the row has since
     * moved.
     */
    public FortuneStatusClickListener(UserFortuneModel userFortuneModel, FortuneStatusAdapter fortuneStatusAdapter, int position, int selector) {
        this.selector = selector;
        this.model = userFortuneModel;
        this.adapter = fortuneStatusAdapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int selector = this.selector;
        FortuneStatusAdapter fortuneStatusAdapter = this.adapter;
        int position = this.position;
        UserFortuneModel userFortuneModel = this.model;
        // Selector 0 is the status click and 1 the row click; any other value, not only 2, reaches
        // the premium handler.
        switch (selector) {
            case 0:
                FortuneStatusAdapter.ViewHolder.onFortuneStatusClick(userFortuneModel, fortuneStatusAdapter, position, view);
                return;
            case 1:
                FortuneStatusAdapter.ViewHolder.onFortuneStatusClickRow(userFortuneModel, fortuneStatusAdapter, position, view);
                return;
            default:
                FortuneStatusAdapter.ViewHolder.onFortuneStatusClickPremium(userFortuneModel, fortuneStatusAdapter, position, view);
                return;
        }
    }
}
