/*
 * Declares the binding for the hair-style selection layout. It holds that layout's RecyclerView
 * and root ConstraintLayout as non-null final fields, plus a MatchViewModel that the subclass
 * assigns through setViewModel. The static inflate overloads build the view tree from
 * fragment_social_selection_hair_style and return its binding, and bind wraps a tree that already
 * exists. The overloads without a component argument pass DataBindingUtil's default component.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolio.app.R;
import com.melvolio.app.social.ui.home.match.MatchViewModel;

public abstract class FragmentSocialSelectionHairStyleBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView hairStyleRecyclerView;
    @NonNull
    public final ConstraintLayout selectionHairStyleView;
    /**
     * Written only by the subclass's setViewModel; getViewModel returns null until then.
     */
    protected MatchViewModel mViewModel;

    public FragmentSocialSelectionHairStyleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView hairStyleRecyclerView, ConstraintLayout selectionHairStyleView
    ) {
        // _localFieldCount sizes the parent's table of observed fields, and the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.hairStyleRecyclerView = hairStyleRecyclerView;
        this.selectionHairStyleView = selectionHairStyleView;
    }
    public abstract void setViewModel(@Nullable MatchViewModel viewModel);
    @Nullable
    public MatchViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentSocialSelectionHairStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, a non-null root only supplies layout parameters, and the caller
        // must add the returned root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSocialSelectionHairStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentSocialSelectionHairStyleBinding>inflateInternal(inflater, R.layout.fragment_social_selection_hair_style, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSocialSelectionHairStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSocialSelectionHairStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root element's layout attributes have no container to
        // turn into parameters.
        return ViewDataBinding.<FragmentSocialSelectionHairStyleBinding>inflateInternal(inflater, R.layout.fragment_social_selection_hair_style, null, false, bindingComponent);
    }
    public static FragmentSocialSelectionHairStyleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSocialSelectionHairStyleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes this layout's id so the parent builds the matching binding, then narrows the
        // result to this type.
        return (FragmentSocialSelectionHairStyleBinding)bind(bindingComponent, view, R.layout.fragment_social_selection_hair_style);
    }
}
