package view.measure;

import android.view.View;
import android.widget.ScrollView;

public final class ViewHeightMeasurer {
    public View view;
    public boolean enabled;
    public int state;

    /** A ScrollView counts its child's full height plus its own vertical padding. */
    public final int measureContentHeight() {
        // A GONE view takes no layout space, so it counts as zero whatever height it was last
        // measured at.
        if (view.getVisibility() == View.GONE) return 0;
        if (view instanceof ScrollView) {
            ScrollView scrollView = (ScrollView) view;
            // ScrollView allows only one direct child, so child 0 holds all of the scrolling
            // content.
            return scrollView.getPaddingTop() + scrollView.getPaddingBottom() + scrollView.getChildAt(0).getMeasuredHeight();
        } else return view.getMeasuredHeight();
    }
}
