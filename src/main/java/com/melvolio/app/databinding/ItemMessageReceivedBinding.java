/*
 * Holds the views of the item_message_received row: an emoji TextView, the date and message
 * TextViews, and the LinearLayout messageView. The static factories inflate that layout, or attach
 * to a view already inflated from it, through ViewDataBinding with R.layout.item_message_received.
 * No data variables are declared, so callers set the views' content themselves.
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

import com.melvolio.app.R;

public abstract class ItemMessageReceivedBinding extends ViewDataBinding {
  @NonNull
  public final TextView emojiView;

  @NonNull
  public final TextView messageDateText;

  @NonNull
  public final TextView messageText;

  /**
   * Typed as LinearLayout, so the layout must use that class or a subclass of it for this id.
   */
  @NonNull
  public final LinearLayout messageView;

  public ItemMessageReceivedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emojiView, TextView messageDateText, TextView messageText,
      LinearLayout messageView) {
    // Stores the root and component in the base class first, then keeps the four views in final
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.emojiView = emojiView;
    this.messageDateText = messageDateText;
    this.messageText = messageText;
    this.messageView = messageView;
  }

  @NonNull
  public static ItemMessageReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null component and ends in the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemMessageReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned row to a
    // hierarchy.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemMessageReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this inflateInternal call with the same layout id, and they
    // differ only in the parent, attach flag and component.
    return ViewDataBinding.<ItemMessageReceivedBinding>inflateInternal(inflater, R.layout.item_message_received, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMessageReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMessageReceivedBinding>inflateInternal(inflater, R.layout.item_message_received, null, false, component);
  }

  public static ItemMessageReceivedBinding bind(@NonNull View view) {
    // Binds with a null component through the deprecated overload below.
    return bind(view, null);
  }

  @Deprecated
  public static ItemMessageReceivedBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind checks the view against R.layout.item_message_received, so the cast holds only
    // for views inflated from that layout.
    return (ItemMessageReceivedBinding)bind(component, view, R.layout.item_message_received);
  }
}
