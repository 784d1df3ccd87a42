package com.melvolio.app.ui.popup.adapter;

import android.view.View;

import com.melvolio.app.ui.popup.ExpressFortuneList;

/** Sends the card's deeplink to the adapter's clickEvent, as the view holder's own taps do. */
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
        // Only selector 0 is the popup button. Every other value, negatives included, falls through
        // to the item row; both send the same deeplink, which may be null.
        switch (this.selector) {
            case 0:
            default:
                this.adapter.getClickEvent().click(this.fortuneList != null ? this.fortuneList.getDeeplink() : null);
                break;
        }
    }
}
