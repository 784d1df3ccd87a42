/*
 * Binding type for the item_profile_job layout, carrying one bindable CategoryModel, mViewData,
 * and declaring no view fields. Subclasses store the model through the abstract setViewData. The
 * inflate and bind overloads that take no component fetch DataBindingUtil's default component and
 * delegate to the deprecated overloads, which pass R.layout.item_profile_job to ViewDataBinding's
 * inflateInternal or bind.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.R;
import com.melvolio.app.model.coreApi.CategoryModel;

public abstract class ItemProfileJobBinding extends ViewDataBinding {
  /**
   * Protected so the implementing subclass's setter can write it. The getter returns the last
   * stored model, which may be null.
   */
  @Bindable
  protected CategoryModel mViewData;

  /**
   * Forwards everything to ViewDataBinding. Any views are kept privately in the subclass.
   */
  public ItemProfileJobBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public CategoryModel getViewData() {
    return mViewData;
  }

  /**
   * Left abstract so the implementation can also mark itself dirty and request a rebind when the
   * model changes.
   */
  public abstract void setViewData(@Nullable CategoryModel viewData);

  @NonNull
  public static ItemProfileJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemProfileJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null to receive the inflated tree.
    return ViewDataBinding.<ItemProfileJobBinding>inflateInternal(inflater, R.layout.item_profile_job, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfileJobBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, component);
  }

  @NonNull
  @Deprecated
  public static ItemProfileJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach; the caller adds the returned root view itself.
    return ViewDataBinding.<ItemProfileJobBinding>inflateInternal(inflater, R.layout.item_profile_job, null, false, component);
  }

  public static ItemProfileJobBinding bind(@NonNull View view) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return bind(view, component);
  }

  @Deprecated
  public static ItemProfileJobBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id and casts the result to this type.
    return (ItemProfileJobBinding)bind(component, view, R.layout.item_profile_job);
  }
}
