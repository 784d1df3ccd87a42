/*
 * Binds the views of the item_chat_bot_paywall layout, a ConstraintLayout root holding a
 * LinearLayout and four TextViews, to typed fields. Callers either inflate the layout through one
 * of the inflate overloads or pass an already inflated view to bind. Both paths end in bind, which
 * looks up each child by id once and stores direct references, so later code reads fields instead
 * of searching the view tree. A layout that lacks any of the five ids makes bind throw rather than
 * return a partial binding.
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

public final class ItemChatBotPaywallBinding {
    /**
     * Root of the inflated layout, kept private and reachable only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout lnItem;

    @NonNull
    public final TextView tvPackageName;

    @NonNull
    public final TextView tvPackageNoDiscPrice;

    @NonNull
    public final TextView tvPackageNoDiscPriceSpace;

    @NonNull
    public final TextView tvPackagePrice;

    private ItemChatBotPaywallBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull LinearLayout lnItem,
        @NonNull TextView tvPackageName,
        @NonNull TextView tvPackageNoDiscPrice,
        @NonNull TextView tvPackageNoDiscPriceSpace,
        @NonNull TextView tvPackagePrice
    ) {
        this.rootView = rootView;
        this.lnItem = lnItem;
        this.tvPackageName = tvPackageName;
        this.tvPackageNoDiscPrice = tvPackageNoDiscPrice;
        this.tvPackageNoDiscPriceSpace = tvPackageNoDiscPriceSpace;
        this.tvPackagePrice = tvPackagePrice;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatBotPaywallBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatBotPaywallBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflates unattached and then adds the view itself, so root is the layout's own root view
        // rather than the parent that inflate would return when attaching, while parent still
        // supplies layout params; attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_chat_bot_paywall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatBotPaywallBinding bind(@NonNull View rootView) {
        // Remembers the id of the view being looked up so a missing one can be reported.
        int id;
        // Each failed lookup breaks out of this block with id holding the view it was looking for,
        // and only when all five children are found is the return inside reached; the order of
        // lookups decides which id is reported when several are absent.
        missingId: {
            id = R.id.lnItem;
            LinearLayout lnItem = ViewBindings.findChildViewById(rootView, R.id.lnItem);
            if (lnItem == null) {
                break missingId;
            }

            id = R.id.tvPackageName;
            TextView tvPackageName = ViewBindings.findChildViewById(rootView, R.id.tvPackageName);
            if (tvPackageName == null) {
                break missingId;
            }

            id = R.id.tvPackageNoDiscPrice;
            TextView tvPackageNoDiscPrice = ViewBindings.findChildViewById(rootView, R.id.tvPackageNoDiscPrice);
            if (tvPackageNoDiscPrice == null) {
                break missingId;
            }

            id = R.id.tvPackageNoDiscPriceSpace;
            TextView tvPackageNoDiscPriceSpace = ViewBindings.findChildViewById(rootView, R.id.tvPackageNoDiscPriceSpace);
            if (tvPackageNoDiscPriceSpace == null) {
                break missingId;
            }

            id = R.id.tvPackagePrice;
            TextView tvPackagePrice = ViewBindings.findChildViewById(rootView, R.id.tvPackagePrice);
            if (tvPackagePrice == null) {
                break missingId;
            }

            // The cast requires the root passed in to be a ConstraintLayout; any other root type
            // throws ClassCastException.
            return new ItemChatBotPaywallBinding((ConstraintLayout) rootView, lnItem,
                    tvPackageName, tvPackageNoDiscPrice, tvPackageNoDiscPriceSpace,
                    tvPackagePrice);
        }
        // Turns the numeric id into its resource name, of the form package:id/name, so the error
        // names the missing view instead of an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
