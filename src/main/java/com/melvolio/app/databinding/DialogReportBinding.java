/*
 * Gives typed access to the dialog_report layout: a header image and title, a text input, and
 * close and report TextViews under a ConstraintLayout root. inflate creates the view tree and
 * hands it to bind. bind resolves each child by id in field order and constructs the binding only
 * when all five are present; otherwise it throws a NullPointerException naming the missing id. The
 * binding holds nothing beyond these view references.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class DialogReportBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView closeButton;

    @NonNull
    public final EditText editText;

    @NonNull
    public final ImageView headerImage;

    @NonNull
    public final TextView headerTitle;

    @NonNull
    public final TextView reportButton;

    private DialogReportBinding(@NonNull ConstraintLayout rootView, @NonNull TextView closeButton,
            @NonNull EditText editText, @NonNull ImageView headerImage,
            @NonNull TextView headerTitle, @NonNull TextView reportButton) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.editText = editText;
        this.headerImage = headerImage;
        this.headerTitle = headerTitle;
        this.reportButton = reportButton;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate: no parent and no attach, so the root's placement is left to the
        // caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for the root. Attaching stays
        // manual, so the returned root is the layout's own root and not parent. parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogReportBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each id assignment comes before its lookup, so the code after the block can name the
            // view that broke the chain. The order is close_button, edit_text, header_image,
            // header_title, report_button.
            id = R.id.close_button;
            TextView closeButton = (TextView) ViewBindings.findChildViewById(rootView, R.id.close_button);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.edit_text;
            // If a view with the edit_text id exists but is not an EditText, the cast throws a
            // ClassCastException rather than the missing-view error.
            EditText editText = (EditText) ViewBindings.findChildViewById(rootView, R.id.edit_text);
            if (editText == null) {
                break missingId;
            }

            id = R.id.header_image;
            ImageView headerImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.header_image);
            if (headerImage == null) {
                break missingId;
            }

            id = R.id.header_title;
            TextView headerTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.header_title);
            if (headerTitle == null) {
                break missingId;
            }

            id = R.id.report_button;
            TextView reportButton = (TextView) ViewBindings.findChildViewById(rootView, R.id.report_button);
            if (reportButton == null) {
                break missingId;
            }

            // rootView is cast only here, once all five children are known to exist.
            return new DialogReportBinding((ConstraintLayout) rootView, closeButton, editText,
                    headerImage, headerTitle, reportButton);
        }
        // Example: a layout that lacks header_title but holds the three views checked before it
        // leaves id at R.id.header_title. The message names that resource, and report_button is
        // never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
