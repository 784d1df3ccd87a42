/*
 * On each scroll callback, reruns ScrollUtils.anchor with the stored recyclerView and targetView,
 * ignoring the callback's own recycler and deltas.
 */
package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import scroll.ScrollUtils

class ScrollAnchorListener(
    val recyclerView: RecyclerView,
    val targetView: View
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        ScrollUtils.anchor(this.recyclerView, targetView)
    }
}
