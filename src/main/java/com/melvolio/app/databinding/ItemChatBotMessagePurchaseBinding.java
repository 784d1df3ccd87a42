/*
 * Gives typed access to the views of the item_chat_bot_message_purchase row: two purchase buttons,
 * a ConstraintLayout, a LinearLayout and the info text. Callers get an instance by inflating the
 * layout or by binding a view that is already inflated. Every path ends in ViewDataBinding, which
 * creates ItemChatBotMessagePurchaseBindingImpl and fills the final view fields through the
 * protected constructor. The overloads that take no component argument pass DataBindingUtil's
 * default component.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melvolio.app.R;

public abstract class ItemChatBotMessagePurchaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnPurchase;

  @NonNull
  public final AppCompatButton btnPurchaseA;

  @NonNull
  public final ConstraintLayout clPurchaseB;

  @NonNull
  public final LinearLayout lnBuyGoldA;

  @NonNull
  public final TextView tvInfo;

  /**
   * Receives views the subclass has already looked up, so each final field is set once here.
   * _localFieldCount is passed on to ViewDataBinding, which uses it to track observable fields.
   */
  protected ItemChatBotMessagePurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnPurchase, AppCompatButton btnPurchaseA, ConstraintLayout clPurchaseB, LinearLayout lnBuyGoldA, TextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPurchase = btnPurchase;
    this.btnPurchaseA = btnPurchaseA;
    this.clPurchaseB = clPurchaseB;
    this.lnBuyGoldA = lnBuyGoldA;
    this.tvInfo = tvInfo;
  }

  @NonNull
  public static ItemChatBotMessagePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root is returned unattached and root only supplies layout
    // parameters; with true, the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatBotMessagePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatBotMessagePurchaseBinding>inflateInternal(inflater, R.layout.item_chat_bot_message_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatBotMessagePurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatBotMessagePurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root's layout attributes that depend on a container are not
    // applied until the row is added to one.
    return ViewDataBinding.<ItemChatBotMessagePurchaseBinding>inflateInternal(inflater, R.layout.item_chat_bot_message_purchase, null, false, component);
  }

  /**
   * Wraps an existing view inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static ItemChatBotMessagePurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatBotMessagePurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatBotMessagePurchaseBinding)bind(component, view, R.layout.item_chat_bot_message_purchase);
  }
}
