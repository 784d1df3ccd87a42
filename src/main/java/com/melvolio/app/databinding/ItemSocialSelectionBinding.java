/*
 * Typed holder for the selection item layout: two image views, a box and an item, plus a
 * MatchViewModel slot that the subclass stores through setViewModel. Every inflate and bind
 * overload ends in the library's inflateInternal or bind call with R.layout.item_social_selection.
 * That call builds the concrete subclass and passes in the views it mapped.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.R;
import com.melvolio.app.social.ui.home.match.MatchViewModel;

public abstract class ItemSocialSelectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView selectionBoxView;

  @NonNull
  public final AppCompatImageView selectionItemView;

  /**
   * Filled by the subclass's setViewModel and returned by getViewModel; it is null before the
   * first set.
   */
  protected MatchViewModel mViewModel;

  /**
   * The views arrive box first and item second, matching the field order, and the subclass
   * reorders the mapped views to fit.
   */
  public ItemSocialSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView selectionBoxView, AppCompatImageView selectionItemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectionBoxView = selectionBoxView;
    this.selectionItemView = selectionItemView;
  }

  public abstract void setViewModel(@Nullable MatchViewModel viewModel);

  @Nullable
  public MatchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSocialSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // touches DataBindingUtil so its mapper is initialized
    DataBindingUtil.getDefaultComponent();
    // Passing null picks the deprecated (inflater, Object component) overload, so inflation uses
    // no parent and the default component.
    return inflate(inflater, null);
  }

  @NonNull
  public static ItemSocialSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // touches DataBindingUtil so its mapper is initialized
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemSocialSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; either way, the binding for its
    // root view is returned.
    return ViewDataBinding.<ItemSocialSelectionBinding>inflateInternal(inflater, R.layout.item_social_selection, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSocialSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSocialSelectionBinding>inflateInternal(inflater, R.layout.item_social_selection, null, false, component);
  }

  public static ItemSocialSelectionBinding bind(@NonNull View view) {
    // touches DataBindingUtil so its mapper is initialized
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemSocialSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the mapper which binding class to build for a view that was inflated
    // elsewhere.
    return (ItemSocialSelectionBinding)bind(component, view, R.layout.item_social_selection);
  }
}
