/*
 * Gives typed view access for the dialog_social layout. It looks up the same five child ids as
 * DialogReportBinding (close_button, edit_text, header_image, header_title, report_button) but
 * inflates a different layout resource. inflate builds the tree and calls bind. bind either
 * returns an instance with all children set or throws a NullPointerException naming the first id
 * it did not find.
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

public final class DialogSocialBinding {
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

    private DialogSocialBinding(@NonNull ConstraintLayout rootView, @NonNull TextView closeButton,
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
    public static DialogSocialBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate with no parent; the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSocialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Only the layout resource differs from DialogReportBinding. attachToParent is handled by
        // addView below, and a null parent with the flag true throws there.
        View root = inflater.inflate(R.layout.dialog_social, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSocialBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup so that the code after the block can report the exact
            // id that came back null.
            id = R.id.close_button;
            TextView closeButton = (TextView) ViewBindings.findChildViewById(rootView, R.id.close_button);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.edit_text;
            // If edit_text resolves to a view that is not an EditText, the cast throws a
            // ClassCastException.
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

            // Built only when all five lookups returned non-null; the root is cast to
            // ConstraintLayout at this point.
            return new DialogSocialBinding((ConstraintLayout) rootView, closeButton, editText,
                    headerImage, headerTitle, reportButton);
        }
        // Example: with close_button present and edit_text missing, id holds R.id.edit_text, and
        // the later ids are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
