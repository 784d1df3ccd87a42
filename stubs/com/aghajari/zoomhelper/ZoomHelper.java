/*
 * Stand-in of ZoomHelper (com.aghajari.zoomhelper, pinch-to-zoom of views), which no registry
 * serves. The social profile screens pass their activity's touches to it first and tell it whether
 * a gallery is there to zoom. This stand-in keeps those settings and zooms nothing: it never takes
 * a touch, so every touch reaches the views as if no pinch had started.
 */
package com.aghajari.zoomhelper;

import android.app.Activity;
import android.view.MotionEvent;

public final class ZoomHelper {

    private static final ZoomHelper INSTANCE = new ZoomHelper();

    private float maxScale = Float.MAX_VALUE;
    private boolean enabled = true;

    public static ZoomHelper getInstance() {
        return INSTANCE;
    }

    public float getMaxScale() {
        return maxScale;
    }

    public void setMaxScale(float maxScale) {
        this.maxScale = maxScale;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** True when the touch was taken for a zoom; no zoom is ever started here. */
    public boolean dispatchTouchEvent(MotionEvent ev, Activity parent) {
        return false;
    }

    /** Ends a zoom in progress; there is none. */
    public void dismiss() {
    }
}
