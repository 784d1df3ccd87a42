/*
 * Holds typed references to the views of the fragment_home layout through view binding, with no
 * data-binding expressions. inflate builds the view tree and hands it to bind. bind looks up each
 * required view below the root in a fixed order and binds the two included layouts through their
 * own bind methods. It then either returns a complete binding or throws with the name of the first
 * view it could not find. The root ConstraintLayout also serves as mainLayout.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvolio.app.R;
import com.melvolio.app.ui.custom.MyLinearLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import androidx.viewbinding.ViewBindings;

public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LayoutFortuneStatusBinding incFortuneStatus;

    @NonNull
    public final LayoutHomeNotifeBinding incHomeNotife;

    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final MyLinearLayout myLinearLayout;

    @NonNull
    public final NestedScrollView nestedScrollHome;

    @NonNull
    public final RecyclerView productRecyclerView;

    @NonNull
    public final ExtendedFloatingActionButton showMoreButton;

    @NonNull
    public final Toolbar toolBar;

    @NonNull
    public final TextView tvGreetingTitle;

    /**
     * Private, so instances come only from bind, which passes each argument only after checking
     * that it is non-null.
     */
    private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutFortuneStatusBinding incFortuneStatus,
            @NonNull LayoutHomeNotifeBinding incHomeNotife,
            @NonNull ConstraintLayout mainLayout, @NonNull MyLinearLayout myLinearLayout,
            @NonNull NestedScrollView nestedScrollHome, @NonNull RecyclerView productRecyclerView,
            @NonNull ExtendedFloatingActionButton showMoreButton, @NonNull Toolbar toolBar,
            @NonNull TextView tvGreetingTitle) {
        this.rootView = rootView;
        this.incFortuneStatus = incFortuneStatus;
        this.incHomeNotife = incHomeNotife;
        this.mainLayout = mainLayout;
        this.myLinearLayout = myLinearLayout;
        this.nestedScrollHome = nestedScrollHome;
        this.productRecyclerView = productRecyclerView;
        this.showMoreButton = showMoreButton;
        this.toolBar = toolBar;
        this.tvGreetingTitle = tvGreetingTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that is stored as mainLayout.
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent, so the caller must add getRoot() to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the new root rather than the parent, which bind
        // needs; attachment is handled by addView below.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so when a lookup returns null and control falls out of
        // these nested checks, id names that view for the error message.
        missingId: {
            id = R.id.incFortuneStatus;
            View incFortuneStatus = ViewBindings.findChildViewById(rootView, R.id.incFortuneStatus);
            if (incFortuneStatus != null) {
                // Each included layout is bound by its own bind on the include's root view, which
                // can itself throw if a view inside the include is missing.
                LayoutFortuneStatusBinding binding_incFortuneStatus = LayoutFortuneStatusBinding.bind(incFortuneStatus);
                id = R.id.incHomeNotife;
                View incHomeNotife = ViewBindings.findChildViewById(rootView, R.id.incHomeNotife);
                if (incHomeNotife != null) {
                    LayoutHomeNotifeBinding binding_incHomeNotife = LayoutHomeNotifeBinding.bind(incHomeNotife);
                    // mainLayout is the root itself, so it needs no lookup and cannot be missing.
                    ConstraintLayout mainLayout = (ConstraintLayout) rootView;
                    id = R.id.myLinearLayout;
                    MyLinearLayout myLinearLayout = (MyLinearLayout) ViewBindings.findChildViewById(rootView, R.id.myLinearLayout);
                    if (myLinearLayout != null) {
                        id = R.id.nestedScrollHome;
                        NestedScrollView nestedScrollHome = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.nestedScrollHome);
                        if (nestedScrollHome != null) {
                            id = R.id.productRecyclerView;
                            RecyclerView productRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.productRecyclerView);
                            if (productRecyclerView != null) {
                                id = R.id.showMoreButton;
                                ExtendedFloatingActionButton showMoreButton = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(rootView, R.id.showMoreButton);
                                if (showMoreButton != null) {
                                    id = R.id.toolBar;
                                    Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolBar);
                                    if (toolBar != null) {
                                        id = R.id.tvGreetingTitle;
                                        TextView tvGreetingTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvGreetingTitle);
                                        if (tvGreetingTitle != null) {
                                            // Reached only when all eight lookups succeeded.
                                            return new FragmentHomeBinding((ConstraintLayout) rootView, binding_incFortuneStatus, binding_incHomeNotife, mainLayout, myLinearLayout, nestedScrollHome, productRecyclerView, showMoreButton, toolBar, tvGreetingTitle);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:id/name form; for example, if showMoreButton is
        // absent, the message ends in id/showMoreButton after its package prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
