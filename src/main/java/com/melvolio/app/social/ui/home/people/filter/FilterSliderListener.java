/*
 * Forwards value-change callbacks from a slider widget to FilterFragment, with the action code
 * deciding both how the source object is cast and which fragment handler receives the value and
 * the fromUser flag.
 */
package com.melvolio.app.social.ui.home.people.filter;

import com.google.android.material.slider.Slider;
import com.google.android.material.slider.h;

public final class FilterSliderListener
implements com.google.android.material.slider.a_2 {
    public final int action;
    public final FilterFragment fragment;

    public FilterSliderListener(FilterFragment filterFragment, int action) {
        this.action = action;
        this.fragment = filterFragment;
    }

    @Override
    public final void a(Object object, float value, boolean fromUser) {
        // Action 0 expects a Slider source; every other code casts the source to h, so a code
        // paired with the wrong widget throws ClassCastException here.
        switch (this.action) {
            case 0: {
                Slider slider = (Slider)object;
                FilterFragment.onSliderValueChange(this.fragment, slider, value, fromUser);
                return;
            }
            default: {
                h rangeSlider = (h)object;
                FilterFragment.onRangeSliderValueChange(this.fragment, rangeSlider, value, fromUser);
            }
        }
    }
}
