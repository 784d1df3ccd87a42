/*
 * A ScrollView whose user scrolling can be turned off. While disabled, it neither intercepts nor
 * consumes touch events, so they stay with child views or return to the parent.
 */
package com.melvolio.app.Utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class MelvolioScrollView extends ScrollView {
    /**
     * Starts enabled, so it acts as a normal ScrollView until setScrolling(false).
     */
    private boolean enableScrolling = true;

    public MelvolioScrollView(Context context) {
        super(context);
    }

    public MelvolioScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MelvolioScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public MelvolioScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private boolean scrollingEnabled() {
        return this.enableScrolling;
    }

    /**
     * Returning false lets child views keep getting the whole gesture.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (scrollingEnabled()) {
            return super.onInterceptTouchEvent(event);
        }
        return false;
    }

    /**
     * Returning false passes the event back to the parent.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (scrollingEnabled()) {
            return super.onTouchEvent(event);
        }
        return false;
    }

    /**
     * Applies from the next touch event; only touch handling is affected, not programmatic
     * scrolling.
     */
    public void setScrolling(boolean enableScrolling) {
        this.enableScrolling = enableScrolling;
    }
}
