/*
 * Holds typed references to the views of the dialog_genie_dream_analysis layout, so callers reach
 * its root and four TextViews without searching the view tree each time. Both inflate overloads
 * end in bind. bind looks up each required child by id and either returns a fully populated
 * instance or throws a NullPointerException naming the first id it could not find. All fields are
 * final, so an instance never changes after bind builds it.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class DialogGenieDreamAnalysisBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not a child lookup: bind casts the root view itself into this field, so llDreamKvkk and
     * getRoot() return the same object.
     */
    @NonNull
    public final ConstraintLayout llDreamKvkk;

    @NonNull
    public final TextView tvAction;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvTitle;

    private DialogGenieDreamAnalysisBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout llDreamKvkk, @NonNull TextView tvAction,
            @NonNull TextView tvClose, @NonNull TextView tvDescription,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.llDreamKvkk = llDreamKvkk;
        this.tvAction = tvAction;
        this.tvClose = tvClose;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGenieDreamAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must add getRoot() to a view
        // tree itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGenieDreamAnalysisBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attaching, so parent still supplies layout
        // params but the returned view is the layout root rather than the parent. When
        // attachToParent is true, parent must not be null or addView throws.
        View root = inflater.inflate(R.layout.dialog_genie_dream_analysis, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGenieDreamAnalysisBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a ConstraintLayout fails
            // here with a ClassCastException rather than the missing-view error.
            ConstraintLayout llDreamKvkk = (ConstraintLayout) rootView;

            // id is set before each lookup so that on a break it holds the id that failed. Lookups
            // run tvAction, tvClose, tvDescription, tvTitle, and only the first missing one is
            // reported.
            id = R.id.tvAction;
            TextView tvAction = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvAction);
            if (tvAction == null) {
                break missingId;
            }

            id = R.id.tvClose;
            TextView tvClose = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvClose);
            if (tvClose == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDescription);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogGenieDreamAnalysisBinding((ConstraintLayout) rootView, llDreamKvkk,
                    tvAction, tvClose, tvDescription, tvTitle);
        }
        // Example: if tvAction and tvClose are found but tvDescription is not, id still holds
        // R.id.tvDescription, and the message ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
