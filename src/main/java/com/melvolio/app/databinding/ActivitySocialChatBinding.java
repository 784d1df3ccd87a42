/*
 * Declares the typed binding for the chat layout, which exposes one FrameLayout container. The
 * inflate overloads pass the activity_social_chat layout to inflateInternal. The bind overloads
 * attach to an already inflated view. The overloads without a component pass null for it.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.R;

public abstract class ActivitySocialChatBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout socialChatContainer;

    /**
     * The subclass supplies the container after mapping it from slot 0.
     */
    public ActivitySocialChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout socialChatContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.socialChatContainer = socialChatContainer;
    }

    @NonNull
    public static ActivitySocialChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ActivitySocialChatBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, by way of the deprecated component
        // overload.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static ActivitySocialChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySocialChatBinding>inflateInternal(inflater, R.layout.activity_social_chat, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivitySocialChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivitySocialChatBinding>inflateInternal(inflater, R.layout.activity_social_chat, null, false, component);
    }

    public static ActivitySocialChatBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static ActivitySocialChatBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from the activity_social_chat layout.
        return (ActivitySocialChatBinding)bind(component, view, R.layout.activity_social_chat);
    }
}
