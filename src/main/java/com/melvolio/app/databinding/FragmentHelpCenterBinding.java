/*
 * Exposes the four views of the fragment_help_center layout as typed fields on a data-binding
 * object. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and
 * every bind overload ends in ViewDataBinding.bind on an existing view. Either path yields a
 * binding whose fields already point at the inflated views. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() on to the component overloads.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolio.app.R;

public abstract class FragmentHelpCenterBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton imgBtnBack;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final RecyclerView recylerView;

    public FragmentHelpCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton imgBtnBack, LinearLayout layout, ConstraintLayout mainLayout,
            RecyclerView recylerView) {
        // The base class records the component, the root and the count of observed fields; the
        // views are then stored once and never reassigned, since every field is final.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBtnBack = imgBtnBack;
        this.layout = layout;
        this.mainLayout = mainLayout;
        this.recylerView = recylerView;
    }

    @NonNull
    public static FragmentHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot unchanged, so with attachToRoot true the inflated tree is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the root is used only for layout parameters, and the new tree is
        // not added to it.
        return ViewDataBinding.<FragmentHelpCenterBinding>inflateInternal(inflater, R.layout.fragment_help_center, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the inflated tree gets no layout parameters from a container and
        // stays detached.
        return ViewDataBinding.<FragmentHelpCenterBinding>inflateInternal(inflater, R.layout.fragment_help_center, null, false, component);
    }

    public static FragmentHelpCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHelpCenterBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must be the root of a fragment_help_center
        // tree.
        return (FragmentHelpCenterBinding)bind(component, view, R.layout.fragment_help_center);
    }
}
