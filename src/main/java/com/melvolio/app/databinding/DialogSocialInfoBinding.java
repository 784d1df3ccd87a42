/*
 * Declares the data-binding type for the dialog_social_info layout and exposes its close and
 * description TextViews. It declares no variables, so callers use only the two view references. An
 * instance comes from an inflate or bind overload, each of which passes this layout id to
 * ViewDataBinding.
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

public abstract class DialogSocialInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView close;

    @NonNull
    public final TextView description;

    /**
     * Receives views that the concrete subclass has already located; this class does no lookups of
     * its own.
     */
    public DialogSocialInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView close, TextView description) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.description = description;
    }

    @NonNull
    public static DialogSocialInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes a null binding component, as the other non-deprecated overloads do.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static DialogSocialInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static DialogSocialInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogSocialInfoBinding>inflateInternal(inflater, R.layout.dialog_social_info, null, false, component);
    }

    @Deprecated
    @NonNull
    public static DialogSocialInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogSocialInfoBinding>inflateInternal(inflater, R.layout.dialog_social_info, root, attachToRoot, component);
    }

    public static DialogSocialInfoBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static DialogSocialInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view is the root of dialog_social_info, whose layout id is
        // passed along.
        return (DialogSocialInfoBinding)bind(component, view, R.layout.dialog_social_info);
    }
}
