/*
 * Forwards clicks to a TransitFortuneFragment handler chosen by kind, passing along the fragment
 * and its view binding, both captured at construction.
 */
package com.melvolio.app.ui.astrology;

import android.view.View;

import com.melvolio.app.databinding.FragmentTransitFortuneBinding;

public final class TransitFortuneBindingClickListener implements View.OnClickListener {
    /**
     * Captured once and final, so a handler sees the binding that existed when the listener was
     * built, not whichever binding the fragment holds at click time.
     */
    public final FragmentTransitFortuneBinding binding;
    public final int kind;
    public final TransitFortuneFragment fragment;

    public TransitFortuneBindingClickListener(TransitFortuneFragment transitFortuneFragment, FragmentTransitFortuneBinding fragmentTransitFortuneBinding, int i10) {
        this.kind = i10;
        this.fragment = transitFortuneFragment;
        this.binding = fragmentTransitFortuneBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only kinds 0 and 1 are matched explicitly; every other value calls w.
        switch (this.kind) {
            case 0:
                TransitFortuneFragment.s(this.fragment, this.binding, view);
                return;
            case 1:
                TransitFortuneFragment.j(this.fragment, this.binding, view);
                return;
            default:
                TransitFortuneFragment.w(this.fragment, this.binding, view);
                return;
        }
    }
}
