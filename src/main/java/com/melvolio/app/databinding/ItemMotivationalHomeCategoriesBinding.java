/*
 * Declares the binding for item_motivational_home_categories, with public fields for an emoji
 * ImageView and a LinearLayout plus static factories. The no-component bind and inflate forms pass
 * null to deprecated overloads. Those overloads call ViewDataBinding.bind or inflateInternal with
 * the layout id and cast the concrete binding they return.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.melvolio.app.R;

public abstract class ItemMotivationalHomeCategoriesBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgEmoji;
    @NonNull
    public final LinearLayout lnEmoji;

    /**
     * The view arguments are kept as given; _localFieldCount goes to ViewDataBinding as the count
     * of observed fields.
     */
    public ItemMotivationalHomeCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imgEmoji
            , LinearLayout lnEmoji
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgEmoji = imgEmoji;
        this.lnEmoji = lnEmoji;
    }

    public static ItemMotivationalHomeCategoriesBinding bind(@NonNull View view) {
        // reads the default mapper before binding
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @NonNull
    public static ItemMotivationalHomeCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ItemMotivationalHomeCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Resolves to the two-argument Object overload, which inflates with no parent and without
        // attaching.
        return inflate(inflater, null);
    }

    @Deprecated
    public static ItemMotivationalHomeCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view against item_motivational_home_categories and casts the
        // result to this type.
        return (ItemMotivationalHomeCategoriesBinding) bind(component, view, R.layout.item_motivational_home_categories);
    }

    @Deprecated
    @NonNull
    public static ItemMotivationalHomeCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout under root's parameters, attaching it when attachToRoot is true, and
        // binds it in the same step.
        return (ItemMotivationalHomeCategoriesBinding) inflateInternal(inflater, R.layout.item_motivational_home_categories, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemMotivationalHomeCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemMotivationalHomeCategoriesBinding) inflateInternal(inflater, R.layout.item_motivational_home_categories, null, false, component);
    }
}
