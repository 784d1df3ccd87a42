/*
 * Binds the item_chat_suggest_message layout, a ConstraintLayout root with a LinearLayout and one
 * TextView, to typed fields. Both inflate overloads funnel into bind, which resolves the two
 * children by id and throws a NullPointerException naming the first one it cannot find.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class ItemChatSuggestMessageBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout lnItem;

    @NonNull
    public final TextView tvMessage;

    private ItemChatSuggestMessageBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull LinearLayout lnItem,
        @NonNull TextView tvMessage
    ) {
        this.rootView = rootView;
        this.lnItem = lnItem;
        this.tvMessage = tvMessage;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatSuggestMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatSuggestMessageBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflates unattached and attaches manually when asked, so the returned root is the item
        // itself while parent still provides layout params; attachToParent true with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.item_chat_suggest_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatSuggestMessageBinding bind(@NonNull View rootView) {
        // Remembers the id of the view being looked up so a missing one can be reported.
        int id;
        // The block is left by break as soon as a lookup returns null, with id recording which
        // view was missing; lnItem is checked before tvMessage, so it is the one reported if both
        // are absent.
        missingId: {
            id = R.id.lnItem;
            LinearLayout lnItem = ViewBindings.findChildViewById(rootView, R.id.lnItem);
            if (lnItem == null) {
                break missingId;
            }

            id = R.id.tvMessage;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, R.id.tvMessage);
            if (tvMessage == null) {
                break missingId;
            }

            // Casting requires the layout root to be a ConstraintLayout.
            return new ItemChatSuggestMessageBinding((ConstraintLayout) rootView, lnItem,
                    tvMessage);
        }
        // Reports the missing child by its resource name rather than the raw integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
