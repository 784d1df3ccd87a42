/*
 * Declares the data-binding type for the layout_social_bottom_sheet_accept_message layout: six
 * view fields plus a ChatViewModel variable. The class is abstract. Its inflate and bind helpers
 * go through the data binding library, which creates the concrete implementation for this layout
 * and returns it as this type. Callers then pass a model to setViewModel, which the implementation
 * stores in mViewModel for getViewModel to read.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.R;
import com.melvolio.app.social.ui.chat.ChatViewModel;

public abstract class LayoutSocialBottomSheetAcceptMessageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton accept;

  @NonNull
  public final LinearLayout acceptMessageRequestLayout;

  @NonNull
  public final TextView decline;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  /**
   * This stays null until setViewModel is called, and getViewModel returns it as is.
   */
  protected ChatViewModel mViewModel;

  public LayoutSocialBottomSheetAcceptMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton accept, LinearLayout acceptMessageRequestLayout,
      TextView decline, TextView description, ImageView image, TextView title) {
    // _localFieldCount tells the base class how many observable fields this binding may track.
    super(_bindingComponent, _root, _localFieldCount);
    this.accept = accept;
    this.acceptMessageRequestLayout = acceptMessageRequestLayout;
    this.decline = decline;
    this.description = description;
    this.image = image;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable ChatViewModel viewModel);

  @Nullable
  public ChatViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutSocialBottomSheetAcceptMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // The non-deprecated overloads fill in the default binding component from DataBindingUtil and
    // forward to the deprecated forms below.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSocialBottomSheetAcceptMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSocialBottomSheetAcceptMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // Unlike the plain view-binding classes, attachToParent is handed directly to the library,
    // which does the attaching itself.
    return ViewDataBinding.<LayoutSocialBottomSheetAcceptMessageBinding>inflateInternal(inflater, R.layout.layout_social_bottom_sheet_accept_message, root, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static LayoutSocialBottomSheetAcceptMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is neither attached nor given parent-based layout parameters.
    return ViewDataBinding.<LayoutSocialBottomSheetAcceptMessageBinding>inflateInternal(inflater, R.layout.layout_social_bottom_sheet_accept_message, null, false, component);
  }

  public static LayoutSocialBottomSheetAcceptMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSocialBottomSheetAcceptMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This calls the inherited ViewDataBinding.bind with the layout id, which returns the binding
    // registered for this layout. The cast relies on that binding extending this class.
    return (LayoutSocialBottomSheetAcceptMessageBinding)bind(component, view, R.layout.layout_social_bottom_sheet_accept_message);
  }
}
