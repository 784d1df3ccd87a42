/*
 * Base binding for the category list item. It holds the item's icon, title and root
 * ConstraintLayout, plus the Category last given to setViewData, which a subclass turns into view
 * state. The static inflate and bind methods are the entry points. The overloads without a
 * component pass DataBindingUtil's default component, and all of them hand the
 * item_fortune_category layout to the ViewDataBinding helpers, which build the concrete binding.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.R;
import com.melvolio.app.model.api.Category;

public abstract class ItemFortuneCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Last Category passed to setViewData. It stays null until then, and getViewData returns it as
   * is.
   */
  protected Category mViewData;

  public ItemFortuneCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewIcon, ConstraintLayout layout, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewIcon = imageViewIcon;
    this.layout = layout;
    this.textViewTitle = textViewTitle;
  }

  /**
   * The subclass implements this: it stores the value, marks the binding dirty and asks for a
   * rebind.
   */
  public abstract void setViewData(@Nullable Category viewData);

  @Nullable
  public Category getViewData() {
    return mViewData;
  }

  @NonNull
  public static ItemFortuneCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFortuneCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFortuneCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFortuneCategoryBinding>inflateInternal(inflater, R.layout.item_fortune_category, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFortuneCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<ItemFortuneCategoryBinding>inflateInternal(inflater, R.layout.item_fortune_category, null, false, component);
  }

  public static ItemFortuneCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFortuneCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_fortune_category, so that the helper builds
    // the binding class for that layout.
    return (ItemFortuneCategoryBinding)bind(component, view, R.layout.item_fortune_category);
  }
}
