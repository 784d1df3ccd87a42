/*
 * Wraps the dialog_social_alert_error layout: an alert icon, a description, and action, close and
 * title TextViews under a ConstraintLayout root. Every factory path reaches bind. bind resolves
 * the five children in a fixed order and returns a populated binding, or throws a
 * NullPointerException naming the first id that resolved to null. The references are public and
 * final, so callers work on the views directly through them.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class DialogSocialAlertErrorBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The only ImageView in this binding; the other four required children are TextViews.
     */
    @NonNull
    public final ImageView alertIcon;

    @NonNull
    public final TextView textDescription;

    @NonNull
    public final TextView tvAction;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvTitle;

    private DialogSocialAlertErrorBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView alertIcon, @NonNull TextView textDescription,
            @NonNull TextView tvAction, @NonNull TextView tvClose, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.alertIcon = alertIcon;
        this.textDescription = textDescription;
        this.tvAction = tvAction;
        this.tvClose = tvClose;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSocialAlertErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching; getRoot() must be added to a tree by the
        // caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSocialAlertErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; that is left to the addView below, so bind always
        // receives the layout root. A null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.dialog_social_alert_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSocialAlertErrorBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id tracks the lookup in progress. The order alertIcon, textDescription, tvAction,
            // tvClose, tvTitle decides which id is reported when more than one is missing.
            id = R.id.alertIcon;
            // Unchecked cast: a view with this id that is not an ImageView causes a
            // ClassCastException, not the missing-view message.
            ImageView alertIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.alertIcon);
            if (alertIcon == null) {
                break missingId;
            }

            id = R.id.textDescription;
            TextView textDescription = (TextView) ViewBindings.findChildViewById(rootView, R.id.textDescription);
            if (textDescription == null) {
                break missingId;
            }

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

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast only after every lookup has passed, so a root that is not a
            // ConstraintLayout surfaces here.
            return new DialogSocialAlertErrorBinding((ConstraintLayout) rootView, alertIcon,
                    textDescription, tvAction, tvClose, tvTitle);
        }
        // Example: if alertIcon is found but textDescription is not, the break leaves id at
        // R.id.textDescription, and the message carries that full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
