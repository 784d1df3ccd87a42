/*
 * Declares the typed view references and the view-model holder for the kismet list layout. It also
 * provides static factories that inflate or bind fragment_social_kismet_list and return the
 * binding the data binding library creates for that layout. A subclass passes the views in through
 * the constructor and implements setViewModel, which must store into mViewModel for getViewModel
 * to return it.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolio.app.R;
import com.melvolio.app.social.ui.home.match.MatchViewModel;

public abstract class FragmentSocialKismetListBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout kismetListBackButton;

    @NonNull
    public final AppCompatButton kismetListGenerateButton;

    @NonNull
    public final TextView kismetListPastTitle;

    @NonNull
    public final RecyclerView kismetListRecyclerView;

    @NonNull
    public final TextView kismetListSubtitle;

    @NonNull
    public final TextView kismetListTitle;

    /**
     * Protected so the subclass's setViewModel can assign it. getViewModel only reads it and
     * returns null until a model is stored.
     */
    protected MatchViewModel mViewModel;

    /**
     * The views arrive already cast from the subclass's mapped bindings array. _localFieldCount
     * tells the base class how many observable fields the subclass registers.
     */
    public FragmentSocialKismetListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              FrameLayout kismetListBackButton, AppCompatButton kismetListGenerateButton, TextView kismetListPastTitle,
                                              RecyclerView kismetListRecyclerView, TextView kismetListSubtitle, TextView kismetListTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.kismetListBackButton = kismetListBackButton;
        this.kismetListGenerateButton = kismetListGenerateButton;
        this.kismetListPastTitle = kismetListPastTitle;
        this.kismetListRecyclerView = kismetListRecyclerView;
        this.kismetListSubtitle = kismetListSubtitle;
        this.kismetListTitle = kismetListTitle;
    }

    public abstract void setViewModel(@Nullable MatchViewModel viewModel);

    @Nullable
    public MatchViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSocialKismetListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSocialKismetListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated overloads take an explicit component in place of the default one.
        return ViewDataBinding.<FragmentSocialKismetListBinding>inflateInternal(inflater, R.layout.fragment_social_kismet_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSocialKismetListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSocialKismetListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSocialKismetListBinding>inflateInternal(inflater, R.layout.fragment_social_kismet_list, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static FragmentSocialKismetListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSocialKismetListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSocialKismetListBinding)bind(component, view, R.layout.fragment_social_kismet_list);
    }
}
