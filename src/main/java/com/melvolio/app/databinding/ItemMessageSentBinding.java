/*
 * Declares the sent-message row binding: public fields for five views of item_message_sent, a
 * ChatViewModel slot, and static factories. Each factory ends in ViewDataBinding.bind or
 * inflateInternal with R.layout.item_message_sent. These return the concrete binding that the data
 * binding mapper picks for that layout, which is then cast to this type. The one- and
 * three-argument forms pass a null component to the deprecated overloads that do the work.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.melvolio.app.R;
import com.melvolio.app.social.ui.chat.ChatViewModel;

public abstract class ItemMessageSentBinding extends ViewDataBinding {
    @NonNull
    public final TextView emojiView;
    @NonNull
    public final TextView messageDateText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final LinearLayout messageView;
    @NonNull
    public final View popupClickPosition;
    protected ChatViewModel mViewModel;

    /**
     * _localFieldCount is passed to ViewDataBinding as the number of observed fields; the view
     * arguments are stored as given.
     */
    public ItemMessageSentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView emojiView
            , TextView messageDateText
            , TextView messageText
            , LinearLayout messageView
            , View popupClickPosition
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emojiView = emojiView;
        this.messageDateText = messageDateText;
        this.messageText = messageText;
        this.messageView = messageView;
        this.popupClickPosition = popupClickPosition;
    }

    public static ItemMessageSentBinding bind(@NonNull View view) {
        // reads the default mapper before binding
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Nullable
    public ChatViewModel getViewModel() {
        // Returns whatever setViewModel last stored, or null before any call.
        return mViewModel;
    }

    @NonNull
    public static ItemMessageSentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public abstract void setViewModel(@Nullable ChatViewModel viewModel);

    @NonNull
    public static ItemMessageSentBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // The two-argument call resolves to the Object-component overload, so the layout is
        // inflated with no parent and not attached.
        return inflate(inflater, null);
    }

    @Deprecated
    public static ItemMessageSentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMessageSentBinding) bind(component, view, R.layout.item_message_sent);
    }

    @Deprecated
    @NonNull
    public static ItemMessageSentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_message_sent under root's layout parameters, attaching it when
        // attachToRoot is true, and binds the result in the same step.
        return (ItemMessageSentBinding) inflateInternal(inflater, R.layout.item_message_sent, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemMessageSentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemMessageSentBinding) inflateInternal(inflater, R.layout.item_message_sent, null, false, component);
    }
}
