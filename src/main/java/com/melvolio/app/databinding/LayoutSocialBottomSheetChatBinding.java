/*
 * Gives typed access to the chat bottom sheet's block and report views and its divider line, and
 * holds the ChatViewModel bound to it. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.layout_social_bottom_sheet_chat; the shorter ones
 * only add DataBindingUtil's default component. The bind overloads wrap a view that is already
 * inflated. LayoutSocialBottomSheetChatBindingImpl implements setViewModel and fills the fields,
 * so getViewModel returns its last stored value, or null before any call.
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
import com.melvolio.app.social.ui.chat.ChatViewModel;

@SuppressWarnings("unchecked")
public abstract class LayoutSocialBottomSheetChatBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor from views that the subclass found by id.
   */
  @NonNull
  public final TextView blockProfile;

  @NonNull
  public final View line;

  @NonNull
  public final TextView reportProfile;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel.
   */
  protected ChatViewModel mViewModel;

  /**
   * The parameter order (block, line, report) is the order the subclass casts slots 2, 1 and 3 of
   * its bindings array.
   */
  public LayoutSocialBottomSheetChatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView blockProfile, View line, TextView reportProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockProfile = blockProfile;
    this.line = line;
    this.reportProfile = reportProfile;
  }

  public abstract void setViewModel(@Nullable ChatViewModel viewModel);

  @Nullable
  public ChatViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutSocialBottomSheetChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only lends layout params and the returned root view is not
    // yet in the hierarchy.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSocialBottomSheetChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSocialBottomSheetChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSocialBottomSheetChatBinding>inflateInternal(inflater, R.layout.layout_social_bottom_sheet_chat, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutSocialBottomSheetChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<LayoutSocialBottomSheetChatBinding>inflateInternal(inflater, R.layout.layout_social_bottom_sheet_chat, null, false, component);
  }

  public static LayoutSocialBottomSheetChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSocialBottomSheetChatBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view that was inflated from the chat layout.
    return (LayoutSocialBottomSheetChatBinding)bind(component, view, R.layout.layout_social_bottom_sheet_chat);
  }
}
