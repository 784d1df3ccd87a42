/*
 * Abstract binding for the describe item, whose single text view is also the layout root. It keeps
 * a view-model variable whose setter the subclass provides. All inflate and bind helpers resolve
 * to layout item_social_describe, falling back to DataBindingUtil's default component.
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
import com.melvolio.app.social.ui.home.match.MatchViewModel;

public abstract class ItemSocialDescribeBinding extends ViewDataBinding {
    @NonNull
    public final TextView describeText;
    /**
     * Holds the view model last passed to setViewModel, and getViewModel returns it as stored.
     */
    protected MatchViewModel mViewModel;

    /**
     * describeText arrives already cast from the subclass's bindings array and is only stored
     * here.
     */
    public ItemSocialDescribeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView describeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.describeText = describeText;
    }
    public abstract void setViewModel(@Nullable MatchViewModel ViewModel);
    @Nullable
    public MatchViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ItemSocialDescribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, then delegates to the component-taking
        // overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSocialDescribeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSocialDescribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal returning the binding for item_social_describe; root
        // and attachToRoot are passed through.
        return (ItemSocialDescribeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_social_describe, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemSocialDescribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and no attaching.
        return (ItemSocialDescribeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_social_describe, null, false, component);
    }
    public static ItemSocialDescribeBinding bind(@NonNull View view) {
        // Expects a view that is the root of an inflated item_social_describe layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSocialDescribeBinding bind(@NonNull View view, @Nullable Object component) {
        // Hands the component and layout id to the base bind and casts the result.
        return (ItemSocialDescribeBinding)bind(component, view, R.layout.item_social_describe);
    }
}
