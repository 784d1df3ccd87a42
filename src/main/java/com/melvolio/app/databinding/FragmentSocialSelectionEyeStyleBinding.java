/*
 * Typed handle for the eye style selection layout. It exposes the list view and a match view model
 * slot that subclasses fill through setViewModel. Every inflate overload ends in inflateInternal
 * with this layout's id, and the shorter ones pass the default binding component. bind wraps a
 * view that was already inflated from the layout.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.melvolio.app.R;
import com.melvolio.app.social.ui.home.match.MatchViewModel;

public abstract class FragmentSocialSelectionEyeStyleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView eyeStyleRecyclerView;

  /**
   * Null until setViewModel runs; getViewModel returns whatever was last stored.
   */
  @Bindable
  protected MatchViewModel mViewModel;

  protected FragmentSocialSelectionEyeStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView eyeStyleRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored as final because the list is resolved once from the view tree at construction.
    this.eyeStyleRecyclerView = eyeStyleRecyclerView;
  }

  /**
   * Implementations keep the value, raise a dirty bit and request a rebind.
   */
  public abstract void setViewModel(@Nullable MatchViewModel viewModel);

  @Nullable
  public MatchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSocialSelectionEyeStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent supplies only layout params and the root is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSocialSelectionEyeStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSocialSelectionEyeStyleBinding>inflateInternal(inflater, R.layout.fragment_social_selection_eye_style, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSocialSelectionEyeStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSocialSelectionEyeStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller adds the returned root to a container.
    return ViewDataBinding.<FragmentSocialSelectionEyeStyleBinding>inflateInternal(inflater, R.layout.fragment_social_selection_eye_style, null, false, component);
  }

  public static FragmentSocialSelectionEyeStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSocialSelectionEyeStyleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the eye style layout.
    return (FragmentSocialSelectionEyeStyleBinding)bind(component, view, R.layout.fragment_social_selection_eye_style);
  }
}
