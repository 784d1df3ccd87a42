/*
 * Declares the data-binding base type for the item_choose_title layout, which carries one String
 * variable, viewData. The work is left to a subclass: setViewData is abstract, and inflate and
 * bind delegate to ViewDataBinding, which picks the implementation by layout id. The
 * non-deprecated overloads touch DataBindingUtil first and then route through the deprecated
 * overloads with a null component.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.R;

public abstract class ItemChooseTitleBinding extends ViewDataBinding {
  /**
   * Last value passed to setViewData; null until set, and getViewData returns it unchanged.
   */
  protected String mViewData;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks and is passed straight
   * to ViewDataBinding.
   */
  public ItemChooseTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewData(@Nullable String viewData);

  @Nullable
  public String getViewData() {
    return mViewData;
  }

  @NonNull
  public static ItemChooseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Loads DataBindingUtil so its mapper is initialized.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemChooseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Loads DataBindingUtil so its mapper is initialized.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemChooseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class the framework builds, and the generic type
    // argument types the result as this class.
    return ViewDataBinding.<ItemChooseTitleBinding>inflateInternal(inflater, R.layout.item_choose_title, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemChooseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChooseTitleBinding>inflateInternal(inflater, R.layout.item_choose_title, null, false, component);
  }

  public static ItemChooseTitleBinding bind(@NonNull View view) {
    // Loads DataBindingUtil so its mapper is initialized.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemChooseTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps the view to its binding using this layout's id and casts the result to this type.
    return (ItemChooseTitleBinding)bind(component, view, R.layout.item_choose_title);
  }
}
