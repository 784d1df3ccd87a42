/*
 * Pads every RecyclerView item with the constructor's spacing above and below, plus a fixed 5
 * pixels on the left and 10 on the right.
 */
package com.selsania;

import android.graphics.Rect;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public class CustomDateListItemDecorator extends RecyclerView.ItemDecoration {

    int spacing = 0;

    public CustomDateListItemDecorator(int spacing){
        super();
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Both the top and bottom get the spacing, so with 60 two rows end up 120 pixels apart.
        outRect.top = spacing;
        outRect.left = 5;
        outRect.right = 10;
        outRect.bottom = spacing;

    }
}
