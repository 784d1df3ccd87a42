/*
 * Smoothly scrolls a RecyclerView that uses a ViewPagerLayoutManager, moving by the offset that
 * layout manager reports for a target position. The target-view variant first maps the view to its
 * layout position and then reuses the position variant.
 */
package com.melvolio.app.util.circlelayoutmanager;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollHelper {

  public static void smoothScrollToPosition(RecyclerView recyclerView, ViewPagerLayoutManager layoutManager,
      int targetPosition) {
    int scrollBy = layoutManager.getOffsetToPosition(targetPosition);
    // The offset is applied only on the axis that matches the orientation. For example, 120 on a
    // vertical list becomes smoothScrollBy(0, 120), and on a horizontal list smoothScrollBy(120,
    // 0).
    if (layoutManager.getOrientation() == LinearLayoutManager.VERTICAL) {
      recyclerView.smoothScrollBy(0, scrollBy);
    } else {
      recyclerView.smoothScrollBy(scrollBy, 0);
    }
  }

  public static void smoothScrollToTargetView(RecyclerView recyclerView, View targetView) {
    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
    // If the layout manager is of any other type, or there is none, the method returns without
    // scrolling instead of failing on the cast.
    if (!(layoutManager instanceof ViewPagerLayoutManager)) {
      return;
    }
    ViewPagerLayoutManager viewPagerLayoutManager = (ViewPagerLayoutManager) layoutManager;
    int targetPosition = viewPagerLayoutManager.getLayoutPositionOfView(targetView);
    smoothScrollToPosition(recyclerView, viewPagerLayoutManager, targetPosition);
  }
}
