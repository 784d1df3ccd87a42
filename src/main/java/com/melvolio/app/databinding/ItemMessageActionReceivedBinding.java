/*
 * Holds the three TextViews of the item_message_action_received row: the date, the message and the
 * reply. The static factories inflate that layout, or attach to a view already inflated from it,
 * through ViewDataBinding with R.layout.item_message_action_received.
 * ItemMessageActionReceivedBindingImpl supplies the concrete instance. The class declares no data
 * variables, so callers fill these views directly.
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

public abstract class ItemMessageActionReceivedBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageDateText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView replyText;

  public ItemMessageActionReceivedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView messageDateText, TextView messageText, TextView replyText) {
    // The subclass passes 0 as the local field count, so the base class tracks no observable
    // fields for this row.
    super(_bindingComponent, _root, _localFieldCount);
    this.messageDateText = messageDateText;
    this.messageText = messageText;
    this.replyText = replyText;
  }

  @NonNull
  public static ItemMessageActionReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies a null component and ends in the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemMessageActionReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the caller must add the returned root to a hierarchy
    // itself.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemMessageActionReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All four inflate overloads reach this inflateInternal call with the same layout id, and
    // differ only in the parent, attach flag and component.
    return ViewDataBinding.<ItemMessageActionReceivedBinding>inflateInternal(inflater, R.layout.item_message_action_received, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMessageActionReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMessageActionReceivedBinding>inflateInternal(inflater, R.layout.item_message_action_received, null, false, component);
  }

  public static ItemMessageActionReceivedBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ItemMessageActionReceivedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind validates the view against the layout id, so the cast holds only for a view
    // inflated from item_message_action_received.
    return (ItemMessageActionReceivedBinding)bind(component, view, R.layout.item_message_action_received);
  }
}
