/*
 * Gives typed access to the views of the item_chat_bot_message_received row: three dot images, the
 * message text and two LinearLayouts. Inflating and binding both go through ViewDataBinding, which
 * creates ItemChatBotMessageReceivedBindingImpl and fills the final fields through the protected
 * constructor. Overloads without a component argument use DataBindingUtil's default component.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melvolio.app.R;

public abstract class ItemChatBotMessageReceivedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDot1;

  @NonNull
  public final ImageView imgDot2;

  @NonNull
  public final ImageView imgDot3;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final LinearLayout messageView;

  @NonNull
  public final LinearLayout typingView;

  /**
   * Parameter order must match the order in which the subclass passes its looked-up views. Several
   * parameters share a type, so a swap would still compile but wire the wrong views.
   */
  protected ItemChatBotMessageReceivedBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgDot1, ImageView imgDot2, ImageView imgDot3, TextView messageText, LinearLayout messageView, LinearLayout typingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDot1 = imgDot1;
    this.imgDot2 = imgDot2;
    this.imgDot3 = imgDot3;
    this.messageText = messageText;
    this.messageView = messageView;
    this.typingView = typingView;
  }

  @NonNull
  public static ItemChatBotMessageReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false returns the row unattached, with root used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatBotMessageReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatBotMessageReceivedBinding>inflateInternal(inflater, R.layout.item_chat_bot_message_received, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatBotMessageReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatBotMessageReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters from a container are not applied
    // until the row is added somewhere.
    return ViewDataBinding.<ItemChatBotMessageReceivedBinding>inflateInternal(inflater, R.layout.item_chat_bot_message_received, null, false, component);
  }

  public static ItemChatBotMessageReceivedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatBotMessageReceivedBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding's bind, keyed by this layout id, back to this type.
    return (ItemChatBotMessageReceivedBinding)bind(component, view, R.layout.item_chat_bot_message_received);
  }
}
