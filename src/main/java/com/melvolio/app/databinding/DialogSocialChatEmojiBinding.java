/*
 * Declares the data-binding type for the dialog_social_chat_emoji layout: four emoji Buttons plus
 * a ChatViewModel variable that the concrete binding turns into button text. The static factories
 * pass the layout id to ViewDataBinding, which inflates the views and returns the matching
 * binding. bind wraps a view that is already inflated. Callers then supply a view model through
 * setViewModel, and the buttons update on the next rebind.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.R;
import com.melvolio.app.social.ui.chat.ChatViewModel;

public abstract class DialogSocialChatEmojiBinding extends ViewDataBinding {
    @NonNull
    public final Button emoji1;

    @NonNull
    public final Button emoji2;

    @NonNull
    public final Button emoji3;

    @NonNull
    public final Button emoji4;

    /**
     * Written by setViewModel in the concrete class and read back by getViewModel; null until a
     * view model is set.
     */
    protected ChatViewModel mViewModel;

    public DialogSocialChatEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button emoji1, Button emoji2, Button emoji3, Button emoji4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emoji1 = emoji1;
        this.emoji2 = emoji2;
        this.emoji3 = emoji3;
        this.emoji4 = emoji4;
    }

    /**
     * Abstract so the concrete binding can mark itself dirty and schedule a rebind when the model
     * changes, not just store it.
     */
    public abstract void setViewModel(@Nullable ChatViewModel viewModel);

    @Nullable
    public ChatViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DialogSocialChatEmojiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads pass a null component through to the four-argument version.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static DialogSocialChatEmojiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static DialogSocialChatEmojiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent or attaching, then returns the binding for this layout id.
        return ViewDataBinding.<DialogSocialChatEmojiBinding>inflateInternal(inflater, R.layout.dialog_social_chat_emoji, null, false, component);
    }

    @Deprecated
    @NonNull
    public static DialogSocialChatEmojiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Here attachToRoot goes to the inflater itself, unlike the view-binding classes, which
        // attach with addView.
        return ViewDataBinding.<DialogSocialChatEmojiBinding>inflateInternal(inflater, R.layout.dialog_social_chat_emoji, root, attachToRoot, component);
    }

    public static DialogSocialChatEmojiBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static DialogSocialChatEmojiBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of dialog_social_chat_emoji, whose layout id is
        // passed along.
        return (DialogSocialChatEmojiBinding)bind(component, view, R.layout.dialog_social_chat_emoji);
    }
}
