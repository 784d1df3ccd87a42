/*
 * Typed holder for the stats item layout, with two text views, a count and a title, and no data
 * variables. The static inflate and bind overloads all lead to the library's inflateInternal or
 * bind call with R.layout.item_social_stats. That call creates the concrete binding and passes in
 * the mapped views.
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

public abstract class ItemSocialStatsBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemCount;

  @NonNull
  public final TextView itemTitle;

  /**
   * Passes the component, root and local field count straight to ViewDataBinding, and keeps the
   * two views as public final fields.
   */
  public ItemSocialStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemCount, TextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCount = itemCount;
    this.itemTitle = itemTitle;
  }

  @NonNull
  public static ItemSocialStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // touches DataBindingUtil so its mapper is initialized
    DataBindingUtil.getDefaultComponent();
    // Null resolves to the deprecated (inflater, Object component) overload, so the view has no
    // parent, is not attached and uses the default component.
    return inflate(inflater, null);
  }

  @NonNull
  public static ItemSocialStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // touches DataBindingUtil so its mapper is initialized
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemSocialStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; the binding for the inflated root
    // is returned.
    return ViewDataBinding.<ItemSocialStatsBinding>inflateInternal(inflater, R.layout.item_social_stats, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSocialStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSocialStatsBinding>inflateInternal(inflater, R.layout.item_social_stats, null, false, component);
  }

  public static ItemSocialStatsBinding bind(@NonNull View view) {
    // touches DataBindingUtil so its mapper is initialized
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemSocialStatsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the mapper which binding to create for a view that is already inflated.
    return (ItemSocialStatsBinding)bind(component, view, R.layout.item_social_stats);
  }
}
