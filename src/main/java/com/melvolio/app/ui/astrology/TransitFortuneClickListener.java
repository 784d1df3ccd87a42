/*
 * Dispatches a click to one of three TransitFortuneFragment handlers, passing the fragment stored
 * at construction and the clicked view.
 */
package com.melvolio.app.ui.astrology;

import android.view.View;

public final class TransitFortuneClickListener implements View.OnClickListener {
    public final int kind;
    public final TransitFortuneFragment fragment;

    public TransitFortuneClickListener(TransitFortuneFragment transitFortuneFragment, int i10) {
        this.kind = i10;
        this.fragment = transitFortuneFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 and 1 are matched; any other kind, negative or large, calls l.
        switch (this.kind) {
            case 0:
                TransitFortuneFragment.x(this.fragment, view);
                return;
            case 1:
                TransitFortuneFragment.v(this.fragment, view);
                return;
            default:
                TransitFortuneFragment.l(this.fragment, view);
                return;
        }
    }
}
