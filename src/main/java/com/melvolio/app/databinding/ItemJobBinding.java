/*
 * Holds the views of the item_job row (the root ConstraintLayout and its title TextView) and the
 * CategoryModel that the row displays. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_job, and both bind overloads end in the base
 * bind with that same layout id. The subclass ItemJobBindingImpl implements setViewData; it stores
 * the model in mViewData, where getViewData reads it back.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.R;
import com.melvolio.app.model.coreApi.CategoryModel;

public abstract class ItemJobBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Set only through the subclass's setViewData and read by its executeBindings. It stays null
   * until a model is given, and null is also a valid value.
   */
  protected CategoryModel mViewData;

  public ItemJobBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layout, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setViewData(@Nullable CategoryModel viewData);

  @Nullable
  public CategoryModel getViewData() {
    return mViewData;
  }

  @NonNull
  public static ItemJobBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes no binding component, so the call ends in the deprecated four-argument overload with
    // a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemJobBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the row is inflated detached and gets no layout params from a parent.
    // The caller must add it to a hierarchy.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemJobBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemJobBinding>inflateInternal(inflater, R.layout.item_job, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemJobBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemJobBinding>inflateInternal(inflater, R.layout.item_job, null, false, component);
  }

  public static ItemJobBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ItemJobBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind checks the view against R.layout.item_job, so the cast holds only for views
    // inflated from that layout.
    return (ItemJobBinding)bind(component, view, R.layout.item_job);
  }
}
