package com.melvolio.app.ui.custom;

import android.view.View;

import com.melvolio.app.databinding.LayoutTripleRatingBinding;

// Routes a click to the rating view's handler chosen by index.
public final class TripleRateClickListener implements View.OnClickListener {
    public final int index;
    public final LayoutTripleRatingBinding binding;
    public final TripleRateView rateView;

    /**
     * Binding and view are both kept because every click locks the other two icons and sets the
     * rating.
     */
    public TripleRateClickListener(LayoutTripleRatingBinding layoutTripleRatingBinding, TripleRateView tripleRateView, int i) {
        this.index = i;
        this.binding = layoutTripleRatingBinding;
        this.rateView = tripleRateView;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 is neutral and 1 like; any other value, including out-of-range ones, is the third
        // option, dislike.
        switch (this.index) {
            case 0:
                this.binding.imgDislike.setClickable(false);
                this.binding.imgLike.setClickable(false);
                this.rateView.setRating(false, true, false);
                return;
            case 1:
                this.binding.imgDislike.setClickable(false);
                this.binding.imgNeutral.setClickable(false);
                this.rateView.setRating(false, false, true);
                return;
            default:
                this.binding.imgNeutral.setClickable(false);
                this.binding.imgLike.setClickable(false);
                this.rateView.setRating(true, false, false);
                return;
        }
    }
}
