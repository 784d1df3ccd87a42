/*
 * Dispatches touch events for three fragment types through one listener: the action code chooses
 * the target fragment, how the extra argument is read, and which static handler runs, and that
 * handler's return value decides whether the event is consumed.
 */
package com.melvolio.app.social.ui.home.people.filter;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.melvolio.app.ui.astrology.PaywallAstrologyFragment;
import com.melvolio.app.ui.popup.SocialOnBoardingFragment;

public final class FilterTouchListener
implements View.OnTouchListener {
    public final int action;
    public final Fragment fragment;
    public final Object argument;

    public FilterTouchListener(Fragment fragment, Object argument, int action) {
        this.action = action;
        this.fragment = fragment;
        this.argument = argument;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Code 0 needs a FilterFragment with a GestureDetector and code 1 a
        // PaywallAstrologyFragment with a Runnable; if fragment and argument do not match the
        // code, the casts throw ClassCastException.
        switch (this.action) {
            case 0: {
                return FilterFragment.onGestureTouch((FilterFragment)this.fragment, (GestureDetector)this.argument, view, motionEvent);
            }
            case 1: {
                return PaywallAstrologyFragment.handleTouch((PaywallAstrologyFragment)this.fragment, (Runnable)this.argument, view, motionEvent);
            }
            default: 
        }
        // Every code other than 0 and 1 ends here, treating the pair as a SocialOnBoardingFragment
        // and a Runnable.
        return SocialOnBoardingFragment.handleTouch((SocialOnBoardingFragment)this.fragment, (Runnable)this.argument, view, motionEvent);
    }
}
