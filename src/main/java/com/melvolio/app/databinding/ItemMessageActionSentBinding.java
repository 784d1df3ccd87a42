/*
 * Holds the views of the item_message_action_sent row: the date, message and reply TextViews plus
 * popupClickPosition, a plain View. The static factories inflate that layout, or attach to a view
 * already inflated from it, through ViewDataBinding with R.layout.item_message_action_sent. The
 * concrete instance is ItemMessageActionSentBindingImpl. No data variables are declared, so
 * callers fill the TextViews directly.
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

public abstract class ItemMessageActionSentBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageDateText;

  @NonNull
  public final TextView messageText;

  /**
   * Typed as a plain View, so any view class with this id in the layout satisfies the binding.
   */
  @NonNull
  public final View popupClickPosition;

  @NonNull
  public final TextView replyText;

  public ItemMessageActionSentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageDateText, TextView messageText, View popupClickPosition, TextView replyText) {
    // Assigns the views after calling super, which stores the root and the component. The subclass
    // passes 0 as the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.messageDateText = messageDateText;
    this.messageText = messageText;
    this.popupClickPosition = popupClickPosition;
    this.replyText = replyText;
  }

  @NonNull
  public static ItemMessageActionSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null component, so the call ends in the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemMessageActionSentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned row has no parent layout
    // params.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemMessageActionSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageActionSentBinding>inflateInternal(inflater, R.layout.item_message_action_sent, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMessageActionSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both deprecated overloads call inflateInternal with the same layout id. This one fixes the
    // root to null and attachToRoot to false.
    return ViewDataBinding.<ItemMessageActionSentBinding>inflateInternal(inflater, R.layout.item_message_action_sent, null, false, component);
  }

  public static ItemMessageActionSentBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ItemMessageActionSentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_message_action_sent, because the
    // base bind checks the layout id.
    return (ItemMessageActionSentBinding)bind(component, view, R.layout.item_message_action_sent);
  }
}
