/*
 * Gives typed access to the single TextView, messageText, in the item_chat_bot_message_sent row.
 * Instances come from inflating the layout or from binding a view that is already inflated. Each
 * path goes through ViewDataBinding, which builds ItemChatBotMessageSentBindingImpl and sets
 * messageText through the protected constructor. DataBindingUtil's default component is used when
 * none is passed.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melvolio.app.R;

public abstract class ItemChatBotMessageSentBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageText;

  /**
   * messageText is final and set once here; _localFieldCount goes to ViewDataBinding for tracking
   * observable fields.
   */
  protected ItemChatBotMessageSentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
  }

  @NonNull
  public static ItemChatBotMessageSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatBotMessageSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false uses root only for layout parameters.
    return ViewDataBinding.<ItemChatBotMessageSentBinding>inflateInternal(inflater, R.layout.item_chat_bot_message_sent, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatBotMessageSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatBotMessageSentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemChatBotMessageSentBinding>inflateInternal(inflater, R.layout.item_chat_bot_message_sent, null, false, component);
  }

  public static ItemChatBotMessageSentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatBotMessageSentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view by this layout's id and casts the ViewDataBinding result.
    return (ItemChatBotMessageSentBinding)bind(component, view, R.layout.item_chat_bot_message_sent);
  }
}
