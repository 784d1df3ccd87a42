package com.melvolio.app.ui.popup.adapter;

import android.view.View;

import com.melvolio.app.ui.popup.ExpressFortuneList;

/** Forwards a click to the view holder handler chosen by {@code selector}. */
public final class FortuneExpressClickListener implements View.OnClickListener {
    /**
     * Chooses the handler in onClick. It is final, so one listener instance always routes to the
     * same handler.
     */
    public final int selector;
    public final FortuneExpressViewPagerAdapter adapter;
    public final ExpressFortuneList fortuneList;

    public FortuneExpressClickListener(FortuneExpressViewPagerAdapter fortuneExpressViewPagerAdapter, ExpressFortuneList expressFortuneList, int selector) {
        this.selector = selector;
        this.adapter = fortuneExpressViewPagerAdapter;
        this.fortuneList = expressFortuneList;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only selector 0 goes to the popup button handler. Every other value, negatives included,
        // falls through to the item-click handler.
        switch (this.selector) {
            case 0:
                FortuneExpressViewPagerAdapter.ViewHolder.onPopupButtonClick(this.adapter, this.fortuneList, view);
                break;
            default:
                FortuneExpressViewPagerAdapter.ViewHolder.onFortuneItemClick(this.adapter, this.fortuneList, view);
                break;
        }
    }
}
