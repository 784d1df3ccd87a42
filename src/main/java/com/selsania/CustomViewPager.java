/*
 * A ViewPager whose touch handling can be switched off, so that pages then move only through
 * setCurrentItem calls.
 */
package com.selsania;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class CustomViewPager extends ViewPager {
    private Boolean disable = false;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomViewPager(Context context) {
        super(context);
    }

    public void disableScroll(Boolean value) {
        disable = value;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false neither intercepts nor consumes the touch, so taps still reach the child
        // views.
        if(disable)
            return  false;
        return super.onInterceptTouchEvent(ev);

    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if(disable)
            return  false;
        return super.onTouchEvent(ev);

    }

}
