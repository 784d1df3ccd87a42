/*
 * Declares the binding for the skin selection layout. It holds a root ConstraintLayout and a
 * RecyclerView as final fields, plus two variables: a MatchNavigationKeys key and a
 * MatchViewModel. The subclass supplies the setters, and the getters here return the stored
 * values. The static inflate overloads create the tree from fragment_social_selection_skin, bind
 * wraps an existing tree, and the forms without a component use the default one.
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
import com.melvolio.app.social.util.MatchNavigationKeys;

public abstract class FragmentSocialSelectionSkinBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout selectionSkinView;
    @NonNull
    public final RecyclerView skinRecyclerView;
    /**
     * mKey and mViewModel are assigned only by the subclass setters, so each getter returns null
     * until its setter has been called.
     */
    protected MatchNavigationKeys mKey;
    protected MatchViewModel mViewModel;

    /**
     * Parameter order is root layout first, then RecyclerView, which is the reverse of the
     * hair-style binding; subclass constructors must match it.
     */
    public FragmentSocialSelectionSkinBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout selectionSkinView, RecyclerView skinRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectionSkinView = selectionSkinView;
        this.skinRecyclerView = skinRecyclerView;
    }
    public abstract void setKey(@Nullable MatchNavigationKeys key);
    @Nullable
    public MatchNavigationKeys getKey() {
        return mKey;
    }
    public abstract void setViewModel(@Nullable MatchViewModel viewModel);
    @Nullable
    public MatchViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentSocialSelectionSkinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSocialSelectionSkinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentSocialSelectionSkinBinding>inflateInternal(inflater, R.layout.fragment_social_selection_skin, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSocialSelectionSkinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSocialSelectionSkinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the returned root is detached and must be added
        // to a hierarchy by the caller.
        return ViewDataBinding.<FragmentSocialSelectionSkinBinding>inflateInternal(inflater, R.layout.fragment_social_selection_skin, null, false, bindingComponent);
    }
    public static FragmentSocialSelectionSkinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSocialSelectionSkinBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The parent's bind is given this layout's id, and the result is cast to this type.
        return (FragmentSocialSelectionSkinBinding)bind(bindingComponent, view, R.layout.fragment_social_selection_skin);
    }
}
