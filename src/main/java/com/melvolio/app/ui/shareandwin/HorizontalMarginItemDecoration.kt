package com.melvolio.app.ui.shareandwin

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Gives each page of a ViewPager2 carousel the same margin on its left and right, read from a
 * dimension resource, so the neighbouring pages show at the edges.
 */
class HorizontalMarginItemDecoration(context: Context?, @DimenRes horizontalMarginInDp: Int) :
    RecyclerView.ItemDecoration() {

    private val horizontalMarginInPx: Int =
        context?.resources?.getDimension(horizontalMarginInDp)?.toInt() ?: 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.right = horizontalMarginInPx
        outRect.left = horizontalMarginInPx
    }
}
