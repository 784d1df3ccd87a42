/*
 * Abstract base for the country-code item binding. It holds one String variable and leaves its
 * setter to the subclass. Every inflate and bind helper resolves to layout
 * item_social_choose_country_code, using DataBindingUtil's default component when none is passed.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.R;

public abstract class ItemSocialChooseCountryCodeBinding extends ViewDataBinding {
    /**
     * Holds the value last passed to setViewData, and getViewData returns that same reference.
     */
    protected String mViewData;

    public ItemSocialChooseCountryCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewData(@Nullable String ViewData);
    @Nullable
    public String getViewData() {
        return mViewData;
    }
    @NonNull
    public static ItemSocialChooseCountryCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fill in DataBindingUtil's default component and then
        // delegate to the component-taking form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSocialChooseCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSocialChooseCountryCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal returning the binding registered for this layout id.
        // The root and attachToRoot arguments are passed straight through to inflation.
        return (ItemSocialChooseCountryCodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_social_choose_country_code, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemSocialChooseCountryCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the view is inflated detached from any
        // parent.
        return (ItemSocialChooseCountryCodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_social_choose_country_code, null, false, component);
    }
    public static ItemSocialChooseCountryCodeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSocialChooseCountryCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in is expected to be the root of an inflated
        // item_social_choose_country_code layout.
        return (ItemSocialChooseCountryCodeBinding)bind(component, view, R.layout.item_social_choose_country_code);
    }
}
