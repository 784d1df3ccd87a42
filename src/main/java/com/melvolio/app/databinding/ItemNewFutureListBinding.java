/*
 * Wraps one row of item_new_future_list, keeping its LinearLayout root and two TextViews, an info
 * text and a title. inflate creates the layout and passes it to bind. bind looks up both TextViews
 * by id and throws a NullPointerException naming the first missing one.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class ItemNewFutureListBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvNewFutureInfo;
    @NonNull
    public final TextView tvNewFutureTitle;

    private ItemNewFutureListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNewFutureInfo, @NonNull TextView tvNewFutureTitle) {
        this.rootView = rootView;
        this.tvNewFutureInfo = tvNewFutureInfo;
        this.tvNewFutureTitle = tvNewFutureTitle;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewFutureListBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so when tvNewFutureInfo is missing the message names it
        // and tvNewFutureTitle is never searched.
        int id;
        missingId: {
            id = R.id.tvNewFutureInfo;
            TextView tvNewFutureInfo = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvNewFutureInfo);
            if (tvNewFutureInfo != null) {
                id = R.id.tvNewFutureTitle;
                TextView tvNewFutureTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvNewFutureTitle);
                if (tvNewFutureTitle != null) {
                    // The root is cast without a check, so a root of another type throws
                    // ClassCastException.
                    return new ItemNewFutureListBinding((LinearLayout) rootView, tvNewFutureInfo, tvNewFutureTitle);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemNewFutureListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewFutureListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding by hand keeps parent's layout parameters; a true
        // attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_new_future_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
