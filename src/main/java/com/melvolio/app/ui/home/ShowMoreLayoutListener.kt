/*
 * Runs once after the home scroll view is laid out and decides whether enough content lies below
 * the visible area. If so, it shows the show-more button and wires its click to log an analytics
 * event and scroll to the bottom. When the user reaches the bottom, it records the preference and
 * shrinks the button.
 */
package com.melvolio.app.ui.home

import android.view.View
import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView
import com.melvolio.app.util.enums.Events

class ShowMoreLayoutListener(
    private val nestedScrollHome: NestedScrollView,
    private val fragment: HomeFragment
) : ViewTreeObserver.OnGlobalLayoutListener {

    // Shows the "show more" button only when most of the content lies below the visible area.
    override fun onGlobalLayout() {
        // The listener is removed first so the check runs only on the first layout pass, which
        // stops later layouts from registering the listeners again.
        nestedScrollHome.getViewTreeObserver().removeOnGlobalLayoutListener(this)
        val childHeight = nestedScrollHome.getChildAt(0).height
        val scrollViewHeight = nestedScrollHome.height
        // This is the visible extent including top and bottom padding.
        val scrollBehaviorDistance =
            nestedScrollHome.paddingBottom + (nestedScrollHome.paddingTop + scrollViewHeight)
        // If the child is 2000 tall and the visible extent is 1800, 180000/2000 = 90, which is not
        // above 90, so the button is shown; at 1820 the result is 91 and it returns. The first
        // test also returns when the child height is zero, before the division runs.
        if (scrollBehaviorDistance >= childHeight || (scrollBehaviorDistance * 100) / childHeight > 90 ) {
            return
        }
        nestedScrollHome.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener {
                    nestedScrollView: NestedScrollView,
                    scrollX: Int,
                    scrollY: Int,
                    oldScrollX: Int,
                    oldScrollY: Int ->
                if (scrollY == nestedScrollView.getChildAt(0).measuredHeight - nestedScrollView.measuredHeight) {
                    fragment.viewModel.preferenceStorage.setShowMoreShowed(true)
                    fragment.binding.showMoreButton.shrink()
                }
            }
        )
        fragment.binding.showMoreButton.visibility = View.VISIBLE
        fragment.binding.showMoreButton.setOnClickListener(View.OnClickListener { view: View? ->
            fragment.viewModel.firebaseAnalyticsHelper.logUiEventName(
                Events.HomepageShowMoreButtonClick.eventName, "HomeFragment", Events.HomepageShowMoreButtonClick.eventAdjustId
            )
            // Posting defers the scroll to a later pass on the UI thread's message queue.
            nestedScrollHome.post {
                nestedScrollHome.fullScroll(View.FOCUS_DOWN)
            }
        })
    }
}
