/*
 * Binds the dialog_rate_pop_up layout to typed fields: a rate button, an image and four TextViews
 * under a ConstraintLayout root. Callers get an instance from either inflate overload, or from
 * bind on a view that is already inflated. Every path ends in bind, which checks that each
 * required child exists before building the object. A missing child makes bind throw a
 * NullPointerException that names the id, so a layout edit that removes or renames one of these
 * views shows up on first use.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class DialogRatePopUpBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnRate;

    /**
     * The only ImageView here; bind requires it like the others, so the layout must keep a view
     * with this id.
     */
    @NonNull
    public final ImageView imageView6;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvProblem;

    @NonNull
    public final TextView tvTitle;

    private DialogRatePopUpBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnRate, @NonNull ImageView imageView6,
            @NonNull TextView textView6, @NonNull TextView tvClose, @NonNull TextView tvProblem,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnRate = btnRate;
        this.imageView6 = imageView6;
        this.textView6 = textView6;
        this.tvClose = tvClose;
        this.tvProblem = tvProblem;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRatePopUpBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached tree with no parent; the caller attaches getRoot() later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRatePopUpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater. Attaching is done by addView below, so the
        // result is always the layout root. A true flag with a null parent throws at addView.
        View root = inflater.inflate(R.layout.dialog_rate_pop_up, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRatePopUpBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btnRate;
            // The cast is unchecked: if the view with this id is not an AppCompatButton, bind
            // fails with a ClassCastException instead of the missing-view message.
            AppCompatButton btnRate = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.btnRate);
            if (btnRate == null) {
                break missingId;
            }

            id = R.id.imageView6;
            ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView6);
            if (imageView6 == null) {
                break missingId;
            }

            id = R.id.textView6;
            TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView6);
            if (textView6 == null) {
                break missingId;
            }

            id = R.id.tvClose;
            TextView tvClose = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvClose);
            if (tvClose == null) {
                break missingId;
            }

            id = R.id.tvProblem;
            TextView tvProblem = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvProblem);
            if (tvProblem == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast only here, after all six lookups succeed, so a root that is not a
            // ConstraintLayout passes every lookup and then throws a ClassCastException.
            return new DialogRatePopUpBinding((ConstraintLayout) rootView, btnRate, imageView6,
                    textView6, tvClose, tvProblem, tvTitle);
        }
        // Reached only through a break, so id names the first lookup that failed. Example: with
        // btnRate and imageView6 present but textView6 absent, the exception names textView6 and
        // never checks tvClose.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
