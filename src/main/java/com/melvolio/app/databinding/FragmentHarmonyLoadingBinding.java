/*
 * Holds typed references to the views of the fragment_harmony_loading layout, plus static entry
 * points that create them. Every bind and inflate overload ends in ViewDataBinding.bind or
 * inflateInternal with R.layout.fragment_harmony_loading. When the caller gives no component,
 * DataBindingUtil's default component is filled in. A subclass constructor passes in the located
 * views, and they are stored unchanged.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.R;

public abstract class FragmentHarmonyLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgFriendSignLoad;

  @NonNull
  public final ImageView imgHeartLoad;

  @NonNull
  public final ImageView imgYourSignLoad;

  @NonNull
  public final ProgressBar progressBarHarmony;

  @NonNull
  public final TextView tvFriendNameHarmony;

  @NonNull
  public final TextView tvFriendSignName;

  @NonNull
  public final TextView tvYourNameHarmony;

  @NonNull
  public final TextView tvYourSignNameLoad;

  /**
   * Only stores the views. The first three arguments go to ViewDataBinding, and _localFieldCount
   * is 0 from the subclass because nothing is observed.
   */
  public FragmentHarmonyLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgFriendSignLoad, ImageView imgHeartLoad, ImageView imgYourSignLoad,
      ProgressBar progressBarHarmony, TextView tvFriendNameHarmony, TextView tvFriendSignName,
      TextView tvYourNameHarmony, TextView tvYourSignNameLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFriendSignLoad = imgFriendSignLoad;
    this.imgHeartLoad = imgHeartLoad;
    this.imgYourSignLoad = imgYourSignLoad;
    this.progressBarHarmony = progressBarHarmony;
    this.tvFriendNameHarmony = tvFriendNameHarmony;
    this.tvFriendSignName = tvFriendSignName;
    this.tvYourNameHarmony = tvYourNameHarmony;
    this.tvYourSignNameLoad = tvYourSignNameLoad;
  }

  /**
   * Binds a view that is already inflated with the default component. The layout id passed further
   * down tells the runtime which layout the view came from.
   */
  public static FragmentHarmonyLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the tree is added to root; when false root only supplies layout
   * params, and it may be null.
   */
  @NonNull
  public static FragmentHarmonyLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHarmonyLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHarmonyLoadingBinding)bind(component, view, R.layout.fragment_harmony_loading);
  }

  @Deprecated
  @NonNull
  public static FragmentHarmonyLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentHarmonyLoadingBinding)inflateInternal(inflater, R.layout.fragment_harmony_loading, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied.
   */
  @NonNull
  public static FragmentHarmonyLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHarmonyLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentHarmonyLoadingBinding)inflateInternal(inflater, R.layout.fragment_harmony_loading, null, false, component);
  }
}
