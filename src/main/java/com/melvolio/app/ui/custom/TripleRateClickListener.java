package com.melvolio.app.ui.custom;

import android.view.View;

import com.melvolio.app.databinding.LayoutTripleRatingBinding;

// Routes a click to the rating view's handler chosen by index.
public final class TripleRateClickListener implements View.OnClickListener {
    public final int index;
    public final LayoutTripleRatingBinding binding;
    public final TripleRateView rateView;

    /**
     * Binding and view are both kept because the static handlers take both on every click.
     */
    public TripleRateClickListener(LayoutTripleRatingBinding layoutTripleRatingBinding, TripleRateView tripleRateView, int i) {
        this.index = i;
        this.binding = layoutTripleRatingBinding;
        this.rateView = tripleRateView;
    }

    @Override
    public final void onClick(View view) {
        // Indices 0 and 1 map directly; any other value, including out-of-range ones, goes to the
        // third option's handler.
        switch (this.index) {
            case 0:
                TripleRateView.onRateOptionClick0(this.binding, this.rateView, view);
                return;
            case 1:
                TripleRateView.onRateOptionClick1(this.binding, this.rateView, view);
                return;
            default:
                TripleRateView.onRateOptionClick2(this.binding, this.rateView, view);
                return;
        }
    }
}
