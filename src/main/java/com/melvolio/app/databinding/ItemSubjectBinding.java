/*
 * Abstract data binding for the subject item layout, holding one nullable String variable,
 * viewData, in mViewData. Subclasses implement setViewData to store the value and schedule a
 * rebind; getViewData returns the last value stored, or null before any set. The static bind and
 * inflate overloads route through the deprecated forms, which pass the layout id to
 * ViewDataBinding and cast the result to this type.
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

public abstract class ItemSubjectBinding extends ViewDataBinding {
  /**
   * Set by setViewData in the subclass and read both by getViewData and by the subclass's
   * executeBindings.
   */
  protected String mViewData;

  public ItemSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Set the value of {@link #mViewData}.
   * @param newData The value the field should be set to.
   */
  public abstract void setViewData(@Nullable String newData);

  @Nullable
  public String getViewData() {
    return mViewData;
  }

  public static ItemSubjectBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null binding component to the deprecated overload.
    return bind(view, null);
  }

  @NonNull
  public static ItemSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ItemSubjectBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemSubjectBinding) bind(bindingComponent, view, R.layout.item_subject);
  }

  @Deprecated
  @NonNull
  public static ItemSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout with the given parent and attach flag and returns the
    // binding created for it.
    return (ItemSubjectBinding) inflateInternal(inflater, R.layout.item_subject, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated with no parent and never attached.
    return (ItemSubjectBinding) inflateInternal(inflater, R.layout.item_subject, null, false, bindingComponent);
  }
}
