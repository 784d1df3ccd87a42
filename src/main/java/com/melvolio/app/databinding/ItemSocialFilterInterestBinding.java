/*
 * Abstract binding for layout item_social_filter_interest. It exposes one text view and keeps a
 * FilterViewModel variable whose setter the subclass implements. The static inflate and bind
 * helpers all resolve to that layout, using DataBindingUtil's default component when none is
 * passed.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.R;
import com.melvolio.app.social.ui.home.people.filter.FilterViewModel;

public abstract class ItemSocialFilterInterestBinding extends ViewDataBinding {
    @NonNull
    public final TextView interestText;
    /**
     * Holds the view model last passed to setViewModel, and getViewModel returns it as stored.
     */
    protected FilterViewModel mViewModel;

    /**
     * interestText arrives already cast from the subclass's bindings array and is only stored in
     * the final field.
     */
    public ItemSocialFilterInterestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView interestText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.interestText = interestText;
    }
    public abstract void setViewModel(@Nullable FilterViewModel ViewModel);
    @Nullable
    public FilterViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ItemSocialFilterInterestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component supply DataBindingUtil's default component and delegate.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSocialFilterInterestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSocialFilterInterestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal returning the binding for
        // item_social_filter_interest; root and attachToRoot pass through.
        return (ItemSocialFilterInterestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_social_filter_interest, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemSocialFilterInterestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with a null parent.
        return (ItemSocialFilterInterestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_social_filter_interest, null, false, component);
    }
    public static ItemSocialFilterInterestBinding bind(@NonNull View view) {
        // Expects the root view of an inflated item_social_filter_interest layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSocialFilterInterestBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the component and layout id to the base bind and casts the result to this type.
        return (ItemSocialFilterInterestBinding)bind(component, view, R.layout.item_social_filter_interest);
    }
}
